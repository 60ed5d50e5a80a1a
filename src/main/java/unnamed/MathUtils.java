package unnamed;

/** Debug output of the ad code. */
public final class MathUtils {
    private MathUtils() {
    }

    public static void debugLog(String message) {
        Logger2.b("Ad", message);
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
