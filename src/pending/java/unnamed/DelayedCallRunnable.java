/*
 * Captures one call's arguments so that whatever runs this Runnable later forwards them to
 * ConsentHolder.dispatch.
 */
package unnamed;

import java.util.Objects;

public final class DelayedCallRunnable implements Runnable {
    public final ConsentHolder holder;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public DelayedCallRunnable(ConsentHolder holder, String origin, String name, Object value, long timestamp) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        // A null holder throws here, after the other fields have been set.
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    @Override
    public final void run() {
        // dispatch takes the arguments in a different order from the constructor: timestamp,
        // value, origin, name.
        this.holder.dispatch(this.timestamp, this.value, this.origin, this.name);
    }
}
