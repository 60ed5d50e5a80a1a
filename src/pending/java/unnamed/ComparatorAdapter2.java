/*
 * Adapts a two-argument function into a Comparator. compare casts the function to
 * AiVideoComparator, calls it with both items and uses the int value of the returned number as the
 * ordering. Both kinds follow the same path.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter2 implements Comparator {
   public final int kind;
   public final BinaryFunction function;

   public ComparatorAdapter2(BinaryFunction function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            return ((Number)((AiVideoComparator)this.function).invoke(first, second)).intValue();
         default:
            return ((Number)((AiVideoComparator)this.function).invoke(first, second)).intValue();
      }
   }
}
