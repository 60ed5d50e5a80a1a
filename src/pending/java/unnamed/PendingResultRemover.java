/*
 * A status listener that, on any status change, removes its pending result from the owner's
 * pendingResults collection, so the owner stops tracking a result once its status moves.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingOperation.StatusListener {

    public final RequestOwner owner;

    public final BasePendingResult pendingResult;

    public PendingResultRemover(RequestOwner owner, BasePendingResult pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onStatusChanged() {
        // The removal relies on the collection's equality for BasePendingResult.
        this.owner.pendingResults.remove(this.pendingResult);
    }
}
