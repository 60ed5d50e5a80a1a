/*
 * Groups static helpers for dp-to-pixel conversion, four-way string joining, a zero check and
 * tag-based logging.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class TransportAdapter {
   public final int kind;

   public TransportAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Converts dp to pixels using the application context from MelvoRioApplication.Companion.
    */
   public static Integer toPixelsInteger(float value) {
      return DensityUtil.dp2px(MelvoRioApplication.Companion.getContext(), value);
   }

   public static String concat(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   /**
    * Throws a NullPointerException when value is 0. Its message is built from name, and its stack
    * trace is passed through sanitizeStackTrace. Any non-zero value passes.
    */
   public static void checkNotNull(int value, String name) {
      if (value == 0) {
         NullPointerException exception = new NullPointerException(Preconditions.createMessage(name));
         Preconditions.sanitizeStackTrace(exception, Preconditions.class.getName());
         throw exception;
      }
   }

   public static void logMessage(String first, String second, String tag) {
      Logger2.log(tag, first + second);
   }

   /**
    * Both log and logWithPrefix forward unchanged to logMessage, which logs first followed
    * directly by second under tag, with no separator.
    */
   public static void log(String first, String second, String tag) {
      logMessage(first, second, tag);
   }

   public static void logWithPrefix(String prefix, String value, String tag) {
      logMessage(prefix, value, tag);
   }
}
