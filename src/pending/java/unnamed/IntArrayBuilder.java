/*
 * Keeps ints in a growable array, with count marking how many are in use; snapshot copies only
 * those. ensureCapacity at least doubles: length 8 asked for 9 grows to 16, and asked for 20 grows
 * to 20.
 */
package unnamed;

import java.util.Arrays;

// int[] 专用 builder 类
public final class IntArrayBuilder extends ByteBufferBase<int[]> {
   public int[] data;
   public int count;

   @Override
   public int[] snapshot() {
      return Arrays.copyOf(data, count);
   }

   @Override
   public void ensureCapacity(int newCapacity) {
      if (data.length < newCapacity) {
         int newSize = Math.max(newCapacity, data.length * 2);
         data = Arrays.copyOf(data, newSize);
      }
   }

   @Override
   public int size() {
      return count;
   }
}
