package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Random whole numbers in a range, as the progress screens use them. */
public final class RandomInts {

    private RandomInts() {
    }

    /** A random value from {@code from} (inclusive) to {@code until} (exclusive). */
    public static int between(int from, int until) {
        if (until <= from) {
            return from;
        }
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
