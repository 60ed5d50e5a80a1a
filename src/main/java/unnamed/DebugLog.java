/*
 * Writes debug lines to Android's log, turning a null message into empty text.
 */
package unnamed;

import android.util.Log;

/** Debug log lines. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }
}
