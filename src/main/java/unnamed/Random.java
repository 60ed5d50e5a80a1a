package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Source of random numbers (Kotlin's Random); {@link #Default} draws from the thread's generator. */
public abstract class Random {

    public static final Random Default = new Random() {
        @Override
        public int nextBits(int bitCount) {
            return ThreadLocalRandom.current().nextInt() >>> (32 - bitCount);
        }
    };

    /** {@code bitCount} random bits (1..32) in the low bits of the result. */
    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return nextBits(32);
    }

    /** A random value from {@code from} (inclusive) to {@code until} (exclusive). */
    public int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        long range = (long) until - from;
        long value = (nextInt() & 0xFFFFFFFFL) % range;
        return (int) (from + value);
    }
}
