/*
 * Keeps the view's top at layoutTop plus offsetTop and its left at layoutLeft, moving it by the
 * difference from where it is now.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Utility helper for moving a {@link View} around using {@link View#offsetLeftAndRight(int)} and
 * {@link View#offsetTopAndBottom(int)}.
 */
public final class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // For example, layoutTop 100, a current top of 110 and offsetTop 30 give an offset of 20,
        // which moves the top to 130.
        int offset = this.offsetTop - (this.view.getTop() - this.layoutTop);
        WeakHashMap<View, ViewAnimatorHandle> animators = ViewCompatHelper.viewAnimators;
        view.offsetTopAndBottom(offset);
        view.offsetLeftAndRight(0 - (this.view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // Returns false and moves nothing when the offset is unchanged.
        if (this.offsetTop != offset) {
            this.offsetTop = offset;
            this.applyOffsets();
            return true;
        }
        return false;
    }
}
