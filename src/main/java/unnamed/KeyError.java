/*
 * A distinct AppError subtype that is built from just a message string.
 */
package unnamed;

public final class KeyError extends AppError {
    public KeyError(String str) {
        super(str);
    }
}
