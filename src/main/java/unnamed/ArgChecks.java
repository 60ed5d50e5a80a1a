/*
 * Throws an IllegalArgumentException, with no message, when the condition is false.
 */
package unnamed;

/** Argument checks (Guava's checkArgument). */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
