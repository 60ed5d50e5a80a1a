/*
 * Holds a value computed once, on first request, by a supplied function, and returns that same
 * result afterwards. getValue reads the volatile field without locking and enters the synchronized
 * block only while the UNINITIALIZED sentinel is still there. Inside the block it checks again, so
 * callers racing each other run the initializer once.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue<T> implements LazyHolder<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    /** The value before the first getValue. */
    static final Object UNINITIALIZED = new Object();

    public LazyValue(Function0<? extends T> function0) {
        this.initializer = function0;
        this.value = UNINITIALIZED;
        // Locks on the instance itself, so outside code that synchronizes on this object also
        // blocks initialization.
        this.lock = this;
    }

    @Override // kotlin.Lazy
    public final T getValue() {
        T t = (T) this.value;
        Object platformHelper = UNINITIALIZED;
        if (t != platformHelper) {
            return t;
        }
        Object obj;
        synchronized (this.lock) {
            obj = this.value;
            // Checked again under the lock, because another thread may have stored the value after
            // the unlocked read.
            if (obj == platformHelper) {
                Function0<? extends T> function0 = this.initializer;
                Preconditions.checkNotNull(function0);
                obj = function0.invoke();
                this.value = obj;
                // Dropping the function after its single use lets whatever it captured be garbage
                // collected.
                this.initializer = null;
            }
        }
        return (T) obj;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Tests the sentinel first, so printing never triggers initialization.
        return this.value != UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
