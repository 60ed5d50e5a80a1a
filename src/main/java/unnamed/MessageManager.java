package unnamed;

import android.util.Log;

/** Reports a failure message under a tag. */
public final class MessageManager {

    private MessageManager() {
    }

    public static void report(String label, String message, String tag) {
        Log.e(tag, label + message);
    }
}
