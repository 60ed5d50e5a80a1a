package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;

/** Moves the reveal edge of a {@link GradualImageView}: the new picture shows left of it. */
public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GradualImageView view;

    public RevealUpdateListener(GradualImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int edge = (Integer) animator.getAnimatedValue();
        view.splitX = edge;
        view.clipRect.set(0, 0, edge, view.viewHeight);
        view.invalidate();
    }
}
