package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the app's named suspend functions' state machines (and of its suspend lambdas): the
 * stdlib's ContinuationImpl, under every name the app's code gives a continuation.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements ContinuationAlias<Object>, CoroutineContinuation<Object>, SuspendContinuation<Object>, ContinuationHandle<Object>,
        BaseContinuation<Object> {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /** The state machine; some of the app's continuations name it s. */
    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }

    public Object s(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}
