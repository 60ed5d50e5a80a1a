/*
 * Creates a value from a delegate provider once and caches it, using double-checked locking on the
 * volatile instance field. After the first success, get returns the cached value without locking.
 * The first caller locks, asks the delegate, stores the result and drops the delegate.
 */
package unnamed;

public final class DoubleCheckProvider<T> implements InjectProvider<T>, LazyValue<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile InjectProvider<T> delegate;

    public DoubleCheckProvider(InjectProvider<T> injectProvider) {
        this.delegate = injectProvider;
    }

    public static InjectProvider of(BaseProvider baseProvider) {
        // An existing DoubleCheckProvider is returned as is, so it is not wrapped in a second
        // cache layer.
        return baseProvider instanceof DoubleCheckProvider ? baseProvider : new DoubleCheckProvider(baseProvider);
    }

    @Override
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.delegate.get();
                    Object obj2 = this.instance;
                    // If the delegate's get called back into this provider and stored a value, a
                    // different result signals a circular dependency; the same result is accepted.
                    if (obj2 != obj && obj2 != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    // Dropping the delegate lets it be collected; it is not read again because
                    // instance no longer equals UNINITIALIZED.
                    this.delegate = null;
                }
            }
        }
        return t;
    }
}
