package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Random whole numbers in a range. */
public final class RandomUtil {

    private RandomUtil() {
    }

    /** A random value from {@code from} (inclusive) to {@code until} (exclusive). */
    public static int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
