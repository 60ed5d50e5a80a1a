package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;

/** Fades the upper layer of a {@link GradualImageView} in, one alpha step (0..255) a frame. */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GradualImageView view;
    public final int kind;

    public FadeUpdateListener(GradualImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.orgPaint.setAlpha((Integer) animator.getAnimatedValue());
        view.invalidate();
    }
}
