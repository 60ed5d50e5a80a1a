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
        return (CoroutineContinuation) create(completion instanceof ContinuationHandle ? (ContinuationHandle) completion
                : (ContinuationHandle) ContinuationBridge.of(completion), value);
    }

    /** create as the bodies that name their continuation ContinuationHandle override it. */
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return (ContinuationHandle) create(completion instanceof SuspendContinuation ? (SuspendContinuation) completion
                : (SuspendContinuation) ContinuationBridge.of(completion), value);
    }

    /** create as the bodies that name their continuation SuspendContinuation override it. */
    public SuspendContinuation create(SuspendContinuation completion, Object value) {
        return (SuspendContinuation) super.create((Continuation) completion, value);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((CoroutineContinuation) ContinuationBridge.of(completion), value);
    }
}
