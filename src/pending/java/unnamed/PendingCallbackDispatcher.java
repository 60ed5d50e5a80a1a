/*
 * Takes a result list, then under the owner's lock clears ready, sets dispatching and moves the
 * pending callbacks into a local copy, emptying the shared list. The results go to
 * CallbackOwner.dispatchResults, and each copied callback runs after that, outside the lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbmj;

import java.util.ArrayList;
import java.util.List;

public final class PendingCallbackDispatcher extends zzbmj {
    public final CallbackOwner owner;

    public PendingCallbackDispatcher(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final void zzb(final List list) {
        List<PendingCallback> list2;
        synchronized (this.owner.lock) {
            this.owner.ready = false;
            this.owner.dispatching = true;
            // Copying before clearing means callbacks added while dispatching wait in the shared
            // list for a later round instead of changing the list being iterated.
            list2 = new ArrayList(this.owner.pending);
            this.owner.pending.clear();
        }
        CallbackOwner.dispatchResults(list);
        for (PendingCallback callback : list2) {
            callback.execute();
        }
    }
}
