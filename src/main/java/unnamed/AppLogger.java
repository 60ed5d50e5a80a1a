/*
 * Debug logging that writes a null message as empty text. log and debug behave the same.
 */
package unnamed;

import android.util.Log;

/** Debug logging of the edit pages. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }
}
