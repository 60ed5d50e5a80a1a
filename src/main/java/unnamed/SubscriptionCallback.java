package unnamed;

import java.util.ArrayList;

/** Told when a holder's deferred component arrives (kind 0: a {@link SubscriptionHolder}). */
public final class SubscriptionCallback implements TabEvents.TabListener {
    public final Object target;
    public final int kind;

    public SubscriptionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The component is there: its storage replaces the placeholder and gets the items kept meanwhile. */
    @Override
    public void forwardSelection(ProvidedValue value) {
        SubscriptionHolder holder = (SubscriptionHolder) target;
        SubscriptionProvider provider = (SubscriptionProvider) value.get();
        if (provider == null) {
            return;
        }
        ItemEventListener storage = provider.storage();
        if (storage == null) {
            return;
        }
        ArrayList kept;
        synchronized (holder) {
            kept = new ArrayList(holder.pending);
            holder.pending.clear();
            holder.storage = storage;
        }
        for (Object item : kept) {
            storage.attach((CountingInputStream) item);
        }
        holder.queue.register(storage);
    }
}
