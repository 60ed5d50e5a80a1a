/*
 * When a request finishes, this removes its key from the shared pending map and sets its own done
 * flag, whatever the error value. Once the map is empty, it marks every pending request as
 * completed.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements ResultCallback2 {
    public final String key;
    public final AtomicBoolean done;

    public PendingRequestCallback(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        HashMap pending = PendingRequests.pending;
        pending.remove(this.key);
        this.done.set(true);
        if (pending.size() == 0) {
            PendingRequests.setAllCompleted(true);
        }
    }
}
