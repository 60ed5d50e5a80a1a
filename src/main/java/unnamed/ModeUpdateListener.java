/*
 * An animator update step for a GradualInteractiveImageView: each frame sets the view's orgPaint
 * alpha to the animated integer and redraws the view.
 */
package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

/** Fades the upper layer of a {@link GradualInteractiveImageView} in (alpha 0..255). */
public final class ModeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GradualInteractiveImageView view;

    public ModeUpdateListener(GradualInteractiveImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator has to produce Integer values in 0..255, because a Float value would fail
        // the cast.
        view.orgPaint.setAlpha((Integer) animator.getAnimatedValue());
        view.invalidate();
    }
}
