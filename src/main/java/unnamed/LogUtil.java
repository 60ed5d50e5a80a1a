/*
 * d and log are two names for the same debug call to android.util.Log.
 */
package unnamed;

import android.util.Log;

/** Debug log lines. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
