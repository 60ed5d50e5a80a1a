/*
 * Saves the suspended state of catchImpl: result holds the value it resumes with, and L$0 holds a
 * value carried across the suspension.
 */
package unnamed;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl {
    public ValueRef L$0;
    public Object result;
    public int label;

    public CatchContinuation() {
        super(null);
        // this constructor always fails
        throw null;
    }

    public CatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells catchImpl that it is being resumed rather than newly
        // called.
        this.label |= Integer.MIN_VALUE;
        return FlowCollectors.catchImpl(null, null, this);
    }
}
