/*
 * Computes the delegate's value on the first get and caches it using double-checked locking;
 * volatile lets other threads see the stored result without taking the lock.
 */
package unnamed;

public final class LazySupplier implements Supplier<Object> {
    public volatile Object value;
    public final Supplier delegate;

    public LazySupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    Object t = delegate.get();
                    Logger5.checkNotNull(t, "Argument must not be null");
                    value = t;
                }
            }
        }
        return value;
    }
}
