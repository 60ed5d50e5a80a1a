/*
 * Unchecked exception, built either empty or with a message and a cause.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
  public ProcessingException() {
  }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
