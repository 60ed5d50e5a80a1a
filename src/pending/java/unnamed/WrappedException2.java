/*
 * Checked exception carrying a cause and the vN request passed alongside it.
 */
package unnamed;

public final class WrappedException2 extends Exception {
    public final vN failedRequest;

    public WrappedException2(Exception e, vN request) {
        super(e);
        this.failedRequest = request;
    }
}
