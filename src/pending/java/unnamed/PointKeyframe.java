/*
 * Produces the Point2 for one keyframe segment at a given progress. With an interpolator set, it
 * passes the frame bounds and both end values to that interpolator. Without one, it keeps the
 * start value and switches to the end value only at progress exactly 1.
 */
package unnamed;

import java.util.List;

public final class PointKeyframe extends KeyframeBase {
    public PointKeyframe(List list) {
        super(list);
    }

    @Override // unnamed.KeyframeBase
    public final Object getValue(KeyframeData keyframe, float f) {
        Interpolator2 interpolator = this.interpolator;
        Point2 value = (Point2) keyframe.startValue;
        if (interpolator != null) {
            Point2 endValue = (Point2) keyframe.endValue;
            Float endFrame = keyframe.endFrame;
            // A missing end frame becomes Float.MAX_VALUE and a missing end value falls back to
            // the start value, so open-ended segments still get bounds.
            value = (Point2) interpolator.evaluate(keyframe.startFrame, endFrame == null ? Float.MAX_VALUE : endFrame.floatValue(), value, endValue == null ? value : endValue, f, getInterpolatedProgress(), this.progress);
        } else {
            // Exact comparison: a progress of 0.999 still returns the start value.
            if (f == 1.0f) {
                Object endValue = keyframe.endValue;
                if (endValue != null) {
                    return (Point2) endValue;
                }
            }
        }
        return value;
    }
}
