/*
 * Supplies four shared text-direction heuristics. The two ALWAYS ones have no context, so isRtl
 * returns their fixed answer. The two FIRST_STRONG ones scan the text for the first strongly
 * directional character and fall back to their fixed answer only when none is found.
 */
package unnamed;

public final class TextDirectionHeuristics {
   public static final FixedHeuristic ALWAYS_LTR;
   public static final FixedHeuristic ALWAYS_RTL;
   public static final FixedHeuristic FIRST_STRONG_LTR;
   public static final FixedHeuristic FIRST_STRONG_RTL;

   static {
      // A null context makes isRtl skip the character scan and return fixedResult directly.
      ALWAYS_LTR = new FixedHeuristic((DefaultInstance)null, false);
      ALWAYS_RTL = new FixedHeuristic((DefaultInstance)null, true);
      TextDirectionHeuristics.DefaultInstance instance = TextDirectionHeuristics.DefaultInstance.INSTANCE;
      // The non-null context is what switches isRtl into scanning; its value is never read.
      FIRST_STRONG_LTR = new FixedHeuristic(instance, false);
      FIRST_STRONG_RTL = new FixedHeuristic(instance, true);
   }

   public abstract static class TextDirectionHeuristic {
      public final DefaultInstance defaultContext;

      public TextDirectionHeuristic(DefaultInstance defaultContext) {
         this.defaultContext = defaultContext;
      }

      public abstract boolean defaultIsRtl();

      /**
       * Only the first count characters are scanned. For example, "123 abc" keeps state 2 through
       * the digits and the space, then 'a' sets state 1, so the result is false even for
       * FIRST_STRONG_RTL. For "123" alone, FIRST_STRONG_RTL falls back to true.
       */
      public final boolean isRtl(CharSequence text, int count) {
         DefaultInstance context = defaultContext;
         boolean rtl = false;
         // A null text, a negative count or a count greater than the text length throws
         // IllegalArgumentException.
         if (text != null && count >= 0 && text.length() - count >= 0) {
            if (context == null) {
               return this.defaultIsRtl();
            }
            // 0 = right-to-left, 1 = left-to-right, 2 = not yet decided
            int state = 2;

            // The loop stops at the first character that sets state to 0 or 1. Weak and neutral
            // characters leave state at 2, so scanning continues past them.
            for(int index = 0; index < count && state == 2; ++index) {
               int directionality = Character.getDirectionality(text.charAt(index));
               TextDirectionHeuristics.FixedHeuristic ltr = TextDirectionHeuristics.ALWAYS_LTR;
               // These are the standard Character directionality codes. 0 is LEFT_TO_RIGHT; 1 and
               // 2 are RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC; 14 and 15 are the LTR embedding and
               // override marks; 16 and 17 are the RTL ones.
               if (directionality != 0) {
                  if (directionality != 1 && directionality != 2) {
                     if (directionality != 14 && directionality != 15) {
                        if (directionality != 16 && directionality != 17) {
                           state = 2;
                        } else {
                           state = 0;
                        }
                     } else {
                        state = 1;
                     }
                  } else {
                     state = 0;
                  }
               } else {
                  state = 1;
               }
            }

            // When no strong character was found (state 2), the heuristic's fixed default decides.
            if (state == 0) {
               rtl = true;
            } else if (state != 1) {
               rtl = this.defaultIsRtl();
            }

            return rtl;
         } else {
            throw new IllegalArgumentException();
         }
      }
   }

   /**
    * The concrete heuristic: its default answer is the boolean given at construction.
    */
   public static final class FixedHeuristic extends TextDirectionHeuristic {
      public final boolean fixedResult;

      public FixedHeuristic(DefaultInstance defaultContext, boolean fixedResult) {
         super(defaultContext);
         this.fixedResult = fixedResult;
      }

      @Override
      public final boolean defaultIsRtl() {
         return fixedResult;
      }
   }

   /**
    * Has no state; only its non-null presence is used, as a marker that scanning is enabled.
    */
   public static final class DefaultInstance {
      public static final DefaultInstance INSTANCE = new DefaultInstance();
   }
}
