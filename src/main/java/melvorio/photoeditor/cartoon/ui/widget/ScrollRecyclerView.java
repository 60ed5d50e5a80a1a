/*
 * Horizontal RecyclerView that smooth-scrolls toward its end whenever it becomes visible or
 * scrollToBottom is called. The constructor reads scrollSpeed from XML, gives it to a
 * SmoothScrollLayoutManager, and adds 8 dp item spacing and a ScrollRecyclerListener. The layout
 * manager's scroller divides the speed by screen density to get milliseconds per pixel, so larger
 * values scroll more slowly.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtil;
import unnamed.ScrollRecyclerListener;
import unnamed.SeekBarStyleable;
import unnamed.SpaceItemDecoration;

public class ScrollRecyclerView extends RecyclerView {
    /**
     * Used when no XML attribute is given. It is copied to the layout manager once in the
     * constructor, so later writes here do not change the scroll speed.
     */
    public float scrollSpeed = 20.0F;

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility 0 is VISIBLE. This callback also fires when an ancestor's visibility changes,
        // and the target position passed is the adapter's item count.
        if (visibility == 0 && this.getAdapter() != null) {
            RecyclerView.Adapter adapter = this.getAdapter();
            this.smoothScrollToPosition(adapter.getItemCount());
        }

    }

    public final void scrollToBottom() {
        // Same guard as onVisibilityChanged: does nothing while hidden or before an adapter is
        // set.
        if (this.getVisibility() == 0 && this.getAdapter() != null) {
            RecyclerView.Adapter adapter = this.getAdapter();
            this.smoothScrollToPosition(adapter.getItemCount());
        }

    }

    public ScrollRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray array = this.getContext().obtainStyledAttributes(attributeSet, SeekBarStyleable.scrollRecyclerViewAttrs);
            // Reads index 0 of the styleable array, keeping the default when the attribute is
            // absent.
            this.scrollSpeed = array.getFloat(0, this.scrollSpeed);
            array.recycle();
        }

        // Orientation 0 is horizontal, with the layout not reversed.
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(this.getContext(), 0, false);
        layoutManager.speed = this.scrollSpeed;
        this.setLayoutManager(layoutManager);
        int spacing = DensityUtil.dpToPx(this.getContext(), 8.0F);
        this.addItemDecoration(new SpaceItemDecoration(spacing));
        this.addOnScrollListener(new ScrollRecyclerListener(this));
    }

    public static final class SmoothScrollLayoutManager extends LinearLayoutManager {
        public float speed;

        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                // Milliseconds per pixel, scaled by screen density
                @Override
                public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Example: speed 20 at density 3 gives about 6.7 ms per pixel, so 300 px take
                    // about 2 seconds.
                    return SmoothScrollLayoutManager.this.speed / displayMetrics.density;
                }
            };
            // The target is set before starting, because the scroller needs it to run.
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }
    }
}
