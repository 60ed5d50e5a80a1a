/*
 * Forwards RecyclerView scroll-state changes to a PackageListView and asks it to refresh its
 * visible items only once scrolling comes to rest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class IdleScrollListener extends RecyclerView.OnScrollListener {
    public final PackageListView callback;

    public IdleScrollListener(PackageListView callback) {
        this.callback = callback;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states are ignored, so the refresh runs once per stop rather than
        // on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            callback.updateVisibleItems();
        }
    }
}
