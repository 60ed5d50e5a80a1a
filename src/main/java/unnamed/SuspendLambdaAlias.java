package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The app's name for SuspendLambda: create is q(completion, value) with the name ContinuationAlias, and
 * invokeSuspend is s. The stdlib's create(value, completion) lands on q.
 */
public abstract class SuspendLambdaAlias extends SuspendLambda {

    public SuspendLambdaAlias(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    public SuspendLambdaAlias(int arity) {
        super(arity);
    }

    public ContinuationAlias q(ContinuationAlias completion, Object value) {
        throw new UnsupportedOperationException("q has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return q((ContinuationAlias) ContinuationAlias.of(completion), ScopeBridge.wrap(value));
    }
}
