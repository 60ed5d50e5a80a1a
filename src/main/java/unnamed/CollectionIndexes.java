/*
 * One static method that always throws an ArithmeticException, so a call to it never returns.
 */
package unnamed;

/** Errors for collection indexes. */
public final class CollectionIndexes {
    private CollectionIndexes() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
