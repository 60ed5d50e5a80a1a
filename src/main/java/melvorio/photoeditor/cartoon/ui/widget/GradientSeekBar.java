/*
 * Draws a horizontal slider whose track is either a two-colour linear gradient or a
 * caller-supplied bitmap stretched over the track, with a round thumb and an optional bubble
 * showing the value while dragging. onMeasure fixes the geometry that onDraw and onTouchEvent
 * share: the track runs from thumbRadius to width minus thumbRadius at three quarters of the
 * height, and the label sits at one quarter. Progress maps linearly between minValue and maxValue
 * over trackLength, and changes are reported through ProgressListener from both setProgress and
 * touch handling.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.SeekBarStyleable;
import unnamed.StringDecoder;

public class GradientSeekBar extends View
{
    public static final int DEFAULT_COLOR = Color.parseColor(StringDecoder.decode("", ""));

    public int progress;
    /**
     * Bounds for progress; range is derived from them once in the constructor and is not
     * recomputed later.
     */
    public int maxValue, minValue;
    public int startColor, endColor;
    public final boolean showLabel;
    public boolean showThumb = true;
    public final boolean roundCap;
    public final int thumbRadius;
    public final int dotRadius;
    public final int strokeWidth;
    public final int labelHalfHeight;
    public final int labelHalfWidth;
    public final int labelCornerRadius;
    public final int labelColor;
    public final int labelTextSize;
    /**
     * Extra vertical tolerance for touches above the track.
     */
    public final int touchSlop;
    public final int minHeight;
    public final int minWidth;
    /**
     * When set and not recycled, onDraw draws it instead of the gradient track, dot and thumb.
     */
    public Bitmap customBitmap;

    public final Paint bitmapPaint;
    public final Paint trackPaint;
    public final Paint labelBgPaint;
    public final Paint labelTextPaint;
    public final Paint thumbPaint;
    public final Paint dotPaint;

    public final Rect srcRect;
    public final Rect dstRect;

    public final RectF labelRect;

    public LinearGradient gradientShader;

    public int measuredHeight;
    public int measuredWidth;
    /**
     * True while a drag that began inside the touch band is active; it gates the label and is the
     * value onTouchEvent returns.
     */
    public boolean touching;
    /**
     * Pixel span used to map progress to x; it equals the width minus twice thumbRadius.
     */
    public int trackLength;
    public int range;
    public int trackStartX;
    public int trackEndX;
    public int trackY;
    public int labelY;

    public ProgressListener mProgressListener;

    public GradientSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Attributes are read by their index in the styleable array, with dp defaults converted to
        // pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, SeekBarStyleable.GradientSeekBar, 0, 0);
        minValue = ta.getInt(13, 0);
        maxValue = ta.getInt(11, 100);
        startColor = ta.getColor(14, DEFAULT_COLOR);
        endColor = ta.getColor(10, Color.WHITE);
        roundCap = ta.getBoolean(9, true);
        showLabel = ta.getBoolean(7, false);
        showThumb = ta.getBoolean(8, true);
        dotRadius = (int) ta.getDimension(12, DensityUtil.dpToPx(context, 3));
        thumbRadius = (int) ta.getDimension(1, DensityUtil.dpToPx(context, 9));
        strokeWidth = (int) ta.getDimension(0, DensityUtil.dpToPx(context, 3));
        labelHalfHeight = (int) (ta.getDimension(4, DensityUtil.dpToPx(context, 24)) / 2);
        labelHalfWidth = (int) (ta.getDimension(4, DensityUtil.dpToPx(context, 34)) / 2);
        labelCornerRadius = (int) (ta.getDimension(3, DensityUtil.dpToPx(context, 14)));
        labelColor = ta.getColor(2, Color.parseColor(StringDecoder.decode("", "")));
        labelTextSize = (int) ta.getDimension(5, DensityUtil.dpToPx(context, 16));
        touchSlop = DensityUtil.dpToPx(context, 10);
        minHeight = DensityUtil.dpToPx(context, 64);
        minWidth = DensityUtil.dpToPx(context, 128);
        ta.recycle();

        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        progress = 0;
        range = maxValue - minValue;

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.WHITE);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeWidth(strokeWidth);
        if (roundCap)
        {
            trackPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        labelBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBgPaint.setColor(labelColor);

        labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint.setColor(Color.WHITE);
        labelTextPaint.setTextSize(labelTextSize);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);

        srcRect = new Rect();
        dstRect = new Rect();

        labelRect = new RectF();

        // The track coordinates are still zero here because only onMeasure sets them;
        // setGradientColors builds the shader again with whatever coordinates are current.
        gradientShader = new LinearGradient(trackStartX, trackY, trackEndX, trackY, startColor, endColor, Shader.TileMode.CLAMP);
    }

    public void setOnSeekBarChangeListener(ProgressListener listener)
    {
        mProgressListener = listener;
    }

    /**
     * Clamps to minValue..maxValue and logs out-of-range input; with 0..100, setProgress(130) logs
     * and stores 100.
     */
    public void setProgress(int progress)
    {
        if (progress < minValue)
        {
            Logger2.log("GradientSeekBar", StringDecoder.decode("", "") + progress);
            progress = minValue;
        }
        else if (progress > maxValue)
        {
            Logger2.log("GradientSeekBar", StringDecoder.decode("", "") + progress);
            progress = maxValue;
        }

        // The listener fires before the field is updated, so reading seekBar.progress inside the
        // callback gives the old value; an unchanged value fires nothing.
        if (this.progress != progress && mProgressListener != null)
        {
            mProgressListener.onProgressChanged(this, progress);
        }
        this.progress = progress;
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * No redraw is requested; the bitmap appears on the next draw.
     */
    public void setCustomProgressBg(Bitmap bmp)
    {
        this.customBitmap = bmp;
    }

    /**
     * Clears any custom bitmap so the new gradient is used; like setCustomProgressBg, it does not
     * invalidate.
     */
    public final void setGradientColors(int startColor, int endColor)
    {
        this.startColor = startColor;
        this.endColor = endColor;
        this.customBitmap = null;
        this.gradientShader = new LinearGradient(trackStartX, trackY, trackEndX, trackY, this.startColor, this.endColor, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // Maps progress to x. Example: width 400 and thumbRadius 27 give trackStartX 27 and
        // trackLength 346; with 0..100 and progress 25, 25/100*346+27 = 113.5, rounded to 114.
        int thumbCenterX = Math.round((progress - minValue) * 1.0f / range * trackLength + trackStartX);

        if (customBitmap == null || customBitmap.isRecycled())
        {
            trackPaint.setShader(gradientShader);
            canvas.drawLine(trackStartX, trackY, trackEndX, trackY, trackPaint);
            if (showThumb)
            {
                // The dot marks the track midpoint and is drawn only when showThumb is set; the
                // thumb circle below is drawn regardless.
                canvas.drawCircle(trackStartX + trackLength / 2f, trackY, dotRadius, dotPaint);
            }
            canvas.drawCircle(thumbCenterX, trackY, thumbRadius, thumbPaint);
        }
        else
        {
            srcRect.set(0, 0, customBitmap.getWidth(), customBitmap.getHeight());
            // Stretches the whole bitmap into a strokeWidth-tall band over the track; this branch
            // draws no thumb.
            dstRect.set(trackStartX - strokeWidth / 2,
                            trackY - strokeWidth / 2,
                            trackEndX + strokeWidth / 2,
                            trackY + strokeWidth / 2);
            canvas.drawBitmap(customBitmap, srcRect, dstRect, bitmapPaint);
        }

        if (showLabel && touching)
        {
            float left = thumbCenterX - labelHalfWidth;
            float right = thumbCenterX + labelHalfWidth;
            float centerX = thumbCenterX;

            // keep the label inside the track bounds
            if (left < trackStartX - thumbRadius)
            {
                // Example: thumbCenterX 27 and labelHalfWidth 45 give left -18, below trackStartX
                // - thumbRadius = 0, so the label moves to 0..90 and its text is centred at 45.
                left = trackStartX - thumbRadius;
                right = left + 2 * labelHalfWidth;
                centerX = left + labelHalfWidth;
            }
            else if (right > trackEndX + thumbRadius)
            {
                right = trackEndX + thumbRadius;
                left = right - 2 * labelHalfWidth;
                centerX = right - labelHalfWidth;
            }
            labelRect.set(left, labelY - labelHalfHeight, right, labelY + labelHalfHeight);
            canvas.drawRoundRect(labelRect, labelCornerRadius, labelCornerRadius, labelBgPaint);
            // Ascent is negative, so half of descent plus ascent is the offset from the baseline
            // to the text's vertical middle; subtracting it centres the digits on labelY.
            float baseLine = (labelTextPaint.descent() + labelTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(progress), centerX, labelY - baseLine, labelTextPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        // AT_MOST, as with wrap_content, always uses the minimum size even when more space is
        // offered; exact sizes below the minimum are raised as well.
        if (measuredHeight < minHeight || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
        {
            measuredHeight = minHeight;
        }
        if (measuredWidth < minWidth || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
        {
            measuredWidth = minWidth;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);

        // The track is inset by thumbRadius on each side so the thumb stays inside the view at
        // either end.
        trackStartX = thumbRadius;
        trackEndX = measuredWidth - thumbRadius;
        // Integer division: a height of 170 gives labelY 42 and trackY 42*3 = 126.
        labelY = measuredHeight / 4;
        trackY = measuredHeight / 4 * 3;
        trackLength = trackEndX - thumbRadius;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The lower limit lies below the view's bottom edge, so in practice only the upper
                // bound rejects presses, for example those in the label area.
                if (y > trackY - thumbRadius - touchSlop && y < measuredHeight + thumbRadius + touchSlop)
                {
                    // Inverse of the onDraw mapping; with the numbers above, x = 200 gives
                    // (173/346)*100 = 50.
                    int p = Math.round((x - trackStartX) * 1.0f / trackLength * range + minValue);
                    if (p < minValue)
                    {
                        p = minValue;
                    }
                    else if (p > maxValue)
                    {
                        p = maxValue;
                    }
                    // Progress is stored only when a listener is set, so without one a drag does
                    // not move the thumb; here the field is updated before the callback runs.
                    if (p != progress && mProgressListener != null)
                    {
                        this.progress = p;
                        mProgressListener.onProgressChanged(this, p);
                    }
                    touching = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        invalidate();
        // An ACTION_DOWN outside the band normally returns false, so the rest of that gesture is
        // not delivered to this view.
        return touching;
    }

    /**
     * Receives changes from setProgress and from touch; it is not called when the value is
     * unchanged.
     */
    public interface ProgressListener
    {
        void onProgressChanged(GradientSeekBar seekBar, int progress);
    }
}
