/*
 * Feeds each frame of a ValueAnimator into a collapsing toolbar's scrim alpha; the animated value
 * is cast to Integer, so the animator must produce ints, and any other value throws
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout toolbar;

    public ScrimAnimatorListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.toolbar = collapsingToolbarLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer num = (Integer) valueAnimator.getAnimatedValue();
        this.toolbar.setScrimAlpha(num.intValue());
    }
}
