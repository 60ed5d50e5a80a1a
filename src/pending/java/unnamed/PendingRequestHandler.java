/*
 * A request handler keyed by requestKey that looks up PendingRequest entries in a target's request
 * map. When none is registered under the key, canHandle answers false, getDependencies answers
 * null, and onRequestCompleted reports FALSE to the result source.
 */
package unnamed;

public final class PendingRequestHandler extends RequestHandler {

    public final ListenerKey requestKey;

    public PendingRequestHandler(ListenerKey listenerKey, ResultSource resultSource) {
        super(4, resultSource);
        this.requestKey = listenerKey;
    }

    @Override
    public final void onRequestCanceled(RequestOwner requestOwner, boolean canceled) {
    }

    @Override
    public final boolean canHandle(IndexedTarget indexedTarget) {
        if ((PendingRequest) indexedTarget.requests.get(this.requestKey) != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] getDependencies(IndexedTarget indexedTarget) {
        if ((PendingRequest) indexedTarget.requests.get(this.requestKey) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void onRequestCompleted(IndexedTarget indexedTarget) {
        // Uses remove rather than get, so completing also clears any entry stored under the key.
        if ((PendingRequest) indexedTarget.requests.remove(this.requestKey) != null) {
            throw null;
        }
        Boolean result = Boolean.FALSE;
        this.resultSource.setResult(result);
    }
}
