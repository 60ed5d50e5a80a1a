package unnamed;

/** Base of error messages thrown as exceptions. */
public class BaseError extends Exception {
    public BaseError(String message) {
        super(message);
    }
}
