/*
 * A single static call that forwards tag and message to Log.d.
 */
package unnamed;

import android.util.Log;

/** Debug log lines. */
public final class Logs {

    private Logs() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
