package unnamed;

import android.os.SystemClock;
import java.util.HashMap;

/** Debounces clicks per key: a click passes when the last passed click of the key is old enough. */
public final class ClickGuard {
    public static final long DEFAULT_INTERVAL = 500L;
    /** Time (elapsed realtime ms) of the last click that passed, per key. */
    public static final HashMap<String, Long> clickTimes = new HashMap<>();

    private ClickGuard() {
    }

    public static synchronized boolean canClickWithin(long intervalMs, String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = clickTimes.get(key);
        if (last != null && last >= 0 && now - last < intervalMs) {
            return false;
        }
        clickTimes.put(key, now);
        return true;
    }

    public static boolean canClick(String key) {
        return canClickWithin(DEFAULT_INTERVAL, key);
    }

    public static boolean isAllowed(String key) {
        return canClickWithin(DEFAULT_INTERVAL, key);
    }

    public static boolean isClickAllowed(String key) {
        return canClickWithin(DEFAULT_INTERVAL, key);
    }
}
