/*
 * Inflates the cl layout into this ConstraintLayout and keeps references to three of its children.
 * It resizes the preview container to the size from ViewUtils.getContentSize. getPreviewLayoutSize
 * reads that size back from the container's layout params. A FilterGLView reference is held for
 * callers through its getter and setter.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.DensityUtil;
import unnamed.ExceptionUtils;
import unnamed.FilterGLView;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.ViewUtils;

public final class EditLayoutNewView extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;
    public final View contentView;
    public final FrameLayout previewContainer;
    public final FrameLayout overlayContainer;
    public FilterGLView filterView;

    static {
        StringDecoder.decode("", "");
    }

    public EditLayoutNewView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ExceptionUtils.checkContext("", "", context, "", "");

        // Inflating into this view makes the layout's children its descendants, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.cl, this);

        contentView = findViewById(R.id.a5b);
        previewContainer = findViewById(R.id.a4q);

        DensityUtil.dpToPx(context, 48.0F);
        ViewGroup.LayoutParams layoutParams = null;

        final Rect mPreviewRectSize = ViewUtils.getContentSize(context);
        // If the layout lacks the container, or the container has no params, the resize is
        // skipped.
        if (previewContainer != null) {
            layoutParams = previewContainer.getLayoutParams();
        }
        if (layoutParams != null) {
            // Fixed pixel sizes replace whatever width and height the layout XML declared.
            layoutParams.width = mPreviewRectSize.width();
        }
        if (layoutParams != null) {
            layoutParams.height = mPreviewRectSize.height();
        }
        if (previewContainer != null) {
            previewContainer.setLayoutParams(layoutParams);
        }

        overlayContainer = findViewById(R.id.r3);
        new AtomicBoolean(false);
    }

    public final FilterGLView getMFilterView() {
        return filterView;
    }

    /**
     * Returns a rect at 0,0 sized to the container's layout-param width and height; the container
     * must exist.
     */
    public final Rect getPreviewLayoutSize() {
        final Rect outRect = new Rect();
        ViewGroup view = previewContainer;
        Preconditions.checkNotNull(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        outRect.set(0, 0, layoutParams.width, layoutParams.height);
        return outRect;
    }

    public final void setCollageFragmentIsShown(final boolean isShown) {
    }

    /**
     * Only stores the reference; nothing here attaches the view.
     */
    public final void setMFilterView(final FilterGLView view) {
        filterView = view;
    }

    /** The layout shown while the page loads (its content view). */
    public final View getLoadingLayout() {
        return contentView;
    }
}
