/*
 * Draws the outline of a circle centered in the view as a preview of the eraser size. Its diameter
 * follows the width passed to setEraserWidth.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtil;
import unnamed.ExceptionUtils;
import unnamed.Preconditions;
import unnamed.StringDecoder;

public final class EraserPreviewStroke extends View {

    public final Paint paint;
    public float eraserWidth;

    /**
     * The outline is a 2 dp stroke whose color is parsed by Color.parseColor from a decoded
     * string.
     */
    public EraserPreviewStroke(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ExceptionUtils.checkContext("", "", context, "", "");

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        Paint paint = this.paint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(DensityUtil.dpToPx(context, 2.0F));
        paint = this.paint;
        Preconditions.checkNotNull(paint);
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, "canvas");
        final float centerX = (float) this.getWidth() / 2.0F;
        float centerY = (float) this.getHeight() / 2.0F;
        // The width is a diameter, so 40 px gives a radius of 20 px. The 2 dp stroke straddles
        // that circle and reaches 1 dp beyond it.
        final float radius = (float) (eraserWidth / (float) 2);
        final Paint paint = this.paint;
        Preconditions.checkNotNull(paint);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * The spec sizes are used directly, so the view takes the size its parent offers; a circle
     * larger than that is clipped.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Takes the diameter in pixels and redraws with it.
     */
    public final void setEraserWidth(final float width) {
        eraserWidth = width;
        invalidate();
    }

}
