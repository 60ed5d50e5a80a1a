/*
 * Forwards each animation frame's value to a target, so the target tracks the animator.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {

    public final ValueAnimatorTarget target;

    public AnimatorValueListener(ValueAnimatorTarget valueAnimatorTarget) {
        this.target = valueAnimatorTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ValueAnimatorTarget valueAnimatorTarget = this.target;
        // Throws NullPointerException on the first frame if the target is null.
        valueAnimatorTarget.getClass();
        // The animated value is cast to Float, so an animator producing other types fails here
        // with ClassCastException.
        valueAnimatorTarget.setValue((Float) valueAnimator.getAnimatedValue());
    }
}
