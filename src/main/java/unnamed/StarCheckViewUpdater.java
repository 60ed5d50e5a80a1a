/*
 * Animator listener that invalidates the star view on every animation frame, so the view is
 * redrawn while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.StarCheckView;

public final class StarCheckViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final StarCheckView view;

    public StarCheckViewUpdater(StarCheckView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.invalidate();
    }
}
