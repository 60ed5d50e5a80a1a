package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The short name of Continuation; {@link #of} lends the name to a stdlib continuation. */
public interface Nv<T> extends Continuation<T> {

    /** Returns the value itself unless it is a stdlib continuation without this name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object of(Object value) {
        if (value instanceof Continuation && !(value instanceof Nv)) {
            return new Named((Continuation) value);
        }
        return value;
    }

    /** A stdlib continuation under this name: every call goes to it. */
    final class Named<T> implements Nv<T> {
        public final Continuation<T> delegate;

        Named(Continuation<T> delegate) {
            this.delegate = delegate;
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
}
