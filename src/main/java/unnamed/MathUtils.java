package unnamed;

/** Number helpers of the compiled Kotlin code. */
public final class MathUtils {

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
