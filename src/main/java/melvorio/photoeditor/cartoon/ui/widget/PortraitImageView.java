/*
 * Shows a portrait bitmap scaled to fit and centered in the view, fading each new bitmap in over
 * the one it replaces. showBitmap moves the current bitmap and matrix into the previous slot,
 * computes a fit matrix for the new bitmap, and starts a 0 to 255 ValueAnimator over 200 ms whose
 * listeners receive this view. onDraw paints the previous bitmap, then the current one with
 * currentPaint. Fit matrices depend on viewWidth and viewHeight, which onMeasure and onSizeChanged
 * record, so onSizeChanged refits the current bitmap. setOrgBitmap keeps the original bitmap
 * separately, with its own matrix.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.AnimationUpdateListener;
import unnamed.BitmapUtils3;
import unnamed.ExceptionUtils;
import unnamed.ImageUtils;
import unnamed.Logger2;
import unnamed.PortraitAnimatorListener;
import unnamed.StringDecoder;

public final class PortraitImageView extends View {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Three bitmap slots, each with a matching matrix below: the original, the one being faded
     * out, and the one being faded in.
     */
    public Bitmap originalBitmap;
    public Bitmap previousBitmap;
    public Bitmap currentBitmap;
    public final Matrix originalMatrix;
    public final Matrix previousMatrix;
    public final Matrix currentMatrix;
    public final Paint previousPaint;
    public final Paint currentPaint;
    public int viewWidth;
    public int viewHeight;
    /**
     * At most one fade runs at a time; showBitmap cancels any running one and onDetachedFromWindow
     * stops it.
     */
    public ValueAnimator animator;

    public PortraitImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ExceptionUtils.validateContext("", "", context, "", "");
        this.originalMatrix = new Matrix();
        this.previousMatrix = new Matrix();
        this.currentMatrix = new Matrix();
        this.previousPaint = new Paint(1);
        this.currentPaint = new Paint(1);
        new Rect();
        new RectF();
        BitmapUtils3.decodeResourceSafely(context.getResources(), R.drawable.a2p);
    }

    public final void showBitmap(Bitmap bmp) {
        // An invalid bitmap is logged and ignored, leaving every slot and matrix unchanged.
        if (!ImageUtils.isBitmapValid(bmp)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }

        // Order matters here: the previous slot must take the current bitmap and matrix before
        // both are overwritten.
        this.previousBitmap = this.currentBitmap;
        this.currentBitmap = bmp;
        this.previousMatrix.set(this.currentMatrix);
        this.currentMatrix.set(this.computeFitMatrix(bmp));
        Integer width = bmp != null ? Integer.valueOf(bmp.getWidth()) : null;
        Integer height = bmp != null ? Integer.valueOf(bmp.getHeight()) : null;

        Logger2.log(TAG, "set bmp w: " + width + "" + height);
        // Fade the new bitmap in over the previous one
        this.currentPaint.setAlpha(0);
        // A fade still running is cancelled before the field is replaced, so only one animator
        // drives the view.
        if (this.animator != null && this.animator.isRunning()) {
            ValueAnimator running = this.animator;
            if (running != null) {
                running.cancel();
            }
        }

        // 0 to 255 spans the full Paint alpha range.
        this.animator = ValueAnimator.ofInt(0, 255);
        ValueAnimator fade = this.animator;
        if (fade != null) {
            fade.setDuration(200L);
        }

        fade = this.animator;
        if (fade != null) {
            fade.setStartDelay(0L);
        }

        fade = this.animator;
        if (fade != null) {
            fade.addUpdateListener(new AnimationUpdateListener(this, 1));
        }

        fade = this.animator;
        if (fade != null) {
            fade.addListener(new PortraitAnimatorListener(this));
        }

        fade = this.animator;
        if (fade != null) {
            fade.start();
        }
    }

    public final Bitmap getMBmpOrg() {
        return this.originalBitmap;
    }

    public final void setMBmpOrg(Bitmap bitmap) {
        this.originalBitmap = bitmap;
    }

    public final Bitmap getMBmpPre() {
        return this.previousBitmap;
    }

    public final void setMBmpPre(Bitmap bitmap) {
        this.previousBitmap = bitmap;
    }

    public final Bitmap getMBmpCur() {
        return this.currentBitmap;
    }

    public final void setMBmpCur(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    /**
     * Only stores the bitmap and refits its matrix; it does not invalidate, and onDraw draws only
     * the previous and current slots.
     */
    public final void setOrgBitmap(Bitmap bmp) {
        this.originalBitmap = bmp;
        this.originalMatrix.set(this.computeFitMatrix(bmp));
    }

    public final Matrix computeFitMatrix(Bitmap bitmap) {
        Matrix matrix;
        // An invalid bitmap gets an identity matrix.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            matrix = new Matrix();
        } else {
            int width = this.viewWidth;
            int height = this.viewHeight;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The smaller ratio makes the whole bitmap fit. For example, a 2000x1000 bitmap in a
            // 1080x1920 view gets scale min(1.92, 0.54) = 0.54, is drawn at 1080x540, and is
            // shifted by (0, 960 - 270 = 690). Until the first measure both sizes are 0, so the
            // scale is 0.
            float scale = Math.min((float) height / (float) bitmapHeight, (float) width / (float) bitmapWidth);
            matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate((float) this.viewWidth / 2.0F - (float) bitmapWidth * scale / 2.0F, (float) this.viewHeight / 2.0F - (float) bitmapHeight * scale / 2.0F);
        }

        return matrix;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint curPaint = this.currentPaint;
        Paint prePaint = this.previousPaint;
        Matrix curMatrix = this.currentMatrix;
        // The previous bitmap is drawn first, so the fading current bitmap sits on top of it.
        if (ImageUtils.isBitmapValid(this.previousBitmap)) {
            Bitmap previous = this.previousBitmap;
            canvas.drawBitmap(previous, this.previousMatrix, prePaint);
        }

        if (ImageUtils.isBitmapValid(this.currentBitmap)) {
            Bitmap current = this.currentBitmap;
            canvas.drawBitmap(current, curMatrix, curPaint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as they come, whatever the mode, so the view always takes the
        // full size it is offered.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        // Only the current matrix is refitted; previousMatrix and originalMatrix keep values
        // computed for the earlier size.
        this.currentMatrix.set(this.computeFitMatrix(this.currentBitmap));
        this.invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling on detach keeps the animator from running after the view has left the window.
        if (this.animator != null && this.animator.isRunning()) {
            ValueAnimator running = this.animator;
            running.cancel();
        }

        super.onDetachedFromWindow();
    }

    /** The style's result: shown (faded in) over the current picture. */
    public final void setResultBitmap(Bitmap bmp) {
        showBitmap(bmp);
    }
}
