package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Ties a list of the gallery to its folders panel: dragging the list folds the panel away. */
public final class ScrollSyncHelper extends RecyclerView.OnScrollListener {
    public final ImageGalleryFragment fragment;

    public ScrollSyncHelper(RecyclerView list, ImageGalleryFragment fragment) {
        this.fragment = fragment;
        list.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && this.fragment.binding != null) {
            this.fragment.collapsePanel();
        }
    }
}
