package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Checks a condition of the running thread or state. The signature spot checks also use it to pick
 * how much of a value they compare.
 */
public interface Checker {

    /** A random int in [from, until); from itself when the range is empty. */
    default int check(int from, int until) {
        return until <= from ? from : ThreadLocalRandom.current().nextInt(from, until);
    }
}
