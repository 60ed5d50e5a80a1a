/*
 * Builds and caches an Android Path for an animated rounded rectangle from three keyframe
 * animations: position as the center, size, and corner radius. The constructor registers the
 * animations with the layer and subscribes to their updates. Any update clears pathDirty and
 * invalidates the drawable, so the next getPath call rebuilds the path. setContents collects
 * simultaneous merge paths and takes a fallback corner radius from a preceding TrimPath. getPath
 * draws the outline clockwise on screen from the right edge, with a 90-degree arc at each corner.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements KeyframeAnimation.UpdateListener, DrawingContent, KeyPathElement {
    public final KeyframeAnimation<?, PointF> positionAnimation;
    public final boolean hidden;
    public final KeyframeAnimation<?, PointF> sizeAnimation;
    public final FloatKeyframeAnimation cornerRadiusModifier;
    public KeyframeAnimation<Float, Float> cornerRadiusAnimation = null;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final PathContentCollector contents = new PathContentCollector(3);
    public final String name;

    public final LottieDrawable lottieDrawable;
    /**
     * True while path holds a built outline, which getPath then returns as is; onUpdate sets it
     * false to force a rebuild.
     */
    public boolean pathDirty;

    public RoundedRectangleContent(LottieDrawable lottieDrawable, ContentLayer layer, RoundedRectangleData shape) {
        this.name = shape.name;
        this.hidden = shape.hidden;
        this.lottieDrawable = lottieDrawable;
        KeyframeAnimation<?, PointF> createAnimation = shape.position.createAnimation();
        this.positionAnimation = createAnimation;
        KeyframeAnimation<?, PointF> createAnimation2 = shape.size.createAnimation();
        this.sizeAnimation = createAnimation2;
        FloatKeyframeAnimation createAnimation3 = shape.cornerRadius.createAnimation();
        this.cornerRadiusModifier = createAnimation3;
        layer.addAnimation(createAnimation);
        layer.addAnimation(createAnimation2);
        layer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    @Override
    public final void onUpdate() {
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only MergePaths in SIMULTANEOUSLY mode are kept. If several TrimPaths precede this
        // shape, the last one's roundedCorners wins.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if ((content instanceof MergePaths) && ((MergePaths) content).mode == PathShape.MergeMode.SIMULTANEOUSLY) {
                MergePaths mergePaths = (MergePaths) content;
                ((ArrayList) this.contents.items).add(mergePaths);
                mergePaths.addListener(this);
            } else if (content instanceof TrimPath) {
                this.cornerRadiusAnimation = ((TrimPath) content).roundedCorners;
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, Interpolator2 interpolator) {
        // The property is matched by reference against the LottieProperty constants; any other
        // property is ignored.
        if (colorFilter == LottieProperty.SIZE) {
            this.sizeAnimation.setValueCallback(interpolator);
        } else if (colorFilter == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(interpolator);
        } else if (colorFilter == LottieProperty.CORNER_RADIUS) {
            this.cornerRadiusModifier.setValueCallback(interpolator);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        GeometryUtils.collectMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        float f;
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, still marked as built so later calls skip the work.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF pointFValue = (PointF) this.sizeAnimation.getValue();
        float f2 = pointFValue.x / 2.0f;
        float f3 = pointFValue.y / 2.0f;
        FloatKeyframeAnimation floatKeyframeAnimation = this.cornerRadiusModifier;
        if (floatKeyframeAnimation == null) {
            f = 0.0f;
        } else {
            f = floatKeyframeAnimation.getFloatValue();
        }
        // When cornerRadiusModifier gives a zero radius, the TrimPath radius is used instead,
        // capped at half the shorter side.
        if (f == 0.0f) {
            KeyframeAnimation<Float, Float> keyframeAnimation = this.cornerRadiusAnimation;
            if (keyframeAnimation != null) {
                f = Math.min(keyframeAnimation.getValue().floatValue(), Math.min(f2, f3));
            }
        }
        // The radius may not exceed half the shorter side, or adjacent arcs would overlap. For
        // example, size 100 by 60 with radius 40 gives half sizes 50 and 30, so the radius becomes
        // 30.
        float fMin = Math.min(f2, f3);
        if (f > fMin) {
            f = fMin;
        }
        PointF pointFValue2 = (PointF) this.positionAnimation.getValue();
        // Example with center (0, 0), size 100 by 60 and radius 10: the path starts at (50, -20)
        // and runs down the right edge to (50, 20).
        this.path.moveTo(pointFValue2.x + f2, (pointFValue2.y - f3) + f);
        this.path.lineTo(pointFValue2.x + f2, (pointFValue2.y + f3) - f);
        if (f > 0.0f) {
            RectF rectF = this.rect;
            float f4 = pointFValue2.x + f2;
            float f5 = f * 2.0f;
            float f6 = pointFValue2.y + f3;
            // Bottom-right corner. In the example this is the 20-by-20 box from (30, 10) to (50,
            // 30), swept from 0 to 90 degrees and ending at (40, 30).
            rectF.set(f4 - f5, f6 - f5, f4, f6);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        // The path then runs left along the bottom edge. The bottom-left, top-left and top-right
        // corners follow the same pattern, starting at 90, 180 and 270 degrees.
        this.path.lineTo((pointFValue2.x - f2) + f, pointFValue2.y + f3);
        if (f > 0.0f) {
            RectF rectF2 = this.rect;
            float f8 = pointFValue2.x - f2;
            float f9 = pointFValue2.y + f3;
            float f10 = f * 2.0f;
            rectF2.set(f8, f9 - f10, f10 + f8, f9);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointFValue2.x - f2, (pointFValue2.y - f3) + f);
        if (f > 0.0f) {
            RectF rectF3 = this.rect;
            float f12 = pointFValue2.x - f2;
            float f13 = pointFValue2.y - f3;
            float f14 = f * 2.0f;
            rectF3.set(f12, f13, f12 + f14, f14 + f13);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointFValue2.x + f2) - f, pointFValue2.y - f3);
        if (f > 0.0f) {
            RectF rectF4 = this.rect;
            float f16 = pointFValue2.x + f2;
            float f17 = f * 2.0f;
            float f18 = pointFValue2.y - f3;
            rectF4.set(f16 - f17, f18, f16, f17 + f18);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        // close joins the last arc's end, (50, -20) in the example, back to the start. The
        // finished path is then passed to contents.applyTo before it is marked as built.
        this.path.close();
        this.contents.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
