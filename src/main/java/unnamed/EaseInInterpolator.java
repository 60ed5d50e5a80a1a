package unnamed;

import android.view.animation.Interpolator;

/** Quadratic ease-in: starts slow, ends fast. */
public final class EaseInInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
