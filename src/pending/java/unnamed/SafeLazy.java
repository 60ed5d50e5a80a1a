/*
 * A Lazy that treats the PlatformHelper.twoMode sentinel in field n as "not yet computed" and
 * fills n from initializer. Threads that race may each run initializer, but compareAndSet
 * publishes only one result. Every caller then returns that stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {

    // The updater looks the value field up by its name "n".
    public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "n");

    public volatile Function0<? extends T> initializer;
    public volatile Object n;

    public SafeLazy() {
        throw null;
    }

    public SafeLazy(int i) {
    }

    @Override
    public final T getValue() {
        Object value = this.n;
        PlatformHelper twoMode = PlatformHelper.twoMode;
        // Fast path: any value other than the sentinel, null included, is returned without calling
        // initializer.
        if (value != twoMode) {
            return (T) value;
        }
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T invoke = function0.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = valueUpdater;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, twoMode, invoke)) {
                    // Clearing initializer after publishing lets the lambda, and anything it
                    // captured, be garbage collected.
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == twoMode);
        }
        return (T) this.n;
    }

    @Override
    public final String toString() {
        // Checks the sentinel directly, so printing never triggers initialization.
        if (this.n == PlatformHelper.twoMode) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
