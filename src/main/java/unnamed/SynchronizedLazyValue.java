package unnamed;

import java.io.Serializable;

/**
 * Missing class, written from its callers: a value computed by its initializer on first use, once,
 * under a lock (the stdlib's synchronized lazy, as LazyValue; the screens keep their intent extras
 * and adapters in it).
 */
public final class SynchronizedLazyValue<T> implements kotlin.Lazy<T>, Serializable {
    private final LazyValue<T> lazy;

    public SynchronizedLazyValue(Function0<? extends T> initializer) {
        this.lazy = new LazyValue<>(initializer);
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
