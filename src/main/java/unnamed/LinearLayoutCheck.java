/*
 * Posted after a layout, turns loading more back on for the helper when the list overflows its
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** After a layout: loading more is allowed again once a linear list fills its view. */
public final class LinearLayoutCheck implements Runnable {
    public final int kind;
    public final ScrollLoadHelper helper;
    public final RecyclerView.LayoutManager layoutManager;

    public LinearLayoutCheck(int kind, ScrollLoadHelper helper, RecyclerView.LayoutManager layoutManager) {
        this.kind = kind;
        this.helper = helper;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int itemCount = helper.baseQuickAdapter.getItemCount();
        // The list fits only when item 0 is first fully visible and the last fully visible
        // position is itemCount - 1; e.g. 5 items showing 0 to 4 gives false, while showing 0 to 3
        // gives 3 + 1 != 5, so true.
        boolean fullScreen = manager.findLastCompletelyVisibleItemPosition() + 1 != itemCount
                || manager.findFirstCompletelyVisibleItemPosition() != 0;
        if (fullScreen) {
            helper.nextLoadEnable = true;
        }
    }
}
