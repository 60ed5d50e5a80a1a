/*
 * Thin exception that only passes its message string up to MessageException.
 */
package unnamed;

public final class NamedException extends MessageException {
    public NamedException(String str) {
        super(str);
    }
}
