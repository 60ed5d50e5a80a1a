/*
 * Computes the value on the first getValue call. The volatile field is read without a lock, and
 * only while it still holds UNSET does a caller lock and recheck, so the initializer runs once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use, once, under a lock (the stdlib's synchronized lazy). */
public final class SyncLazy<T> implements kotlin.Lazy<T> {
    /**
     * A private sentinel instead of null, so null can be a stored result.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public SyncLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // Not reached if the initializer throws, so value stays UNSET and the next call
                // retries.
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
