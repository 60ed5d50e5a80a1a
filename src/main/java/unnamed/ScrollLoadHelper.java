/*
 * Tracks load-more state for a list adapter and schedules a preload check on its RecyclerView. The
 * constructor starts in the Complete state with the default load-more view, and postPreloadCheck
 * posts a layout-specific check 50 ms later.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ScrollLoadHelper {
    public final BaseItemAdapter<?, ?> baseQuickAdapter;
    public final boolean enableLoadMore = true;
    public LoadStatus loadState;
    public final LoadMoreView stateHolder;

    public ScrollLoadHelper(BaseItemAdapter<?, ?> baseItemAdapter) {
        Preconditions.checkNotNull(baseItemAdapter, "baseQuickAdapter");
        this.baseQuickAdapter = baseItemAdapter;
        this.loadState = LoadStatus.Complete;
        this.stateHolder = LoadMoreViews.DEFAULT;
    }

    public final void postPreloadCheck() {
        // Nothing is posted while enableLoadMore is true.
        if (this.enableLoadMore) {
            return;
        }
        RecyclerView recyclerView = this.baseQuickAdapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only linear and staggered grid layout managers get a check; a null or any other manager,
        // or an adapter with no RecyclerView, posts nothing.
        if (layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                recyclerView.postDelayed(new LinearLayoutCheck(0, this, layoutManager), 50L);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                recyclerView.postDelayed(new StaggeredLayoutCheck(0, layoutManager, this), 50L);
            }
        }
    }

    /** Whether the next load may start (set again once the list fills its view). */
    public boolean nextLoadEnable;
}
