package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts {@code spacing} pixels between the items of a horizontal list. {@code edge} is the offset
 * before the first item.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final Context context;
    public final int edge;
    public float spacing;

    public SpacingDecoration(Context context, int edge) {
        this.context = context;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 ? edge : Math.round(spacing);
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(0, 0, before, 0);
        } else {
            outRect.set(before, 0, 0, 0);
        }
    }
}
