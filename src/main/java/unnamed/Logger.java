package unnamed;

import android.util.Log;

/** Log output under a tag. */
public final class Logger {

    private Logger() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
