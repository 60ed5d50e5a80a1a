/*
 * Draws a stroked shape from stroke data. The constructor converts the cap and join enums to Paint
 * values, hands the stroke geometry to the base, and registers an animated color with the layer,
 * with itself as listener. Each draw evaluates that color at the current progress and applies a
 * color filter when one is set. addValueCallback lets callers override the color animation's
 * callback or install a filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseContent {
	public final String shapeName;
	public final IntegerKeyframeAnimation colorAnimation;
	public final ContentLayer layer;
	public final boolean hidden;
	public ValueAnimation colorFilterAnimation;

	public StrokeContent(final LottieDrawable lottieDrawable, final ContentLayer layer, final ShapeStrokeData shapeStrokeData) {
		// Cap and join are chosen by the ordinal of the stroke's enum values
		final int capOrdinal = shapeStrokeData.cap.ordinal();
		// Cap ordinal 0 gives BUTT, 1 gives ROUND, and anything else gives SQUARE. Join ordinal 0
		// gives MITER, 1 gives ROUND, 2 gives BEVEL, and anything else passes null to the base.
		final Paint.Cap cap = capOrdinal != 0 ? capOrdinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
		final int joinOrdinal = shapeStrokeData.join.ordinal();
		final Paint.Join join = joinOrdinal != 0 ? joinOrdinal != 1 ? joinOrdinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
				: Paint.Join.MITER;
		super(lottieDrawable, layer, cap, join, shapeStrokeData.miterLimit, shapeStrokeData.opacity, shapeStrokeData.width, shapeStrokeData.dashPattern, shapeStrokeData.dashOffset);
		this.layer = layer;
		this.shapeName = shapeStrokeData.shapeName;
		this.hidden = shapeStrokeData.hidden;
		(this.colorAnimation = (IntegerKeyframeAnimation) shapeStrokeData.color.createAnimation()).addUpdateListener(this);
		layer.addAnimation(this.colorAnimation);
	}

	@Override
	public final void addValueCallback(final ColorFilter colorFilter, final Interpolator2 interpolator2) {
		super.addValueCallback(colorFilter, interpolator2);
		final PointF point = LottieProperty.POINT;
		// Property key for the stroke color
		final Integer strokeColor = 2;
		// == compares references, and a boxed 2 is the cached Integer instance. Only a key that is
		// that same Integer object selects the color path.
		if ((Object) colorFilter == strokeColor) {
			this.colorAnimation.setValueCallback(interpolator2);
		} else if (colorFilter == LottieProperty.COLOR_FILTER) {
			// Any earlier filter animation is detached from the layer before the new one replaces
			// it.
			if (this.colorFilterAnimation != null) {
				this.layer.removeAnimation(this.colorFilterAnimation);
			}
			this.colorFilterAnimation = new ValueAnimation<>(interpolator2, null);
			this.colorFilterAnimation.addUpdateListener(this);
			this.layer.addAnimation(this.colorAnimation);
		}
	}

	@Override
	public final String getName() {
		return this.shapeName;
	}

	@Override
	public final void drawShape(final Canvas canvas, final Matrix matrix, final int alpha, final ShadowStyle shadowStyle) {
		// A hidden stroke returns before touching the paint, so nothing is drawn.
		if (this.hidden) {
			return;
		}
		// The color is computed on every draw from the current keyframe and the interpolated
		// progress; it is not cached.
		final int intValue = this.colorAnimation.evaluateInteger(this.colorAnimation.keyframes.getCurrentKeyframe(), this.colorAnimation.getInterpolatedProgress());
		this.paint.setColor(intValue);
		// Without a filter animation, the paint's existing color filter is left as it is.
		if (this.colorFilterAnimation != null) {
			this.paint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
		}
		super.drawShape(canvas, matrix, alpha, shadowStyle);
	}
}
