/*
 * Android view that draws a background with a masked cutout of the source image on top, an
 * optional watermark and, while a color pick is active, a crosshair with a ring. The background
 * can be a decoded image, a tiled bitmap, a solid color or a two-color gradient. onSizeChanged
 * records the view size, then recomputes the display rect, the source and cutout matrices, the
 * background scale and the watermark placement, in that order, because each step reads what the
 * one before it set. onDraw, drawContent and drawForSaving share the same layering, and
 * drawForSaving first remaps the view-space matrices onto the output canvas. Touches go to color
 * picking while pickPoint is set, otherwise to the watermark tap callback or to the gesture
 * handlers.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapUtils3;
import unnamed.ColorHelper;
import unnamed.ColorPickCallback;
import unnamed.DensityUtil;
import unnamed.EditorGestureListener;
import unnamed.EditorItem;
import unnamed.EditorTouchListener;
import unnamed.ExceptionUtils;
import unnamed.ExclusionMode;
import unnamed.GestureHandler;
import unnamed.GradientColorAdapter;
import unnamed.Logger2;
import unnamed.MathUtils;
import unnamed.OffsetMath;
import unnamed.Pair2;
import unnamed.StringDecoder;
import unnamed.TextFormatter;
import unnamed.TouchDetector;
import unnamed.TouchDetectorFactory;

/**
 * All editing state lives in public fields, so a write to a field from outside takes effect only
 * on the next recompute or redraw.
 */
public final class ChangeBgEditorNewView extends View {

    /**
     * Tag passed to Logger2.debug by applyBackground and onTouchEvent.
     */
    public static final String logTag = StringDecoder.decode("", "");

    /**
     * Called by onTouchEvent on a press inside watermarkRect while the watermark is drawn.
     */
    public interface ViewActionListener {
        void onWatermarkClick();
    }

    /**
     * Written by both updateSrcRect (source size) and updateBgSize (background size), so the value
     * is whichever of them ran last; the color and gradient fills are drawn at this size.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Selects the layering: 0 draws only the source, 2 draws a solid bgColor fill when bgColor is
     * nonzero, 4 draws the gradient, and any other value draws bgBitmap.
     */
    public int bgMode;
    public int bgColor;
    public Bitmap watermarkBitmap;
    public boolean hideWatermark;
    /**
     * Read pixel by pixel in pickColorAt, with view touch coordinates used directly as pixel
     * indices.
     */
    public Bitmap pickBitmap;
    public ColorPickCallback colorPickCallback;
    /**
     * Non-null means color picking is active; onTouchEvent then routes every event to pickColorAt
     * and onDraw draws the crosshair here.
     */
    public Point pickPoint;
    public int pickedColor;
    /**
     * These three sizes set the crosshair arms, the line width and the ring radius drawn in
     * onDraw.
     */
    public int pickerArmOffset;
    public int pickerLineWidth;
    public int pickerRadius;
    /**
     * Used by setMDrawWatermark together with hideWatermark and the global flags; applyBackground,
     * setBgColor and setBgGradientColor set it from the background name.
     */
    public boolean needWatermark;
    public ViewActionListener viewActionListener;
    public int viewWidth;
    public int viewHeight;
    public Bitmap srcBitmap;
    public Bitmap segBitmap;
    /**
     * Alpha copy of segBitmap made by setSegBitmap; it serves as the destination that maskPaint's
     * SRC_IN keeps the source against.
     */
    public Bitmap maskBitmap;
    public Bitmap bgBitmap;
    public float scale = 1.0F;
    /**
     * Stays identity until updateMatrices scales it, and applyBackground treats identity as not
     * yet laid out.
     */
    public final Matrix cutoutMatrix = new Matrix();
    public final Matrix srcMatrix = new Matrix();
    public final Matrix bgMatrix = new Matrix();
    public String bgName = StringDecoder.decode("", "");
    public Pair2<Integer, Integer> gradientColor;
    /**
     * View-space area the source image occupies; onDraw clips to it and the watermark is placed at
     * its bottom. updateSrcRect fills it only while it is empty.
     */
    public final RectF displayRect;
    public final Rect bgRect;
    public final Rect srcRect;
    /**
     * Only read by updateMatrices; while it is empty cutoutMatrix keeps its previous value.
     */
    public final Rect cutoutRect;
    /**
     * Watermark bounds in view space, rebuilt by updateWatermarkMatrix and used for the tap test
     * in onTouchEvent.
     */
    public final RectF watermarkRect;
    public final Matrix watermarkMatrix;
    public final Paint pickerPaint;
    public final ArrayList selectedItems;
    public boolean drawWatermark;
    public final GestureHandler gestureHandler;
    public final TouchDetector touchDetector;
    public final Paint paint;
    public final Paint maskPaint;

    public ChangeBgEditorNewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ExceptionUtils.checkParameter("", "", context, "", "");
        Integer integer = 0;
        // A (0, 0) gradient is treated by setBgGradientColor as having no colors and gets a tiled
        // background instead.
        gradientColor = new Pair2<>(integer, integer);
        displayRect = new RectF();
        bgRect = new Rect();
        srcRect = new Rect();
        cutoutRect = new Rect();
        watermarkRect = new RectF();
        watermarkMatrix = new Matrix();
        pickerPaint = new Paint(1);
        selectedItems = new ArrayList<>();
        // Starting value from the global flag only; updateWatermark below replaces it with the
        // full rule.
        drawWatermark = AppState.showWatermark;
        EditorGestureListener gestureListener = new EditorGestureListener(this);
        EditorTouchListener touchListener = new EditorTouchListener(this);
        gestureHandler = new GestureHandler(context, gestureListener);
        touchDetector = TouchDetectorFactory.create(context, touchListener, null);
        paint = new Paint(1);
        // Flags 3 combine anti-aliasing with bitmap filtering; SRC_IN keeps the source pixels only
        // where the layer already holds mask alpha.
        maskPaint = new Paint(3);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        updateWatermark();
    }

    /**
     * The watermark is drawn only when it is not hidden, is needed either globally or by the
     * current background, and has been neither purchased away nor removed. postInvalidate lets
     * this run off the UI thread.
     */
    private final void setMDrawWatermark(boolean value) {
        boolean draw;
        if (!hideWatermark) {
            if (AppState.showWatermark || needWatermark) {
                if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkRemoved) {
                    draw = true;
                } else {
                    draw = false;
                }
            } else {
                draw = false;
            }
        } else {
            draw = false;
        }
        drawWatermark = draw;
        postInvalidate();
    }

    // Maps a view-space matrix onto a canvas of another size, keeping the view's aspect ratio centered.
    public final Matrix mapToCanvas(Canvas canvas, Matrix matrix) {
        Matrix result = new Matrix(matrix);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float viewW = viewWidth;
        float viewH = viewHeight;
        float viewRatio = viewW / viewH;
        float canvasW = width;
        float canvasH = height;
        float factor;
        float dy;
        float dx;
        if (canvasW / canvasH > viewRatio) {
            factor = canvasW / viewW;
            dy = -(canvasW / viewRatio - canvasH) / 2;
            dx = 0.0F;
        } else {
            factor = canvasH / viewH;
            dx = -(canvasH * viewRatio - canvasW) / 2;
            dy = 0.0F;
        }
        result.postScale(factor, factor, 0.0F, 0.0F);
        result.postTranslate(dx, dy);
        return result;
    }

    // Returns 263 when no background is set or no cutout could be drawn over it, 0 otherwise.
    public final int drawForSaving(Canvas canvas) {
        if (BitmapUtils3.isBitmapValid(this.bgBitmap)) {
            Matrix bgCanvasMatrix = mapToCanvas(canvas, bgMatrix);
            Matrix srcCanvasMatrix = mapToCanvas(canvas, srcMatrix);
            Matrix cutoutCanvasMatrix = mapToCanvas(canvas, cutoutMatrix);
            int mode = bgMode;
            Paint paint = this.paint;
            // Mode 0 writes the source alone and reports success even when no valid source exists.
            if (mode == 0) {
                if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                    Bitmap src = this.srcBitmap;
                    canvas.drawBitmap(src, srcCanvasMatrix, paint);
                }
                return 0;
            }
            int color;
            // The color and gradient fills are rebuilt as a new bitmap on every call and
            // positioned with the background's matrix.
            if (mode == 2 && (color = bgColor) != 0) {
                Bitmap bitmap = BitmapUtils3.drawDrawableToBitmap(new ColorDrawable(color), bitmapWidth, bitmapHeight);
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    canvas.drawBitmap(bitmap, bgCanvasMatrix, paint);
                }
            } else if (mode == 4) {
                Bitmap bitmap = BitmapUtils3.drawDrawableToBitmap(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                        new int[]{gradientColor.first, gradientColor.second}), bitmapWidth, bitmapHeight);
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    canvas.drawBitmap(bitmap, bgCanvasMatrix, paint);
                }
            } else {
                Bitmap bg = this.bgBitmap;
                canvas.drawBitmap(bg, bgCanvasMatrix, paint);
            }
            if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                // The offscreen layer is needed: without it SRC_IN would compose against the
                // background already drawn and keep the whole source. Inside the layer, the mask
                // is drawn first and the source is drawn over it with SRC_IN, so only pixels under
                // mask alpha survive before restoreToCount blends the layer over the background.
                int saveLayer = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null);
                Bitmap mask = this.maskBitmap;
                canvas.drawBitmap(mask, cutoutCanvasMatrix, null);
                Bitmap src = this.srcBitmap;
                canvas.drawBitmap(src, cutoutCanvasMatrix, maskPaint);
                canvas.restoreToCount(saveLayer);
                return 0;
            }
        }
        return 263;
    }

    /**
     * Same layers as onDraw on the view's own matrices, but without the clip to displayRect and
     * without the color-picker overlay.
     */
    public final void drawContent(Canvas canvas) {
        boolean bgValid = BitmapUtils3.isBitmapValid(this.bgBitmap);
        Paint paint = this.paint;
        if (bgValid) {
            int mode = bgMode;
            if (mode == 0) {
                if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                    Bitmap src = this.srcBitmap;
                    canvas.drawBitmap(src, srcMatrix, paint);
                }
            } else {
                Matrix matrix = bgMatrix;
                int color;
                if (mode == 2 && (color = bgColor) != 0) {
                    Bitmap bitmap = BitmapUtils3.drawDrawableToBitmap(new ColorDrawable(color), bitmapWidth, bitmapHeight);
                    if (BitmapUtils3.isBitmapValid(bitmap)) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                    }
                } else if (mode == 4) {
                    Bitmap bitmap = BitmapUtils3.drawDrawableToBitmap(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                            new int[]{gradientColor.first, gradientColor.second}), bitmapWidth, bitmapHeight);
                    if (BitmapUtils3.isBitmapValid(bitmap)) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                    }
                } else {
                    Bitmap bg = this.bgBitmap;
                    canvas.drawBitmap(bg, matrix, paint);
                }
                if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                    int saveLayer = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null);
                    Bitmap mask = this.maskBitmap;
                    Matrix cutout = this.cutoutMatrix;
                    canvas.drawBitmap(mask, cutout, null);
                    Bitmap src = this.srcBitmap;
                    canvas.drawBitmap(src, cutout, maskPaint);
                    canvas.restoreToCount(saveLayer);
                }
            }
        }
        if (BitmapUtils3.isBitmapValid(watermarkBitmap) && drawWatermark) {
            Bitmap bitmap = watermarkBitmap;
            canvas.drawBitmap(bitmap, watermarkMatrix, paint);
        }
    }

    /**
     * Invalidates only when there was something to clear, so repeated calls cost nothing.
     */
    public final void cancelColorPick() {
        if (colorPickCallback != null || pickPoint != null) {
            colorPickCallback = null;
            pickPoint = null;
            invalidate();
        }
    }

    /**
     * pickPoint is moved before the pixel is read, so coordinates outside pickBitmap still move
     * the crosshair: getPixel throws, the exception is caught and pickedColor keeps its last
     * value. A pixel of 0 updates pickedColor but skips the callback.
     */
    public final void pickColorAt(int x, int y) {
        if (BitmapUtils3.isBitmapValid(pickBitmap)) {
            try {
                Point point = pickPoint;
                if (point != null) {
                    point.set(x, y);
                }
                Bitmap bitmap = pickBitmap;
                int pixel = bitmap.getPixel(x, y);
                pickedColor = pixel;
                ColorPickCallback callback = colorPickCallback;
                if (callback != null && pixel != 0) {
                    // The callback's host is cast to ExclusionMode: its adapter gets the color as
                    // default with index 0 selected and refreshed, and its editor view takes the
                    // color through setBgColor, which also switches that view to mode 2.
                    ExclusionMode fragment = (ExclusionMode) callback.host;
                    fragment.getColorAdapter().defaultColor = pixel;
                    GradientColorAdapter colorAdapter = fragment.getColorAdapter();
                    colorAdapter.selectedColorIndex = 0;
                    colorAdapter.sizeAdapter.notifyDataSetChanged();
                    ChangeBgEditorNewView view = fragment.editorView;
                    if (view != null) {
                        view.setBgColor(pixel);
                    }
                    ChangeBgEditorNewView editorView = fragment.editorView;
                    if (editorView != null) {
                        editorView.invalidate();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when no background bitmap could be sized. bgMode and bgName are stored
     * whatever the outcome.
     */
    public final boolean applyBackground(Uri uri, String bgName, int mode) {
        updateSrcRect();
        // An identity cutout matrix means layout has not placed the cutout yet, so the matrices
        // are built now.
        if (cutoutMatrix.isIdentity()) {
            updateMatrices();
        }
        boolean equals = bgName.equals(StringDecoder.decode("", ""));
        boolean result = true;
        // The watermark is needed unless bgName equals one specific name.
        needWatermark = !equals;
        // Cleared first so that a failed decode, or a name and mode with no matching branch,
        // leaves no stale bitmap and updateBgSize returns false.
        this.bgBitmap = null;
        int size = 720;
        if (mode == 1) {
            if (uri != null) {
                Context context = getContext();
                int targetSize = this.viewWidth;
                int height = this.viewHeight;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Matrix.ScaleToFit fit = Matrix.ScaleToFit.FILL;
                Bitmap bitmap;
                try {
                    // Two-pass decode: the first pass reads only the bounds so that a power-of-two
                    // inSampleSize can be chosen before the pixels are loaded.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    options.inPreferredConfig = config;
                    BitmapUtils3.decodeUriStream(context, uri, options);
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    if (outWidth > 0 && outHeight > 0) {
                        int max = Math.max(targetSize, height);
                        if (fit == Matrix.ScaleToFit.CENTER) {
                            if (outWidth <= outHeight) {
                                targetSize = height;
                            }
                        } else {
                            targetSize = max;
                        }
                        int sampleSize;
                        // Example: a 4000x3000 image for a 1080x1920 view gives a target of 1920;
                        // halves of 2000 and 1500 start at sample 1, and 2000 > 1920 doubles it to
                        // 2, where 1000 and 750 stop the loop, so the decode is about 2000x1500.
                        if (targetSize > 0 && targetSize > 0 && (outHeight > targetSize || outWidth > targetSize)) {
                            int halfHeight = outHeight / 2;
                            int halfWidth = outWidth / 2;
                            for (sampleSize = 1; halfHeight / sampleSize > targetSize || halfWidth / sampleSize > targetSize; sampleSize *= 2) {}
                        } else {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        options.inJustDecodeBounds = false;
                        Bitmap decoded = BitmapUtils3.decodeWithRetry(context, uri, options, 2);
                        if (decoded != null) {
                            int rotation = BitmapUtils3.readExifOrientation(TextFormatter.resolveUri(context, uri));
                            // The EXIF rotation is applied, and if rotation yields null the
                            // unrotated decode is kept.
                            if (rotation == 0 || (bitmap = BitmapUtils3.rotateRightAngle(decoded, rotation)) == null) {
                                bitmap = decoded;
                            }
                        } else {
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                this.bgBitmap = bitmap;
            } else if (TextUtils.equals(bgName, StringDecoder.decode("", ""))) {
                // Tile size is min(viewWidth, bitmapWidth), raised to 720 when below. Example:
                // view 1080 and bitmap 800 give 800, while a view of 600 gives 720.
                int width = this.viewWidth;
                int bmpWidth = bitmapWidth;
                if (width > bmpWidth) {
                    width = bmpWidth;
                }
                if (width >= 720) {
                    size = width;
                }
                Context context = getContext();
                this.bgBitmap = BitmapUtils3.createTiledBackground(BitmapUtils3.INSTANCE, context, size, size);
            }
        } else if (TextUtils.equals(bgName, StringDecoder.decode("", ""))) {
            int width = this.viewWidth;
            int bmpWidth = bitmapWidth;
            if (width > bmpWidth) {
                width = bmpWidth;
            }
            if (width >= 720) {
                size = width;
            }
            Context context = getContext();
            this.bgBitmap = BitmapUtils3.createTiledBackground(BitmapUtils3.INSTANCE, context, size, size);
        }
        if (updateBgSize()) {
            updateWatermark();
        } else {
            String message = StringDecoder.decode("", "");
            Logger2.debug(logTag, message);
            result = false;
        }
        bgMode = mode;
        this.bgName = bgName;
        return result;
    }

    /**
     * Returns false and changes nothing when there is no valid background or the view has no size
     * yet.
     */
    public final boolean updateBgSize() {
        if (BitmapUtils3.isBitmapValid(this.bgBitmap) && viewWidth > 0 && viewHeight > 0) {
            Bitmap bg = this.bgBitmap;
            // The shared bitmapWidth and bitmapHeight now hold the background size, replacing the
            // source size set by updateSrcRect.
            bitmapWidth = bg.getWidth();
            int height = bitmapHeight = bg.getHeight();
            // Scale the background so that it covers the whole view.
            float factor = MathUtils.coerceAtLeast((float) viewHeight / height, (float) viewWidth / bitmapWidth);
            Matrix matrix = bgMatrix;
            matrix.reset();
            matrix.postScale(factor, factor);
            float viewW = viewWidth;
            float dx = OffsetMath.centerOffset(bitmapWidth, factor, viewW, 2.0F);
            float viewH = viewHeight;
            matrix.postTranslate(dx, OffsetMath.centerOffset(bitmapHeight, factor, viewH, 2.0F));
            int width = bitmapWidth;
            int bmpHeight = bitmapHeight;
            bgRect.set(0, 0, width, bmpHeight);
            return true;
        }
        return false;
    }

    /**
     * Null unless the mode is 2, so callers can tell that no solid color is active.
     */
    public final Integer getBgColor() {
        return bgMode == 2 ? Integer.valueOf(bgColor) : null;
    }

    /**
     * Saving uses the source bitmap's full size, or null without a valid source.
     */
    public final Point getImageSizeForSaving() {
        Point point;
        if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            Bitmap src = this.srcBitmap;
            int width = src.getWidth();
            int height = src.getHeight();
            point = new Point(width, height);
        } else {
            point = null;
        }
        return point;
    }

    public final int getMBgMode() {
        return bgMode;
    }

    public final String getMBgName() {
        return bgName;
    }

    public final Bitmap getMBitmapSeg() {
        return segBitmap;
    }

    public final Bitmap getMBitmapSrc() {
        return srcBitmap;
    }

    public final boolean getMHideWatermark() {
        return hideWatermark;
    }

    public final boolean getMNeedWatermark() {
        return needWatermark;
    }

    /**
     * First selected item, or null when nothing is selected.
     */
    public final EditorItem getSelectedItem() {
        ArrayList list = selectedItems;
        return list.size() > 0 ? (EditorItem) list.get(0) : null;
    }

    /**
     * Fits each rect inside the view with the smaller scale and centers it. Example: a 4000x3000
     * source in 1080x1920 gives min(0.27, 0.64) = 0.27, drawn 1080x810. Zero view size or an empty
     * rect leaves that matrix unchanged.
     */
    public final void updateMatrices() {
        if (viewWidth != 0 && viewHeight != 0) {
            Rect rect = cutoutRect;
            if (!rect.isEmpty()) {
                float widthScale = (float) viewWidth / rect.width();
                float viewH = viewHeight;
                float min = Math.min(widthScale, viewH / rect.height());
                Matrix cutout = this.cutoutMatrix;
                cutout.reset();
                cutout.setScale(min, min);
                float viewW = viewWidth;
                float dx = OffsetMath.centerOffset(rect.width(), min, viewW, 2.0F);
                float viewHeightF = viewHeight;
                cutout.postTranslate(dx, OffsetMath.centerOffset(rect.height(), min, viewHeightF, 2.0F));
            }
        }
        if (viewWidth != 0 && viewHeight != 0) {
            Rect rect = srcRect;
            if (!rect.isEmpty()) {
                Matrix matrix = new Matrix();
                float widthScale = (float) viewWidth / rect.width();
                float viewH = viewHeight;
                float min = Math.min(widthScale, viewH / rect.height());
                matrix.reset();
                matrix.setScale(min, min);
                float viewW = viewWidth;
                float dx = OffsetMath.centerOffset(rect.width(), min, viewW, 2.0F);
                float viewHeightF = viewHeight;
                matrix.postTranslate(dx, OffsetMath.centerOffset(rect.height(), min, viewHeightF, 2.0F));
                // Built on a temporary matrix and copied in with a single set call.
                srcMatrix.set(matrix);
            }
        }
    }

    public final void updateWatermark() {
        setMDrawWatermark(needWatermark);
    }

    /**
     * Layer type 2 is LAYER_TYPE_HARDWARE; each invalidate makes sure the view keeps rendering
     * into a hardware layer, where the saveLayer masking is composited.
     */
    @Override
    public final void invalidate() {
        super.invalidate();
        if (getLayerType() != 2) {
            setLayerType(2, null);
        }
    }

    /**
     * Runs only while displayRect is empty, so the first call made with a valid source fixes it.
     * If heightScale > widthScale the image spans the full width and is centered vertically.
     * Example: 4000x3000 in 1080x1920 gives fit 0.27 and a height of 810, so top = max(960 - 405 -
     * 2, 0) = 553 (the 2 px extends it upward) and bottom = 1365. Otherwise it spans the full
     * height and is centered horizontally.
     */
    public final void updateSrcRect() {
        RectF rect = displayRect;
        if (rect.isEmpty() && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            Bitmap src = this.srcBitmap;
            bitmapWidth = src.getWidth();
            int height = bitmapHeight = src.getHeight();
            srcRect.set(0, 0, bitmapWidth, height);
            float heightScale = (float) viewHeight / bitmapHeight;
            float widthScale = (float) this.viewWidth / bitmapWidth;
            float fitScale = MathUtils.coerceAtMost(heightScale, widthScale);
            if (heightScale > widthScale) {
                float centerY = viewHeight / 2.0F;
                float scaledHeight = bitmapHeight * fitScale;
                float two = 2;
                float top = MathUtils.coerceAtLeast(centerY - scaledHeight / two - two, 0.0F);
                float right = this.viewWidth;
                float middleY = viewHeight / 2.0F;
                rect.set(0.0F, top, right, bitmapHeight * fitScale / two + middleY);
            } else {
                int width = this.viewWidth;
                int bmpWidth = bitmapWidth;
                float two = 2;
                rect.set(width / 2.0F - bmpWidth * fitScale / two, 0.0F, bmpWidth * fitScale / two + width / 2.0F, viewHeight);
            }
        }
    }

    /**
     * Scales the watermark to 113 dp wide and reads displayRect, so updateSrcRect must run first,
     * as it does in onSizeChanged.
     */
    public final void updateWatermarkMatrix() {
        Bitmap bitmap = watermarkBitmap;
        if (BitmapUtils3.isBitmapValid(bitmap)) {
            float targetWidth = DensityUtil.dp2px(getContext(), 113.0F);
            float factor = targetWidth / bitmap.getWidth();
            Matrix matrix = watermarkMatrix;
            matrix.reset();
            matrix.setScale(factor, factor);
            // Centered horizontally at the bottom of the displayed image.
            RectF rect = displayRect;
            matrix.postTranslate((rect.left + rect.right) / 2 - 0.0F - bitmap.getWidth() / 2 * factor,
                    rect.bottom - bitmap.getHeight() * factor - 0.0F);
            RectF bounds = new RectF();
            bounds.set(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
            // The mapped bounds feed the tap test in onTouchEvent.
            matrix.mapRect(watermarkRect, bounds);
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        RectF rect = displayRect;
        if (!rect.isEmpty()) {
            // Clipping hides any background that the cover scale pushes outside the image area.
            canvas.clipRect(rect);
        }
        boolean bgValid = BitmapUtils3.isBitmapValid(this.bgBitmap);
        Paint paint = this.paint;
        if (bgValid) {
            int mode = bgMode;
            if (mode == 0) {
                if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                    Bitmap src = this.srcBitmap;
                    canvas.drawBitmap(src, srcMatrix, paint);
                }
            } else {
                Matrix matrix = bgMatrix;
                if (mode == 2 && bgColor != 0) {
                    Bitmap bitmap = BitmapUtils3.drawDrawableToBitmap(new ColorDrawable(bgColor), bitmapWidth, bitmapHeight);
                    if (BitmapUtils3.isBitmapValid(bitmap)) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                    }
                } else if (mode == 4) {
                    Bitmap bitmap = BitmapUtils3.drawDrawableToBitmap(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                            new int[]{gradientColor.first, gradientColor.second}), bitmapWidth, bitmapHeight);
                    if (BitmapUtils3.isBitmapValid(bitmap)) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                    }
                } else {
                    Bitmap bg = this.bgBitmap;
                    canvas.drawBitmap(bg, matrix, paint);
                }
                if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                    int saveLayer = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null);
                    Bitmap mask = this.maskBitmap;
                    Matrix cutout = this.cutoutMatrix;
                    canvas.drawBitmap(mask, cutout, null);
                    Bitmap src = this.srcBitmap;
                    canvas.drawBitmap(src, cutout, this.maskPaint);
                    canvas.restoreToCount(saveLayer);
                }
            }
        }
        if (BitmapUtils3.isBitmapValid(watermarkBitmap) && drawWatermark) {
            Bitmap bitmap = watermarkBitmap;
            canvas.drawBitmap(bitmap, watermarkMatrix, paint);
        }
        // Crosshair and ring around the point being color-picked.
        Point point = pickPoint;
        if (point != null) {
            int px = point.x;
            int py = point.y;
            int armOffset = pickerArmOffset;
            int lineWidth = pickerLineWidth;
            int radius = this.pickerRadius;
            canvas.save();
            Paint pickPaint = pickerPaint;
            pickPaint.setColor(-1);
            pickPaint.setStyle(Paint.Style.FILL);
            pickPaint.setStrokeWidth(0.0F);
            // Each arm runs from 0.5 to 1.5 arm offsets away from the center, leaving a gap at the
            // point itself. Example: with an arm of 20 and a line of 4, the left arm spans cx-30
            // to cx-10 and cy-2 to cy+2.
            float cx = px;
            float arm = armOffset;
            float outer = arm * 1.5F;
            float cy = py;
            float halfLine = lineWidth * 0.5F;
            float top = cy - halfLine;
            float inner = arm * 0.5F;
            float bottom = cy + halfLine;
            canvas.drawRect(cx - outer, top, cx - inner, bottom, pickPaint);
            float left = cx - halfLine;
            float right = cx + halfLine;
            canvas.drawRect(left, cy - outer, right, cy - inner, pickPaint);
            canvas.drawRect(cx + inner, top, cx + outer, bottom, pickPaint);
            canvas.drawRect(left, cy + inner, right, cy + outer, pickPaint);
            pickPaint.setStyle(Paint.Style.STROKE);
            // The wider ring is white on dark picked colors and black on light ones. The
            // picked-color ring drawn over it is one line width narrower, leaving a contrasting
            // edge of half a line on each side.
            if (ColorHelper.luminance(pickedColor) < 0.5) {
                pickPaint.setColor(-1);
            } else {
                pickPaint.setColor(-16777216);
            }
            pickPaint.setStrokeWidth(pickerLineWidth * 6);
            float ringLeft;
            float ringTop;
            float ringRight;
            float ringBottom;
            canvas.drawArc(new RectF(ringLeft = px - radius, ringTop = py - radius, ringRight = px + radius, ringBottom = py + radius), 0.0F, 360.0F, false,
                    pickPaint);
            pickPaint.setColor(pickedColor);
            pickPaint.setStrokeWidth(pickerLineWidth * 5);
            canvas.drawArc(new RectF(ringLeft, ringTop, ringRight, ringBottom), 0.0F, 360.0F, false, pickPaint);
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        updateSrcRect();
        updateMatrices();
        updateBgSize();
        updateWatermarkMatrix();
        invalidate();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // While picking, every event is consumed and sampled. Action 1 (up) or 3 (cancel) ends the
        // pick and clears the crosshair.
        if (pickPoint != null) {
            String message = "onTouchEvent: " + (int) event.getX() + ", " + (int) event.getY() + event.getActionMasked();
            Logger2.debug(logTag, message);
            pickColorAt((int) event.getX(), (int) event.getY());
            if (event.getAction() == 1 || event.getAction() == 3) {
                colorPickCallback = null;
                pickPoint = null;
                invalidate();
            }
            return true;
        }
        if (event.getActionMasked() == 0) {
            float x = event.getX();
            float y = event.getY();
            // Only a press (action 0) can hit the watermark. Returning false gives up the rest of
            // this gesture, and when no listener is set the press falls through to the gesture
            // handlers.
            if (drawWatermark && watermarkRect.contains(x, y)) {
                ViewActionListener listener = this.viewActionListener;
                if (listener != null) {
                    listener.onWatermarkClick();
                    return false;
                }
            }
        }
        gestureHandler.onTouchEvent(event);
        touchDetector.onTouchEvent(event);
        postInvalidateOnAnimation();
        return true;
    }

    /**
     * With no valid background, or with color 0, a tiled bitmap of min(viewWidth, bitmapWidth) is
     * made, without the 720 floor used by applyBackground. In mode 2 with color 0, drawing falls
     * to the bgBitmap branch, so that tiled bitmap shows.
     */
    public final void setBgColor(int color) {
        bgColor = color;
        updateSrcRect();
        if (!BitmapUtils3.isBitmapValid(bgBitmap) || color == 0) {
            int size = this.viewWidth;
            int bmpWidth = bitmapWidth;
            if (size > bmpWidth) {
                size = bmpWidth;
            }
            Context context = getContext();
            bgBitmap = BitmapUtils3.createTiledBackground(BitmapUtils3.INSTANCE, context, size, size);
        }
        updateBgSize();
        bgMode = 2;
        // bgName is reset to a fixed name, and needWatermark is recomputed by comparing two fixed
        // strings before the watermark state is refreshed.
        needWatermark = !(bgName = StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""));
        updateWatermark();
    }

    /**
     * Works like setBgColor with mode 4; a pair whose colors are both 0 also gets a tiled
     * background.
     */
    public final void setBgGradientColor(Pair2<Integer, Integer> gradientColor) {
        this.gradientColor = gradientColor;
        updateSrcRect();
        if (!BitmapUtils3.isBitmapValid(bgBitmap) || this.gradientColor.first == 0 && this.gradientColor.second == 0) {
            int size = this.viewWidth;
            int bmpWidth = bitmapWidth;
            if (size > bmpWidth) {
                size = bmpWidth;
            }
            Context context = getContext();
            bgBitmap = BitmapUtils3.createTiledBackground(BitmapUtils3.INSTANCE, context, size, size);
        }
        updateBgSize();
        bgMode = 4;
        needWatermark = !(bgName = StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""));
        updateWatermark();
    }

    /**
     * Plain setters: none of these recompute layout, the watermark state or invalidate, so callers
     * must trigger those themselves.
     */
    public final void setMBgMode(int mode) {
        bgMode = mode;
    }

    public final void setMBgName(String name) {
        bgName = name;
    }

    public final void setMBitmapSeg(Bitmap bitmap) {
        this.segBitmap = bitmap;
    }

    public final void setMBitmapSrc(Bitmap bitmap) {
        this.srcBitmap = bitmap;
    }

    public final void setMHideWatermark(boolean hide) {
        hideWatermark = hide;
    }

    public final void setMNeedWatermark(boolean need) {
        this.needWatermark = need;
    }

    /**
     * segBitmap keeps the bitmap as given. The mask is an ALPHA_8 copy, since only alpha matters
     * for SRC_IN, and falls back to an ARGB_8888 copy if that conversion throws.
     */
    public final void setSegBitmap(Bitmap bitmap) {
        this.segBitmap = bitmap;
        Bitmap bitmapCopy;
        if (bitmap != null) {
            try {
                bitmapCopy = bitmap.copy(Bitmap.Config.ALPHA_8, false);
            } catch (Exception e) {
                bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
        } else {
            bitmapCopy = null;
        }
        maskBitmap = bitmapCopy;
    }

    public final void setViewActionListener(ViewActionListener listener) {
        this.viewActionListener = listener;
    }

    /** Sets the background from the image at uri (none: the named plain background) in the given mode. */
    public final boolean setBgImage(Uri uri, String bgName, int mode) {
        // Returns applyBackground's result, false when no background could be sized.
        return applyBackground(uri, bgName, mode);
    }

    /** Drops a pending color pick. */
    public final void clearColorPicker() {
        cancelColorPick();
    }
}
