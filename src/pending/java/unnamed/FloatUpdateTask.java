/*
 * Moves the animator's maximum frame to a 0-to-1 progress point, waiting until the drawable has a
 * composition. Without one, a new copy of this task is queued on the owner's lazyCompositionTasks;
 * with one, targetValue is mapped between the start and end frames and the current minimum frame
 * is kept.
 */
package unnamed;

public final class FloatUpdateTask implements LottieDrawable.LazyCompositionTask {
    public final float targetValue;
    public final LottieDrawable owner;

    public FloatUpdateTask(LottieDrawable owner, float targetValue) {
        this.owner = owner;
        this.targetValue = targetValue;
    }

    @Override
    public final void run() {
        float progress;
        if (this.owner.composition == null) {
            this.owner.lazyCompositionTasks.add(new FloatUpdateTask(this.owner, this.targetValue));
            return;
        }
        LottieDrawable lottieDrawable = this.owner;
        LottieComposition lottieComposition = lottieDrawable.composition;
        // Linear interpolation, e.g. start 0, end 120 and targetValue 0.5 give frame 60.
        progress = MiscUtils.lerp(lottieComposition.startFrame, lottieComposition.endFrame, this.targetValue);
        LottieValueAnimator animator = lottieDrawable.animator;
        animator.setMinAndMaxFrames(animator.minFrame, progress);
    }
}
