package unnamed;

/** Range clamps of the Kotlin ranges library (coerceAtLeast, coerceAtMost). */
public final class FloatClamps {

    private FloatClamps() {
    }

    /** {@code value} raised to at least {@code minimum}. */
    public static float u(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /** {@code value} lowered to at most {@code maximum}. */
    public static float v(float value, float maximum) {
        return value > maximum ? maximum : value;
    }
}
