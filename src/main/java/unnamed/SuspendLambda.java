package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the app's Java suspend lambdas: a ContinuationImpl (kotlinx starts and resumes
 * it as it does a compiled suspend lambda; the function interface comes from the subclass). They name
 * create as create(completion, value) or q(completion, value), and invokeSuspend as
 * invokeSuspend or s; the stdlib's create(value, completion) and invokeSuspend land on them.
 */
public abstract class SuspendLambda extends ContinuationBase {

    /** How many arguments the lambda takes, its continuation included. */
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        return q(completion, value);
    }

    public Continuation q(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create(completion, ScopeBridge.wrap(value));
    }
}
