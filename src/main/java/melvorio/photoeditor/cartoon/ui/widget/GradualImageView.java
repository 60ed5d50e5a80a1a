/*
 * Shows an edited photo filling the whole view and animates changes to it. setBitmap swaps in a
 * new image, with an optional fade. animateReveal sweeps a new image in from the left, with a
 * divider image at the sweep edge. setMode cross-fades between the result and the original photo.
 * The current, previous and original bitmaps each keep a centre-crop matrix, and onSizeChanged
 * rebuilds all three from the view size. onDraw picks a layering from mode: 1 and 2 stack the
 * original and current images in opposite orders, and any other value draws the previous image
 * under the current one, with the upper current or original image in each case drawn through
 * orgPaint.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import unnamed.BitmapUtils;
import unnamed.FadeUpdateListener;
import unnamed.ImageUtils;
import unnamed.Logger;
import unnamed.RevealAnimatorListener;
import unnamed.RevealUpdateListener;
import unnamed.StringDecoder;

public final class GradualImageView extends View {
    public Bitmap curBitmap;
    public Bitmap orgBitmap;
    public Bitmap preBitmap;
    public final Matrix orgMatrix = new Matrix();
    public final Matrix preMatrix = new Matrix();
    public final Matrix curMatrix = new Matrix();
    public final Paint curPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint orgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn stretched to the full view height at the reveal edge.
     */
    public final Bitmap dividerBitmap;
    public int viewWidth;
    public int viewHeight;
    /**
     * Set by animateReveal and cleared by setBitmap; while true, onDraw puts the original under a
     * clipped current image and adds the divider.
     */
    public boolean transitioning;
    /**
     * 0 draws previous under current, 1 puts original over current, 2 puts current over original;
     * only setMode writes 1 or 2, and the fade's end callback turns 2 back into 0.
     */
    public int mode;
    /**
     * Horizontal reveal position in view pixels; onDraw places the divider's right edge on it.
     */
    public int splitX;
    public ValueAnimator animator;
    /**
     * Region of the current bitmap that onDraw shows while transitioning.
     */
    public final Rect clipRect = new Rect();
    public final RectF dividerRect = new RectF();
    public static final String TAG = StringDecoder.decode("", "");

    public GradualImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Decoded once per view; onDraw checks it with isBitmapValid before every use.
        this.dividerBitmap = BitmapUtils.decodeResource(context.getResources(), R.drawable.a2p);
    }

    public final boolean setBitmap(Bitmap bitmap, boolean fade) {
        // A rejected bitmap returns false and leaves every field as it was.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            Logger.v(TAG, StringDecoder.decode("", ""));
            return false;
        } else {
            // Clearing the flag stops onDraw from clipping to an old reveal region and drawing the
            // divider.
            this.transitioning = false;
            this.preBitmap = this.curBitmap;
            this.curBitmap = bitmap;
            // Copied before curMatrix is overwritten, so the outgoing image keeps the placement it
            // was shown with.
            this.preMatrix.set(this.curMatrix);
            this.curMatrix.set(this.centerCropMatrix(bitmap));
            Integer width = bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null;
            Integer height = bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null;
            Logger.v(TAG, "set bmp w: " + width + "" + height);
            if (fade) {
                // Alpha 0 starts whatever orgPaint draws fully transparent; the fade animator then
                // counts through the full Paint alpha range 0 to 255.
                this.orgPaint.setAlpha(0);
                this.startFadeAnimation();
            } else {
                // Without a fade the swap simply appears on the next draw.
                this.invalidate();
            }
            return true;
        }
    }

    public final void animateReveal(Bitmap bitmap) {
        if (!ImageUtils.isBitmapValid(bitmap)) {
            Logger.v(TAG, StringDecoder.decode("", ""));
        } else {
            this.transitioning = true;
            this.preBitmap = this.curBitmap;
            this.curBitmap = bitmap;
            this.preMatrix.set(this.curMatrix);
            this.curMatrix.set(this.centerCropMatrix(bitmap));
            // sweep the new bitmap in from the left edge across the view width
            ValueAnimator revealAnimator = ValueAnimator.ofInt(0, this.viewWidth);
            // The per-frame and lifecycle listeners are handed this view; the sweep counts from 0
            // to viewWidth over 2000 ms.
            revealAnimator.addUpdateListener(new RevealUpdateListener(this));
            revealAnimator.addListener(new RevealAnimatorListener(this));
            revealAnimator.setDuration(2000L);
            revealAnimator.start();
        }
    }

    public final void setMode(boolean showOriginal) {
        // true gives 1 and false gives 2; the mode is written before startFadeAnimation cancels a
        // running fade, so that fade's end callback already sees the new mode.
        this.mode = showOriginal ? 1 : 2;
        this.startFadeAnimation();
    }

    public final void startFadeAnimation() {
        // A running fade is cancelled first so only one fade animator runs at a time.
        if (this.animator != null && this.animator.isRunning()) {
            if (this.animator != null) {
                this.animator.cancel();
            }
        }

        // A fresh animator is built on every call: 0 to 255 over 200 ms, the same range as Paint
        // alpha.
        this.animator = ValueAnimator.ofInt(0, 255);
        if (this.animator != null) {
            this.animator.setDuration(200L);
        }

        if (this.animator != null) {
            this.animator.setStartDelay(0L);
        }

        if (this.animator != null) {
            this.animator.addUpdateListener(new FadeUpdateListener(this, 0));
        }

        if (this.animator != null) {
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    // the fade back to the result is over, return to the normal mode
                    if (GradualImageView.this.mode == 2) {
                        // Mode 1 is left alone, so the original stays on top for as long as the
                        // compare state lasts.
                        GradualImageView.this.mode = 0;
                    }
                }
            });
        }

        if (this.animator != null) {
            this.animator.start();
        }
    }

    public final Matrix centerCropMatrix(Bitmap bitmap) {
        // Scales by the larger view-to-bitmap ratio so the bitmap covers the whole view, then
        // centres it and lets the overflow fall outside. Example: view 1080x1920 and bitmap
        // 1000x1000 give scale max(1.92, 1.08) = 1.92, a 1920x1920 image, and shifts of 540 - 960
        // = -420 in x and 0 in y, so 420 px are hidden on each side. A rejected bitmap gets the
        // identity matrix.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            return new Matrix();
        }
        int width = this.viewWidth;
        int height = this.viewHeight;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float scale = Float.max(height / bitmapHeight, width / bitmapWidth);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        float half = 2;
        matrix.postTranslate(this.viewWidth / 2.0F - bitmapWidth * scale / half, this.viewHeight / 2.0F - bitmapHeight * scale / half);
        return matrix;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as they are, whatever the spec mode, so the view takes all the
        // space it is offered.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        // Every matrix depends on the view size, so all three are rebuilt; any matrix computed
        // before the first layout used a size of 0 and therefore a scale of 0.
        this.curMatrix.set(this.centerCropMatrix(this.curBitmap));
        this.orgMatrix.set(this.centerCropMatrix(this.orgBitmap));
        this.preMatrix.set(this.centerCropMatrix(this.preBitmap));
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Mode 1: the original is drawn over the current image.
        if (this.mode == 1) {
            if (ImageUtils.isBitmapValid(this.curBitmap)) {
                canvas.drawBitmap(this.curBitmap, this.curMatrix, this.curPaint);
            }

            if (BitmapUtils.isBitmapValid(this.orgBitmap)) {
                canvas.drawBitmap(this.orgBitmap, this.orgMatrix, this.orgPaint);
            }
        } else if (this.mode == 2) {
            if (BitmapUtils.isBitmapValid(this.orgBitmap)) {
                canvas.drawBitmap(this.orgBitmap, this.orgMatrix, this.curPaint);
            }

            if (ImageUtils.isBitmapValid(this.curBitmap)) {
                canvas.drawBitmap(this.curBitmap, this.curMatrix, this.orgPaint);
            }
        } else {
            // Normal state: the previous image underneath and the current one on top.
            if (ImageUtils.isBitmapValid(this.preBitmap)) {
                canvas.drawBitmap(this.preBitmap, this.preMatrix, this.curPaint);
            }

            if (ImageUtils.isBitmapValid(this.curBitmap)) {
                if (this.transitioning) {
                    // During a reveal the original sits between the previous image and the
                    // revealed strip of the new one.
                    if (BitmapUtils.isBitmapValid(this.orgBitmap)) {
                        canvas.drawBitmap(this.orgBitmap, this.orgMatrix, this.orgPaint);
                    }

                    // only the revealed part of the new bitmap is drawn
                    canvas.save();
                    canvas.clipRect(this.clipRect);
                    canvas.drawBitmap(this.curBitmap, this.curMatrix, this.orgPaint);
                    canvas.restore();
                    Bitmap divider = this.dividerBitmap;
                    if (BitmapUtils.isBitmapValid(divider)) {
                        // Example: splitX 300 with a 40 px wide divider gives a rect from 260 to
                        // 300, spanning the full viewHeight; the null source rect draws the whole
                        // divider scaled into it.
                        int left = this.splitX - divider.getWidth();
                        RectF rect = this.dividerRect;
                        float leftF = left;
                        rect.set(leftF, 0.0F, divider.getWidth() + leftF, this.viewHeight);
                        canvas.drawBitmap(divider, (Rect) null, rect, this.curPaint);
                    }
                } else {
                    canvas.drawBitmap(this.curBitmap, this.curMatrix, this.orgPaint);
                }
            }
        }
    }

    public final Bitmap getMBmpOrg() {
        return this.orgBitmap;
    }

    /**
     * Plain setter: orgMatrix is not recomputed here, unlike in setOrgBitmap.
     */
    public final void setMBmpOrg(Bitmap bitmap) {
        this.orgBitmap = bitmap;
    }

    public final Bitmap getMBmpPre() {
        return this.preBitmap;
    }

    public final void setMBmpPre(Bitmap bitmap) {
        this.preBitmap = bitmap;
    }

    public final Bitmap getMBmpCur() {
        return this.curBitmap;
    }

    public final void setMBmpCur(Bitmap bitmap) {
        this.curBitmap = bitmap;
    }

    public final void setPreBitmap(Bitmap bitmap) {
        this.preBitmap = bitmap;
        // Fits the matrix right away; if the view is not measured yet, the matrix has scale 0
        // until onSizeChanged rebuilds it.
        this.preMatrix.set(this.centerCropMatrix(bitmap));
    }

    public final void setOrgBitmap(Bitmap bitmap) {
        this.orgBitmap = bitmap;
        this.orgMatrix.set(this.centerCropMatrix(bitmap));
    }

    /** Pressed (comparing): fades to the original photo; released: back to the result. */
    public final void setActive(boolean active) {
        setMode(active);
    }
}
