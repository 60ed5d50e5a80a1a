/*
 * Shows the current image fitted inside the view and lets the user zoom and pan it, while keeping
 * the original photo aligned so the two can be cross-faded for comparison. TouchGestureHelper
 * reports gestures to TransformListener, which edits the shared transform matrix. The listener
 * then calls updateMappedRect, updateMatrices and invalidate in that order, so mappedRect,
 * orgMatrix and the drawing follow the new transform. updateMatrices derives orgMatrix from
 * transform and the centre-crop placements of both bitmaps. When a pan ends, the image is animated
 * back so that it covers cropRect, the fitted area set by setBitmap.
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
import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CropRectF;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.TouchGestureHelper;

import unnamed.AnimationCallback;
import unnamed.ImageUtils;
import unnamed.MathUtils;
import unnamed.ModeAnimatorListener;
import unnamed.ModeUpdateListener;

public final class GradualInteractiveImageView extends View {
    public final Matrix inverseMatrix = new Matrix();
    public final CropRectF viewRect = new CropRectF();
    public final Matrix prevMatrix = new Matrix();
    /**
     * Inverse of the transform as it stood at the previous updateMappedRect call.
     */
    public final Matrix prevInverse = new Matrix();
    /**
     * Area the image must keep covering after a pan; set to the fitted displayRect.
     */
    public final CropRectF cropRect = new CropRectF();
    public final RectF displayRect = new RectF();
    public int viewWidth;
    public int viewHeight;
    public final Rect intBounds;
    public int bitmapWidth;
    public int bitmapHeight;
    public final RectF bitmapRect;
    /**
     * Bitmap bounds in view coordinates under transform.
     */
    public final RectF mappedRect;
    public final TouchGestureHelper gestureHandler;
    /**
     * Bitmap-to-view matrix for curBitmap, holding the initial fit plus every zoom and pan.
     */
    public final Matrix transform;
    /**
     * Set only by setBitmap; onTouchEvent ignores input until then.
     */
    public boolean ready;
    public Bitmap curBitmap;
    public final Paint curPaint;
    public final Matrix orgMatrix;
    public Bitmap orgBitmap;
    public final Paint orgPaint;
    /**
     * 0 shows only the current image; 1 and 2 are the compare states set by setMode.
     */
    public int mode;
    public ValueAnimator animator;
    /**
     * Scratch buffer for the focus point in onScale.
     */
    public final float[] point;

    public GradualInteractiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        new Rect();
        this.intBounds = new Rect();
        this.bitmapRect = new RectF();
        this.mappedRect = new RectF();
        this.transform = new Matrix();
        this.curPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.orgMatrix = new Matrix();
        this.orgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.point = new float[2];
        GradualInteractiveImageView.TransformListener listener = new GradualInteractiveImageView.TransformListener(this);
        this.gestureHandler = new TouchGestureHelper(context, listener);
    }

    public final void setBitmap(Bitmap bitmap) {
        // A rejected bitmap leaves everything unchanged, including ready.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            return;
        }
        this.curBitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmapRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
        float aspect = (float) this.bitmapWidth / this.bitmapHeight;
        float width = this.viewWidth;
        float height = this.viewHeight;
        float fitHeight;
        float fitWidth;
        // A bitmap wider than the view fills the view's width, otherwise its height. Example: a
        // 2000x1000 bitmap (aspect 2) in a 1080x1920 view (0.5625) is fitted to 1080x540 and
        // centred to displayRect (0, 690, 1080, 1230).
        if (aspect > width / height) {
            fitHeight = width / aspect;
            fitWidth = width;
        } else {
            fitWidth = aspect * height;
            fitHeight = height;
        }

        // the bitmap fitted into the view and centred
        float left = (width - fitWidth) / 2.0F;
        float top = (height - fitHeight) / 2.0F;
        float right = (width + fitWidth) / 2.0F;
        float bottom = (height + fitHeight) / 2.0F;
        this.displayRect.set(left, top, right, bottom);
        // The fitted area becomes the region that onScrollEnd later makes the image cover.
        this.cropRect.set(this.displayRect);
        // fitToView replaces any earlier zoom and pan; for the example above it sets scale 0.54
        // and shift (0, 690), so transform draws the bitmap exactly into displayRect.
        this.fitToView();
        this.updateMatrices();
        this.invalidate();
        this.ready = true;
        int boundsWidth = MathUtils.roundToInt(this.bitmapRect.width());
        int boundsHeight = MathUtils.roundToInt(this.bitmapRect.height());
        this.intBounds.set(0, 0, boundsWidth, boundsHeight);
    }

    public final void setOrgBitmap(Bitmap bitmap) {
        // orgMatrix is rebuilt at once so the original lines up with the current zoom and pan.
        this.orgBitmap = bitmap;
        this.updateMatrices();
        this.invalidate();
    }

    public final void setMode(boolean showOriginal) {
        // orgMatrix is brought up to date with the current transform before the fade starts.
        this.updateMatrices();
        this.mode = showOriginal ? 1 : 2;
        // A running fade is cancelled so only one animator runs; each call builds a new 0 to 255,
        // 200 ms animator.
        if (this.animator != null && this.animator.isRunning()) {
            if (this.animator != null) {
                this.animator.cancel();
            }
        }

        this.animator = ValueAnimator.ofInt(0, 255);
        if (this.animator != null) {
            this.animator.setDuration(200L);
        }

        if (this.animator != null) {
            this.animator.addUpdateListener(new ModeUpdateListener(this));
        }

        if (this.animator != null) {
            this.animator.addListener(new ModeAnimatorListener(this));
        }

        if (this.animator != null) {
            this.animator.start();
        }
    }

    public final void fitToView() {
        // Does nothing before layout or without bitmap bounds, leaving transform as it was.
        if (this.viewWidth != 0 && this.viewHeight != 0) {
            RectF rect = this.bitmapRect;
            if (!rect.isEmpty()) {
                float scaleX = this.viewWidth / rect.width();
                float height = this.viewHeight;
                // Takes the smaller ratio so the whole bitmap fits inside the view, unlike the
                // covering centre-crop used for orgMatrix.
                float scale = Math.min(scaleX, height / rect.height());
                this.transform.reset();
                this.transform.setScale(scale, scale);
                this.transform.postTranslate((this.viewWidth - rect.width() * scale) / 2.0F, (this.viewHeight - rect.height() * scale) / 2.0F);
            }
        }
    }

    public final void updateMatrices() {
        // orgMatrix is identity while the original is missing or the view is unmeasured.
        if (ImageUtils.isBitmapValid(this.orgBitmap) && this.viewWidth != 0 && this.viewHeight != 0) {
            if (ImageUtils.isBitmapValid(this.curBitmap)) {
                float height = this.viewHeight;
                float width = this.viewWidth;
                float orgWidth = this.orgBitmap.getWidth();
                float orgHeight = this.orgBitmap.getHeight();
                // orgCrop, and curCrop below, place each bitmap as a centred crop that covers the
                // whole view.
                float orgScale = Math.max(height / orgHeight, width / orgWidth);
                Matrix orgCrop = new Matrix();
                orgCrop.postScale(orgScale, orgScale);
                float half = 2;
                orgCrop.postTranslate(this.viewWidth / 2.0F - orgWidth * orgScale / half, this.viewHeight / 2.0F - orgHeight * orgScale / half);
                float curWidth = this.curBitmap.getWidth();
                float curHeight = this.curBitmap.getHeight();
                float curScale = Math.max(height / curHeight, width / curWidth);
                Matrix curCrop = new Matrix();
                curCrop.postScale(curScale, curScale);
                curCrop.postTranslate(this.viewWidth / 2.0F - curWidth * curScale / half, this.viewHeight / 2.0F - curHeight * curScale / half);
                // follow the user's zoom and pan of the current bitmap
                Matrix concat = new Matrix();
                Matrix curInverse = new Matrix();
                // orgMatrix = transform x inverse(curCrop) x orgCrop: an original pixel goes to
                // its crop position, back to the matching current-bitmap pixel, then to where
                // transform draws that pixel. Example: in a 1000x1000 view with a 2000x2000
                // original and a 1000x1000 current, orgCrop scales by 0.5 and curCrop is identity,
                // so original pixel (2000, 2000) lands where transform draws current pixel (1000,
                // 1000).
                if (curCrop.invert(curInverse)) {
                    concat.setConcat(this.transform, curInverse);
                }

                // If curCrop cannot be inverted, concat is still identity and orgMatrix is only
                // orgCrop.
                this.orgMatrix.setConcat(concat, orgCrop);
            } else {
                // With no current bitmap the original is simply crop-fitted to the view.
                float orgWidth = this.orgBitmap.getWidth();
                float orgHeight = this.orgBitmap.getHeight();
                float scale = Math.max(this.viewHeight / orgHeight, this.viewWidth / orgWidth);
                this.orgMatrix.reset();
                this.orgMatrix.postScale(scale, scale);
                float half = 2;
                this.orgMatrix.postTranslate(this.viewWidth / 2.0F - orgWidth * scale / half, this.viewHeight / 2.0F - orgHeight * scale / half);
            }
        } else {
            this.orgMatrix.reset();
        }
    }

    public final void updateMappedRect() {
        // prevMatrix still holds the transform from the previous call, so prevInverse gets that
        // older transform's inverse before prevMatrix moves forward.
        this.prevMatrix.invert(this.prevInverse);
        Matrix matrix = this.transform;
        this.prevMatrix.set(matrix);
        matrix.mapRect(this.mappedRect, this.bitmapRect);
    }

    public final Bitmap getMBmpOrg() {
        return this.orgBitmap;
    }

    /**
     * orgMatrix is not rebuilt here, unlike in setOrgBitmap.
     */
    public final void setMBmpOrg(Bitmap bitmap) {
        this.orgBitmap = bitmap;
    }

    public final Bitmap getMBmpCur() {
        return this.curBitmap;
    }

    /**
     * Unlike setBitmap, this leaves bitmapWidth, bitmapHeight, transform and ready unchanged.
     */
    public final void setMBmpCur(Bitmap bitmap) {
        this.curBitmap = bitmap;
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
        // The spec sizes are taken as they are, so the view fills whatever space it is given.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        this.viewRect.set(0.0F, 0.0F, (float) this.viewWidth, (float) this.viewHeight);
        this.bitmapRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
        // With no bitmap yet both sizes are 0, so the aspect is NaN and displayRect gets NaN
        // horizontal edges; the guard below only copies it into cropRect when both sizes are
        // positive.
        float aspect = (float) this.bitmapWidth / this.bitmapHeight;
        int viewW = this.viewWidth;
        int viewH = this.viewHeight;
        float fitWidth;
        float fitHeight;
        if (aspect > (float) viewW / viewH) {
            fitWidth = viewW;
            fitHeight = fitWidth / aspect;
        } else {
            fitHeight = viewH;
            fitWidth = aspect * fitHeight;
        }

        float left = (viewW - fitWidth) / 2.0F;
        float top = (viewH - fitHeight) / 2.0F;
        float right = (viewW + fitWidth) / 2.0F;
        float bottom = (viewH + fitHeight) / 2.0F;
        this.displayRect.set(left, top, right, bottom);
        if (this.bitmapWidth > 0 && this.bitmapHeight > 0) {
            this.cropRect.set(this.displayRect);
        }

        // A resize drops any zoom and pan and refits the bitmap; with empty bitmap bounds
        // fitToView does nothing and transform stays identity.
        this.transform.reset();
        this.fitToView();
        this.updateMatrices();
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Modes 1 and 2 draw the original and current images in opposite orders, the upper one
        // through orgPaint; mode 0 draws only the current image.
        if (this.mode == 1) {
            if (ImageUtils.isBitmapValid(this.curBitmap)) {
                canvas.drawBitmap(this.curBitmap, this.transform, this.curPaint);
            }

            if (ImageUtils.isBitmapValid(this.orgBitmap)) {
                canvas.drawBitmap(this.orgBitmap, this.orgMatrix, this.orgPaint);
            }
        } else if (this.mode == 2) {
            if (ImageUtils.isBitmapValid(this.orgBitmap)) {
                canvas.drawBitmap(this.orgBitmap, this.orgMatrix, this.curPaint);
            }

            if (ImageUtils.isBitmapValid(this.curBitmap)) {
                canvas.drawBitmap(this.curBitmap, this.transform, this.orgPaint);
            }
        } else if (ImageUtils.isBitmapValid(this.curBitmap)) {
            canvas.drawBitmap(this.curBitmap, this.transform, this.curPaint);
        }
    }

    public static final int ORIGIN = 0;

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // In a compare state gestures are refused; returning false on the down event means the
        // rest of that gesture does not arrive here.
        if (this.mode != 0) {
            return false;
        }
        if (this.ready) {
            // No gestures are taken while a mode fade is running.
            if (this.animator == null || !this.animator.isRunning()) {
                TouchGestureHelper helper = this.gestureHandler;
                helper.gestureDetector.onTouchEvent(motionEvent);
                // a lifted finger ends the scroll gesture
                if (motionEvent.getAction() == 1 && helper.scrolling) {
                    // The flag is cleared before the callback, so the snap-back runs once per
                    // scroll.
                    helper.scrolling = false;
                    helper.callback.onScrollEnd();
                }

                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the view it edits; each callback changes that view's transform in place.
     */
    public static final class TransformListener implements TouchGestureHelper.GestureCallback {
        public final GradualInteractiveImageView view;

        public TransformListener(GradualInteractiveImageView view) {
            this.view = view;
        }

        @Override
        public final void onScrollEnd() {
            GradualInteractiveImageView target = this.view;
            Matrix transform = target.transform;
            RectF mapped = target.mappedRect;
            // mappedRect is recomputed from transform so it reflects where the pan actually ended.
            transform.mapRect(mapped, target.bitmapRect);
            CropRectF crop = target.cropRect;
            // A ratio above 1 means the image is smaller than the crop area on that axis. Example:
            // a 1080x540 crop and a zoomed-out image of 540x300 give 2 and 1.8, so the scale is 2;
            // when both ratios are at most 1 the scale stays 1.
            float scaleX = crop.width() / mapped.width();
            float scaleY = crop.height() / mapped.height();
            // grow the image until it covers the crop area again
            float scale = 1.0F;
            if (scaleX > 1.0F || scaleY > 1.0F) {
                scale = Math.max(scaleX, scaleY);
            }

            RectF scaled = new RectF();
            Matrix scaleMatrix = new Matrix();
            // The scale is about the view origin, which also moves the edges; dx and dy are
            // therefore measured on the scaled rect.
            scaleMatrix.setScale(scale, scale);
            scaleMatrix.mapRect(scaled, mapped);
            float dx = 0.0F;
            // Gaps are closed by shifting. Example: a scaled left edge at 100 with the crop's left
            // at 0 gives dx = -100.
            if (scaled.left > crop.getLeft()) {
                dx = crop.getLeft() - scaled.left;
            }

            if (scaled.right < crop.getRight()) {
                dx = crop.getRight() - scaled.right;
            }

            float dy = 0.0F;
            if (scaled.top > crop.getTop()) {
                dy = crop.getTop() - scaled.top;
            }

            if (scaled.bottom < crop.getBottom()) {
                dy = crop.getBottom() - scaled.bottom;
            }

            // goal is a copy of transform followed by the same scale and shift in view
            // coordinates, so it matches the rect checked above.
            float[] values = new float[9];
            Matrix current = target.transform;
            current.getValues(values);
            Matrix goal = new Matrix();
            goal.setValues(values);
            Matrix adjust = new Matrix();
            adjust.setScale(scale, scale);
            adjust.postTranslate(dx, dy);
            goal.postConcat(adjust);
            // MatrixAnimator gets current and goal; each frame's onUpdate refreshes mappedRect and
            // orgMatrix and redraws, in the same order as the gesture callbacks.
            MatrixAnimator.animateMatrixDefault(current, goal, new AnimationCallback() {
                @Override
                public final void onStart() {
                }

                @Override
                public final void onUpdate() {
                    TransformListener listener = TransformListener.this;
                    listener.view.updateMappedRect();
                    listener.view.updateMatrices();
                    listener.view.invalidate();
                }
            });
        }

        @Override
        public final void onScale(float scaleFactor, float focusX, float focusY) {
            GradualInteractiveImageView target = this.view;
            float[] values = new float[9];
            target.transform.getValues(values);
            Matrix scaled = new Matrix();
            scaled.setValues(values);
            scaled.preScale(scaleFactor, scaleFactor);
            Matrix inverse = new Matrix();
            scaled.invert(inverse);
            inverse.mapRect(new RectF(), target.mappedRect);
            // convert the focus point into bitmap coordinates
            target.inverseMatrix.reset();
            target.transform.invert(target.inverseMatrix);
            float[] focus = target.point;
            focus[0] = focusX;
            focus[1] = focusY;
            // Example: with transform scale 0.54 and shift (0, 690), focus (540, 960) maps to
            // bitmap point (1000, 500).
            target.inverseMatrix.mapPoints(focus);
            Matrix transform = target.transform;
            float[] mappedFocus = target.point;
            // Scaling about that bitmap point leaves its screen position unchanged, so the zoom
            // stays centred under the fingers; in the example, a factor of 2 keeps (1000, 500) at
            // (540, 960).
            transform.preScale(scaleFactor, scaleFactor, mappedFocus[0], mappedFocus[1]);
            target.updateMappedRect();
            target.updateMatrices();
            target.invalidate();
        }

        @Override
        public final void onScroll(MotionEvent event, float dx, float dy) {
            GradualInteractiveImageView target = this.view;
            // postTranslate moves the image by dx and dy in view pixels, so a pan covers the same
            // screen distance at any zoom.
            target.transform.postTranslate(dx, dy);
            target.updateMappedRect();
            target.updateMatrices();
            target.invalidate();
        }
    }
}
