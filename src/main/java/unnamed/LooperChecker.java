/*
 * Checker implementation that only declares a nested checked exception type.
 */
package unnamed;

public final class LooperChecker implements Checker {
    public static final class InvalidLooperException extends Exception {
    }
}
