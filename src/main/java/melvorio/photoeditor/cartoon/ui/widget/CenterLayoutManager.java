/*
 * Linear layout manager whose smooth scrolls are run by a new CenterSmoothScroller aimed at the
 * requested adapter position.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CenterSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        // A fresh scroller is built for each call, because a started scroller is bound to one
        // target. The state argument is not used.
        CenterSmoothScroller scroller = new CenterSmoothScroller(view.getContext());
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }
}
