/*
 * Copies each animation frame's value into the progress view's rotationOffset field.
 */
package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

public final class CircularProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;

    public CircularProgressAnimationListener(CircularProgressView circularProgressView) {
        this.view = circularProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails this cast with ClassCastException.
        this.view.rotationOffset = (Float) valueAnimator.getAnimatedValue();
    }
}
