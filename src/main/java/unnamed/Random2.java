package unnamed;

import java.util.Random;

/** Random numbers in a range (kotlin.random.Random.Default.nextInt(from, until)). */
public final class Random2 {
    private static final Random RANDOM = new Random();

    private Random2() {
    }

    /** A random number from {@code from} (inclusive) to {@code until} (exclusive). */
    public static int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        return from + RANDOM.nextInt(until - from);
    }

    public static int randomBetween(int from, int until) {
        return nextInt(from, until);
    }

    public static int between(int from, int until) {
        return nextInt(from, until);
    }
}
