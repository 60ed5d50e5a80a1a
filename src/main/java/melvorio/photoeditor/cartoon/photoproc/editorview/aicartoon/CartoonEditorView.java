/*
 * Displays an edited photo with pan and pinch-zoom, a watermark overlay, and a short cross-fade
 * between a base bitmap and an updated bitmap. setBitmap installs the updated bitmap, can run it
 * through the crop state's processor, works out the fitted bounds and fit matrix, and loads and
 * places the watermark; setOrgBitmap sets the base bitmap. Touches pass through TouchGestureHelper
 * to GestureHandler, which edits curMatrix and then recomputes the on-screen image rect, the base
 * bitmap's matrix and the watermark matrix before redrawing. When a drag ends, curMatrix is
 * animated so the image again covers the fitted bounds. Gestures are taken only after setBitmap
 * has set ready, while mode is 0 and no mode animation is running.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;
import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapProcessor;
import unnamed.BitmapUtils3;
import unnamed.CropEditorState;
import unnamed.DensityUtil;
import unnamed.ImageUtils;
import unnamed.Logger2;
import unnamed.MatrixAnimationListener;
import unnamed.ModeAnimationListener;
import unnamed.ModeAnimationUpdateListener;
import unnamed.ParameterChecks;
import unnamed.StringDecoder;
import unnamed.TypedValueProvider;

public final class CartoonEditorView extends View {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Pixel size of the updated bitmap, set by setBitmap and zero before it; the fit math in
     * onSizeChanged and setViewSize divides by these.
     */
    public int bitmapHeight;
    public int bitmapWidth;
    public Bitmap currentBitmap;
    /**
     * When non-null, its editState processor is run on a copy of each incoming bitmap in
     * setOrgBitmap and in setBitmap when applyEdit is true.
     */
    public CropEditorState cropProcessor;
    public ViewActionListener cropViewActionListener;
    /**
     * Controls both drawing the watermark and treating a press inside watermarkRect as a watermark
     * tap; starts from AppState and is recomputed by setMDrawWatermark.
     */
    public boolean drawWatermark;
    public ValueAnimator modeAnimator;
    public Bitmap originalBitmap;
    /**
     * Becomes true only at the end of a setBitmap call with a valid bitmap; onTouchEvent refuses
     * events until then.
     */
    public boolean ready;
    public Bitmap watermark;
    public boolean needWatermark;
    /**
     * Scratch inverse of curMatrix, used by onScale to map the gesture focus from view space into
     * bitmap space.
     */
    public final Matrix inverseMatrix = new Matrix();
    public final CropRectF viewRect = new CropRectF();
    public final Matrix tempPrevious = new Matrix();
    public final Matrix tempCurrent = new Matrix();
    /**
     * The fitted rectangle the image must keep covering; onEnd measures gaps against it.
     */
    public final CropRectF cropBound = new CropRectF();
    public final RectF displayedBound = new RectF();
    public final Rect bitmapInputRect = new Rect();
    public final Rect bitmapOutputRect = new Rect();
    /**
     * The bitmap's own rectangle (0, 0, width, height) in bitmap coordinates, which the matrices
     * map into view space.
     */
    public final RectF bitmapViewRect = new RectF();
    /**
     * bitmapViewRect mapped through curMatrix, i.e. where the image currently sits on screen.
     */
    public final RectF cropBoundTransformed = new RectF();
    /**
     * Bitmap-to-view transform for the updated bitmap; every gesture edits it and the base and
     * watermark matrices are derived from it.
     */
    public final Matrix curMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint(1);
    /**
     * Transform for the base bitmap, derived in updateCropMatrix so it lines up with curMatrix.
     */
    public final Matrix modeMatrix = new Matrix();
    /**
     * Paint for the base bitmap in mode 1 and for the updated bitmap in mode 2; all other drawing
     * uses bitmapPaint.
     */
    public final Paint modePaint = new Paint(1);
    /**
     * Scratch point buffer reused by onScale; its contents are overwritten on each call.
     */
    public final float[] coordsBuffer = new float[2];
    /**
     * Snapshot of curMatrix right after computeFitMatrix, used as the zero-zoom baseline when
     * scaling and placing the watermark.
     */
    public final Matrix fitCurMatrix = new Matrix();
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Bitmap modeBitmapBase = null;
    public Bitmap modeBitmapUpdated = null;
    /**
     * Its gestureDetector is fed raw events by onTouchEvent, and its scrolling flag decides
     * whether onEnd runs when the finger lifts.
     */
    public final TouchGestureHelper touchGestureHelper;
    /**
     * 0 is the normal interactive state; startAnimation sets 1 for a fade-out and 2 otherwise, and
     * onDraw layers the bitmaps differently per value.
     */
    public int mode = 0;
    /**
     * On-screen bounds of the watermark, used to hit-test presses in onTouchEvent.
     */
    public final RectF watermarkRect = new RectF();
    public final Matrix watermarkMatrix = new Matrix();

    /**
     * Turns gesture callbacks into edits of the view's curMatrix; each edit is followed by the
     * same refresh of the image rect, base matrix and watermark matrix, so all three follow
     * curMatrix.
     */
    public static final class GestureHandler implements TouchGestureHelper.GestureCallback {
        public final CartoonEditorView cropView;

        public GestureHandler(CartoonEditorView cartoonEditorView) {
            StringDecoder.decode("", "");
            this.cropView = cartoonEditorView;
        }

        @Override
        public final void onScroll(MotionEvent e, float distanceX, float distanceY) {
            CartoonEditorView cartoonEditorView = this.cropView;
            // postTranslate applies the shift after the existing transform, so it is in screen
            // pixels whatever the current zoom.
            cartoonEditorView.curMatrix.postTranslate(distanceX, distanceY);
            cartoonEditorView.updateCropBounds();
            cartoonEditorView.updateCropMatrix();
            cartoonEditorView.updateWatermarkMatrix();
            cartoonEditorView.invalidate();
        }

        @Override
        public final void onScale(float scaleFactor, float focusX, float focusY) {
            CartoonEditorView cartoonEditorView = this.cropView;
            cartoonEditorView.getClass();
            float[] values = new float[9];
            cartoonEditorView.curMatrix.getValues(values);
            Matrix scaled = new Matrix();
            scaled.setValues(values);
            scaled.preScale(scaleFactor, scaleFactor);
            Matrix inverse = new Matrix();
            scaled.invert(inverse);
            inverse.mapRect(new RectF(), cartoonEditorView.cropBoundTransformed);
            // Maps the focus from view to bitmap coordinates, because preScale takes its pivot in
            // the matrix's source space; with scale 2 and translation (100, 50), a focus at (300,
            // 250) maps to (100, 100).
            cartoonEditorView.inverseMatrix.reset();
            cartoonEditorView.curMatrix.invert(cartoonEditorView.inverseMatrix);
            float[] focus = cartoonEditorView.coordsBuffer;
            focus[0] = focusX;
            focus[1] = focusY;
            cartoonEditorView.inverseMatrix.mapPoints(focus);
            float[] scaleCenter = cartoonEditorView.coordsBuffer;
            // Scaling about the mapped pivot keeps the content under the fingers at the same
            // screen position.
            cartoonEditorView.curMatrix.preScale(scaleFactor, scaleFactor, scaleCenter[0], scaleCenter[1]);
            cartoonEditorView.updateCropBounds();
            cartoonEditorView.updateCropMatrix();
            cartoonEditorView.updateWatermarkMatrix();
            cartoonEditorView.invalidate();
        }

        @Override
        public final void onEnd() {
            // Builds a correction that first scales the image up until it covers cropBound, then
            // shifts it so no edge shows a gap, and animates curMatrix toward the corrected
            // target.
            CartoonEditorView cartoonEditorView = this.cropView;
            Matrix current = cartoonEditorView.curMatrix;
            RectF bounds = cartoonEditorView.cropBoundTransformed;
            current.mapRect(bounds, cartoonEditorView.bitmapViewRect);
            CropRectF cropBound = cartoonEditorView.cropBound;
            // A ratio above 1 means the image is smaller than the bounds on that axis; bounds
            // 1000x800 and an image showing 500x600 give 2.0 and 1.33, so the scale becomes 2.0.
            float width = cropBound.width() / bounds.width();
            float height = cropBound.height() / bounds.height();
            float scale = 1.0f;
            if (width > 1.0f || height > 1.0f) {
                scale = Math.max(width, height);
            }
            RectF scaledBounds = new RectF();
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scale, scale);
            // Scales about the view origin, the same way the correction matrix below does, so
            // these edges are where the image will land before the shift.
            scaleMatrix.mapRect(scaledBounds, bounds);
            float dy = 0.0f;
            // After the scale step the image is at least as wide and tall as cropBound, so at most
            // one side per axis can show a gap, and the shift closes that gap.
            float dx = scaledBounds.left > cropBound.getLeft() ? cropBound.getLeft() - scaledBounds.left : 0.0f;
            if (scaledBounds.right < cropBound.getRight()) {
                dx = cropBound.getRight() - scaledBounds.right;
            }
            if (scaledBounds.top > cropBound.getTop()) {
                dy = cropBound.getTop() - scaledBounds.top;
            }
            if (scaledBounds.bottom < cropBound.getBottom()) {
                dy = cropBound.getBottom() - scaledBounds.bottom;
            }
            float[] values = new float[9];
            Matrix animated = cartoonEditorView.curMatrix;
            animated.getValues(values);
            Matrix target = new Matrix();
            target.setValues(values);
            Matrix correction = new Matrix();
            correction.setScale(scale, scale);
            correction.postTranslate(dx, dy);
            // The target is the current transform followed by the origin-based scale and then the
            // shift, so its image edges equal scaledBounds moved by (dx, dy).
            target.postConcat(correction);
            // Hands curMatrix and the target to MatrixAnimator; each update re-derives the
            // dependent matrices and redraws, the same refresh the gestures use.
            MatrixAnimator.animateMatrixDefault(animated, target, new MatrixAnimationListener() {
                @Override
                public final void onAnimationStart() {
                }

                @Override
                public final void onAnimationUpdate() {
                    CartoonEditorView view = CartoonEditorView.GestureHandler.this.cropView;
                    view.updateCropBounds();
                    view.updateCropMatrix();
                    view.updateWatermarkMatrix();
                    view.getClass();
                    view.invalidate();
                }
            });
        }
    }

    /**
     * Receives presses that land on the watermark while it is drawn.
     */
    public interface ViewActionListener {
        void onWatermarkTapped();
    }

    /**
     * Watermark visibility starts from the global AppState flag alone; setBitmap later recomputes
     * it with purchase state taken into account.
     */
    public CartoonEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ParameterChecks.check("", "", context, "", "");
        AppState.INSTANCE.getClass();
        this.drawWatermark = AppState.watermarkEnabled;
        GestureHandler gestureHandler = new GestureHandler(this);
        this.touchGestureHelper = new TouchGestureHelper(context, gestureHandler);
    }

    /**
     * Draws the updated bitmap onto a caller's canvas, scaled evenly by canvas width over bitmap
     * width, so its drawn height follows the bitmap's aspect ratio, not the canvas height; a
     * 500-wide bitmap on a 1000-wide canvas is drawn at scale 2. Returns 0 after drawing.
     */
    public final int drawCurrentBitmap(Canvas canvas) {
        // 263 is returned when there is no usable bitmap to draw
        if (!BitmapUtils3.isBitmapValid(this.modeBitmapUpdated)) {
            return 263;
        }
        Bitmap bitmap = this.modeBitmapUpdated;
        if (bitmap == null || bitmap.isRecycled()) {
            return 263;
        }
        Matrix matrix = new Matrix();
        if (canvas.getWidth() != this.modeBitmapUpdated.getWidth()) {
            float width = (float) canvas.getWidth() / this.modeBitmapUpdated.getWidth();
            matrix.postScale(width, width);
        }
        canvas.drawBitmap(this.modeBitmapUpdated, matrix, this.bitmapPaint);
        return 0;
    }

    /**
     * Runs a 200 ms animation over 0..255 whose listeners receive this view. updateCropMatrix runs
     * first so the base bitmap lines up with the current pan and zoom, and a running animator is
     * cancelled first so two never overlap. While it runs, onTouchEvent ignores input.
     */
    public final void startAnimation(boolean fadeOutPhoto) {
        ValueAnimator valueAnimator;
        updateCropMatrix();
        this.mode = fadeOutPhoto ? 1 : 2;
        ValueAnimator valueAnimator2 = this.modeAnimator;
        if (valueAnimator2 != null && valueAnimator2.isRunning() && (valueAnimator = this.modeAnimator) != null) {
            valueAnimator.cancel();
        }
        this.modeAnimator = ValueAnimator.ofInt(0, 255);
        ValueAnimator valueAnimator3 = this.modeAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.setDuration(200L);
        }
        ValueAnimator valueAnimator4 = this.modeAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.addUpdateListener(new ModeAnimationUpdateListener(this));
        }
        ValueAnimator valueAnimator5 = this.modeAnimator;
        if (valueAnimator5 != null) {
            valueAnimator5.addListener(new ModeAnimationListener(this));
        }
        ValueAnimator valueAnimator6 = this.modeAnimator;
        if (valueAnimator6 != null) {
            valueAnimator6.start();
        }
    }

    /**
     * Saves the inverse of the previous snapshot into tempPrevious, takes a new snapshot of
     * curMatrix, and recomputes the image's on-screen rect from it.
     */
    public final void updateCropBounds() {
        Matrix tempCurrent = this.tempCurrent;
        tempCurrent.invert(this.tempPrevious);
        Matrix curMatrix = this.curMatrix;
        tempCurrent.set(curMatrix);
        curMatrix.mapRect(this.cropBoundTransformed, this.bitmapViewRect);
    }

    /**
     * Sizes the watermark to 113 dp wide and centres it on the bottom edge of the image as placed
     * by the fit matrix, then carries that placement through the current pan and zoom. The
     * position is found in view space under fitCurMatrix, mapped back to bitmap space and applied
     * after curMatrix, so the watermark moves with the image. Nothing changes unless both the
     * watermark and the updated bitmap are valid.
     */
    public final void updateWatermarkMatrix() {
        Bitmap bitmap = this.watermark;
        if (ImageUtils.isBitmapValid(bitmap) && ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
            float targetWidth = DensityUtil.dpToPx(getContext(), 113.0f);
            float scale = targetWidth / bitmap.getWidth();
            float[] curValues = new float[9];
            float[] fitValues = new float[9];
            this.curMatrix.getValues(curValues);
            this.fitCurMatrix.getValues(fitValues);
            float fitScaleX = fitValues[0];
            float curScaleX = curValues[0];
            float fitScaleY = fitValues[4];
            float curScaleY = curValues[4];
            // Zoom relative to the fit, averaged over both axes; a fit scale of 0.5 and a current
            // scale of 1.0 give 2.
            float zoom = (fitScaleX == 0.0f || fitScaleY == 0.0f) ? 1.0f : (curScaleX / fitScaleX + (curScaleY / fitScaleY)) / 2.0f;
            float scaledWidth = bitmap.getWidth() * scale;
            float scaledHeight = bitmap.getHeight() * scale;
            RectF fitBounds = new RectF();
            this.fitCurMatrix.mapRect(fitBounds, this.bitmapViewRect);
            float left = fitBounds.centerX() - (scaledWidth / 2.0f);
            float top = (fitBounds.bottom - scaledHeight) - 0.0f;
            Matrix inverse = new Matrix();
            if (this.fitCurMatrix.invert(inverse)) {
                float[] point = {left, top};
                inverse.mapPoints(point);
                float x = point[0];
                float y = point[1];
                this.watermarkMatrix.reset();
                this.watermarkMatrix.set(this.curMatrix);
                if (fitScaleX != 0.0f && curScaleX != 0.0f) {
                    // With uniform zoom this reduces to scale / fitScaleX, so the watermark grows
                    // with the image: a 339 px target on a 678 px watermark gives 0.5, and with
                    // fit 0.5 and current 1.0 it becomes 0.5 * 2 / 1.0 = 1.0.
                    scale = (scale * zoom) / curScaleX;
                }
                this.watermarkMatrix.preScale(scale, scale);
                // preTranslate acts in the watermark's scaled coordinates, hence the division,
                // which puts the watermark's origin at bitmap point (x, y).
                this.watermarkMatrix.preTranslate(x / scale, y / scale);
            } else {
                this.watermarkMatrix.reset();
                this.watermarkMatrix.set(this.curMatrix);
                float adjustedScale = (fitScaleX == 0.0f || curScaleX == 0.0f) ? scale : (scale * zoom) / curScaleX;
                float offsetX = (this.bitmapViewRect.right / 2.0f) - (((bitmap.getWidth() * scale) / fitScaleX) / 2.0f);
                float offsetY = (this.bitmapViewRect.bottom - ((bitmap.getHeight() * scale) / fitScaleX)) - 0.0f;
                this.watermarkMatrix.preScale(adjustedScale, adjustedScale);
                this.watermarkMatrix.preTranslate(offsetX / adjustedScale, offsetY / adjustedScale);
            }
            RectF watermarkBounds = new RectF();
            watermarkBounds.set(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            // Stores the watermark's screen bounds for the hit test in onTouchEvent.
            this.watermarkMatrix.mapRect(this.watermarkRect, watermarkBounds);
        }
    }

    /**
     * Cancels a running mode animation so it stops delivering updates to a detached view.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator;
        ValueAnimator valueAnimator2 = this.modeAnimator;
        if (valueAnimator2 != null && valueAnimator2.isRunning() && (valueAnimator = this.modeAnimator) != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Mode 1 draws the updated bitmap with the base bitmap over it in modePaint and no watermark.
     * Mode 2 puts the base underneath and the updated bitmap over it in modePaint, then the
     * watermark. Any other mode draws the updated bitmap and, when enabled, the watermark.
     */
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int mode = this.mode;
        Paint modePaint = this.modePaint;
        Matrix modeMatrix = this.modeMatrix;
        Matrix curMatrix = this.curMatrix;
        Paint bitmapPaint = this.bitmapPaint;
        if (mode == 1) {
            if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
                canvas.drawBitmap(this.modeBitmapUpdated, curMatrix, bitmapPaint);
            }
            if (ImageUtils.isBitmapValid(this.modeBitmapBase)) {
                canvas.drawBitmap(this.modeBitmapBase, modeMatrix, modePaint);
                return;
            }
            return;
        }
        Matrix watermarkMatrix = this.watermarkMatrix;
        if (mode != 2) {
            if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
                canvas.drawBitmap(this.modeBitmapUpdated, curMatrix, bitmapPaint);
            }
            if (BitmapUtils3.isBitmapValid(this.watermark) && this.drawWatermark) {
                canvas.drawBitmap(this.watermark, watermarkMatrix, bitmapPaint);
                return;
            }
            return;
        }
        if (ImageUtils.isBitmapValid(this.modeBitmapBase)) {
            canvas.drawBitmap(this.modeBitmapBase, modeMatrix, bitmapPaint);
        }
        if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
            canvas.drawBitmap(this.modeBitmapUpdated, curMatrix, modePaint);
        }
        if (!BitmapUtils3.isBitmapValid(this.watermark) || !this.drawWatermark) {
            return;
        }
        canvas.drawBitmap(this.watermark, watermarkMatrix, bitmapPaint);
    }

    /**
     * Takes the spec sizes as given whatever the spec mode, so the view reports exactly the size
     * it is offered.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        this.viewHeight = height;
        setMeasuredDimension(this.viewWidth, height);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        this.viewRect.set(0.0f, 0.0f, this.viewWidth, this.viewHeight);
        this.bitmapViewRect.set(0.0f, 0.0f, this.bitmapWidth, this.bitmapHeight);
        float aspect = (float) this.bitmapWidth / this.bitmapHeight;
        float fitWidth = this.viewWidth;
        float fitHeight = this.viewHeight;
        // fit the bitmap's aspect ratio inside the view
        if (aspect > fitWidth / fitHeight) {
            fitHeight = fitWidth / aspect;
        } else {
            fitWidth = aspect * fitHeight;
        }
        // For a 2000x1000 bitmap in a 1080x1920 view, aspect 2 exceeds 0.5625, so the fit is
        // 1080x540, giving left 0, top 690, right 1080, bottom 1230.
        float left = (this.viewWidth - fitWidth) / 2.0f;
        float top = (this.viewHeight - fitHeight) / 2.0f;
        float right = (this.viewWidth + fitWidth) / 2.0f;
        float bottom = (this.viewHeight + fitHeight) / 2.0f;
        this.displayedBound.set(left, top, right, bottom);
        // Before a bitmap is set the aspect ratio is not a real number, so cropBound is left as it
        // was.
        if (this.bitmapWidth > 0 && this.bitmapHeight > 0) {
            this.cropBound.setLeft(left);
            this.cropBound.setTop(top);
            this.cropBound.setRight(right);
            this.cropBound.setBottom(bottom);
        }
        // Reset first so curMatrix is the identity if computeFitMatrix returns early on an empty
        // view or bitmap.
        this.curMatrix.reset();
        computeFitMatrix();
        updateCropMatrix();
        updateWatermarkMatrix();
        invalidate();
    }

    /**
     * Handles touches only in mode 0, after setBitmap, and while no mode animation runs; otherwise
     * it returns false and does not consume the event.
     */
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.mode != 0) {
            return false;
        }
        if (!this.ready) {
            return false;
        }
        ValueAnimator valueAnimator = this.modeAnimator;
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // A press inside the drawn watermark with a listener set is reported and returns
                // false, so the detector never sees it and the rest of that gesture is not
                // delivered here.
                if (this.drawWatermark && this.watermarkRect.contains(x, y)) {
                    ViewActionListener viewActionListener = this.cropViewActionListener;
                    if (viewActionListener != null) {
                        viewActionListener.onWatermarkTapped();
                        return false;
                    }
                }
            }
            TouchGestureHelper touchGestureHelper = this.touchGestureHelper;
            touchGestureHelper.gestureDetector.onTouchEvent(motionEvent);
            // Every event other than ACTION_UP is consumed once the detector has seen it.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            // On lift, a gesture that scrolled gets onEnd once, which animates the image back over
            // cropBound; clearing the flag first keeps a later lift from repeating it.
            if (touchGestureHelper.scrolling) {
                touchGestureHelper.scrolling = false;
                touchGestureHelper.callback.onEnd();
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the watermark when the global flag or needWatermark asks for it, unless a purchase is
     * recorded or the watermark is unlocked. postInvalidate allows the call from a thread other
     * than the UI thread.
     */
    private final void setMDrawWatermark(boolean z) {
        boolean z2;
        AppState.INSTANCE.getClass();
        if (AppState.watermarkEnabled || this.needWatermark) {
            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkUnlocked) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        this.drawWatermark = z2;
        postInvalidate();
    }

    public final void updateWatermarkState() {
        setMDrawWatermark(this.needWatermark);
    }

    public final Bitmap getMBmpCur() {
        return this.currentBitmap;
    }

    public final Bitmap getMBmpOrg() {
        return this.originalBitmap;
    }

    public final Matrix getCurMatrix() {
        return this.curMatrix;
    }

    public final Bitmap getMCropBmpCur() {
        return this.modeBitmapUpdated;
    }

    public final Bitmap getMCropBmpOrg() {
        return this.modeBitmapBase;
    }

    public final boolean getMNeedWatermark() {
        return this.needWatermark;
    }

    public final void setMBmpCur(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    public final void setMBmpOrg(Bitmap bitmap) {
        this.originalBitmap = bitmap;
    }

    /**
     * Returns null when no valid updated bitmap is set.
     */
    public final Point getImageSizeForSaving() {
        if (BitmapUtils3.isBitmapValid(this.modeBitmapUpdated)) {
            int width = this.modeBitmapUpdated.getWidth();
            return new Point(width, this.modeBitmapUpdated.getHeight());
        }
        return null;
    }

    /**
     * Builds the uniform scale that fits bitmapViewRect inside the view, centred, puts it in
     * curMatrix and copies it into fitCurMatrix as the zoom baseline; a 2000x1000 bitmap in a
     * 1080x1920 view gives scale 0.54 and translation (0, 690).
     */
    public final void computeFitMatrix() {
        // With no view or bitmap size, both matrices are left untouched, which also avoids
        // dividing by zero.
        if (this.viewWidth == 0 || this.viewHeight == 0 || this.bitmapViewRect.isEmpty()) {
            return;
        }
        float scaleX = this.viewWidth / this.bitmapViewRect.width();
        float scale = Math.min(scaleX, this.viewHeight / this.bitmapViewRect.height());
        this.curMatrix.reset();
        this.curMatrix.setScale(scale, scale);
        this.curMatrix.postTranslate((this.viewWidth - (this.bitmapViewRect.width() * scale)) / 2.0f, (this.viewHeight - (this.bitmapViewRect.height() * scale)) / 2.0f);
        this.fitCurMatrix.set(this.curMatrix);
    }

    /**
     * Gives each bitmap a cover transform, scaled to fill the view and centred. modeMatrix is the
     * base's cover transform, then the inverse of the updated bitmap's cover transform, then
     * curMatrix, so the base overlays the same screen area with the same pan and zoom. With no
     * updated bitmap only the base cover transform is used; with no base bitmap or no view size it
     * is reset to identity.
     */
    public final void updateCropMatrix() {
        if (!ImageUtils.isBitmapValid(this.modeBitmapBase) || this.viewWidth == 0 || this.viewHeight == 0) {
            this.modeMatrix.reset();
            return;
        }
        if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
            int viewWidth = this.viewWidth;
            int viewHeight = this.viewHeight;
            float baseWidth = this.modeBitmapBase.getWidth();
            float baseHeight = this.modeBitmapBase.getHeight();
            // max gives cover, not fit: a 1000x1000 bitmap in a 1080x1920 view gets scale 1.92 and
            // overhangs by 420 px on each side.
            float baseScale = Math.max(viewHeight / baseHeight, viewWidth / baseWidth);
            Matrix baseMatrix = new Matrix();
            baseMatrix.postScale(baseScale, baseScale);
            baseMatrix.postTranslate((this.viewWidth / 2.0f) - ((baseWidth * baseScale) / 2.0f), (this.viewHeight / 2.0f) - ((baseHeight * baseScale) / 2.0f));
            float updatedWidth = this.modeBitmapUpdated.getWidth();
            float updatedHeight = this.modeBitmapUpdated.getHeight();
            float updatedScale = Math.max(viewHeight / updatedHeight, viewWidth / updatedWidth);
            Matrix updatedMatrix = new Matrix();
            updatedMatrix.postScale(updatedScale, updatedScale);
            updatedMatrix.postTranslate((this.viewWidth / 2.0f) - ((updatedWidth * updatedScale) / 2.0f), (this.viewHeight / 2.0f) - ((updatedHeight * updatedScale) / 2.0f));
            // map the base bitmap through the current bitmap's transform
            Matrix relative = new Matrix();
            Matrix updatedInverse = new Matrix();
            // If the cover transform cannot be inverted, relative stays identity and the base gets
            // only its own cover transform.
            if (updatedMatrix.invert(updatedInverse)) {
                relative.setConcat(this.curMatrix, updatedInverse);
            }
            this.modeMatrix.setConcat(relative, baseMatrix);
            return;
        }
        int viewWidth = this.viewWidth;
        int viewHeight = this.viewHeight;
        float baseWidth = this.modeBitmapBase.getWidth();
        float baseHeight = this.modeBitmapBase.getHeight();
        float baseScale = Math.max(viewHeight / baseHeight, viewWidth / baseWidth);
        this.modeMatrix.reset();
        this.modeMatrix.postScale(baseScale, baseScale);
        this.modeMatrix.postTranslate((this.viewWidth / 2.0f) - ((baseWidth * baseScale) / 2.0f), (this.viewHeight / 2.0f) - ((baseHeight * baseScale) / 2.0f));
    }

    /**
     * Stores the original; when a crop state is set, a copy is processed so the caller's bitmap is
     * not handed to the processor. The result becomes the base bitmap, or the original if
     * processing yields null. Without a crop state the base is the given bitmap.
     */
    public final void setOrgBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
        CropEditorState cropEditorState = this.cropProcessor;
        if (cropEditorState != null) {
            Bitmap copy;
            if (bitmap != null) {
                BitmapUtils3.INSTANCE.getClass();
                copy = bitmap.copy(BitmapUtils3.getConfigOrDefault(bitmap), bitmap.isMutable());
            } else {
                copy = null;
            }
            BitmapProcessor editState = cropEditorState.editState;
            if (editState != null) {
                bitmap = editState.process(copy);
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                bitmap = this.originalBitmap;
            }
        }
        this.modeBitmapBase = bitmap;
        updateCropMatrix();
        invalidate();
    }

    public final void setMCropBmpCur(Bitmap bitmap) {
        this.modeBitmapUpdated = bitmap;
    }

    public final void setMCropBmpOrg(Bitmap bitmap) {
        this.modeBitmapBase = bitmap;
    }

    public final void setMNeedWatermark(boolean needWatermark) {
        this.needWatermark = needWatermark;
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
        this.cropViewActionListener = viewActionListener;
    }

    /**
     * Installs a new updated bitmap; an invalid bitmap is ignored entirely and all state, ready
     * included, stays as it was. The steps run in order: optional processing, size and fitted
     * bounds, fit matrix, base matrix, watermark load and placement, watermark visibility, then
     * ready. The fitted bounds use viewWidth and viewHeight as they stand at the time of the call.
     */
    public static void setBitmap(CartoonEditorView cartoonEditorView, Bitmap bitmap, boolean needWatermark, boolean applyEdit, int mask) {
        // bits of the mask select the default value of the matching flag
        if ((mask & 2) != 0) {
            needWatermark = false;
        }
        if ((mask & 8) != 0) {
            applyEdit = false;
        }
        cartoonEditorView.getClass();
        if (ImageUtils.isBitmapValid(bitmap)) {
            cartoonEditorView.currentBitmap = bitmap;
            CropEditorState cropEditorState = cartoonEditorView.cropProcessor;
            if (cropEditorState != null && applyEdit) {
                Bitmap copy;
                if (bitmap != null) {
                    BitmapUtils3.INSTANCE.getClass();
                    copy = bitmap.copy(BitmapUtils3.getConfigOrDefault(bitmap), bitmap.isMutable());
                } else {
                    copy = null;
                }
                BitmapProcessor editState = cropEditorState.editState;
                if (editState != null) {
                    bitmap = editState.process(copy);
                } else {
                    bitmap = null;
                }
                // A null or invalid processed result falls back to the unprocessed bitmap.
                if (!ImageUtils.isBitmapValid(bitmap)) {
                    bitmap = cartoonEditorView.currentBitmap;
                }
            }
            cartoonEditorView.modeBitmapUpdated = bitmap;
            cartoonEditorView.bitmapWidth = cartoonEditorView.modeBitmapUpdated.getWidth();
            cartoonEditorView.bitmapHeight = cartoonEditorView.modeBitmapUpdated.getHeight();
            cartoonEditorView.bitmapViewRect.set(0.0f, 0.0f, cartoonEditorView.bitmapWidth, cartoonEditorView.bitmapHeight);
            cartoonEditorView.bitmapViewRect.roundOut(cartoonEditorView.bitmapInputRect);
            float aspect = (float) cartoonEditorView.bitmapWidth / cartoonEditorView.bitmapHeight;
            float fitWidth = cartoonEditorView.viewWidth;
            float fitHeight = cartoonEditorView.viewHeight;
            if (aspect > fitWidth / fitHeight) {
                fitHeight = fitWidth / aspect;
            } else {
                fitWidth = aspect * fitHeight;
            }
            float left = (cartoonEditorView.viewWidth - fitWidth) / 2.0f;
            float top = (cartoonEditorView.viewHeight - fitHeight) / 2.0f;
            float right = (cartoonEditorView.viewWidth + fitWidth) / 2.0f;
            float bottom = (cartoonEditorView.viewHeight + fitHeight) / 2.0f;
            cartoonEditorView.displayedBound.set(left, top, right, bottom);
            cartoonEditorView.cropBound.setLeft(left);
            cartoonEditorView.cropBound.setTop(top);
            cartoonEditorView.cropBound.setRight(right);
            cartoonEditorView.cropBound.setBottom(bottom);
            cartoonEditorView.computeFitMatrix();
            cartoonEditorView.updateCropMatrix();
            // The watermark is decoded from resources only while none is held, then kept for later
            // bitmaps.
            if (!ImageUtils.isBitmapValid(cartoonEditorView.watermark)) {
                Resources resources = cartoonEditorView.getContext().getResources();
                cartoonEditorView.watermark = BitmapUtils3.decodeResourceSafely(resources, R.drawable.ym);
            }
            cartoonEditorView.updateWatermarkMatrix();
            // Set before updateWatermarkState, which reads it.
            cartoonEditorView.needWatermark = needWatermark;
            cartoonEditorView.updateWatermarkState();
            cartoonEditorView.invalidate();
            cartoonEditorView.ready = true;
            int outputWidth = TypedValueProvider.roundFloat(cartoonEditorView.bitmapViewRect.width());
            int outputHeight = TypedValueProvider.roundFloat(cartoonEditorView.bitmapViewRect.height());
            cartoonEditorView.bitmapOutputRect.set(0, 0, outputWidth, outputHeight);
        }
    }

    /**
     * Does the same recomputation as onSizeChanged from explicit sizes; a zero width or height is
     * only logged, and nothing changes.
     */
    public final void setViewSize(int width, int height) {
        if (width != 0 && height != 0) {
            this.viewWidth = width;
            this.viewHeight = height;
            this.viewRect.set(0.0f, 0.0f, width, height);
            this.bitmapViewRect.set(0.0f, 0.0f, this.bitmapWidth, this.bitmapHeight);
            float aspect = (float) this.bitmapWidth / this.bitmapHeight;
            float fitWidth = this.viewWidth;
            float fitHeight = this.viewHeight;
            if (aspect > fitWidth / fitHeight) {
                fitHeight = fitWidth / aspect;
            } else {
                fitWidth = aspect * fitHeight;
            }
            float left = (this.viewWidth - fitWidth) / 2.0f;
            float top = (this.viewHeight - fitHeight) / 2.0f;
            float right = (this.viewWidth + fitWidth) / 2.0f;
            float bottom = (this.viewHeight + fitHeight) / 2.0f;
            this.displayedBound.set(left, top, right, bottom);
            if (this.bitmapWidth > 0 && this.bitmapHeight > 0) {
                this.cropBound.setLeft(left);
                this.cropBound.setTop(top);
                this.cropBound.setRight(right);
                this.cropBound.setBottom(bottom);
            }
            this.curMatrix.reset();
            computeFitMatrix();
            updateCropMatrix();
            updateWatermarkMatrix();
            invalidate();
            return;
        }
        String message = StringDecoder.decode("", "");
        Logger2.log(TAG, message);
    }

    /** Redraws with the watermark the pro state now asks for. */
    public final void refreshWatermark() {
        updateWatermarkState();
    }
}
