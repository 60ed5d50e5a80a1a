package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The short name of SuspendLambda: create is q(completion, value), invokeSuspend is s. The
 * stdlib's create(value, completion) and invokeSuspend land on them.
 */
public abstract class uE0 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Nv<Object> {

    /** How many arguments the lambda takes, its continuation included. */
    public final int arity;

    public uE0(int arity, Nv completion) {
        super(completion);
        this.arity = arity;
    }

    public uE0(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    public Nv q(Nv completion, Object value) {
        throw new UnsupportedOperationException("q has not been overridden");
    }

    public Object s(Object result) {
        throw new UnsupportedOperationException("s has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q((Nv) Nv.of(completion), ScopeBridge.wrap(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
