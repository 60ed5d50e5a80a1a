/*
 * On each animator frame, copies the animated Matrix into the view's savedMatrix and recomputes
 * clipRect. Each edge of clipRect comes from startRect, targetRect and the animated fraction via
 * MathUtils.lerp. The view is then invalidated. The animator's values must be Matrix instances, or
 * the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView;

public final class ItemAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ItemAnimationView view;

    public ItemAnimationUpdateListener(ItemAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Preconditions.checkNotNullParameter(it, StringDecoder.decode("", ""));
        ItemAnimationView view = this.view;
        Object animatedValue = it.getAnimatedValue();
        Preconditions.checkNotNull(animatedValue, StringDecoder.decode("", ""));
        view.savedMatrix.set((Matrix) animatedValue);
        float fraction = it.getAnimatedFraction();
        float startLeft = view.startRect.left;
        float targetLeft = view.targetRect.left;
        // All four edges use the same lerp call with the same fraction, and they are set together
        // so the clip changes in one step.
        float left = MathUtils.lerp(targetLeft, startLeft, fraction, startLeft);
        float startTop = view.startRect.top;
        float targetTop = view.targetRect.top;
        float top = MathUtils.lerp(targetTop, startTop, fraction, startTop);
        float startRight = view.startRect.right;
        float targetRight = view.targetRect.right;
        float right = MathUtils.lerp(targetRight, startRight, fraction, startRight);
        float startBottom = view.startRect.bottom;
        float targetBottom = view.targetRect.bottom;
        view.clipRect.set(left, top, right, MathUtils.lerp(targetBottom, startBottom, fraction, startBottom));
        // invalidate schedules a redraw so the new matrix and clip show on screen.
        view.invalidate();
    }
}
