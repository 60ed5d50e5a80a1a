package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets an action through at most once per interval for each key (double-tap guard). The time of the
 * last allowed action is kept per key; -1 marks a key held until a caller removes it.
 */
public final class ActionGate {
    /** The default interval between two actions under one key, in ms. */
    public static final long DEFAULT_INTERVAL = 500;

    public static final ConcurrentHashMap<String, Long> lastActionTimes = new ConcurrentHashMap<>();

    private ActionGate() {
    }

    /** True (and the time recorded) when no action ran under {@code key} within {@code interval} ms. */
    public static boolean isAllowed(long interval, String key) {
        long now = System.currentTimeMillis();
        Long last = lastActionTimes.get(key);
        if (last != null && (last == -1 || now - last < interval)) {
            return false;
        }
        lastActionTimes.put(key, now);
        return true;
    }

    public static boolean isAllowed(String key) {
        return isAllowed(DEFAULT_INTERVAL, key);
    }

    public static boolean allow(String key) {
        return isAllowed(DEFAULT_INTERVAL, key);
    }

    public static boolean allowClick(String key) {
        return isAllowed(DEFAULT_INTERVAL, key);
    }

    public static boolean canProceed(String key) {
        return isAllowed(DEFAULT_INTERVAL, key);
    }

    public static boolean isReady(String key) {
        return isAllowed(DEFAULT_INTERVAL, key);
    }

    public static boolean isReadyAfter(long interval, String key) {
        return isAllowed(interval, key);
    }

    /** Adds an enabled back-press callback for as long as {@code owner} lives; it runs {@code onBack}. */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            final kotlin.jvm.functions.Function1<? super OnBackPressedCallback, ?> onBack) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
