/*
 * Turns window insets into padding and margins on a bottom sheet's view, guided by flags on the
 * BottomSheetBehavior. It also stores the top inset and selected bottom insets on the behavior.
 * Padding is built from the view's initial padding plus the inset, so repeated calls do not
 * accumulate. Margins are applied only when their value changes, and the insets are returned
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener2 implements ViewInsets.InsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public BottomSheetInsetsListener2(BottomSheetBehavior behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }

    @Override  // unnamed.ViewInsets$InsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewInsets.InsetsState initialPadding) {
        int rightInset;
        int padding;
        int leftInset;
        boolean changed = false;
        InsetsCompat systemBarInsets = insets.impl.getInsets(7);
        InsetsCompat gestureInsets = insets.impl.getInsets(32);
        int topInset = systemBarInsets.top;
        BottomSheetBehavior behavior = this.behavior;
        // The top system bar inset is stored on the behavior on every call.
        behavior.v = topInset;
        boolean isRtl = ViewInsets.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if(behavior.n) {
            // Bottom padding is the initial bottom padding plus the bottom inset, which is also
            // stored in behavior.u.
            paddingBottom = initialPadding.bottom + (behavior.u = insets.getBottomInset());
        }
        if(behavior.o) {
            // Left padding uses the initial start padding, or the end padding in RTL, plus the
            // left inset. Example: start 16 with a 24 left inset gives 40 in LTR.
            padding = initialPadding.start;
            leftInset = systemBarInsets.left;
            if(isRtl) {
                padding = initialPadding.end;
            }
            paddingLeft = padding + leftInset;
        }
        else {
            leftInset = systemBarInsets.left;
        }
        if(behavior.p) {
            // Mirrors the left case: end padding in LTR or start padding in RTL, plus the right
            // inset.
            padding = initialPadding.end;
            rightInset = systemBarInsets.right;
            if(isRtl) {
                padding = initialPadding.start;
            }
            paddingRight = padding + rightInset;
        }
        else {
            rightInset = systemBarInsets.right;
        }
        // The view must have margin layout params, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // changed records whether any margin moved, so setLayoutParams and the relayout it
        // triggers run only then.
        if(behavior.r && layoutParams.leftMargin != leftInset) {
            layoutParams.leftMargin = leftInset;
            changed = true;
        }
        if(behavior.s) {
            changed = layoutParams.rightMargin != rightInset ? true : changed;
            layoutParams.rightMargin = rightInset;
        }
        if(behavior.t) {
            changed = layoutParams.topMargin != systemBarInsets.top ? true : changed;
            layoutParams.topMargin = systemBarInsets.top;
        }
        if(changed) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is left as it is; the other three sides are always applied.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if(this.applyGestureInsets) {
            // The gesture bottom inset is stored only when gesture insets were requested.
            behavior.l = gestureInsets.bottom;
        }
        if(behavior.n || this.applyGestureInsets) {
            // Called only when one of the two bottom-inset fields above was written in this call.
            behavior.K();
        }
        // The same insets pass on to the view's children.
        return insets;
    }
}
