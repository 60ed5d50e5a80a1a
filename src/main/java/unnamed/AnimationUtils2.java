/*
 * Shared interpolator singletons plus float and int interpolation helpers for animations.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationUtils2 {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final EaseInInterpolator fastOutSlowInInterpolator = new EaseInInterpolator();
    public static final EaseOutInterpolator fastOutLinearInInterpolator = new EaseOutInterpolator();
    public static final EaseInOutInterpolator linearOutSlowInInterpolator = new EaseInOutInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return PathUtils.interpolate(endValue, startValue, fraction, startValue);
    }

    /**
     * Returns startValue before startFraction and endValue after endFraction. In between, fraction
     * is remapped onto 0..1 before lerp; e.g. range 0.2..0.6 with fraction 0.4 gives (0.4 - 0.2) /
     * 0.4 = 0.5.
     */
    public static float lerpClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        return fraction > endFraction ? endValue : lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(float fraction, int startValue, int endValue) {
        // Rounds the scaled difference before adding the start; e.g. fraction 0.25 from 0 to 10
        // gives Math.round(2.5) = 3.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
