package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The short name of SuspendLambda: create is q(completion, value), invokeSuspend is s. The
 * stdlib's create(value, completion) and invokeSuspend land on them.
 */
public abstract class uE0 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Nv<Object> {

    public uE0(int arity, Nv completion) {
        super(arity, completion);
    }

    public uE0(int arity) {
        super(arity);
    }

    public Nv q(Nv completion, Object value) {
        throw new UnsupportedOperationException("q has not been overridden");
    }

    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q((Nv) Nv.of(completion), ScopeBridge.wrap(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
