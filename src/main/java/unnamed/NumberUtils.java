package unnamed;

/** Number helpers. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** {@code value} kept within [min, max]. */
    public static float clamp(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }
}
