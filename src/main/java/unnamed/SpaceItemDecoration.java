package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Puts {@code space} pixels between the items of a list, and {@code edge} pixels before the first and after the last. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final int edge;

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
        int count = state.getItemCount();
        int before = position == 0 ? edge : space;
        int after = position == count - 1 ? edge : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean vertical = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(after, 0, before, 0);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
