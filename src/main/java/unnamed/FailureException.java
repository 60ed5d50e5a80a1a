/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

public final  class FailureException extends RuntimeException {
    public FailureException(String message) {
        super(message);
    }
}
