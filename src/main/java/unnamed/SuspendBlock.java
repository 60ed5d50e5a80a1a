package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name SuspendBlock (its create takes a CoroutineContinuation). */
public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity) {
        super(arity);
    }

    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return (CoroutineContinuation) super.create((Continuation) completion, value);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((CoroutineContinuation) ContinuationBridge.of(completion), value);
    }
}
