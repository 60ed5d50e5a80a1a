/*
 * Gives a new StringBuilder that starts with the given text.
 */
package unnamed;

/** StringBuilder factory. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
