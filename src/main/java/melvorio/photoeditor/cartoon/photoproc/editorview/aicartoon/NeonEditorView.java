/*
 * Renders a photo with a neon overlay in four layers: the source bitmap, the overlay's back
 * bitmap, the subject cut out by a segmentation mask, and then the overlay's front bitmap on top.
 * Because the back bitmap is drawn before the cut-out subject and the front bitmap after it, the
 * effect sits partly behind and partly in front of the subject. onDraw positions everything with
 * imageMatrix, which fits the source into the view. drawImage repeats the same layering on any
 * canvas and rescales the view-space matrices with computeFitMatrix. onSizeChanged computes
 * imageBounds, imageMatrix and the watermark placement in that order, and applyEffect builds the
 * overlay state from the current view size. Watermark visibility is recomputed from view flags,
 * purchase state and app state, and touches are passed to a gesture handler and a scale handler.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapUtils3;
import unnamed.DensityUtil;
import unnamed.DoubleTapListener;
import unnamed.EditorState;
import unnamed.GestureHandler;
import unnamed.LayoutMath;
import unnamed.MathUtils;
import unnamed.NeonInfo;
import unnamed.ScaleGestureFactory;
import unnamed.ScaleGestureHandler;
import unnamed.ScaleListener;
import unnamed.NeonScaleListener;
import unnamed.StringDecoder;

/**
 * 霓虹组件编辑器View
 */
public final class NeonEditorView extends View {

    static {
        StringDecoder.decode("", "");
    }

    /**
     * Measured view size, set in onSizeChanged; it stays zero until the first layout, and
     * updateImageMatrix does nothing while either value is zero.
     */
    public int viewWidth;
    public int viewHeight;

    public final Paint bitmapPaint;

    /**
     * Mask whose alpha marks the subject pixels; setSegBitmap stores an alpha-only copy when it
     * can.
     */
    public Bitmap segBitmap;
    public Bitmap bitmapSrc;  //原图

    public EditorState neonStyle;
    public final Matrix imageMatrix = new Matrix();
    /**
     * With SRC_IN, the source bitmap keeps its pixels only where the mask already drawn into the
     * same layer has alpha.
     */
    public final Paint maskPaint;
    public boolean hideWatermark;
    public boolean needWatermark;
    public boolean drawWatermark;
    public String neonName = "";
    /**
     * Computed only once: updateImageBounds returns early when this rect is non-empty, so later
     * size changes keep the first bounds. onDraw also clips to it.
     */
    public final RectF imageBounds = new RectF(); //原图区域
    /**
     * Filled by updateImageBounds; updateImageMatrix needs it to be non-empty, which is why
     * onSizeChanged calls the two in that order.
     */
    public final Rect srcRect = new Rect();

    public final Matrix watermarkMatrix = new Matrix();
    /**
     * Screen-space rectangle of the watermark, mapped from the watermark bitmap's bounds through
     * watermarkMatrix.
     */
    public final RectF watermarkRect = new RectF();
    public Bitmap watermarkBitmap;

    public final GestureHandler gestureHandler;
    public final ScaleGestureHandler scaleHandler;


    public NeonEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Starting value only; updateWatermark at the end of the constructor recomputes it from
        // all the flags.
        this.drawWatermark = AppState.showWatermark;

        DoubleTapListener gestureListener = new DoubleTapListener(this);
        NeonScaleListener scaleListener = new NeonScaleListener(this);

        this.gestureHandler = new GestureHandler(context, gestureListener);
        this.scaleHandler = ScaleGestureFactory.create(context, scaleListener, null);

        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        updateWatermark();
    }

    // the argument is ignored; the state is derived from the current flags
    private void setMDrawWatermark(boolean req) {
        // The watermark is shown only when it is not hidden, either the global flag or
        // needWatermark is set, and the purchase check and the skip flag are both false.
        // postInvalidate queues the redraw, so this method can also run off the UI thread.
        boolean result = false;
        if (!hideWatermark) {
            if (AppState.showWatermark || needWatermark) {
                if (!BillingPreferences.checkPurchaseState() && !AppState.skipWatermark) {
                    result = true;
                }
            }
        }

        this.drawWatermark = result;
        postInvalidate();
    }

    public interface ViewActionListener {
    }


    /**
     * Maps a view-space matrix onto a canvas of another size by scaling the view rectangle to
     * cover the canvas, centred and cropped. Example: view 1000x500 (ratio 2) on a 2000x2000
     * canvas (ratio 1) takes the else branch, giving scale = 2000/500 = 4, canvasImageWidth = 4000
     * and dx = -1000, so 1000 px are cropped from each side. A zero viewHeight makes the ratio
     * non-finite.
     */
    public final Matrix computeFitMatrix(Canvas c, Matrix fromMatrix) {
        Matrix toMatrix = new Matrix(fromMatrix);

        int width = c.getWidth();
        int height = c.getHeight();
        float imageWidth = viewWidth;
        float imageHeight = viewHeight;

        float imageRatio = imageWidth / imageHeight;
        float canvasRatio = ((float) width) / ((float) height);
        float scale, dx, dy;
        // The canvas is relatively wider than the view, so the widths are matched and the extra
        // height is cropped equally from top and bottom.
        if (canvasRatio > imageRatio) {
            //canvas.width
            //根据imageWidth算出来的 新的imageHeight
            float canvasImageHeight = width / imageRatio;
            scale = ((float) width) / imageWidth;
            dx = 0;
            dy = -(canvasImageHeight - height) / 2;
        } else {
            //canvas.height
            //根据imageHeight算出来的 新的imageWidth
            float canvasImageWidth = imageRatio * height;
            scale = ((float) height) / imageHeight;
            dx = -(canvasImageWidth - width) / 2;
            dy = 0;
        }

        // postScale and postTranslate apply after fromMatrix, so points go source to view first
        // and then view to canvas.
        toMatrix.postScale(scale, scale, 0, 0);
        toMatrix.postTranslate(dx, dy);
        return toMatrix;
    }


    /**
     * Draws the same layers as onDraw, but onto a canvas of any size. It returns 0 after drawing;
     * if either bitmap is invalid it draws nothing and returns a nonzero code. Unlike onDraw, it
     * does not clip to imageRect, and the overlay matrices go through neon.mapToCanvas.
     */
    public final int drawImage(Canvas canvas) {

        // mask
        if (!BitmapUtils3.isBitmapValid(segBitmap) || !BitmapUtils3.isBitmapValid(bitmapSrc)) {
            return 263;
        }

        // 原图
        {
            Matrix targetMatrix = computeFitMatrix(canvas, imageMatrix);
            canvas.drawBitmap(bitmapSrc, targetMatrix, bitmapPaint);

            EditorState neon = neonStyle;
            if (neon != null) {
                if (neon.config != null) {
                    if (neon.backBitmap != null && !neon.backBitmap.isRecycled()) {
                        Bitmap bitmap = neon.backBitmap;
                        Matrix matrix = neon.mapToCanvas(canvas, neon.neonMatrix);
                        // The back bitmap is drawn into an offscreen layer, and layerPaint is
                        // applied when the layer is restored, so the paint affects the overlay as
                        // a whole.
                        int layer = canvas.saveLayer(null,
                                neon.layerPaint, 31);
                        Canvas canvasToDraw = canvas;
                        if (!neon.config.tinted) {
                            canvasToDraw.drawBitmap(bitmap, matrix, null);
                        } else {
                            canvasToDraw.drawBitmap(bitmap, matrix, null);
                            // Because the layer starts transparent, SRC_ATOP colours only the
                            // pixels the overlay bitmap covered.
                            canvasToDraw.drawColor(neon.colorPaint.getColor(), PorterDuff.Mode.SRC_ATOP);
                        }

                        canvas.restoreToCount(layer);
                    }
                }
            }
        }

        Matrix targetMatrix = computeFitMatrix(canvas, imageMatrix);
        // mask
        {
            // The mask is drawn first and the source is drawn over it with SRC_IN, which leaves
            // only the subject. Restoring the layer places that cut-out above the background and
            // the back overlay.
            int layer = canvas.saveLayer(0, 0,
                    canvas.getWidth(), canvas.getHeight(),
                    null);
            canvas.drawBitmap(segBitmap, targetMatrix, null);
            canvas.drawBitmap(bitmapSrc, targetMatrix, maskPaint);

            canvas.restoreToCount(layer);
        }

        // 叠加组件
        {


            EditorState neon = neonStyle;
            if (neon != null) {
                if (neon.config != null) {
                    if (BitmapUtils3.isBitmapValid(neon.frontBitmap)) {
                        Bitmap bitmap = neon.frontBitmap;
                        Matrix matrix = neon.mapToCanvas(canvas, neon.neonMatrix);
                        int layer = canvas.saveLayer(null,
                                neon.layerPaint, 31);

                        if (!neon.config.tinted) {
                            canvas.drawBitmap(bitmap, matrix, null);
                        } else {
                            canvas.drawBitmap(bitmap, matrix, null);
                            canvas.drawColor(neon.colorPaint.getColor(), PorterDuff.Mode.SRC_ATOP);
                        }

                        canvas.restoreToCount(layer);
                    }
                }
            }
        }

        return 0;
    }


    /**
     * A null argument clears the overlay. Otherwise a new EditorState is built from the current
     * view size, with imageRect set to the full source bounds when bitmapSrc is valid.
     * needWatermark then follows whether an overlay is active, and the watermark state is
     * recomputed.
     */
    public final void applyEffect(NeonInfo neonInfo) {
        if (neonInfo == null) {
            neonStyle = null;
            neonName = StringDecoder.decode("", "");
        }else {
            EditorState editorState = new EditorState();
            editorState.setViewWidth(viewWidth);
            editorState.viewHeight = viewHeight;

            if (BitmapUtils3.isBitmapValid(bitmapSrc)) {
                editorState.imageRect = new RectF(0, 0, bitmapSrc.getWidth(), bitmapSrc.getHeight());
            }
            editorState.setNeonInfo(neonInfo);
            neonStyle = editorState;
            neonName = neonInfo.packageName;
        }

        needWatermark = neonStyle != null;
        updateWatermark();
    }


    /**
     * Builds a fit-inside transform from srcRect to the view; the translation comes from
     * LayoutMath.centerOffset, given the image extent, the scale and the view extent.
     */
    public final void updateImageMatrix() {
        if (viewWidth == 0 || viewHeight == 0 || srcRect.isEmpty()) {
            return;
        }

        Matrix tmpMatrix = new Matrix();
        // The smaller ratio keeps the whole image inside the view. Example: source 2000x1000 in a
        // 1080x1920 view gives min(0.54, 1.92) = 0.54, so the image is drawn at 1080x540.
        float scale = Math.min(1.0f * viewWidth / srcRect.width(), 1.0f * viewHeight / srcRect.height());
        tmpMatrix.reset();
        tmpMatrix.setScale(scale, scale);
        tmpMatrix.postTranslate(LayoutMath.centerOffset(srcRect.width(), scale, viewWidth, 2.0f),
                LayoutMath.centerOffset(srcRect.height(), scale, viewHeight, 2.0f));
        imageMatrix.set(tmpMatrix);

    }



    public final void updateWatermark() {
        setMDrawWatermark(needWatermark);
    }


    /**
     * Sets srcRect to the source size and computes the on-screen area the fitted image occupies.
     * Example: source 2000x1000 in a 1080x1920 view gives heightScale 1.92 and widthScale 0.54, so
     * scale = 0.54 and halfHeight = 270. Then top = max(960 - 270 - 2, 0) = 688 and bottom = 1230,
     * giving bounds (0, 688, 1080, 1230).
     */
    public final void updateImageBounds() {
        if (!imageBounds.isEmpty()) {
            return;
        }

        if (!BitmapUtils3.isBitmapValid(bitmapSrc)) {
            return;
        }

        int imageWidth = bitmapSrc.getWidth();
        int imageHeight = bitmapSrc.getHeight();

        srcRect.set(0, 0, imageWidth, imageHeight);

        float heightScale = viewHeight / (float) imageHeight;
        float widthScale = viewWidth / (float) imageWidth;
        float scale = MathUtils.min(heightScale, widthScale);
        float top, bottom;
        if (heightScale > widthScale) {
            float halfHeight = (imageHeight * scale) / 2;
            top = MathUtils.max((viewHeight / 2f) - halfHeight - 2, 0.0f);
            bottom = viewHeight / 2f + halfHeight;
            imageBounds.set(0, top, viewWidth, bottom);
        } else {
            float halfWidth = (imageWidth * scale) / 2;
            imageBounds.set(viewWidth / 2f - halfWidth, 0, viewWidth / 2f + halfWidth, viewHeight);
        }
    }


    /**
     * Scales the watermark to 113 dp wide, centres it horizontally on imageBounds and aligns its
     * bottom with imageBounds.bottom, so imageBounds must already be set. It does nothing while
     * watermarkBitmap is invalid.
     */
    public final void updateWatermarkRect() {
        Bitmap bitmap = watermarkBitmap;
        if (BitmapUtils3.isBitmapValid(bitmap)) {

            float targetSize = DensityUtil.dpToPx(getContext(), 113.0f);
            float watermarkScale = targetSize / bitmap.getWidth();
            Matrix matrix = watermarkMatrix;
            matrix.reset();
            matrix.setScale(watermarkScale, watermarkScale);
            float offsetX = 0;
            float offsetY = 0;
            RectF rect = imageBounds;
            matrix.postTranslate(((rect.left + rect.right) / 2) - offsetX
                            - (bitmap.getWidth() / 2 * watermarkScale),
                    imageBounds.bottom - bitmap.getHeight() * watermarkScale - offsetY);

            RectF bitmapRect = new RectF();
            bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Maps the watermark's own bounds through the finished matrix to get its screen
            // rectangle.
            matrix.mapRect(watermarkRect, bitmapRect);
        }
    }


    public final boolean getMNeedWatermark() {
        return needWatermark;
    }


    public final void setMHideWatermark(boolean hide) {
        this.hideWatermark = hide;
    }

    public final boolean getMHideWatermark() {
        return hideWatermark;
    }

    public final void setMNeedWatermark(boolean needWatermark) {
        this.needWatermark = needWatermark;
    }


    public final String getMNeonName() {
        return neonName;
    }

    public final void setMNeonName(String neonName) {
        this.neonName = neonName;
    }


    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn outside the fitted image area once that area is known.
        if (!imageBounds.isEmpty()) {
            canvas.clipRect(imageBounds);
        }

        if (BitmapUtils3.isBitmapValid(segBitmap) && BitmapUtils3.isBitmapValid(bitmapSrc)) {
            // 原图
            {
                if (BitmapUtils3.isBitmapValid(bitmapSrc)) {
                    canvas.drawBitmap(bitmapSrc, imageMatrix, bitmapPaint);
                }

                EditorState neon = neonStyle;
                if (neon != null) {
                    // Saving, clipping to the overlay's imageRect mapped into the view, and
                    // restoring keeps the back overlay within the photo without leaving the clip
                    // on later layers.
                    canvas.save();
                    RectF tmpRectF = new RectF(neon.imageRect);
                    imageMatrix.mapRect(tmpRectF);
                    canvas.clipRect(tmpRectF);
                    if (neon.config != null) {
                        if (neon.backBitmap != null && !neon.backBitmap.isRecycled()) {
                            Bitmap bitmap = neon.backBitmap;
                            // Used directly as a view-space matrix here, whereas drawImage passes
                            // it through mapToCanvas first.
                            Matrix matrix = neon.neonMatrix;
                            int layer = canvas.saveLayer(null,
                                    neon.layerPaint, 31);
                            Canvas canvasToDraw = canvas;
                            if (!neon.config.tinted) {
                                canvasToDraw.drawBitmap(bitmap, matrix, null);
                            } else {
                                canvasToDraw.drawBitmap(bitmap, matrix, null);
                                canvasToDraw.drawColor(neon.colorPaint.getColor(), PorterDuff.Mode.SRC_ATOP);
                            }

                            canvas.restoreToCount(layer);
                        }
                    }
                    canvas.restore();
                }
            }


            {
                // This layer is bounded by the view size; the mask and the source combine inside
                // it before being merged.
                int layer = canvas.saveLayer(0, 0,
                        getWidth(), getHeight(),
                        null);

                canvas.drawBitmap(segBitmap, imageMatrix, null);

                canvas.drawBitmap(bitmapSrc, imageMatrix, maskPaint);

                canvas.restoreToCount(layer);
            }

            // 叠加组件
            {
                EditorState neon = neonStyle;
                if (neon != null) {
                    canvas.save();
                    RectF tmpRectF = new RectF(neon.imageRect);
                    imageMatrix.mapRect(tmpRectF);
                    canvas.clipRect(tmpRectF);
                    if (neon.config != null) {
                        if (BitmapUtils3.isBitmapValid(neon.frontBitmap)) {
                            Bitmap bitmap = neon.frontBitmap;
                            Matrix matrix = neon.neonMatrix;
                            int layer = canvas.saveLayer(null,
                                    neon.layerPaint, 31);

                            if (!neon.config.tinted) {
                                canvas.drawBitmap(bitmap, matrix, null);
                            } else {
                                canvas.drawBitmap(bitmap, matrix, null);
                                canvas.drawColor(neon.colorPaint.getColor(), PorterDuff.Mode.SRC_ATOP);
                            }
                            canvas.restoreToCount(layer);
                        }
                    }
                    canvas.restore();
                }
            }
        }



        // Drawn last and outside the bitmap check, so the watermark can appear even when no photo
        // is loaded.
        if (BitmapUtils3.isBitmapValid(watermarkBitmap) && drawWatermark) {
            Matrix matrix = watermarkMatrix;
            canvas.drawBitmap(watermarkBitmap, matrix, bitmapPaint);
        }
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The sizes come from the measured dimensions. The updates run in order because the bounds
        // set srcRect, the matrix needs srcRect, and the watermark rectangle needs the bounds.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        updateImageBounds();
        updateImageMatrix();
        updateWatermarkRect();
        invalidate();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float eventX = event.getX();
                float eventY = event.getY();

                if (drawWatermark) {
                    watermarkRect.contains(eventX, eventY);
                }
                break;
            }
        }

        // Every event goes to both handlers, and a redraw is then requested. Returning true keeps
        // the rest of the gesture coming to this view.
        gestureHandler.handleTouch(event);

        scaleHandler.handleTouch(event);


        postInvalidateOnAnimation();

        return true;
    }


    // the listener is not used
    public final void setViewActionListener(ViewActionListener listener) {
    }


    public final void setSegBitmap(Bitmap bitmap) {
        try {
            // The mask needs only alpha for SRC_IN, so an ALPHA_8 copy is enough. If copying
            // throws, an ARGB_8888 copy is stored instead.
            this.segBitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ALPHA_8, false) : null;
        } catch (Exception e) {
            Bitmap fallback = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            this.segBitmap = fallback;
        }
    }


    public final void setMBitmapSrc(Bitmap bitmapSrc) {
        // Stored by reference. The bounds are not recomputed here, because imageBounds keeps its
        // first non-empty value.
        this.bitmapSrc = bitmapSrc;
    }


    @Override
    public final void invalidate() {
        super.invalidate();
        // Every invalidate also switches the view to a hardware layer, the first time it is not
        // already one.
        if (getLayerType() != View.LAYER_TYPE_HARDWARE) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public final Bitmap getMBitmapSrc() {
        return this.bitmapSrc;
    }


    /**
     * Returns the source bitmap's pixel size, or null when there is no valid source.
     */
    public final Point getImageSizeForSaving() {
        Point imageSize = null;
        if (BitmapUtils3.isBitmapValid(bitmapSrc)) {
            int imageWidth = bitmapSrc.getWidth();
            int imageHeight = bitmapSrc.getHeight();

            imageSize = new Point(imageWidth, imageHeight);
        }
        return imageSize;
    }

}
