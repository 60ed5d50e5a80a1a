/*
 * Computes the integer value of a keyframe at a progress fraction. An installed interpolator gets
 * the first chance to produce it; otherwise, or when the interpolator returns null, the start and
 * end values go to lerpInt.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeBase {

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeData keyframeData, float f) {
        return Integer.valueOf(evaluateInteger(keyframeData, f));
    }

    public final int evaluateInteger(KeyframeData<Integer> keyframeData, float f) {
        Interpolator2 interpolator2;
        Integer startValue = (Integer) keyframeData.startValue;
        if (startValue != null && keyframeData.endValue != null) {
            // The interpolator is used only when it is set and the keyframe has a startFraction.
            if (this.interpolator != null && keyframeData.startFraction != null) {
                float floatValue = keyframeData.startFraction.floatValue();
                Integer endValue = (Integer) keyframeData.endValue;
                float startProgress = getStartProgress();
                float endProgress = this.endProgress;
                interpolator2 = this.interpolator;
                Object key = keyframeData.interpolatorKey;
                Integer value = (Integer) interpolator2.interpolate(key, floatValue, startValue, endValue, f, startProgress, endProgress);
                if (value != null) {
                    return value.intValue();
                }
            }
            // The fraction is clamped to 0..1 before lerpInt, so f = 1.5 is passed as 1 and f =
            // -0.2 as 0.
            return LazyFactory.lerpInt(GeometryUtils.clamp(f, 0.0f, 1.0f), startValue.intValue(), ((Integer) keyframeData.endValue).intValue());
        }
        // Both start and end values are required, so a keyframe missing either one fails here
        // instead of producing a value.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
