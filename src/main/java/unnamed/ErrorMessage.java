/*
 * A final error type that only passes its message on to the BaseError constructor.
 */
package unnamed;

public final class ErrorMessage extends BaseError {
    public ErrorMessage(String message) {
        super(message);
    }
}
