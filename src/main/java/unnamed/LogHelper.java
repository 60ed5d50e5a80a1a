/*
 * Static wrappers over android.util.Log: one plain debug call and four calls that log label
 * concatenated with value. All write at debug level except logError, which writes an error line.
 */
package unnamed;

import android.util.Log;

/** Log lines made of a label and a value. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The tag comes last here, and concatenation turns a null value into "null".
     */
    public static void log(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }

    public static void logConcat(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }

    public static void debug(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }

    public static void logError(String label, Object value, String tag) {
        Log.e(tag, label + value);
    }
}
