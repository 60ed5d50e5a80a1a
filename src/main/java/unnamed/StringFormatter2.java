package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Missing class, written from its callers: small helpers of the baby, lifetime and save code under one name. */
public final class StringFormatter2 {

    private StringFormatter2() {
    }

    /** The two contexts joined (CoroutineContext.plus). */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** A random int from {@code from} (included) to {@code until} (excluded), as kotlin's Random.nextInt(from, until). */
    public static int randomBetween(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
