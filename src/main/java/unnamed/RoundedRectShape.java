/*
 * Shape built on BorderedDrawable that, when selected, draws a rounded border around its bounds
 * using the inherited transform matrix, border paint and scale. boundPoints is read as a flat
 * array of x,y pairs: indices 0-1 and 4-5 give the opposite corners of the border rectangle and
 * 8-9 the pivot for scaling. The constructor sets up a fill paint and a corner size in pixels
 * converted from 10 dp; clone reapplies that size through setMargins. clone gives fresh copies of
 * the paint, the non-empty paths and the buffer and returns an unselected copy.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.Arrays;

public final class RoundedRectShape extends BorderedDrawable {
    public static final String LABEL = StringDecoder.decode("", "");
    public Paint fillPaint;
    public StrokedPath startPath = new StrokedPath();
    public StrokedPath endPath = new StrokedPath();
    public ShapeBuffer shapeBuffer;
    public final int cornerRadiusPx;

    public RoundedRectShape() {
        new Canvas();
        // Flags 2|1 are Paint.FILTER_BITMAP_FLAG and Paint.ANTI_ALIAS_FLAG.
        Paint paint1 = new Paint(2 | 1);
        this.fillPaint = paint1;
        paint1.setColor(-13329665);
        this.fillPaint.setStyle(Paint.Style.FILL);
        new Paint(2 | 1).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        new Paint(2 | 1).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        DensityUtil.dpToPx(context, 30 / 100.0F * 25.0F + 0.5F);
        // Converted once at construction; clone passes it to setMargins as both arguments.
        this.cornerRadiusPx = DensityUtil.dpToPx(context, 10.0f);
    }

    @Override // unnamed.BorderedDrawable
    public final void recycle() {
        synchronized (RoundedRectShape.class) {
            return;
        }
    }

    @Override // unnamed.MaskableDrawable
    public final void drawItem(Canvas canvas, float f, float f2, float f3) {
    }

    @Override // unnamed.BorderedDrawable
    public final void drawContent(Canvas canvas) {
        // save and restore bracket the matrix and draw-filter changes so they do not carry over to
        // later drawing on the same canvas.
        canvas.save();
        Matrix matrix = new Matrix(this.transformMatrix);
        float[] points = this.boundPoints;
        matrix.preScale(1.0F, 1.0F, points[8], points[9]);
        canvas.setDrawFilter(drawFilter);
        DrawDefaults defaults = DrawDefaults.DEFAULT;
        canvas.concat(matrix);
        this.fillPaint.setAlpha(255);
        canvas.restore();
    }

    @Override // unnamed.BorderedDrawable
    public final void drawBorder(Canvas canvas) {
        // Only a selected shape draws a border; clones start unselected, so a copy shows no border
        // until it is selected.
        if (this.selected) {
            canvas.save();
            canvas.concat(this.transformMatrix);
            canvas.setDrawFilter(drawFilter);
            Paint paint = this.borderPaint;
            // Stroke width is divided by scale before the canvas is transformed; e.g. borderWidth
            // 4 at scale 2 gives a stroke of 2 in transformed coordinates.
            paint.setStrokeWidth((float) (this.borderWidth / this.scale));
            float[] points = this.boundPoints;
            RectF rectF = new RectF(points[0], points[1], points[4], points[5]);
            // The corner radius is offset divided by scale in the same way and is used for both x
            // and y radii.
            float f = (float) (this.offset / this.scale);
            canvas.drawRoundRect(rectF, f, f, paint);
            canvas.restore();
        }
    }

    @Override // unnamed.MaskableDrawable
    public final String getLabel() {
        return LABEL;
    }

    @Override
    public final RoundedRectShape clone() {
        try {
            // The paint, the two paths and the buffer get new objects below so the clone does not
            // hold this shape's instances; an empty path keeps whatever super.clone returned.
            RoundedRectShape copy = (RoundedRectShape) super.clone();
            copy.fillPaint = new Paint(this.fillPaint);
            if (!this.startPath.isEmpty()) {
                copy.startPath = new StrokedPath(this.startPath);
            }
            if (!this.endPath.isEmpty()) {
                copy.endPath = new StrokedPath(this.endPath);
            }
            ShapeBuffer buffer = this.shapeBuffer;
            if (buffer != null) {
                copy.shapeBuffer = buffer.clone();
            }
            copy.selected = false;
            // Copies exactly 10 floats; if initialPoints is shorter, Arrays.copyOf pads the rest
            // with zeros.
            copy.initialPoints = Arrays.copyOf(this.initialPoints, 10);
            int i = this.cornerRadiusPx;
            copy.setMargins(i, i);
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
