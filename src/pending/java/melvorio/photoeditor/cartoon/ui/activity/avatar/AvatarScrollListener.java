/*
 * Follows scrolling of the style list and moves the activity's style position to match. Scroll
 * callbacks are ignored while the activity's isFirstLoad flag is set, and the first non-idle
 * scroll state clears that flag.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Intrinsics;
import unnamed.StringDecoder;

public final class AvatarScrollListener extends RecyclerView.OnScrollListener {
    public final AvatarEditActivity activity;
    public AvatarScrollListener(AvatarEditActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.e(recyclerView, StringDecoder.c("", ""));
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != 0) {
            // Any drag or fling ends the first-load phase, so later onScrolled calls take effect.
            this.activity.isFirstLoad = false;
        }
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int currentIndex;
        Intrinsics.e(recyclerView, StringDecoder.c("", ""));
        if (this.activity.isFirstLoad) {
            return;
        }
        LinearLayoutManager layoutManager = this.activity.layoutManager;
        if(layoutManager != null) {
            currentIndex = layoutManager.findFirstVisibleItemPosition();
        } else {
            currentIndex = 0;
        }
        // One past the first visible position is used unless it already equals the adapter's item
        // count; first visible 3 of 10 gives 4, and no layout manager gives 1.
        if(currentIndex != this.activity.getStyleAdapter().getItemCount()) {
            currentIndex++;
        }
        AvatarEditActivity.scrollToStyle(this.activity, currentIndex);
    }
}
