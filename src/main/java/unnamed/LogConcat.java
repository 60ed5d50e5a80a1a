package unnamed;

import android.util.Log;

/** Logs a label and a value under a tag. */
public final class LogConcat {

    private LogConcat() {
    }

    public static void log(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }
}
