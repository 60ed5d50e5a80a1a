/*
 * Holds nine parts given to the constructor in final fields, plus a mutable finished flag that
 * starts false. The no-argument constructor sets all nine parts to null. It is a SegmentFactory,
 * so create receives a drawable, a composition and a layer.
 */
package unnamed;

import android.graphics.PointF;

public final class PathKeyframes implements SegmentFactory {
    /**
     * Initialized to false here and not changed elsewhere in this class.
     */
    public boolean finished;
    public final FeedbackLauncher keyframes;
    public final AnimatableValue<PointF, PointF> pathKeyframes;
    public final PairListProvider interpolator;
    public final ListWrapper xKeyframes;
    public final ListIteratorFactory yKeyframes;
    public final ListWrapper rotationKeyframes;
    public final ListWrapper scaleKeyframes;
    public final ListWrapper alphaKeyframes;
    public final ListWrapper durationKeyframes;

    @Override // unnamed.SegmentFactory
    public final Segment create(LottieDrawable lottieDrawable, LottieComposition lottieComposition, ContentLayer contentLayer) {
        return null;
    }

    public PathKeyframes() {
        // Passes null for all nine parts.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument in the field of the same position without checks, so any of them may be
     * null.
     */
    public PathKeyframes(FeedbackLauncher feedbackLauncher, AnimatableValue<PointF, PointF> animatableValue, PairListProvider pairListProvider, ListWrapper listWrapper, ListIteratorFactory listIteratorFactory, ListWrapper listWrapper2, ListWrapper listWrapper3, ListWrapper listWrapper4, ListWrapper listWrapper5) {
        this.finished = false;
        this.keyframes = feedbackLauncher;
        this.pathKeyframes = animatableValue;
        this.interpolator = pairListProvider;
        this.xKeyframes = listWrapper;
        this.yKeyframes = listIteratorFactory;
        this.rotationKeyframes = listWrapper2;
        this.scaleKeyframes = listWrapper3;
        this.alphaKeyframes = listWrapper4;
        this.durationKeyframes = listWrapper5;
    }
}
