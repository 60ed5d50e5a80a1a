/*
 * Continuation for TriggerBasedInvalidationTracker.notifyInvalidation. It records the resumed
 * result and calls that method again with itself, and it has fields for a tracker, a session and a
 * label.
 */
package unnamed;

@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = 412, m = "notifyInvalidation")
public final class NotifyInvalidationContinuation extends ContinuationImpl {
    public TriggerBasedInvalidationTracker tracker;
    public InvalidationSession session;
    public Object result;
    public int label;
    public final TriggerBasedInvalidationTracker owner;

    public NotifyInvalidationContinuation(TriggerBasedInvalidationTracker invalidationTracker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = invalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label, so notifyInvalidation can tell that this call is a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return TriggerBasedInvalidationTracker.notifyInvalidation(this.owner, this);
    }
}
