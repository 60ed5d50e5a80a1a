/*
 * Sets item offsets so that items are separated by space and the two list ends get edge. The
 * layout manager's orientation decides which axis the offsets go on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Puts {@code space} between the items of a list and {@code edge} before the first and after the last. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int edge;

    public SpaceItemDecoration(int space) {
        this(space, 0);
    }

    public SpaceItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 4 items, space 8 and edge 16, item 0 gets 16 before and 8 after, items 1 and 2 get
        // 0 before and 8 after, and item 3 gets 0 before and 16 after; a single item gets edge on
        // both sides.
        int last = state.getItemCount() - 1;
        // Only a vertical LinearLayoutManager, or a subclass of it, gets top and bottom offsets;
        // any other manager gets left and right offsets.
        boolean vertical = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        int before = position == 0 ? edge : 0;
        int after = position == last ? edge : space;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
