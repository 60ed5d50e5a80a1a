/*
 * Holds one slot whose state lives in the volatile _state field and is read and written through
 * stateUpdater. a marks the slot with cf.r when it is empty, and b empties it again and returns
 * e0.n.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ClaimableNode extends f0<yA0<?>> {

    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ClaimableNode.class, Object.class, "_state");
    private volatile Object _state;

    // Claims the slot only while it is still free.
    @Override
    public final boolean a(final d0 node) {
        if (stateUpdater.get(this) != null) {
            return false;
        } else {
            stateUpdater.set(this, cf.r);
            return true;
        }
    }

    @Override
    public final ContinuationAlias[] b(final d0 node) {
        // Resetting to null lets a later call to a claim the slot again.
        stateUpdater.set(this, null);
        return e0.n;
    }
}
