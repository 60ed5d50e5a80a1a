/*
 * Draws either a styled text block or a bitmap onto a canvas. For text, effectLayout carries the
 * outline or first shadow, and textLayout is drawn over it in the text color. The shared textPaint
 * is restyled for each pass and its shadow is cleared afterwards. Effect sizes come from screen
 * density; position, colors and padding come from the public fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextOutlineRenderer {

    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    /**
     * Outline width, shadow radius and shadow offset share one density-based value set in the
     * constructor.
     */
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;
    public StaticLayout textLayout;
    public StaticLayout effectLayout;
    public Bitmap bitmap;
    public Rect bitmapRect;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float lineFraction;
    public int lineMode;
    public int lineAlign;
    public float horizontalFraction;
    public int horizontalAlign;
    public float widthFraction;
    public float heightFraction;
    public int textColor;
    public int regionColor;
    public int backgroundColor;
    public int effectColor;
    public int effectType;
    public float baseTextSize;
    public float scaledTextSize;
    public float bottomPadding;
    public int regionLeft;
    public int regionTop;
    public int regionRight;
    public int regionBottom;
    /**
     * Canvas translation applied before drawing the text block and its background.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Extra width added on both sides of the background rectangle beyond the text layout.
     */
    public int horizontalPadding;

    public TextOutlineRenderer(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.lineSpacingExtra = typedArray.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = typedArray.getFloat(1, 1.0f);
        typedArray.recycle();
        // Two dp in pixels, rounded: at 480 dpi it is 480*2/160 = 6, and at 420 dpi 5.25 rounds to
        // 5.
        float round = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.outlineWidth = round;
        this.shadowRadius = round;
        this.shadowOffset = round;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        this.textPaint = textPaint;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        this.bitmapPaint = paint2;
    }

    /**
     * With isText, nothing is drawn unless both layouts are set; otherwise the whole bitmap is
     * drawn scaled into bitmapRect.
     */
    public final void draw(Canvas canvas, boolean isText) {
        if (isText) {
            StaticLayout staticLayout = this.textLayout;
            StaticLayout staticLayout2 = this.effectLayout;
            if (staticLayout != null && staticLayout2 != null) {
                boolean raised = true;
                // Saving first lets restoreToCount undo the translation, so later drawing on the
                // canvas is not offset.
                int save = canvas.save();
                canvas.translate(this.offsetX, this.offsetY);
                if (Color.alpha(this.backgroundColor) > 0) {
                    Paint paint = this.backgroundPaint;
                    paint.setColor(this.backgroundColor);
                    canvas.drawRect(-this.horizontalPadding, 0.0f, staticLayout.getWidth() + this.horizontalPadding, staticLayout.getHeight(), paint);
                }
                // 1: outline, 2: drop shadow, 3 and 4: two opposite shadows
                int type = this.effectType;
                if (type == 1) {
                    this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                    this.textPaint.setStrokeWidth(this.outlineWidth);
                    this.textPaint.setColor(this.effectColor);
                    // The stroked effect layout is drawn first so the filled text on top covers
                    // its inner half, leaving a rim in effectColor.
                    this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    staticLayout2.draw(canvas);
                } else {
                    float radius = this.shadowRadius;
                    // For a drop shadow nothing is drawn here; the shadow stays on the paint and
                    // is cast by the main text pass below.
                    if (type == 2) {
                        this.textPaint.setShadowLayer(radius, this.shadowOffset, this.shadowOffset, this.effectColor);
                    } else if (type == 3 || type == 4) {
                        if (type != 3) {
                            raised = false;
                        }
                        // -1 is opaque white: type 3 puts white up-left on the effect pass and
                        // effectColor down-right on the main pass, and type 4 swaps them.
                        int firstShadowColor = raised ? -1 : this.effectColor;
                        int secondShadowColor = raised ? this.effectColor : -1;
                        // With radius 6, both shadows are offset by 3 px: the first by -3,-3 and
                        // the second by 3,3.
                        float halfRadius = radius / 2.0f;
                        this.textPaint.setColor(this.textColor);
                        this.textPaint.setStyle(Paint.Style.FILL);
                        this.textPaint.setShadowLayer(radius, -halfRadius, -halfRadius, firstShadowColor);
                        staticLayout2.draw(canvas);
                        this.textPaint.setShadowLayer(radius, halfRadius, halfRadius, secondShadowColor);
                    }
                }
                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                staticLayout.draw(canvas);
                // Clears the shadow so the next draw starts without one; color and style are set
                // anew each time.
                this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(save);
            }
        } else {
            canvas.drawBitmap(this.bitmap, (Rect) null, this.bitmapRect, this.bitmapPaint);
        }
    }
}
