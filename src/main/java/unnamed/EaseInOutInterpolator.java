package unnamed;

import android.view.animation.Interpolator;

/** Quadratic ease-in for the first half, ease-out for the second. */
public final class EaseInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5F) {
            return 2.0F * input * input;
        }
        float rest = 1.0F - input;
        return 1.0F - 2.0F * rest * rest;
    }
}
