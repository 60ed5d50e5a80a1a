/*
 * Seek bar for values that run both ways from a middle point. It draws a rounded background track,
 * a fill from the center toward the current progress, and a short vertical marker at the center,
 * and then lets SeekBar draw the thumb on top. Colors and the track thickness come from styled
 * attributes with fallbacks, and they are read once in the constructor.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ColorResolver;
import unnamed.SeekBarStyleable;

public class CenterSeekBar2 extends SeekBar {
    public final int backgroundColor;
    public final float cornerRadius;
    public final float markerLength;
    public final Paint markerPaint;
    public final int progressColor;
    public final int thumbColor;
    public final Paint trackPaint;
    public final RectF trackRect;


    public CenterSeekBar2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.trackRect = new RectF();
        this.trackPaint = new Paint();
        this.markerPaint = new Paint();
        this.markerPaint.setStyle(Paint.Style.STROKE);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the marker stroke is two density-independent
        // pixels wide.
        this.markerPaint.setStrokeWidth(TypedValue.applyDimension(1, 2.0F, Resources.getSystem().getDisplayMetrics()));
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, SeekBarStyleable.attrs);

        try {
            // Indices 0 to 3 refer to positions in SeekBarStyleable.attrs. Any attribute left out
            // of the layout falls back to the given color resource or size.
            this.backgroundColor = typedArray.getColor(0, ColorResolver.getColor(context, R.color.f_));
            this.progressColor = typedArray.getColor(2, ColorResolver.getColor(context, R.color.ae));
            this.thumbColor = typedArray.getColor(3, ColorResolver.getColor(context, R.color.ae));
            // The fallback 6.0F is taken as raw pixels, unlike the dp-converted values, and it
            // sets both the track height and half the marker height.
            this.markerLength = typedArray.getDimension(1, 6.0F);
        } finally {
            // Recycling in finally releases the typed array even if a lookup throws.
            typedArray.recycle();
        }

        this.getThumb().setColorFilter(this.thumbColor, PorterDuff.Mode.SRC_ATOP);
        this.cornerRadius = TypedValue.applyDimension(1, 6.0F, Resources.getSystem().getDisplayMetrics());
    }

    // The progress fill grows from the center of the track toward the thumb.
    @Override
    public final synchronized void onDraw(Canvas canvas) {
        int padding;
        // Only one padding value is used, on both ends of the track. Left padding wins, and right
        // padding is used only when the left is zero.
        if (this.getPaddingLeft() != 0) {
            padding = this.getPaddingLeft();
        } else {
            padding = this.getPaddingRight();
        }

        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        int halfHeight = (int) (this.markerLength / 2.0F);
        float top = centerY - halfHeight;
        float right = this.getWidth() - padding;
        float bottom = halfHeight + centerY;
        this.trackRect.set(padding, top, right, bottom);
        this.trackPaint.setColor(this.backgroundColor);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(this.trackRect, radius, radius, this.trackPaint);
        // The comparison uses integer division, so with max 101 the middle is 50. Progress 50
        // takes the equal branch, and 51 fills by 51-50.5 = 0.5 units.
        if (this.getProgress() > this.getMax() / 2) {
            float center = centerX;
            float offset = this.getProgress() - this.getMax() / 2.0F;
            if (this.getLayoutDirection() == 0) {
                // With max 100, progress 75, width 500, padding 20 and thumb offset 10, the fill
                // runs from 250 to 250 + 235*25/50 = 367.5. In right-to-left layouts it is
                // mirrored around the center instead.
                this.trackRect.set(center, top, (this.getWidth() - padding - this.getThumbOffset()) / 2.0F * offset / (this.getMax() / 2.0F) + center, bottom);
            } else {
                this.trackRect.set(center, top, center - (this.getWidth() - padding - this.getThumbOffset()) / 2.0F * offset / (this.getMax() / 2.0F), bottom);
            }

            this.trackPaint.setColor(this.progressColor);
            canvas.drawRect(this.trackRect, this.trackPaint);
        }

        if (this.getProgress() == this.getMax() / 2) {
            // At the exact middle, a zero-size rectangle is drawn, so no fill is visible.
            this.trackRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.trackPaint.setColor(this.progressColor);
            canvas.drawRect(this.trackRect, this.trackPaint);
        }

        if (this.getProgress() < this.getMax() / 2) {
            float center = centerX;
            float offset = this.getProgress() - this.getMax() / 2.0F;
            if (this.getLayoutDirection() == 0) {
                // Here offset is negative, so with progress 25 and the same numbers the fill runs
                // from 132.5 to the center at 250.
                this.trackRect.set((this.getWidth() - padding - this.getThumbOffset()) / 2.0F * offset / (this.getMax() / 2.0F) + center, top, center, bottom);
            } else {
                this.trackRect.set(center - (this.getWidth() - padding - this.getThumbOffset()) / 2.0F * offset / (this.getMax() / 2.0F), top, center, bottom);
            }

            this.trackPaint.setColor(this.progressColor);
            canvas.drawRect(this.trackRect, this.trackPaint);
        }

        this.markerPaint.setColor(this.progressColor);
        float markerX = centerX;
        float markerY = centerY;
        float length = this.markerLength;
        // The marker spans twice markerLength vertically, so it reaches beyond the track above and
        // below.
        canvas.drawLine(markerX, markerY - length, markerX, markerY + length, this.markerPaint);
        // Calling super last paints the thumb over the custom track and marker.
        super.onDraw(canvas);
    }
}
