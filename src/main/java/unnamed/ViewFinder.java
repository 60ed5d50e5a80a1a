package unnamed;

import android.util.Log;

/** View lookups of the bindings and log text of throwables. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static String getStackTraceString(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
