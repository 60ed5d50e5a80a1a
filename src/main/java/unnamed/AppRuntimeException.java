package unnamed;

/**
 * An application-specific exception thrown when a runtime error occurs.
 */
public final class AppRuntimeException extends RuntimeException {

  /**
   * Constructs an {@link AppRuntimeException} with the given message.
   *
   * @param errorMessage the error message
   */
  public AppRuntimeException(String errorMessage) {
    super(errorMessage);
  }

  /**
   * Constructs an {@link AppRuntimeException} instance with an empty message.
   */
  public AppRuntimeException() {
  }
}
