/*
 * An exception whose message-taking constructors pass the message through
 * Preconditions2.checkNotEmpty, with a fixed error text, before handing it to Exception; the
 * no-argument form sets no message.
 */
package unnamed;

public class EmptyMessageException extends Exception {

    public EmptyMessageException(String message) {
        super(Preconditions2.checkNotEmpty(message, "Detail message must not be empty"));

    }

    public EmptyMessageException(String message, Throwable cause) {
        super(Preconditions2.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }

    public EmptyMessageException() {
    }
}
