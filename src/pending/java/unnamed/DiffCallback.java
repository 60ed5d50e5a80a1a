/*
 * Position-based comparison over an old and a new list, handing each non-null pair of items to the
 * item callback in the owner's config and settling null cases itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DiffCallback extends androidx.recyclerview.widget.l.b {
    public final List<Object> oldItems;
    public final ArrayList newItems;
    public final AsyncDiffer<Object> owner;

    public DiffCallback(List oldList, ArrayList newList, AsyncDiffer asyncDiffer) {
        this.oldItems = oldList;
        this.newItems = newList;
        this.owner = asyncDiffer;
    }

    // whether both positions hold the same contents
    public final boolean b(int oldPosition, int newPosition) {
        Object obj = this.oldItems.get(oldPosition);
        Object obj2 = this.newItems.get(newPosition);
        if (obj != null && obj2 != null) {
            return this.owner.config.diffCallback.b(obj, obj2);
        }
        // With one item null and the other not, the contents differ and false is returned; two
        // nulls count as equal.
        return obj == null && obj2 == null;
    }

    // whether both positions hold the same item
    public final boolean a(int oldPosition, int newPosition) {
        Object obj = this.oldItems.get(oldPosition);
        Object obj2 = this.newItems.get(newPosition);
        if (obj != null && obj2 != null) {
            return this.owner.config.diffCallback.a(obj, obj2);
        }
        // Unlike b, a mismatch in nullness is treated as impossible here and throws
        // AssertionError.
        if (obj != null || obj2 != null) {
            throw new AssertionError();
        }
        return true;
    }

    public final void c(int oldPosition, int newPosition) {
        Object obj = this.oldItems.get(oldPosition);
        Object obj2 = this.newItems.get(newPosition);
        // Both items must be non-null, otherwise AssertionError is thrown.
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
        DifferConfig<Object> config = this.owner.config;
    }
}
