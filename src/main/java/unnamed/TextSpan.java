/*
 * Value object for a key/value pair tied to start and end offsets; two spans are equal when both
 * offsets and both strings match.
 */
package unnamed;

import java.util.Arrays;

public final class TextSpan {
   public final String key;
   public final String value;
   public final int start;
   public final int end;

   public TextSpan(int start, int end, String key, String value) {
      this.key = key;
      this.value = value;
      this.start = start;
      this.end = end;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSpan)) {
         return false;
      } else {
         TextSpan otherTextSpan = (TextSpan)other;
         if (this.start == otherTextSpan.start && this.end == otherTextSpan.end) {
            if (ObjectEquality.areEqual(this.key, otherTextSpan.key) && ObjectEquality.areEqual(this.value, otherTextSpan.value)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields that equals compares, so equal spans give equal hash codes;
      // the ints are boxed into the array.
      return Arrays.hashCode(new Object[]{this.key, this.value, this.start, this.end});
   }
}
