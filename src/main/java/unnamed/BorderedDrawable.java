/*
 * Abstract base for items that draw themselves on a Canvas at a given position and scale. It holds
 * a grey stroke Paint and border width, spacing and offset sized for the screen density from the
 * application context. Subclasses supply drawItem, and saveState adds those sizes and the active
 * flag to the Bundle after the base state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public abstract class BorderedDrawable extends BaseView {
    public final Paint borderPaint;
    public int borderWidth;
    public int spacing;
    public final int offset;
    public boolean showBorder = true;
    /**
     * Clears no paint flags and sets 7 (anti-alias, bitmap filtering and dither) on any Canvas
     * this filter is installed on.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 7);

    public BorderedDrawable() {
        new RectF();
        new PointF();
        new RectF();
        MelvoRioApplication application = MelvoRioApplication.instance;
        this.context = MelvoRioApplication.Companion.getContext();
        // Flags 3 turn on anti-aliasing and bitmap filtering; the stroke colour below is opaque
        // grey 0xFFBBBBBB.
        Paint paint = new Paint(3);
        this.borderPaint = paint;
        paint.setColor(-4473925);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setAntiAlias(true);
        DensityUtil.toPx(this.context, 30.0f);
        // Pixel sizes come from dp through DensityUtil: spacing from 5 dp, border width and offset
        // from 2 dp each.
        this.spacing = DensityUtil.toPx(this.context, 5.0f);
        this.spacing = DensityUtil.toPx(this.context, 5.0f);
        this.borderWidth = DensityUtil.toPx(this.context, 2.0f);
        this.offset = DensityUtil.toPx(this.context, 2.0f);
    }

    public abstract void drawItem(Canvas canvas, float x, float y, float scale);

    @Override
    public BorderedDrawable clone() throws CloneNotSupportedException {
        BorderedDrawable clone = (BorderedDrawable) super.clone();
        new RectF();
        return clone;
    }

    @Override
    public void saveState(int i, Bundle bundle) {
        super.saveState(i, bundle);
        // Keys come from StringCodec; super.saveState writes the base entries first, then these
        // four follow.
        bundle.putInt(StringCodec.decode("", ""), this.borderWidth);
        bundle.putInt(StringCodec.decode("", ""), this.spacing);
        bundle.putInt(StringCodec.decode("", ""), this.offset);
        bundle.putBoolean(StringCodec.decode("", ""), this.active);
    }
}
