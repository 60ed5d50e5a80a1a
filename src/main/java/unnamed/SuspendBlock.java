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

    /** Set while a create call goes round the forms to the one the body overrides. */
    private boolean routing;

    /**
     * create as the bodies that name their continuation SuspendContinuation override it; a body that
     * overrides another form and calls this one is routed to its own.
     */
    public SuspendContinuation create(SuspendContinuation completion, Object value) {
        if (routing) {
            return (SuspendContinuation) super.create((Continuation) completion, value);
        }
        routing = true;
        try {
            return (SuspendContinuation) create((CoroutineContinuation) ContinuationBridge.of(completion), value);
        } finally {
            routing = false;
        }
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((CoroutineContinuation) ContinuationBridge.of(completion), value);
    }
}
