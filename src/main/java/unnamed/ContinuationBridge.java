package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A stdlib continuation under every name the app's code casts a continuation to: each call goes to it. */
public final class ContinuationBridge<T> implements ContinuationAlias<T>, CoroutineContinuation<T>, SuspendContinuation<T>, ContinuationHandle<T>,
        BaseContinuation<T>, ContinuationRef<T> {
    public final Continuation<T> delegate;

    public ContinuationBridge(Continuation<T> delegate) {
        this.delegate = delegate;
    }

    /** A stdlib continuation lacking one of the app's names, wrapped; anything else unchanged. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object of(Object value) {
        if (value instanceof Continuation
                && !(value instanceof ContinuationAlias && value instanceof CoroutineContinuation && value instanceof SuspendContinuation
                        && value instanceof ContinuationHandle && value instanceof BaseContinuation
                        && value instanceof ContinuationRef)) {
            return new ContinuationBridge((Continuation) value);
        }
        return value;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
