/*
 * Continuation that forwards each result to a wrapped continuation but reports its own separately
 * supplied context. e returns the wrapped continuation when it is a pw and null otherwise, and f
 * passes each result straight through.
 */
package unnamed;

public final class DelegatingContinuation<T> implements ContinuationAlias<T>, pw {
    public final ContinuationAlias<T> delegate;
    public final cw context;

    public DelegatingContinuation(ContinuationAlias<? super T> continuation, cw coroutineContext) {
        this.delegate = (ContinuationAlias<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public final pw e() {
        ContinuationAlias<T> continuation = this.delegate;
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
