package unnamed;

import android.util.Log;

/** Log output under a tag. */
public final class Logger2 {

    private Logger2() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
