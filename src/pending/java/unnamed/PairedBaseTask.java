/*
 * Adds nothing to PairedTask; both requests go straight to its constructor.
 */
package unnamed;

public final class PairedBaseTask extends PairedTask {
    public PairedBaseTask(Request request, Request request2) {
        super(request, request2);
    }
}
