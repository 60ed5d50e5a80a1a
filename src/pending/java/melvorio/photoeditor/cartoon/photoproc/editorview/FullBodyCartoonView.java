/*
 * Shows a result bitmap inside a rounded on-screen area, lets the user pan and pinch-zoom it, and
 * animates it back into place when a drag ends. onSizeChanged fits sourceRect into the view
 * through imageMatrix and records the fitted bounds as viewRect and the current bounds as
 * displayRect. onDraw draws the bitmap into displayRect and paints the background color outside
 * that rounded rectangle. Touch events go to a TouchGestureHelper, whose TransformCallback edits
 * the shared imageMatrix and remaps displayRect. On release after a drag, onEnd builds a target
 * matrix and hands it to MatrixAnimator.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.TouchGestureHelper;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;

import unnamed.AdsUtil;
import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapUtils3;
import unnamed.CoroutineSupport;
import unnamed.DensityUtil;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.MathUtils;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.ViewCompat;
import unnamed.ViewInfo;

public final class FullBodyCartoonView extends View {

    public static final int DEFAULT_INDEX;

    /**
     * Pixel value of 20dp, converted once in the constructor and used as the corner radius of the
     * rounded clip in onDraw.
     */
    public final float cornerRadius;

    public final int backgroundColor;

    /**
     * Rectangle in image space; imageMatrix maps it to viewRect when fitted and to displayRect
     * after gestures.
     */
    public final RectF sourceRect = new RectF();

    /**
     * Source rectangle passed to drawBitmap, covering the whole result bitmap; it changes only
     * when a valid bitmap is set.
     */
    public final Rect bitmapRect = new Rect();

    /**
     * Scratch matrix reused by onScale to map the gesture focus from screen coordinates into image
     * coordinates.
     */
    public final Matrix inverseMatrix = new Matrix();

    /**
     * Current on-screen bounds of the image after pan and zoom; the bitmap is drawn into it, and
     * the background is painted around it.
     */
    public final RectF displayRect = new RectF();

    /**
     * On-screen bounds at the fitted, un-zoomed layout; onEnd uses it as the area the image must
     * cover again.
     */
    public final RectF viewRect = new RectF();

    public final Matrix savedMatrix = new Matrix();

    /**
     * Only its width is read, as the lower bound that onScale compares the zoom result against.
     */
    public final RectF tempRect = new RectF();

    /**
     * Two-float buffer reused on every scale event so that no array is allocated per gesture step.
     */
    public final float[] pointBuffer = new float[2];

    public String styleName;

    public final void setStyleName(String value) {
        Preconditions.checkNotNullParameter(value, "<set-?>");
        styleName = value;
    }

    /**
     * Matrix from image space to screen, shared with TransformCallback, which mutates it in place
     * during gestures.
     */
    public final Matrix imageMatrix;

    public final Path clipPath;

    /**
     * When true, onDraw skips the bitmap and only paints the background outside displayRect.
     */
    public boolean showOrg;

    public final LazyValue curPaintLazy;

    public Bitmap resultBitmap;

    public final void setShowOrg(boolean flag) {
        this.showOrg = flag;
        postInvalidate();
    }

    public final void setViewActionListener(ViewActionListener listener) {
    }

    /**
     * Returns the result bitmap's pixel size, or null when BitmapUtils3 does not report the bitmap
     * as valid.
     */
    public final Point getImageSizeForSaving() {
        Point outSizeForSaving;
        if (BitmapUtils3.isBitmapValid(this.resultBitmap)) {
            Bitmap bitmap = this.resultBitmap;
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Bitmap bitmap2 = this.resultBitmap;
            Preconditions.checkNotNull(bitmap2);
            outSizeForSaving = new Point(width, bitmap2.getHeight());
        } else {
            outSizeForSaving = null;
        }
        return outSizeForSaving;
    }

    public final RectF getDisplayRectF() {
        return this.displayRect;
    }

    private final Paint getMCurPaint() {
        return (Paint) this.curPaintLazy.getValue();
    }

    /**
     * Opacity from 0 to 255 applied to the paint only while the bitmap is drawn; defaults to 255.
     */
    public int alpha;

    public final int getMAlpha() {
        return this.alpha;
    }

    public final void setMAlpha(int value) {
        this.alpha = value;
        invalidate();
    }

    public final TouchGestureHelper aiProcessor;

    public Bitmap orgBitmap;

    public final Bitmap getMOrgBitmap() {
        return this.orgBitmap;
    }

    public final void setMOrgBitmap(Bitmap bitmap) {
        this.orgBitmap = bitmap;
    }

    public Bitmap orgResultBitmap;

    public final Bitmap getMOrgResultBitmap() {
        return this.orgResultBitmap;
    }

    public final void setMOrgResultBitmap(Bitmap bitmap) {
        this.orgResultBitmap = bitmap;
    }

    public final Context context;

    public int viewWidth;

    public int viewHeight;

    /**
     * On ACTION_DOWN, the touch point is tested against this rectangle when drawWatermark is set.
     */
    public final RectF hitRect;


    public boolean needWatermark;

    public final boolean getMNeedWatermark() {
        return this.needWatermark;
    }

    public final void setMNeedWatermark(boolean value) {
        this.needWatermark = value;
    }

    public boolean drawWatermark;

    // The watermark is drawn for premium-flagged or watermark-requiring content unless purchased or on trial.
    private final void setMDrawWatermark(boolean value) {
        boolean flag = false;
        AppState.instance.getClass();
        if (AppState.premium || this.needWatermark) {
            BillingPreferences.INSTANCE.getClass();
            boolean checkPurchaseState = BillingPreferences.checkPurchaseState();
            if (!checkPurchaseState) {
                // checkPurchaseState is already false in this branch, so only the trial flag
                // decides: with premium set, no purchase and no trial, the flag becomes true.
                if (checkPurchaseState || AppState.trial) {
                    flag = false;
                } else {
                    flag = true;
                }

            }
        }
        drawWatermark = flag;
        invalidate();
    }


    /**
     * The gesture helper is built with a TransformCallback bound to this view, so gesture deltas
     * land on this view's imageMatrix.
     */
    public FullBodyCartoonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.hitRect = new RectF();
        this.imageMatrix = new Matrix();
        this.clipPath = new Path();
        this.curPaintLazy = new LazyValue<>(new LazyInitializer(this, 7));
        this.alpha = 255;
        this.context = context;
        this.cornerRadius = DensityUtil.dpToPx(context, 20.0f);
        this.backgroundColor = context.getColor(R.color.ao);
        this.styleName = StringDecoder.decode("", "");
        AppState.instance.getClass();
        // This value is replaced a few lines later by setMDrawWatermark, which also weighs
        // purchase and trial state.
        this.drawWatermark = AppState.premium;
        this.aiProcessor = new TouchGestureHelper(context, new TransformCallback(this));
        CoroutineSupport.dpToPx(this.context, 3.0f);
        this.setMDrawWatermark(this.needWatermark);
    }

    /**
     * Stores the same reference in both orgResultBitmap and resultBitmap. An invalid bitmap leaves
     * bitmapRect at its previous bounds, but onDraw and onTouchEvent skip invalid bitmaps anyway.
     */
    private final void setResultBitmap(Bitmap value) {
        this.orgResultBitmap = value;
        this.resultBitmap = value;
        if (BitmapUtils3.isBitmapValid(value)) {
            Bitmap bitmap = this.resultBitmap;
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Bitmap bitmap2 = this.resultBitmap;
            Preconditions.checkNotNull(bitmap2);
            this.bitmapRect.set(0, 0, width, bitmap2.getHeight());
        }
        WeakHashMap<View, ViewInfo> viewInfoMap = ViewCompat.viewInfoMap;
        // Schedules the redraw for the next animation frame rather than drawing at once.
        this.postInvalidateOnAnimation();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        BitmapUtils3 bitmapUtils3 = BitmapUtils3.INSTANCE;
        // In this mode nothing is drawn inside the rounded displayRect; only the area outside it
        // is filled.
        if (this.showOrg) {
            canvas.save();

            this.clipPath.reset();
            this.clipPath.addRoundRect(this.displayRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            canvas.clipOutPath(this.clipPath);
            canvas.drawColor(this.backgroundColor);
            canvas.restore();
            return;
        }
        if (BitmapUtils3.isBitmapValid(this.resultBitmap)) {
            // The paint is shared, so its alpha is set for this draw and put back to 255
            // afterwards.
            getMCurPaint().setAlpha(this.alpha);
            Bitmap bitmap = this.resultBitmap;
            Preconditions.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, bitmapRect, this.displayRect, getMCurPaint());
            getMCurPaint().setAlpha(255);
        }
        // Fill everything outside the rounded image area with the background color.
        canvas.save();
        clipPath.reset();
        this.clipPath.addRoundRect(this.displayRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        // clipOutPath keeps drawing outside the rounded path; save and restore confine that clip
        // to the fill.
        canvas.clipOutPath(this.clipPath);
        canvas.drawColor(this.backgroundColor);
        canvas.restore();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used whatever the measure mode, so the view takes all the space its
        // parent offers.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        // A uniform scale is picked from the width and height ratios between view and source.
        float scale = MathUtils.fitScale(this.viewWidth / this.sourceRect.width(), this.viewHeight / this.sourceRect.height());
        this.imageMatrix.reset();
        this.imageMatrix.setScale(scale, scale);
        // Centers the scaled source: with a scale of 1.08, a 1000×1000 source in a 1080×1920 view
        // becomes 1080×1080 with a vertical offset of (1920−1080)/2 = 420.
        this.imageMatrix.postTranslate((this.viewWidth - this.sourceRect.width() * scale) / 2.0f, (this.viewHeight - this.sourceRect.height() * scale) / 2.0f);
        this.savedMatrix.reset();
        this.savedMatrix.set(this.imageMatrix);
        this.imageMatrix.mapRect(this.viewRect, this.sourceRect);
        // displayRect starts equal to the fitted bounds, meaning no pan or zoom yet.
        this.displayRect.set(this.viewRect);
        BitmapUtils3 bitmapUtils3 = BitmapUtils3.INSTANCE;
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Preconditions.checkNotNullParameter(event, "event");
        // Without a valid bitmap, the event is not consumed, so gestures pass through to other
        // views.
        if (!BitmapUtils3.isBitmapValid(this.resultBitmap)) {
            return false;
        } else {
            int action = event.getActionMasked();
            if (action != MotionEvent.ACTION_DOWN) {
                // When a drag ends or is cancelled, the scrolling flag is cleared and onEnd starts
                // the snap-back animation, before the event reaches the detector.
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    TouchGestureHelper touchGestureHelper = this.aiProcessor;
                    Preconditions.checkNotNull(touchGestureHelper);
                    if (touchGestureHelper.scrolling) {
                        TouchGestureHelper touchGestureHelper2 = this.aiProcessor;
                        Preconditions.checkNotNull(touchGestureHelper2);
                        touchGestureHelper2.scrolling = false;
                        TouchGestureHelper touchGestureHelper3 = this.aiProcessor;
                        Preconditions.checkNotNull(touchGestureHelper3);
                        touchGestureHelper3.callback.onEnd();
                    }
                }
            } else {
                float x = event.getX();
                float y = event.getY();
                if (this.drawWatermark && this.hitRect.contains(x, y)) {
                }
            }
            TouchGestureHelper touchGestureHelper4 = this.aiProcessor;
            Preconditions.checkNotNull(touchGestureHelper4);
            // Every consumed event, including down, up and cancel, reaches the gesture detector;
            // invalidate then redraws with the updated displayRect.
            touchGestureHelper4.gestureDetector.handleTouch(event);
            invalidate();
            return true;
        }
    }

    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode("", "");
    }

    public interface ViewActionListener {
    }

    /**
     * Turns gesture callbacks into edits of the owning view's imageMatrix, then remaps sourceRect
     * so that displayRect follows each change.
     */
    public static final class TransformCallback implements TouchGestureHelper.GestureCallback {
        public final FullBodyCartoonView view;

        public TransformCallback(FullBodyCartoonView view) {
            StringDecoder.decode("", "");
            this.view = view;
        }

        @Override
        public void onScale(float scale, float cx, float cy) {
            int idx = FullBodyCartoonView.DEFAULT_INDEX;
            FullBodyCartoonView view = this.view;

            RectF rect = view.viewRect;
            // A copy of the current matrix with the proposed zoom applied, so the limit can be
            // checked without touching imageMatrix.
            Matrix matrix = new Matrix();
            float[] values = new float[9];
            view.imageMatrix.getValues(values);
            matrix.setValues(values);
            matrix.preScale(scale, scale);
            Matrix matrix2 = new Matrix();
            // Inverting the candidate matrix and applying it to viewRect gives the part of image
            // space that the fitted area would show after the zoom; zooming in shrinks this
            // region.
            matrix.invert(matrix2);
            RectF displayRect = new RectF();
            matrix2.mapRect(displayRect, rect);
            // Only scale while the resulting visible area stays above the minimum size.
            if (AdsUtil.diagonal(displayRect.width(), displayRect.height()) > view.tempRect.width()) {
                view.inverseMatrix.reset();
                view.imageMatrix.invert(view.inverseMatrix);
                float[] original = view.pointBuffer;
                original[0] = cx;
                original[1] = cy;
                // The focus point is converted to image coordinates, so the pre-scale pivot keeps
                // the point under the fingers fixed on screen.
                view.inverseMatrix.mapPoints(original);
                view.imageMatrix.preScale(scale, scale, original[0], original[1]);
                view.imageMatrix.mapRect(view.displayRect, view.sourceRect);
            }
        }

        @Override
        public void onScroll(MotionEvent event, float dx, float dy) {
            int idx = FullBodyCartoonView.DEFAULT_INDEX;
            FullBodyCartoonView view = this.view;

            // postTranslate applies in screen space, so the pixel deltas move the image by the
            // same amount at any zoom level.
            view.imageMatrix.postTranslate(dx, dy);
            view.imageMatrix.mapRect(view.displayRect, view.sourceRect);
        }

        @Override
        public void onEnd() {
            FullBodyCartoonView view = this.view;

            RectF viewRect = view.viewRect;
            RectF sourceRect = new RectF();
            view.imageMatrix.mapRect(sourceRect, view.sourceRect);

            // A ratio above 1 means the image is now smaller than the fitted area along that axis;
            // for example, a viewRect 1000 wide over a mapped width of 800 gives 1.25.
            float scaleX = viewRect.width() / sourceRect.width();
            float scaleY = viewRect.height() / sourceRect.height();

            float scale = 1.0f;
            float offsetX = 0.0f;
            float offsetY = 0.0f;

            // Scale up so the image covers the view rect again.
            if (scaleX > 1.0f || scaleY > 1.0f) {
                scale = Math.max(scaleX, scaleY);
            }

            RectF scaledRect = new RectF();
            Matrix scaleMatrix = new Matrix();
            // The correction scale is about the origin, and the edge offsets below are measured on
            // this scaled rectangle, matching the scale-then-translate order of finalMatrix.
            scaleMatrix.setScale(scale, scale);
            scaleMatrix.mapRect(scaledRect, sourceRect);

            // Shift back any edge that left a gap inside the view rect.
            if (scaledRect.left > viewRect.left) {
                // For example, a scaled left edge at 50 with viewRect.left at 0 gives offsetX =
                // −50, which moves the image left to close the gap.
                offsetX = viewRect.left - scaledRect.left;
            }
            if (scaledRect.right < viewRect.right) {
                offsetX = viewRect.right - scaledRect.right;
            }

            if (scaledRect.top > viewRect.top) {
                offsetY = viewRect.top - scaledRect.top;
            }
            if (scaledRect.bottom < viewRect.bottom) {
                offsetY = viewRect.bottom - scaledRect.bottom;
            }

            Matrix targetMatrix = new Matrix();
            float[] values = new float[9];
            view.imageMatrix.getValues(values);
            targetMatrix.setValues(values);

            Matrix finalMatrix = new Matrix();
            finalMatrix.setScale(scale, scale);
            finalMatrix.postTranslate(offsetX, offsetY);

            // postConcat applies the correction after the current transform, so it acts in screen
            // coordinates.
            targetMatrix.postConcat(finalMatrix);

            // Animates imageMatrix from its current value to targetMatrix over 300 milliseconds.
            MatrixAnimator.animateMatrix(view.imageMatrix, targetMatrix, new CartoonViewCallback(this), 300L);
        }
    }
}
