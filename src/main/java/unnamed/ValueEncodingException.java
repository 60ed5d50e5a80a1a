package unnamed;

/** A value that could not be encoded. */
public class ValueEncodingException extends RuntimeException {
    public ValueEncodingException(String message) {
        super(message);
    }

    public ValueEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
