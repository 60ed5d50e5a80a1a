/*
 * Animator listener that feeds each animated float into the interpolation of a bottom sheet
 * behavior's shape drawable, doing nothing while that drawable is null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type fails the cast.
        float floatValue = (Float) animator.getAnimatedValue();
        MaterialShapeDrawable listener = behavior.materialShapeDrawable;
        if (listener != null) {
            listener.setInterpolation(floatValue);
        }
    }
}
