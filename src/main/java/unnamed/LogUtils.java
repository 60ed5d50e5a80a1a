/*
 * Static helpers over android.util.Log that mostly route through log(int, Object, String). That
 * method converts the tag and message with String.valueOf, so null becomes "null" instead of
 * failing. The debug variants pass Log.DEBUG, while e and logError call Log.e directly with the
 * throwable.
 */
package unnamed;

import android.util.Log;

/** Log lines under a tag (android.util.Log). */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(int priority, Object tag, String message) {
        Log.println(priority, String.valueOf(tag), String.valueOf(message));
    }

    public static void log(Object tag, Object message) {
        log(Log.DEBUG, tag, String.valueOf(message));
    }

    public static void d(Object tag, Object message) {
        log(Log.DEBUG, tag, String.valueOf(message));
    }

    public static void debug(Object tag, Object message) {
        log(Log.DEBUG, tag, String.valueOf(message));
    }

    public static void e(Object tag, String message, Throwable error) {
        Log.e(String.valueOf(tag), String.valueOf(message), error);
    }

    public static void logError(Object tag, String message, Throwable error) {
        e(tag, message, error);
    }

    /** Logs {@code message + detail} as an error under {@code tag}. */
    public static void error(String message, String detail, Object tag) {
        // Written at error priority through Log.println, so no throwable is attached; a null
        // detail appears as "null".
        log(Log.ERROR, tag, message + detail);
    }

    /** Logs {@code label + value} under {@code tag}. */
    public static void logValue(String label, Object value, Object tag) {
        log(Log.DEBUG, tag, label + value);
    }
}
