package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** The default task executor of the live-data copy: posts to the main thread through one lazily made handler. */
public final class ThreadExecutor {

    public final Object lock = new Object();
    public volatile Handler mainHandler;

    /** An asynchronous handler (not held back by sync barriers) where the system offers one. */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
