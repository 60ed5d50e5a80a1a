/*
 * One handler bound to the main looper, shared by every caller, runs each posted runnable on the
 * main thread after its delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class MainThreadPoster2 {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadPoster2() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
