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

    /** The offset that centres content of the size, scaled, in the space: (space - size * scale) / divisor. */
    public static float computeOffset(float size, float scale, float space, float divisor) {
        return (space - size * scale) / divisor;
    }

    /** The scale that fits both ways: the smaller of the two. */
    public static float fitScale(float first, float second) {
        return Math.min(first, second);
    }

    /** The value, at most the maximum. */
    public static float coerceAtMost(float value, float maximum) {
        return Math.min(value, maximum);
    }

    /** A random whole number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + new java.util.Random().nextInt(max - min + 1);
    }

    public static float min(float first, float second) {
        return Math.min(first, second);
    }

    public static float max(float first, float second) {
        return Math.max(first, second);
    }

    /** The value, or minimum when the value is below it. */
    public static float coerceAtLeast(float value, float minimum) {
        return Math.max(value, minimum);
    }

    /** The value a fraction of the way from the base by the step (a - b): (a - b) * fraction + base. */
    public static float lerp(float a, float b, float fraction, float base) {
        return (a - b) * fraction + base;
    }

    /** The indices from start up to (not including) endExclusive. */
    public static kotlin.ranges.IntRange range(int start, int endExclusive) {
        return kotlin.ranges.RangesKt.until(start, endExclusive);
    }

    /** A random number of the range (of its first and last, the step aside), from the source. */
    public static int random(IntStepProgression range, RandomSource.DefaultRandom random) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int first = range.first;
        int last = range.last;
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(first, last + 1);
        }
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        return random.nextInt();
    }
}
