/*
 * Provides a vertical editing layout inflated from R.layout.cn, exposing an inner view, a preview
 * frame and an overlay frame found by id. The constructor sizes the preview frame's layout params
 * to the bounds from UiUtils.getPreviewBounds. getPreviewLayoutSize later reads those same params
 * back. A FilterView can be stored and read through a getter and setter pair.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.DPIUtil;
import unnamed.FilterView;
import unnamed.InitTracker;
import unnamed.ParamChecks;
import unnamed.UiUtils;

public final class EditLayoutView
        extends LinearLayout {
    public FilterView filterView;
    public final View innerView;
    public boolean shown;
    public final FrameLayout previewFrame;
    public final FrameLayout overlayFrame;
    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int DEFAULT_MODE;

    public final FilterView getMFilterView() {
        return this.filterView;
    }

    /**
     * Stores the flag in shown, then activates innerView if it is not already active and makes it
     * visible.
     */
    public final void setSelectedState(boolean selected) {
        this.shown = selected;
        View view = this.innerView;
        if (!view.isActivated()) {
            view.setActivated(true);
        }

        UiUtils.setVisible(view, true);
    }

    public final void setMFilterView(FilterView filterView) {
        this.filterView = filterView;
    }

    public final void setCollageFragmentIsShown(boolean isShown) {
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Reads the layout params rather than the measured size, so it returns what the constructor
     * set: preview bounds of 1080 by 1200 give Rect(0, 0, 1080, 1200).
     */
    public final Rect getPreviewLayoutSize() {
        Rect size = new Rect();
        View view = this.previewFrame;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        size.set(0, 0, layoutParams.width, layoutParams.height);
        return size;
    }

    static {
        InitTracker.record("", "");
    }

    public EditLayoutView(Context context, AttributeSet attrs) {
        ParamChecks.verify("", "", context, "", "");
        super(context, attrs, 0);
        // 1 is LinearLayout.VERTICAL, so children stack top to bottom.
        this.setOrientation(1);
        // Inflating with this as root attaches the layout's children here and returns this view,
        // so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.cn, this);
        this.innerView = view.findViewById(R.id.a5u);
        this.previewFrame = view.findViewById(R.id.a59);
        DPIUtil.dp2px(context, 48.0F);

        // Size the preview frame to the available preview area
        Rect rect = UiUtils.getPreviewBounds(context);
        // If the preview frame is missing, its params stay null and the sizing steps below are
        // skipped.
        ViewGroup.LayoutParams layoutParams = this.previewFrame != null ? this.previewFrame.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.width = rect.width();
        }

        if (layoutParams != null) {
            layoutParams.height = rect.height();
        }

        if (this.previewFrame != null) {
            this.previewFrame.setLayoutParams(layoutParams);
        }

        this.overlayFrame = view.findViewById(R.id.r_);
        new AtomicBoolean(false);
    }

    static {
        DEFAULT_MODE = 0;
    }
}
