/*
 * Wraps android.util.Log. Each message passes through String.valueOf, so a null message is logged
 * as "null" instead of failing. d and debug behave the same.
 */
package unnamed;

import android.util.Log;

/** App log calls onto android.util.Log. */
public final class AppLog {
    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /** Logs at the given android.util.Log priority (3 = DEBUG). */
    public static void log(int priority, String tag, String message) {
        // priority takes the Log constants, such as Log.DEBUG.
        Log.println(priority, tag, String.valueOf(message));
    }
}
