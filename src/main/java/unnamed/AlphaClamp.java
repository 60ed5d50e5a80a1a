package unnamed;

/** Number helpers of the animation renderer. */
public final class AlphaClamp {
    private AlphaClamp() {
    }

    /** {@code alpha} kept within 0..255. */
    public static int c(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
