/*
 * On every animation frame, copies the animator's current value onto the alpha of the layout's c_3
 * view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.b layout;

    public AlphaUpdateListener2(com.google.android.material.textfield.b layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast and unboxing need a Float value; any other type throws ClassCastException.
        float alpha = (Float) animation.getAnimatedValue();
        layout.c_3.setAlpha(alpha);
    }
}
