package unnamed;

import java.util.Random;

/** Random numbers in a range (the app's fake progress steps and file names). */
public final class RandomUtils {

    public static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A random int in [start, end) (start when both are equal), or -1 for an invalid range. */
    public static int nextInt(int start, int end) {
        if (end < start) {
            Logger2.b("RandomUtils", "Start value must be smaller or equal to end value.");
            return -1;
        }
        if (start < 0) {
            Logger2.b("RandomUtils", "Both range values must be non-negative.");
            return -1;
        }
        if (start == end) {
            return start;
        }
        return start + RANDOM.nextInt(end - start);
    }

    public static int between(int start, int end) {
        return nextInt(start, end);
    }

    public static int randomInt(int start, int end) {
        return nextInt(start, end);
    }
}
