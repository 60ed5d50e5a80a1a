/*
 * Marks one pending load as finished: it removes its key from the shared PendingRequests map and
 * sets the caller's flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnResultCallback implements ResultCallback2 {
    public final String cacheKey;
    public final AtomicBoolean completed;

    public RemoveOnResultCallback(String str, AtomicBoolean atomicBoolean) {
        this.cacheKey = str;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is only cast; a non-null value of another type throws before the map changes.
        LottieComposition lottieComposition = (LottieComposition) obj;
        HashMap map = PendingRequests.pending;
        map.remove(this.cacheKey);
        this.completed.set(true);
        // onEmpty runs whenever a removal leaves the map empty, even when the key was already
        // absent.
        if (map.size() == 0) {
            PendingRequests.onEmpty(true);
        }
    }
}
