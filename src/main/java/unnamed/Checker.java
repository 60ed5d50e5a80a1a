package unnamed;

import java.util.Random;

/** Picks how much of a value a spot check compares: a random index in [from, until). */
public final class Checker {

    private final Random random;

    public Checker(Random random) {
        this.random = random;
    }

    /** A random int in [from, until); from itself when the range is empty. */
    public int check(int from, int until) {
        if (until <= from) {
            return from;
        }
        return from + random.nextInt(until - from);
    }
}
