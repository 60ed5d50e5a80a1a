package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Random numbers in a range, as the signature checks draw the length of the part they compare. */
public final class RangeCalculator {

    /** A random value from {@code from} (inclusive) to {@code until} (exclusive). */
    public int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
