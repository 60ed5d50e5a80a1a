package unnamed;

import android.view.animation.Interpolator;

/** Quadratic ease-out: starts fast, ends slow. */
public final class EaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1.0F - input;
        return 1.0F - rest * rest;
    }
}
