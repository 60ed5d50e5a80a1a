package unnamed;

import android.util.Log;

/** Log output under a tag. */
public final class Logger2 {

    private Logger2() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
