package unnamed;

public class EmptyMessageException extends Exception {

    public EmptyMessageException(String message) {
        Preconditions2.checkNotEmpty(message, "Detail message must not be empty");
        super(message);

    }

    public EmptyMessageException(String message, Throwable cause) {
        Preconditions2.checkNotEmpty(message, "Detail message must not be empty");
        super(message, cause);
    }

    public EmptyMessageException() {
    }
}
