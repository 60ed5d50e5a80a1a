/*
 * Runs after a staggered grid has laid out and turns the helper's next load back on when the
 * adapter's last item is not fully on screen.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** After a layout: loading more is allowed again once a staggered list fills its view. */
public final class StaggeredLayoutCheck implements Runnable {
    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;
    public final ScrollLoadHelper helper;

    public StaggeredLayoutCheck(int kind, RecyclerView.LayoutManager layoutManager, ScrollLoadHelper helper) {
        this.kind = kind;
        this.layoutManager = layoutManager;
        this.helper = helper;
    }

    @Override
    public void run() {
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
        int[] positions = new int[manager.getSpanCount()];
        // Fills one entry per span, and a span with no fully visible item reports -1, so the
        // maximum over all spans is the highest fully visible position.
        manager.findLastCompletelyVisibleItemPositions(positions);
        int last = -1;
        for (int position : positions) {
            last = Math.max(last, position);
        }
        // With 20 items, a highest position of 19 means the list's end is fully shown and the flag
        // stays as it is; a highest position of 12 sets it.
        if (last + 1 != helper.baseQuickAdapter.getItemCount()) {
            helper.nextLoadEnable = true;
        }
    }
}
