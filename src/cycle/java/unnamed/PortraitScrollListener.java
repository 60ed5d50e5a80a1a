package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;

public final class PortraitScrollListener extends RecyclerView.OnScrollListener {
    public final PortraitEditActivity activity;

    public PortraitScrollListener(PortraitEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        G20.e(recyclerView, StringDecoder.decode("", ""));
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != 0) {
            activity.isFirstLaunch = false;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        G20.e(recyclerView, StringDecoder.decode("", ""));
        PortraitEditActivity activity = this.activity;
        if (activity.isFirstLaunch) {
            return;
        }
        int findFirstVisibleItemPosition = 0;
        LinearLayoutManager linearLayoutManager = activity.scrollLayoutManager;
        if (linearLayoutManager != null) {
            findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }
        if (findFirstVisibleItemPosition != activity.getPageAdapter().getItemCount()) {
            findFirstVisibleItemPosition++;
        }
        activity.highlightSelectedItem(findFirstVisibleItemPosition);
    }
}
