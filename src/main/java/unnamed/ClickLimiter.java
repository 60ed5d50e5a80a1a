package unnamed;

/** Debounces clicks per key (see {@link ClickGuard}). */
public final class ClickLimiter {
    private ClickLimiter() {
    }

    public static boolean allowClick(String key) {
        return ClickGuard.canClick(key);
    }
}
