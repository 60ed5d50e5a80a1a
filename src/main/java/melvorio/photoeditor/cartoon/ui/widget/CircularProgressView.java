package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;

/**
 * The round progress ring of the processing screens: a track and an arc for the progress in
 * percent, animated towards each new value; listeners hear of every animated step. When
 * indeterminate, a fixed arc turns until a progress is set.
 */
public class CircularProgressView extends View {

    /** Hears each animated progress value. */
    public abstract static class ProgressListener {
        public abstract void onProgressChanged(float progress);
    }

    /** The flag value of a freshly made view (no progress shown yet). */
    public static final int INIT_FLAG = 0;
    /** The size in dp used when the layout gives no size. */
    public static final int DEFAULT_SIZE = 48;

    private static final float MAX = 100f;

    public float animatedProgress;
    public final ArrayList<ProgressListener> listeners = new ArrayList<>();

    private float progress;
    private boolean indeterminate;
    private float spinAngle;
    private ValueAnimator progressAnimator;
    private ValueAnimator spinAnimator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    public void addListener(ProgressListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    /** The progress last set, in percent. */
    public float getProgress() {
        return progress;
    }

    /** Moves the ring to the progress (clamped to 0..100), animated from where it stands. */
    public void setProgress(float value) {
        float target = Math.max(0f, Math.min(MAX, value));
        setIndeterminate(false);
        progress = target;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(animatedProgress, target);
        progressAnimator.setDuration(300L);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            animatedProgress = (Float) animation.getAnimatedValue();
            for (ProgressListener listener : new ArrayList<>(listeners)) {
                listener.onProgressChanged(animatedProgress);
            }
            invalidate();
        });
        progressAnimator.start();
    }

    public void setProgress(int value) {
        setProgress((float) value);
    }

    /** Fills the ring: the job is done. */
    public void complete() {
        setProgress(MAX);
    }

    public void c() {
        complete();
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    /** Shows a turning arc while no progress is known, or stops it. */
    public void setIndeterminate(boolean value) {
        if (indeterminate == value) {
            return;
        }
        indeterminate = value;
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        if (value) {
            spinAnimator = ValueAnimator.ofFloat(0f, 360f);
            spinAnimator.setDuration(1000L);
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.addUpdateListener(animation -> {
                spinAngle = (Float) animation.getAnimatedValue();
                invalidate();
            });
            spinAnimator.start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
            indeterminate = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(bounds, trackPaint);
        if (indeterminate) {
            canvas.drawArc(bounds, spinAngle - 90f, 90f, false, arcPaint);
        } else {
            canvas.drawArc(bounds, -90f, 360f * animatedProgress / MAX, false, arcPaint);
        }
    }
}
