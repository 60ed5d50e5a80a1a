/*
 * Shows a before picture and an after picture in one view, either alone or split by a vertical
 * divider the user drags, with the before side left of the divider and the after side right of it.
 * setBeforeImage and setResultImage store the bitmaps, and onMeasure and onSizeChanged supply the
 * view size. fitBaseMatrix then centres the before bitmap's size in the view, and
 * updateWatermarkLayout derives the on-screen image bounds, watermark placement and label sizes
 * that onDraw uses. The after bitmap is stretched into the before bitmap's displayed rectangle, so
 * both share one displayMatrix. With zoom enabled, touches also feed TouchGestureHelper, whose
 * TransformListener pans and scales that matrix and snaps it back over the fitted image area when
 * a gesture ends. Only the result path survives instance-state saving, and the result bitmap is
 * reloaded from BitmapCache on restore.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.TouchGestureHelper;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;
import unnamed.AdsUtil;
import unnamed.AnimationCallback;
import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapCache;
import unnamed.BitmapUtils3;
import unnamed.DensityUtil;
import unnamed.ExceptionUtils;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.StringHelper;

public final class DragCompareView extends View {
    /**
     * Tag for Logger2 messages, filled by the static initializer at the end of the class.
     */
    public static final String logTag;
    public final Context context;
    public final TouchGestureHelper aiController;
    /**
     * x of the divider in view pixels. onMeasure and setResultImage re-centre it to viewWidth / 2,
     * single-finger drags move it, and it is kept within handleMargin of each edge.
     */
    public int dividerX;
    /**
     * Set on ACTION_DOWN only when the touch lands within touchRadius of the divider; ACTION_MOVE
     * shifts the divider only while it is true.
     */
    public boolean dragging;
    /**
     * Decides whether the watermark is drawn and whether a tap on it reaches viewActionListener;
     * after the constructor it is written only through setMDrawWatermark.
     */
    public boolean drawWatermark;
    public String tryNewName;
    public int viewType;
    /**
     * Result image, shown right of the divider or alone in state 2. While it is missing,
     * onTouchEvent ignores all input.
     */
    public Bitmap afterBitmap;
    /**
     * ARGB_8888 copy made by setBeforeImage. Its size sets bitmapRect and so the geometry of both
     * images.
     */
    public Bitmap beforeBitmap;
    public final String beforeLabel;
    public final String afterLabel;
    public final Paint paint;
    /**
     * Twice the 3dp unit. It is the closest the divider may get to either view edge, and also the
     * gap kept between the handle and the image bottom.
     */
    public final int handleMargin;
    public final Bitmap handleBitmap;
    /**
     * Twenty times the 3dp unit. It is the half-width of the strip around the divider that starts
     * a drag, and is also reused as the label-box corner radius.
     */
    public final int touchRadius;
    /**
     * x of the previous touch while dragging; each move adds the difference to dividerX.
     */
    public float lastTouchX;
    /**
     * Pointers seen since the last ACTION_DOWN. It is reset to 1 there and raised on
     * ACTION_POINTER_DOWN, so once a second finger lands the divider stops moving until the next
     * gesture.
     */
    public int pointerCount;
    /**
     * 0 draws only the before image, 2 only the after image with watermark, and any other value
     * the split view. Labels, divider line and handle appear only in 1.
     */
    public int state;
    /**
     * Cache key of the result, kept across instance-state round trips and used to reload
     * afterBitmap.
     */
    public String resultPath;
    public boolean hideWatermark;
    /**
     * Enables pinch zoom and multi-finger pan; while true, every touch event goes to the gesture
     * detector and is consumed.
     */
    public boolean scaleEnabled;
    /**
     * Screen bounds of the handle bitmap, recomputed in each split-view draw.
     */
    public final RectF handleRect;
    public int viewWidth;
    public int viewHeight;
    /**
     * Clip areas for the split view: the right one shows afterBitmap and the left one
     * beforeBitmap. Both are rebuilt whenever dividerX or the view size changes.
     */
    public final Rect rightClipRect;
    public final Rect leftClipRect;
    /**
     * Scratch matrix for inverting displayMatrix in onScale.
     */
    public final Matrix tempMatrix;
    /**
     * Bitmap-to-screen transform shared by both images. fitBaseMatrix resets it and the zoom
     * gestures change it.
     */
    public final Matrix displayMatrix;
    /**
     * Screen bounds of the fitted image, captured by updateWatermarkLayout. Labels, watermark,
     * handle and the zoom snap-back all measure against it, so it does not follow zooming.
     */
    public final RectF imageRect;
    /**
     * Copy of displayMatrix taken at the last updateWatermarkLayout; it is the fitted pose that
     * setEnableScale animates back to.
     */
    public final Matrix imageMatrix;
    /**
     * Square whose side is one fifteenth of the before bitmap's longer edge. onScale refuses zooms
     * that would leave less than this much of the bitmap visible across.
     */
    public final RectF minDragRect;
    /**
     * Current screen bounds of the images, recomputed from displayMatrix at the start of every
     * draw.
     */
    public final RectF displayRect;
    /**
     * Before bitmap bounds in its own pixels, the source rectangle for every mapping.
     */
    public final RectF bitmapRect;

    // label configuration
    public final TextPaint labelPaint;
    public final Paint labelBackgroundPaint;
    public final int labelPaddingX;
    public final int labelPaddingY;
    public final int labelBoxPaddingY;
    public final int labelGap;

    /**
     * Two-float buffer for mapping the pinch focus point into bitmap coordinates.
     */
    public final float[] mapPointsBuffer;
    public Bitmap watermark;
    /**
     * Watermark bounds in its own pixels, set once from the first valid watermark.
     */
    public final RectF watermarkSrcRect;
    /**
     * Screen bounds of the watermark, used to detect taps on it.
     */
    public final RectF watermarkRect;
    /**
     * Scales the watermark to 113dp wide and places it on the image's bottom edge.
     */
    public final Matrix watermarkMatrix;
    /**
     * Shared box for whichever label is being drawn.
     */
    public final RectF labelBoxRect;
    /**
     * Height of the before label's text bounds, reused for both label boxes. It stays 0 until
     * measureLabels succeeds, which makes onDraw measure again.
     */
    public float labelHeight;
    public float beforeLabelWidth;
    public float afterLabelWidth;
    /**
     * Receives watermark taps. While it is null, a tap on the watermark is treated like any other
     * touch.
     */
    public ViewActionListener viewActionListener;
    public DragCompareView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.viewType = 1;
        this.handleRect = new RectF();
        this.rightClipRect = new Rect();
        this.leftClipRect = new Rect();
        this.tempMatrix = new Matrix();
        this.displayMatrix = new Matrix();
        this.imageRect = new RectF();
        this.imageMatrix = new Matrix();
        this.minDragRect = new RectF();
        this.displayRect = new RectF();
        this.bitmapRect = new RectF();
        this.mapPointsBuffer = new float[2];
        this.watermarkSrcRect = new RectF();
        this.watermarkRect = new RectF();
        this.watermarkMatrix = new Matrix();
        this.labelBoxRect = new RectF();
        ExceptionUtils.log("", "", context, "", "");
        // Seeded from the global flag, then overwritten by the setMDrawWatermark(true) call at the
        // end.
        this.drawWatermark = AppState.watermarkEnabled;
        this.context = context;
        // Zoom and pan gestures reach this view only through this listener, which edits
        // displayMatrix directly.
        TransformListener transformListener = new TransformListener(this);
        this.aiController = new TouchGestureHelper(context, transformListener);
        // Flags 3 combine anti-aliasing and bitmap filtering. This one paint draws the bitmaps
        // and, in state 1, the divider line at this stroke width.
        this.paint = new Paint(3);
        int dp3 = DensityUtil.dpToPx(this.context, 3.0f);
        int dp2 = DensityUtil.dpToPx(this.context, 2.0f);
        this.paint.setStrokeWidth(DensityUtil.dpToPx(this.context, 2.0f));
        this.handleBitmap = BitmapUtils3.decodeResourceSafely(this.context, R.drawable.qy);
        this.handleMargin = dp3 * 2;
        this.touchRadius = dp3 * 20;

        this.labelPaint = new TextPaint(3);
        this.labelPaint.setColor(Color.WHITE);
        // Software layer for the whole view; the paint argument is applied when the layer is
        // composited.
        setLayerType(View.LAYER_TYPE_SOFTWARE, labelPaint);
        this.labelPaint.setTextSize(DensityUtil.spToPx(context, 12));
        
        this.labelPaddingX = dp2 * 5; // 10dp
        this.labelPaddingY = dp2 * 5; // 10dp for vertical padding
        this.labelGap = dp2 * 5; // 10dp horizontal padding inside the label box
        this.labelBoxPaddingY = dp2 * 3; // 6dp vertical padding inside the label box

        this.beforeLabel = this.context.getString(2131886854);
        this.afterLabel = this.context.getString(2131886821);

        this.labelBackgroundPaint = new Paint(3);
        this.labelBackgroundPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        // Passing true still leaves the watermark off when it is hidden, paid for or removed.
        setMDrawWatermark(true);
    }

    /**
     * Draws the result alone, fitted and centred into the whole given canvas at its own aspect
     * ratio, reloading it from the cache by resultPath if missing. Returns 258 when no usable
     * bitmap is found and 0 after drawing. No watermark, labels or divider are drawn, and the
     * view's matrices are untouched. Example: a 1000x1000 canvas and a 2000x1000 bitmap give scale
     * 0.5, drawn 1000x500 at y 250.
     */
    public final int drawResult(Canvas canvas) {
        float bitmapWidth;
        float bitmapHeight;
        if (!BitmapUtils3.isBitmapValid(this.afterBitmap)) {
            this.afterBitmap = BitmapCache.loadFromCache(this.resultPath);
            if (!BitmapUtils3.isBitmapValid(this.afterBitmap)) {
                return 258;
            }
        }
        float canvasWidth = canvas.getWidth();
        float canvasHeight = canvas.getHeight();

        RectF dstRect = new RectF(0f, 0f, canvasWidth, canvasHeight);

        bitmapWidth = this.afterBitmap.getWidth();
        bitmapHeight = this.afterBitmap.getHeight();

        RectF srcRect = new RectF(0f, 0f, bitmapWidth, bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(this.afterBitmap, matrix, this.paint);
        return 0;
    }

    /**
     * Copies the before image, derives the bitmap geometry and refits the view. It must run before
     * the split view or zoom can work, because bitmapRect stays empty until then. An invalid input
     * or an OutOfMemoryError during the copy returns before any geometry is touched.
     */
    public final void setBeforeImage(Bitmap beforeImage) {
        if (!BitmapUtils3.isBitmapValid(beforeImage)) {
            return;
        }
        try {
            this.beforeBitmap = Bitmap.createBitmap(beforeImage.getWidth(), beforeImage.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(this.beforeBitmap).drawBitmap(beforeImage, 0.0f, 0.0f, null);
        } catch (OutOfMemoryError e) {
            System.gc();
            String message = StringDecoder.decode("", "");
            Logger2.error(logTag, message);
            return;
        }
        float width = this.beforeBitmap.getWidth();
        float height = this.beforeBitmap.getHeight();
        this.bitmapRect.set(0f, 0f, width, height);
        // Example: a 3000x2000 image gives a 200x200 minDragRect.
        float minDragSize = Math.max(width, height) / 15.0f;
        this.minDragRect.set(0f, 0f, minDragSize, minDragSize);
        // The watermark is decoded once and kept for later images.
        if (!BitmapUtils3.isBitmapValid(this.watermark)) {
            this.watermark = BitmapUtils3.decodeResource(getContext().getResources(), R.drawable.ym);
        }

        // Order matters: updateWatermarkLayout reads the displayMatrix that fitBaseMatrix has just
        // built.
        fitBaseMatrix();
        updateWatermarkLayout();
        invalidate();
    }

    /**
     * Stores the result image, shrinking it first if either side exceeds a limit derived from
     * imageRect. An invalid bitmap falls back to the cache entry named resultName. Returns the
     * stored bitmap, or null when none is usable. A usable result also re-centres the divider once
     * the view has a size.
     */
    public final Bitmap setResultImage(Bitmap resultBitmap, String resultName) {
        Bitmap originalBitmap = resultBitmap;
        if (!BitmapUtils3.isBitmapValid(resultBitmap)) {
            originalBitmap = BitmapCache.loadFromCache(resultName);
        }
        // Each limit is the larger of the imageRect side and 1800, passed with 2400 to
        // AdsUtil.minOf, then doubled.
        float viewScale = 2;
        float maxBaseEdge = AdsUtil.minOf(Math.max(this.imageRect.width(), 1800.0f), 2400.0f) * viewScale;
        float maxBaseEdge2 = AdsUtil.minOf(Math.max(this.imageRect.height(), 1800.0f), 2400.0f) * viewScale;
        if (originalBitmap != null && (originalBitmap.getWidth() > maxBaseEdge || originalBitmap.getHeight() > maxBaseEdge2)) {
            float scaledEdge;
            // The longer side keeps its limit and the shorter one is cut to keep the aspect ratio.
            // With limits of 3600 each, a 6000x4000 bitmap becomes 3600x2400, with factors 0.6 and
            // 0.6.
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                scaledEdge = originalBitmap.getHeight() * maxBaseEdge / originalBitmap.getWidth();
                maxBaseEdge2 = scaledEdge;
            } else {
                scaledEdge = originalBitmap.getWidth() * maxBaseEdge2 / originalBitmap.getHeight();
                maxBaseEdge = scaledEdge;
            }
            try {
                originalBitmap = BitmapUtils3.scaleBitmap(originalBitmap, maxBaseEdge / originalBitmap.getWidth(), maxBaseEdge2 / originalBitmap.getHeight(), true);
            } catch (OutOfMemoryError e) {
                System.gc();
                originalBitmap = BitmapUtils3.scaleBitmap(originalBitmap, (maxBaseEdge / 2.0f) / originalBitmap.getWidth(), (maxBaseEdge2 / 2.0f) / originalBitmap.getHeight(),
                        true);
            }
        }
        if (!BitmapUtils3.isBitmapValid(originalBitmap)) {
            return null;
        }
        // resultPath changes only when a usable bitmap was obtained.
        this.resultPath = resultName;
        this.afterBitmap = originalBitmap;
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            this.dividerX = this.viewWidth / 2;
            this.rightClipRect.set(this.dividerX, 0, this.viewWidth, this.viewHeight);
            this.leftClipRect.set(0, 0, this.dividerX, this.viewHeight);
        }
        postInvalidateOnAnimation();
        return originalBitmap;
    }

    /**
     * Scales bitmapRect uniformly to fit inside the view and centres it. For a 1080x1920 view and
     * a 2000x1000 bitmap the scale is min(0.54, 1.92) = 0.54, the image spans 1080x540, and it is
     * shifted down (1920 - 540) / 2 = 690. Any zoom is discarded, and the result is meaningful
     * only once bitmapRect and the view size are non-zero.
     */
    public final void fitBaseMatrix() {
        float minScale = Math.min(this.viewWidth / this.bitmapRect.width(), this.viewHeight / this.bitmapRect.height());
        this.displayMatrix.reset();
        this.displayMatrix.setScale(minScale, minScale);
        this.displayMatrix.postTranslate((this.viewWidth - (this.bitmapRect.width() * minScale)) / 2.0f,
                (this.viewHeight - (this.bitmapRect.height() * minScale)) / 2.0f);
    }

    /**
     * Copies displayMatrix into imageMatrix and maps bitmapRect through it to get imageRect. It
     * then sizes the watermark to 113dp wide with its bottom on imageRect.bottom, and finally
     * measures the labels. It runs after each refit, so imageRect describes the fitted image, not
     * a zoomed one.
     */
    public final void updateWatermarkLayout() {
        this.imageMatrix.set(this.displayMatrix);
        this.imageMatrix.mapRect(this.imageRect, this.bitmapRect);
        if (BitmapUtils3.isBitmapValid(this.watermark)) {
            if (this.watermarkSrcRect.isEmpty()) {
                Bitmap bitmap = this.watermark;
                float width = bitmap.getWidth();
                Bitmap bitmap2 = this.watermark;
                this.watermarkSrcRect.set(0f, 0f, width, bitmap2.getHeight());
            }
            float dpToPx = DensityUtil.dpToPx(getContext(), 113.0f);
            Bitmap bitmap3 = this.watermark;
            float width2 = dpToPx / bitmap3.getWidth();
            this.watermarkMatrix.reset();
            this.watermarkMatrix.setScale(width2, width2);
            float right = this.imageRect.right - 0f;
            Bitmap bitmap4 = this.watermark;
            // The horizontal centre is imageRect.right / 2. With the image at 0..1080 and a
            // 339px-wide scaled watermark, left = 540 - 169.5 = 370.5.
            float left = (right / 2.0f) - ((bitmap4.getWidth() * width2) / 2.0f);
            float bottom = this.imageRect.bottom;
            Bitmap bitmap5 = this.watermark;
            this.watermarkMatrix.postTranslate(left, (bottom - (bitmap5.getHeight() * width2)) - 0f);
            this.watermarkMatrix.mapRect(this.watermarkRect, this.watermarkSrcRect);
        }
        measureLabels();
    }

    public final boolean getMDrawWatermark() {
        return this.drawWatermark;
    }

    public final boolean getMHideWatermark() {
        return this.hideWatermark;
    }

    public final String getMTryNewName() {
        return this.tryNewName;
    }

    public final int getMViewType() {
        return this.viewType;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Draws one of three layouts chosen by state. The split layout clips each full-size bitmap to
     * its side of the divider, so only the visible part changes as the divider moves.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refreshed every frame, so matrix changes made by the gesture listener show without
        // further bookkeeping.
        this.displayMatrix.mapRect(this.displayRect, this.bitmapRect);
        if (this.state == 0) {
            if (BitmapUtils3.isBitmapValid(this.beforeBitmap)) {
                canvas.drawBitmap(this.beforeBitmap, this.displayMatrix, this.paint);
            }
            return;
        }
        if (this.state == 2) {
            if (BitmapUtils3.isBitmapValid(this.afterBitmap)) {
                canvas.drawBitmap(this.afterBitmap, this.displayMatrix, this.paint);
            }
            if (BitmapUtils3.isBitmapValid(this.watermark) && this.drawWatermark) {
                Bitmap bitmap3 = this.watermark;
                canvas.drawBitmap(bitmap3, this.watermarkMatrix, this.paint);
                return;
            }
            return;
        }

        // draw before image and label
        if (BitmapUtils3.isBitmapValid(this.beforeBitmap)) {
            canvas.save();
            canvas.clipRect(this.leftClipRect);
            // A null source means the whole bitmap, scaled into displayRect. The after image below
            // goes into the same rectangle even if its aspect ratio differs.
            canvas.drawBitmap(this.beforeBitmap, null, this.displayRect, this.paint);
            if (this.beforeLabel != null && this.state ==1) {
                // draw background on before label
                if (this.beforeLabelWidth == 0f || this.labelHeight == 0f) {
                    measureLabels();
                }
                float backgroundLeft = this.imageRect.left + this.labelPaddingX;
                float backgroundTop = this.imageRect.top + this.labelPaddingY;
                // The box sits labelPaddingX and labelPaddingY inside the image's top-left corner.
                // It is labelGap wider than the text on each side and labelBoxPaddingY taller
                // above and below.
                float backgroundRight = backgroundLeft + (labelGap * 2) + this.beforeLabelWidth;
                float backgroundBottom = backgroundTop + (labelBoxPaddingY * 2) + this.labelHeight;
                this.labelBoxRect.set(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom);
                canvas.drawRoundRect(this.labelBoxRect, this.touchRadius, this.touchRadius, this.labelBackgroundPaint);

                // draw text
                float textX = this.imageRect.left + this.labelPaddingX + labelGap;
                // Baseline that centres the font's top-to-bottom extent in the box: the box centre
                // minus half of (fontMetrics.top + fontMetrics.bottom).
                float textY = (this.labelBoxRect.bottom + this.labelBoxRect.top - this.labelPaint.getFontMetrics().bottom
                        - this.labelPaint.getFontMetrics().top) / 2;

                canvas.drawText(this.beforeLabel, textX, textY, this.labelPaint);
            }
            canvas.restore();
        }

        // draw after image and label
        if (BitmapUtils3.isBitmapValid(this.afterBitmap)) {
            canvas.save();
            canvas.clipRect(this.rightClipRect);
            canvas.drawBitmap(this.afterBitmap, null, this.displayRect, this.paint);
            if (this.afterLabel != null && this.state ==1) {
                if (this.afterLabelWidth == 0f || this.labelHeight == 0f) {
                    measureLabels();
                }
                // Mirror of the before label, right-aligned labelPaddingX inside the image's right
                // edge.
                float backgroundLeft = this.imageRect.right - this.afterLabelWidth - this.labelPaddingX - (labelGap * 2);
                float backgroundTop = this.imageRect.top + this.labelPaddingY;
                float backgroundRight = this.imageRect.right - this.labelPaddingX;
                float backgroundBottom = backgroundTop + (labelBoxPaddingY * 2) + this.labelHeight;
                this.labelBoxRect.set(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom);
                canvas.drawRoundRect(this.labelBoxRect, this.touchRadius, this.touchRadius, this.labelBackgroundPaint);
                // draw text
                float textX = this.imageRect.right - this.afterLabelWidth - this.labelPaddingX - labelGap;
                float textY = (this.labelBoxRect.bottom + this.labelBoxRect.top - this.labelPaint.getFontMetrics().bottom
                        - this.labelPaint.getFontMetrics().top) / 2;

                canvas.drawText(this.afterLabel, textX, textY, this.labelPaint);
            }
            canvas.restore();


            // draw watermark
            if (BitmapUtils3.isBitmapValid(this.watermark) && this.drawWatermark) {
                Bitmap watermarkBm = this.watermark;
                canvas.drawBitmap(watermarkBm, this.watermarkMatrix, this.paint);
            }
            if (this.state == 1) {
                this.paint.setColor(Color.WHITE);
                this.paint.setStyle(Paint.Style.STROKE);
                float dividerX = this.dividerX;
                float canvasHeight = canvas.getHeight();
                canvas.drawLine(dividerX, 0f, dividerX, canvasHeight, this.paint);
                if (BitmapUtils3.isBitmapValid(this.handleBitmap)) {
                    float handleX = this.dividerX;
                    handleX -= this.handleBitmap.getWidth() / 2.0f;
                    float handleHeight = this.handleBitmap.getHeight();
                    // The handle is placed 90% of the way down the room left in the image, then
                    // clamped between the image top and handleMargin above the image bottom.
                    // Example: image 690..1230, handle 100 high and margin 18 give 0.9 * 440 + 690
                    // = 1086, inside 690..1112, so it stays.
                    float handleY = (this.imageRect.height() - handleHeight) * 0.9f + this.imageRect.top;
                    float minY = this.imageRect.top;
                    float maxY = (this.imageRect.bottom - handleHeight) - this.handleMargin;
                    // An image shorter than the handle plus margin leaves an empty range, and the
                    // draw throws.
                    if (minY > maxY) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                                + maxY + " is less than minimum " + minY + ".");
                    }
                    float handleTop = (handleY < minY) ? minY : ((handleY > maxY) ? maxY : handleY);
                    this.handleRect.set(handleX, handleTop, this.handleBitmap.getWidth() + handleX, this.handleBitmap.getHeight() + handleTop);
                    canvas.drawBitmap(this.handleBitmap, null, this.handleRect, this.paint);
                }
            }
        }
    }

    /**
     * Measures both label strings with labelPaint, and does nothing when either label is empty,
     * leaving earlier values. The height comes from the before label's tight text bounds and
     * serves both boxes.
     */
    public final void measureLabels() {
        if (this.labelPaint == null || TextUtils.isEmpty(this.beforeLabel) || TextUtils.isEmpty(this.afterLabel)) {
            return;
        }
        TextPaint textPaint = this.labelPaint;
        String heightSample = this.beforeLabel;
        float textHeight = 0.0f;
        if (heightSample != null) {
            Rect bounds = new Rect();
            textPaint.getTextBounds(heightSample, 0, heightSample.length(), bounds);
            textHeight = bounds.height();
        }
        this.labelHeight = textHeight;

        String beforeText = this.beforeLabel;
        this.beforeLabelWidth = beforeText != null ? this.labelPaint.measureText(beforeText) : 0.0f;
        
        String afterText = this.afterLabel;
        this.afterLabelWidth = afterText != null ? this.labelPaint.measureText(afterText) : 0.0f;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        dividerX = viewWidth / 2;
        rightClipRect.set(dividerX, 0, viewWidth, viewHeight);
        leftClipRect.set(0, 0, dividerX, viewHeight);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        DragCompareView.SavedState savedState = (DragCompareView.SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.resultPath = savedState.resultPath;
        this.setResultImage(null, this.resultPath);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        DragCompareView.SavedState savedState = new DragCompareView.SavedState(superState);
        savedState.resultPath = this.resultPath;
        return savedState;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        fitBaseMatrix();
        updateWatermarkLayout();
        invalidate();
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (!BitmapUtils3.isBitmapValid(this.afterBitmap)) {
            return false;
        }
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                pointerCount = 1;
                float x = event.getX();
                int divider = this.dividerX;
                // The divider is grabbed within touchRadius on either side: with divider 540 and
                // radius 180, x must lie strictly between 360 and 720.
                if (x > divider - touchRadius && x < divider + touchRadius) {
                    lastTouchX = x;
                    handled = true;
                }
                float downX = event.getX();
                float downY = event.getY();
                // A tap on a drawn watermark with a listener set calls the listener and returns
                // false before dragging is assigned, so the rest of that gesture is not delivered
                // here.
                if (getMDrawWatermark() && this.watermarkRect.contains(downX, downY)) {
                    if (this.viewActionListener != null) {
                        viewActionListener.onWatermarkClick();
                        return false;
                    }
                }
                dragging = handled;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (pointerCount == 1) {
                    float x = event.getX();
                    float dx = x - lastTouchX;
                    // The divider moves only in state 1.
                    if (dragging && state == 1) {
                        float newX = dividerX + dx;
                        // Clamped to handleMargin..viewWidth - handleMargin. With width 1080,
                        // margin 18 and divider 540, a move to x 1075 gives dx 535, cut to 1062 -
                        // 540 = 522, so the divider stops at 1062.
                        if (newX < handleMargin) {
                            dx = handleMargin - dividerX;
                        } else if (newX > viewWidth - handleMargin) {
                            dx = (viewWidth - handleMargin) - dividerX;
                        }
                        dividerX += (int)dx;
                        rightClipRect.set(dividerX, 0, viewWidth, viewHeight);
                        leftClipRect.set(0, 0, this.dividerX, this.viewHeight);
                        lastTouchX = x;
                        handled = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Ends a pan or pinch: the helper's scrolling flag is cleared and its callback's
                // onEnd runs.
                if (scaleEnabled) {
                    if (aiController.scrolling) {
                        aiController.scrolling = false;
                        aiController.callback.onEnd();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                pointerCount++;
                break;
            }
            default:
                break;
        }
        boolean result;
        if (scaleEnabled) {
            // With zoom on, the detector sees every event, including ones handled above, and the
            // event is always consumed.
            aiController.gestureDetector.onTouchEvent(event);
            result = true;
        } else {
            result = handled;
        }
        if (result) {
            invalidate();
        }
        return result;
    }

    /**
     * Turning zoom off while it is on animates displayMatrix toward imageMatrix, the fitted pose
     * saved by updateWatermarkLayout, and redraws at the end. Other transitions only store the
     * flag.
     */
    public final void setEnableScale(boolean enable) {
        if (!enable && scaleEnabled) {
            MatrixAnimator.animateMatrixDefault(displayMatrix, imageMatrix, new AnimationCallback() {
                @Override
                public final void onStart() {
                }

                @Override
                public final void onEnd() {
                    DragCompareView.this.invalidate();
                }
            });
        }
        scaleEnabled = enable;
    }

    /**
     * The watermark is shown only when it is not hidden, the global flag or the argument asks for
     * it, BillingPreferences reports no purchase, and AppState has not marked it removed. Redraws
     * afterward.
     */
    public final void setMDrawWatermark(boolean drawWatermark) {
        boolean valid;
        if (!hideWatermark) {
            if (AppState.watermarkEnabled || drawWatermark) {
                valid = !BillingPreferences.checkPurchaseState() && !AppState.watermarkRemoved;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        this.drawWatermark = valid;
        postInvalidate();
    }

    /**
     * Only stored; it takes effect on the next setMDrawWatermark call.
     */
    public final void setMHideWatermark(boolean hideWatermark) {
        this.hideWatermark = hideWatermark;
    }

    public final void setMTryNewName(String tryNewName) {
        this.tryNewName = tryNewName;
    }

    public final void setMViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Swaps in a valid result as is: no size limit, no change to resultPath or the divider, and no
     * redraw requested.
     */
    public final void setResultBitmap(Bitmap originalBitmap) {
        if (!BitmapUtils3.isBitmapValid(originalBitmap)) {
            return;
        }
        this.afterBitmap = originalBitmap;
    }

    /**
     * Redraws with the layout onDraw picks for the new state.
     */
    public final void setState(int newState) {
        state = newState;
        postInvalidate();
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
        this.viewActionListener = viewActionListener;
    }

    public interface ViewActionListener {
        void onWatermarkClick();
    }

    /**
     * Parcelable state carrying resultPath alongside the superclass state.
     */
    public static final class SavedState extends View.BaseSavedState {
        public static final DragCompareView.SavedState.SavedStateCreator CREATOR =
            new DragCompareView.SavedState.SavedStateCreator();
        public String resultPath;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String toString() {
            String buff = StringHelper.concat("DragCompareView.SavedState{",
                    Integer.toHexString(System.identityHashCode(this)),
                    " resultPath=", this.resultPath, "}");
            return buff;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written with writeValue so a null path round-trips. createFromParcel reads it back
            // after the superclass fields, in the same order.
            out.writeValue(this.resultPath);
        }

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public static final class SavedStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                DragCompareView.SavedState savedState = new DragCompareView.SavedState(source);
                // readValue with a null class loader is enough for a String.
                savedState.resultPath = (String)source.readValue((ClassLoader)null);
                return savedState;
            }

            @Override
            public final Object[] newArray(int size) {
                return new DragCompareView.SavedState[size];
            }
        }
    }

    /**
     * Applies TouchGestureHelper's pan and pinch callbacks to the view's displayMatrix; the view
     * redraws through its own touch handling.
     */
    public static final class TransformListener implements TouchGestureHelper.GestureCallback {
        public final DragCompareView view;
        public TransformListener(DragCompareView dragCompareView) {
            StringDecoder.decode("", "");
            this.view = dragCompareView;
        }

        @Override
        public final void onScroll(MotionEvent e, float dx, float dy) {
            // One-finger scrolls are left to the divider drag; only multi-finger scrolls pan.
            if (e.getPointerCount() == 1) {
                return;
            }
            view.displayMatrix.postTranslate(dx, dy);
        }

        /**
         * Snaps the zoomed image back so it covers imageRect: it scales up about the origin when
         * the image is smaller in either direction, then shifts any edge lying inside imageRect
         * back out to it, and animates displayMatrix there. Example: imageRect 0..1080 x 690..1230
         * and image 270..810 x 825..1095 give ratios 2 and 2. Scaling by 2 gives rect 540..1620 x
         * 1650..2190, then offsets -540 and -960 end it at 0..1080 x 690..1230.
         */
        @Override
        public final void onEnd() {
            RectF currentRect = new RectF();
            this.view.displayMatrix.mapRect(currentRect, this.view.bitmapRect);
            float widthRatio = this.view.imageRect.width() / currentRect.width();
            float heightRatio = this.view.imageRect.height() / currentRect.height();
            float scale = (widthRatio > 1.0f || heightRatio > 1.0f) ? Math.max(widthRatio, heightRatio) : 1.0f;
            RectF scaledRect = new RectF();
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scale, scale);
            scaleMatrix.mapRect(scaledRect, currentRect);
            float bitmapLeft = scaledRect.left;
            float displayLeft = this.view.imageRect.left;
            float offsetX = (bitmapLeft > displayLeft) ? (displayLeft - bitmapLeft) : 0.0f;
            float bitmapRight = scaledRect.right;
            float displayRight = this.view.imageRect.right;
            // A gap on the right wins over one on the left; the vertical pair below works the same
            // way.
            offsetX = (bitmapRight < displayRight) ? (displayRight - bitmapRight) : offsetX;
            float bitmapTop = scaledRect.top;
            float offsetY = 0.0f;
            float displayTop = this.view.imageRect.top;
            offsetY = (bitmapTop > displayTop) ? (displayTop - bitmapTop) : 0.0f;
            float bitmapBottom = scaledRect.bottom;
            float displayBottom = this.view.imageRect.bottom;
            offsetY = (bitmapBottom < displayBottom) ? (displayBottom - bitmapBottom) : offsetY;
            float[] values = new float[9];
            Matrix displayMatrix = this.view.displayMatrix;
            displayMatrix.getValues(values);
            // target is a copy, so the live matrix changes only through the animation.
            Matrix target = new Matrix();
            target.setValues(values);
            Matrix fitMatrix = new Matrix();
            fitMatrix.setScale(scale, scale);
            fitMatrix.postTranslate(offsetX, offsetY);
            target.postConcat(fitMatrix);
            MatrixAnimator.animateMatrixDefault(displayMatrix, target, new AnimationCallback() {
                @Override
                public final void onStart() {
                }

                @Override
                public final void onEnd() {
                    TransformListener.this.view.invalidate();
                }
            });
        }

        @Override
        public final void onScale(float scaleFactor, float x, float y) {
            float[] values = new float[9];
            Matrix displayMatrix = this.view.displayMatrix;
            displayMatrix.getValues(values);
            Matrix scaled = new Matrix();
            scaled.setValues(values);

            scaled.preScale(scaleFactor, scaleFactor);
            Matrix inverse = new Matrix();
            scaled.invert(inverse);
            RectF visibleRect = new RectF();
            inverse.mapRect(visibleRect, this.view.imageRect);
            float minContentSide = 0.0f;

            minContentSide = AdsUtil.minOf(visibleRect.width(), visibleRect.height());
            // stop zooming in once the visible area gets smaller than the minimum drag size
            if (minContentSide > this.view.minDragRect.width()) {
                this.view.tempMatrix.reset();
                // The focus point is taken into bitmap coordinates because preScale pivots in the
                // matrix's pre-transform space; this keeps the point under the fingers in place.
                displayMatrix.invert(this.view.tempMatrix);
                this.view.mapPointsBuffer[0] = x;
                this.view.mapPointsBuffer[1] = y;
                this.view.tempMatrix.mapPoints(this.view.mapPointsBuffer);
                displayMatrix.preScale(scaleFactor, scaleFactor, this.view.mapPointsBuffer[0], this.view.mapPointsBuffer[1]);
            }
        }
    }

    static {
        // Tag used for setBeforeImage's out-of-memory log message.
        logTag = StringDecoder.decode("", "");
    }

    /** Whether pinch/drag zoom of the picture is on (see setEnableScale). */
    public final boolean getEnableScale() {
        return scaleEnabled;
    }
}
