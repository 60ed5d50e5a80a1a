package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.CircularProgressAnimationListener;

/**
 * A ring that fills clockwise from the top with the progress (0..100); while indeterminate a
 * quarter arc turns round instead.
 */
public class CircularProgressView extends View {
    public static final float MAX = 100.0F;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public float progress;
    public boolean indeterminate;
    /** Start angle of the turning arc, in degrees. */
    public float rotationOffset;
    public ValueAnimator spinAnimator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4.0F * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFFFFFF);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0.0F, Math.min(MAX, value));
        invalidate();
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    public void setIndeterminate(boolean value) {
        indeterminate = value;
        if (value) {
            startSpin();
        } else {
            stop();
        }
        invalidate();
    }

    /** Fills the ring and ends the turning arc. */
    public void complete() {
        indeterminate = false;
        stop();
        setProgress(MAX);
    }

    /** Ends the turning arc. */
    public void stop() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    private void startSpin() {
        stop();
        spinAnimator = ValueAnimator.ofFloat(0.0F, 360.0F);
        spinAnimator.setDuration(1000L);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new CircularProgressAnimationListener(this));
        spinAnimator.addUpdateListener(animation -> invalidate());
        spinAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2.0F;
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcRect, 0.0F, 360.0F, false, trackPaint);
        if (indeterminate) {
            canvas.drawArc(arcRect, rotationOffset - 90.0F, 90.0F, false, progressPaint);
        } else {
            canvas.drawArc(arcRect, -90.0F, 360.0F * (animatedProgress > 0.0F ? animatedProgress : progress) / MAX, false, progressPaint);
        }
    }

    /** Empties the ring and ends the turning arc, ready for the next run. */
    public void reset() {
        indeterminate = false;
        stop();
        setProgress(0.0F);
    }

    /** Default edge length of the ring, in dp. */
    public static final int DEFAULT_SIZE = 48;

    /** Progress as an animator moves it (0..MAX); drawn in place of progress while above 0. */
    public float animatedProgress;

    /** The animation kind code of the progress animator's update handler. */
    public static final int INIT_FLAG = 0;

    /** Told each animated progress step. */
    public abstract static class ProgressListener {
        public abstract void onProgressChanged(float progress);
    }

    /** Who is told the animated progress (see ProgressListener). */
    public final java.util.ArrayList<ProgressListener> listeners = new java.util.ArrayList<>();

    /** Who hears each new progress value (a percentage label beside the ring). */
    public ProgressListener progressListener;

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }
}
