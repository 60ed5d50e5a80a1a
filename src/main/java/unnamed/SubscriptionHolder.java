/*
 * Holds a pending list, a swappable queue and a storage listener, each starting from a default,
 * and registers a callback to be run when the tab events' SubscriptionProvider is available.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriptionHolder {
    public final ArrayList pending;
    public volatile QueueSink queue;
    public volatile ItemEventListener storage = new DefaultItemListener();

    /**
     * The callback is registered last, after every field is set, so it finds the holder
     * initialised even if whenAvailable runs it at once.
     */
    public SubscriptionHolder(TabEvents<SubscriptionProvider> tabEvents) {
        QueueSink defaultValue = new SafeParcelWriter(9);
        ArrayList arrayList = new ArrayList();
        this.pending = arrayList;
        this.queue = defaultValue;
        SubscriptionCallback callback = new SubscriptionCallback(this, 0);
        ((ProviderSlot) tabEvents).whenAvailable(callback);
    }
}
