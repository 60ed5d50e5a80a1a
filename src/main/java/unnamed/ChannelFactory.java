package unnamed;

/** Number helpers of the editor views. */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    /** {@code value} kept within [0, 1]. */
    public static float clamp(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    /** {@code value} kept within [0, 1]. */
    public static float normalize(float value) {
        return clamp(value);
    }
}
