package unnamed;

public final class DelegatingContinuation<T> implements Nv<T>, pw {
    public final Nv<T> delegate;
    public final cw context;

    public DelegatingContinuation(Nv<? super T> continuation, cw coroutineContext) {
        this.delegate = (Nv<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public final pw e() {
        Nv<T> continuation = this.delegate;
        if (continuation instanceof pw) {
            return (pw) continuation;
        }
        return null;
    }

    @Override
    public final cw getContext() {
        return this.context;
    }

    @Override
    public final void f(Object obj) {
        this.delegate.f(obj);
    }
}
