package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.ui.widget.ScrollRecyclerView;

/** Keeps a self-scrolling list going: when it stops at its end it starts again from the top. */
public final class ScrollRecyclerListener extends RecyclerView.OnScrollListener {
    public final ScrollRecyclerView view;

    public ScrollRecyclerListener(ScrollRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1)
                && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
            view.scrollToBottom();
        }
    }
}
