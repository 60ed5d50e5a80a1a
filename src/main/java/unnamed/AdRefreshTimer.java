package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Refreshes the shown banner at a fixed period while a screen is in front; stopped when it leaves. */
public final class AdRefreshTimer {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable task;

    private AdRefreshTimer() {
    }

    /** Runs {@code refresh} every {@code periodMs} until {@link #stop()}. */
    public static void start(final Runnable refresh, final long periodMs) {
        stop();
        task = new Runnable() {
            @Override
            public void run() {
                refresh.run();
                handler.postDelayed(this, periodMs);
            }
        };
        handler.postDelayed(task, periodMs);
    }

    public static void stop() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }
}
