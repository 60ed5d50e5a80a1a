/*
 * Checked exception that carries a message and the cause that raised it.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String str, Throwable th) {
        super(str, th);
    }
}
