/*
 * On each animation frame, copies the animator's current value into the time bar's scrubber scale
 * and redraws only its seek bounds.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class PlayerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.media3.ui.DefaultTimeBar view;

    public PlayerAnimationListener(androidx.media3.ui.DefaultTimeBar view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        androidx.media3.ui.DefaultTimeBar view = this.view;
        view.getClass();
        // The cast expects the animator to produce Float values; any other type throws
        // ClassCastException.
        view.scrubberScale = (Float) animator.getAnimatedValue();
        view.invalidate(view.seekBounds);
    }
}
