/*
 * Suspension state for ObservedTableVersions.collect: invokeSuspend records the result, sets the
 * sign bit of label and re-enters collect with a null first argument and this object, then returns
 * COROUTINE_SUSPENDED whatever collect returns.
 */
package unnamed;

@DebugMetadata(c = "androidx.room.ObservedTableVersions", f = "InvalidationTracker.kt", l = {602}, m = "collect")
public final class CollectContinuation extends ContinuationImpl {
    public final ObservedTableVersions versions;
    public int label;
    public Object result;

    public CollectContinuation(ObservedTableVersions tableVersions, ContinuationImpl completion) {
        super(completion);
        this.versions = tableVersions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.versions.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
