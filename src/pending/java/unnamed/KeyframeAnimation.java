/*
 * Turns an animation progress value into a value of type A by finding the keyframe that covers it
 * and interpolating within that keyframe. The constructor picks a KeyframeSource by list size: no
 * keyframes, one, or many. setProgress clamps progress to the keyframes' range, moves the source
 * to the covering keyframe, and notifies listeners when the value may have changed. getValue then
 * derives linear progress within that keyframe, applies the keyframe's interpolators, and calls
 * computeValue or computeSplitValue, caching the result while keyframe and progress stay the same.
 * Subclasses supply computeValue for the type being animated.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    /**
     * Listeners added through addUpdateListener are called in insertion order by notifyListeners.
     */
    public final ArrayList listeners = new ArrayList<>(1);
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    /**
     * Holds the last value computed by getValue, which is returned again while the cache check
     * there passes.
     */
    public A cachedValue = null;

    /**
     * -1 means not yet read. setProgress and getEndProgress fill these from the keyframes on first
     * use and keep them afterwards.
     */
    public float startProgress = -1.0f;
    public float endProgress = -1.0f;
    /**
     * While this is set, getValue recomputes on every call instead of returning cachedValue.
     */
    public Interpolator2 valueCallback;
    public final KeyframeSource<K> keyframes;

    public KeyframeAnimation(List<? extends KeyframeData<K>> list) {
        KeyframeSource<K> keyframeSource;
        // An empty list gives EmptyKeyframes, so setProgress does nothing, while getValue throws
        // IllegalStateException because it asks for the current keyframe.
        if (list.isEmpty()) {
            keyframeSource = new EmptyKeyframes<>();
        } else if (list.size() == 1) {
            keyframeSource = new SingleKeyframes<>(list);
        } else {
            keyframeSource = new ListKeyframes<>(list);
        }
        this.keyframes = keyframeSource;
    }

    public final void addUpdateListener(UpdateListener updateListener) {
        this.listeners.add(updateListener);
    }

    public abstract A computeValue(KeyframeData<K> keyframeData, float progress);

    /**
     * Reached from getValue only when the current keyframe has both an x and a y interpolator;
     * subclasses that animate such keyframes override it.
     */
    public A computeSplitValue(KeyframeData<K> keyframeData, float progress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * A subclass returns true here to force getValue to recompute even when progress is unchanged.
     */
    public boolean isCacheInvalid() {
        return false;
    }

    @SuppressLint("Range")
    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframes.getEndProgress();
        }
        return this.endProgress;
    }

    public final float getInterpolatedProgress() {
        KeyframeData<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
        // Returns 0 when there is no current keyframe, the keyframe is static, or it has no
        // interpolator. Otherwise, the keyframe's interpolator is applied to the linear progress.
        if (currentKeyframe != null && !currentKeyframe.isStatic()) {
            TimeInterpolator interpolator = currentKeyframe.interpolator;
            if (interpolator != null) {
                return interpolator.getInterpolation(getLinearProgress());
            }
        }
        return 0.0f;
    }

    public final float getLinearProgress() {
        // A discrete animation always evaluates at the start of its keyframe.
        if (this.isDiscrete) {
            return 0.0f;
        }
        KeyframeData<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // This is the position within the current keyframe's span. For example, a keyframe from
        // 0.3 to 0.6 at progress 0.45 gives 0.15 / 0.3 = 0.5.
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((UpdateListener) this.listeners.get(i)).onUpdate();
        }
    }

    public A getValue() {
        TimeInterpolator yInterpolator;
        float progress = getLinearProgress();
        // isSameProgress also records the keyframe and progress it is asked about. The first call
        // at a new position therefore misses, and the next call at the same position returns the
        // cached value.
        if (this.valueCallback == null && this.keyframes.isSameProgress(progress) && !isCacheInvalid()) {
            return this.cachedValue;
        }
        KeyframeData<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
        TimeInterpolator xInterpolator = currentKeyframe.xInterpolator;
        // When both axis interpolators are present, each is applied to the linear progress
        // separately. Otherwise, the single interpolated progress is used.
        if (xInterpolator == null || (yInterpolator = currentKeyframe.yInterpolator) == null) {
            this.cachedValue = computeValue(currentKeyframe, getInterpolatedProgress());
        } else {
            this.cachedValue = computeSplitValue(currentKeyframe, progress, xInterpolator.getInterpolation(progress), yInterpolator.getInterpolation(progress));
        }
        return this.cachedValue;
    }

    public void setProgress(float value) {
        // Without keyframes there is nothing to move, so the current progress stays as it was.
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (this.startProgress == -1.0f) {
            this.startProgress = this.keyframes.getStartProgress();
        }
        // Clamps to the keyframes' range; for example, keyframes spanning 0.2 to 0.8 turn 0.9 into
        // 0.8 and 0.1 into 0.2.
        if (value < this.startProgress) {
            if (this.startProgress == -1.0f) {
                this.startProgress = this.keyframes.getStartProgress();
            }
            value = this.startProgress;
        } else if (value > getEndProgress()) {
            value = getEndProgress();
        }
        // An unchanged progress skips both the keyframe lookup and the listener calls.
        if (value == this.progress) {
            return;
        }
        this.progress = value;
        // Listeners fire only when advanceTo reports that the value may differ: either a new
        // keyframe was chosen, or a non-static keyframe still covers the progress.
        if (this.keyframes.advanceTo(value)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(Interpolator2 callback) {
        Interpolator2 previous = this.valueCallback;
        if (previous != null) {
            previous.getClass();
        }
        this.valueCallback = callback;
    }

    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * This is used when no keyframes were given. Its range is 0 to 1, and advanceTo always reports
     * no change.
     */
    public static final class EmptyKeyframes<T> implements KeyframeSource<T> {
        @Override
        public final float getEndProgress() {
            return 1.0f;
        }

        @Override
        public final float getStartProgress() {
            return 0.0f;
        }

        @Override
        public final KeyframeData<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final boolean isSameProgress(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean advanceTo(float progress) {
            return false;
        }
    }

    /**
     * Keeps the keyframe that covers the current progress and rescans only when progress leaves
     * it.
     */
    public static final class ListKeyframes<T> implements KeyframeSource<T> {
        public final List<? extends KeyframeData<T>> keyframes;
        public KeyframeData<T> lastKeyframe = null;
        public float lastProgress = -1.0f;
        public KeyframeData<T> currentKeyframe;

        public ListKeyframes(List<? extends KeyframeData<T>> list) {
            this.keyframes = list;
            // This runs while currentKeyframe is still null, so the scan skips no candidate.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        @Override
        public final float getEndProgress() {
            List<? extends KeyframeData<T>> list = this.keyframes;
            return list.get(list.size() - 1).getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        @Override
        public final KeyframeData<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        public final KeyframeData<T> findKeyframe(float progress) {
            List<? extends KeyframeData<T>> list = this.keyframes;
            KeyframeData<T> lastKeyframe = list.get(list.size() - 1);
            // Any progress at or past the last keyframe's start picks the last keyframe, and
            // progress matching no middle keyframe falls back to the first. With spans 0 to 0.3,
            // 0.3 to 0.6 and 0.6 to 1, progress 0.45 picks the middle one, 0.7 the last, and 0.1
            // the first.
            if (progress >= lastKeyframe.getStartProgress()) {
                return lastKeyframe;
            }
            for (int size = list.size() - 2; size >= 1; size--) {
                KeyframeData<T> candidate = list.get(size);
                // The current keyframe is skipped because advanceTo searches only after progress
                // has left it. Middle keyframes match on a half-open range that includes the start
                // and excludes the end.
                if (this.currentKeyframe != candidate && progress >= candidate.getStartProgress() && progress < candidate.getEndProgress()) {
                    return candidate;
                }
            }
            return list.get(0);
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isSameProgress(float progress) {
            KeyframeData<T> previousKeyframe = this.lastKeyframe;
            KeyframeData<T> current = this.currentKeyframe;
            // Returns true only when both the keyframe and the progress match the previous call;
            // otherwise both are stored for the next comparison.
            if (previousKeyframe == current && this.lastProgress == progress) {
                return true;
            }
            this.lastKeyframe = current;
            this.lastProgress = progress;
            return false;
        }

        @Override
        public final boolean advanceTo(float progress) {
            KeyframeData<T> current = this.currentKeyframe;
            // Staying inside the current keyframe changes the value only if that keyframe is not
            // static.
            if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
                return !this.currentKeyframe.isStatic();
            }
            this.currentKeyframe = findKeyframe(progress);
            return true;
        }
    }

    /**
     * This is the single-keyframe case. The keyframe never changes, so advanceTo depends only on
     * whether it is static, and isSameProgress compares progress alone.
     */
    public static final class SingleKeyframes<T> implements KeyframeSource<T> {
        public final KeyframeData<T> keyframe;
        public float lastProgress = -1.0f;

        public SingleKeyframes(List<? extends KeyframeData<T>> list) {
            this.keyframe = list.get(0);
        }

        @Override
        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public final KeyframeData<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isSameProgress(float progress) {
            if (this.lastProgress == progress) {
                return true;
            }
            this.lastProgress = progress;
            return false;
        }

        @Override
        public final boolean advanceTo(float progress) {
            return !this.keyframe.isStatic();
        }
    }

    public interface KeyframeSource<T> {
        boolean isSameProgress(float progress);

        KeyframeData<T> getCurrentKeyframe();

        boolean advanceTo(float progress);

        float getEndProgress();

        float getStartProgress();

        boolean isEmpty();
    }
}
