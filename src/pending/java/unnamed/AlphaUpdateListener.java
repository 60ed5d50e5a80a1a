/*
 * Animator listener that copies each animated value to delegate.c_3 as its alpha; the animator
 * must produce Float values, since any other type makes the cast throw ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.a_2 delegate;

    public AlphaUpdateListener(com.google.android.material.textfield.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.delegate.c_3.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
