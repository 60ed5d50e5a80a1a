package unnamed;

import kotlin.coroutines.Continuation;

/** The short name of ContinuationImpl: invokeSuspend is s. */
public abstract class Pv extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Nv<Object> {

    public Pv(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
