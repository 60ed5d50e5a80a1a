package unnamed;

import android.animation.TimeInterpolator;

/**
 * One keyframe of an animated value: the value at its start and at its end, the part of the
 * animation (0..1) it covers, and how it eases (one interpolator, or one per axis). A keyframe
 * without interpolators holds its start value.
 */
public class KeyframeData<T> {
    public final T startValue;
    public T endValue;
    public final float startProgress;
    public float endProgress;
    public final TimeInterpolator interpolator;
    public final TimeInterpolator xInterpolator;
    public final TimeInterpolator yInterpolator;

    public KeyframeData(T startValue, T endValue, float startProgress, float endProgress,
            TimeInterpolator interpolator, TimeInterpolator xInterpolator, TimeInterpolator yInterpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
    }

    /** A keyframe that holds value over the whole animation. */
    public KeyframeData(T value) {
        this(value, value, 0f, 1f, null, null, null);
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /** isStatic() under its short name. */
    public final boolean c() {
        return isStatic();
    }
}
