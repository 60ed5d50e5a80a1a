/*
 * Renders an edited photo with an outline traced around its segmented subject, the subject redrawn
 * on top through an alpha mask, an optional watermark and a color-picker loupe. setSegBitmap turns
 * the segmentation into an alpha mask. buildOutlinePath then downsamples that mask into a scratch
 * bitmap through buildMaskBitmap, traces outer and inner paths with offsets chosen by border type,
 * and applies stroke width and colors. onSizeChanged computes the visible bounds, the
 * image-to-view fitMatrix and the watermark placement in that order. onDraw layers photo, border,
 * masked subject, watermark and loupe. While touchPoint is set, touches are routed to color
 * sampling.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.utils.CvaUtils;

import unnamed.BitmapFilter;
import unnamed.StringDecoder;
import unnamed.FilterRenderer;
import unnamed.Preconditions;
import unnamed.AppState;
import unnamed.ExceptionUtils;
import unnamed.Logger2;
import unnamed.RendererTask;
import unnamed.MathUtils;
import unnamed.GeometryUtils;
import unnamed.RoundedRectShape;
import unnamed.FeatureFlags;
import unnamed.BitmapUtils3;
import unnamed.DensityUtil;
import unnamed.StrokedPath;
import unnamed.AdRequestLoader;
import unnamed.BillingPreferences;
import unnamed.ColorTools;
import unnamed.ImageFilterRunner;

public final class OutlineEditorView extends View {

    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Border colors: one entry colors only outerPath; with two or more, setBorderColor uses the
     * first two for inner and outer paths, or all of them as a top-to-bottom gradient for type 1.
     */
    public int[] borderColors;
    public int viewWidth;
    public int viewHeight;
    /**
     * Selects path offsets and stroke setup in buildOutlinePath and small drawing differences; 0
     * means no border, so paths stay empty and no border layer is drawn.
     */
    public int borderType;
    public boolean needWatermark;
    public boolean hideWatermark;
    public boolean drawWatermark;
    /**
     * Kept as given; maskBitmap holds the alpha copy that drawing and path tracing actually use.
     */
    public Bitmap segBitmap;
    public Bitmap srcBitmap;
    public Bitmap maskBitmap;
    /**
     * Downsampled alpha silhouette, 1024 pixels wide when allocation succeeds, that CvaUtils
     * traces; its coordinates are smaller than the image's, hence zoomScale.
     */
    public Bitmap scratchBitmap;
    /**
     * Fallback source for the silhouette when there is no mask, and the bounds for the gradient
     * drawable; must be non-null whenever borderDrawable is set, since both draw paths read its
     * size.
     */
    public Bitmap borderBitmap;
    public GradientDrawable borderDrawable;
    public final Matrix identityMatrix = new Matrix();
    /**
     * Maps image pixel coordinates to view coordinates with fit-center scaling; rebuilt by
     * updateFitMatrix and reused by every draw pass.
     */
    public final Matrix fitMatrix = new Matrix();
    /**
     * View-space rectangle covered by the fitted image; empty until updateViewBounds runs, and
     * while empty no clipping is applied.
     */
    public final RectF clipBounds = new RectF();
    public final Rect imageRect = new Rect();
    /**
     * Ratio of silhouette source width to scratch width, so paths traced in scratch coordinates
     * are scaled back to image coordinates; e.g. a 2048-pixel-wide source traced at 1024 gives
     * 2.0.
     */
    public float zoomScale = 1.0F;
    /**
     * Stroke width in pixels, recomputed from progressWidth by setBorderWidth; for type 6 it is
     * only used as a leftward shift.
     */
    public float borderWidth = 5.0F;
    public final StrokedPath outerPath = new StrokedPath();
    public final StrokedPath innerPath = new StrokedPath();
    public Bitmap watermarkBitmap;
    public final RectF watermarkRect = new RectF();
    public final Matrix watermarkMatrix = new Matrix();
    /**
     * Read by invalidate to choose a software layer; buildOutlinePath sets it only for border type
     * 4.
     */
    public boolean needsSoftLayer;
    public final Paint bitmapPaint;
    /**
     * SRC_IN keeps what is drawn only where the layer already has alpha, so the source appears
     * through the mask and the gradient appears only over stroked paths.
     */
    public final Paint maskPaint;
    public Bitmap colorSampleBitmap;
    /**
     * Non-null while color picking is active; onTouchEvent then samples colors and onDraw draws
     * the loupe around it.
     */
    public Point touchPoint;
    public AdRequestLoader colorPickListener;
    public int pickedColor;
    /**
     * handleLength, handleHeight and handleRadius size the loupe's crosshair arms, their thickness
     * and the ring radius; all start at zero.
     */
    public int handleLength;
    public int handleHeight;
    public int handleRadius;
    public final Paint handlePaint;
    /**
     * getSelectedItem returns the first entry cast to RoundedRectShape, so only that type should
     * be stored here.
     */
    public final ArrayList items;
    /**
     * Border-width slider value, 0 to 100 judging by the percent math in setBorderWidth; default
     * 30.
     */
    public int progressWidth;

    public OutlineEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.items = new ArrayList();
        this.progressWidth = 30;
        // drawWatermark starts from the global flag and is then recomputed by
        // updateWatermarkState, which also weighs purchase state.
        ExceptionUtils.logError("", "", context, "", "");
        this.drawWatermark = AppState.watermarkEnabled;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Filtering smooths the source when it is scaled through the mask.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.maskPaint = paint;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        updateWatermarkState();
    }

    /**
     * Resetting borderDrawable first means only type 1 with two or more colors ends up with a
     * gradient; every other case sets solid path colors instead. borderColors must hold at least
     * one entry.
     */
    private final void setBorderColor(int type) {
        this.borderDrawable = null;
        Preconditions.checkNotNull(this.borderColors);
        if (this.borderColors.length > 1) {
            if (type == 1) {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                int[] colors = this.borderColors;
                if (orientation != null && colors != null && colors.length != 0) {
                    this.borderDrawable = new GradientDrawable(orientation, colors);
                } else {
                    this.borderDrawable = null;
                }
                return;
            }
            Preconditions.checkNotNull(this.borderColors);
            this.innerPath.setColor2(this.borderColors[0]);
            Preconditions.checkNotNull(this.borderColors);
            this.outerPath.setColor2(this.borderColors[1]);
            return;
        }
        Preconditions.checkNotNull(this.borderColors);
        this.outerPath.setColor2(this.borderColors[0]);
    }

    /**
     * Adapts the view-space matrix to a canvas of different size, such as an export canvas, by
     * scaling so the view's aspect fills the canvas and centering the overflow. Example: view
     * 1000x2000 (aspect 0.5) onto a 1000x1000 canvas: 1.0 > 0.5, so scale = 1000/1000 = 1 and top
     * = -((1000/0.5 - 1000)/2) = -500. The translation is applied after scaling, so it is in
     * canvas pixels.
     */
    public final Matrix fitMatrixToCanvas(Canvas canvas, Matrix matrix) {
        float top;
        float left;
        Matrix result = new Matrix(matrix);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float viewWidth = this.viewWidth;
        float viewHeight = this.viewHeight;
        float aspectRatio = viewWidth / viewHeight;
        float canvasWidth = width;
        float canvasHeight = height;
        float scale;
        if (canvasWidth / canvasHeight > aspectRatio) {
            scale = canvasWidth / viewWidth;
            left = 0.0F;
            top = -(((canvasWidth / aspectRatio) - canvasHeight) / 2);
        } else {
            scale = canvasHeight / viewHeight;
            left = -(((canvasHeight * aspectRatio) - canvasWidth) / 2);
            top = 0.0F;
        }
        result.postScale(scale, scale, 0.0F, 0.0F);
        result.postTranslate(left, top);
        return result;
    }

    /**
     * Rebuilds the outline from maskBitmap, or from borderBitmap when there is no mask; it stops
     * with only a log entry if neither is valid or the scratch bitmap could not be allocated.
     */
    public final void buildOutlinePath() {
        boolean pathFlag;
        float innerOffset;
        float outerOffset;
        if (BitmapUtils3.isBitmapValid(this.maskBitmap)) {
            Bitmap bitmap = this.maskBitmap;
            Preconditions.checkNotNull(bitmap);
            buildMaskBitmap(bitmap);
        } else if (BitmapUtils3.isBitmapValid(this.borderBitmap)) {
            Bitmap borderBitmap = this.borderBitmap;
            Preconditions.checkNotNull(borderBitmap);
            buildMaskBitmap(borderBitmap);
        } else {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!BitmapUtils3.isBitmapValid(this.scratchBitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }
        this.needsSoftLayer = false;
        int borderType = this.borderType;
        // Offsets per type: 2 and 3 trace the outer path 50 out; 4 uses 2 and a software layer; 5
        // uses 2 outer and 40 inner; 7 uses 8 with pathFlag set; all others use 0.
        if (borderType != 2 && borderType != 3) {
            if (borderType == 4) {
                this.needsSoftLayer = true;
                pathFlag = false;
                outerOffset = 2.0f;
                innerOffset = 0.0f;
            } else if (borderType != 5) {
                if (borderType != 7) {
                    pathFlag = false;
                    outerOffset = 0.0f;
                    innerOffset = 0.0f;
                } else {
                    pathFlag = true;
                    outerOffset = 8.0f;
                    innerOffset = 0.0f;
                }
            } else {
                pathFlag = false;
                outerOffset = 2.0f;
                innerOffset = 40.0f;
            }
        } else {
            pathFlag = false;
            outerOffset = 50.0f;
            innerOffset = 0.0f;
        }
        // Rewinding clears the previous outline so repeated builds don't accumulate contours; for
        // type 0 the paths stay empty.
        this.outerPath.rewind();
        this.innerPath.rewind();
        if (this.borderType != 0) {
            CvaUtils cvaUtils = CvaUtils.INSTANCE;
            Bitmap scratch = this.scratchBitmap;
            Preconditions.checkNotNull(scratch);
            cvaUtils.getPath(scratch, outerOffset, innerOffset, pathFlag, this.outerPath, this.innerPath);
            switch (this.borderType) {
                case 1:
                case 3:
                    this.outerPath.configureWithWidth(this.borderWidth, 6, Color.WHITE);
                    break;
                case 2:
                    this.outerPath.configureWithWidth(this.borderWidth, 9, Color.WHITE);
                    break;
                case 4:
                    this.outerPath.configureWithWidth(this.borderWidth, 7, Color.WHITE);
                    break;
                case 5:
                    this.outerPath.configureWithWidth(this.borderWidth, 6, Color.WHITE);
                    this.innerPath.configureWithWidth(this.borderWidth, 6, Color.WHITE);
                    break;
                case 6:
                    this.outerPath.configureWithWidth(0.0F, 10, Color.WHITE);
                    break;
                case 7:
                    this.outerPath.configureWithWidth(this.borderWidth, 10, Color.WHITE);
                    break;
                default:
                    break;
            }
            // Reapplies the slider width in pixels now that the border type is known, because
            // width depends on type; type 6 keeps the zero stroke set just above.
            setBorderWidth(this.progressWidth);
            // Defaults to a single white color so setBorderColor always has an entry at index 0.
            if (this.borderColors == null) {
                this.borderColors = new int[]{Color.WHITE};
            }
            setBorderColor(this.borderType);
        }
        if (!this.needsSoftLayer && !FeatureFlags.IS_DEBUG) {
            this.needsSoftLayer = this.borderType == 4;
        }
    }

    /**
     * Draws a blurred, filtered copy of the source into an ALPHA_8 scratch bitmap 1024 wide with
     * matching aspect; e.g. a 2000x3000 source gives 1024x1536.
     */
    public final void buildMaskBitmap(Bitmap bitmap) {
        int maskWidth = 1024;
        int maskHeight = (int) ((1024.0f / bitmap.getWidth()) * bitmap.getHeight());
        Bitmap.Config config = Bitmap.Config.ALPHA_8;
        this.scratchBitmap = BitmapUtils3.createBitmapSafely(1024, maskHeight, config);
        boolean isBitmapValid = BitmapUtils3.isBitmapValid(this.scratchBitmap);
        String tag = TAG;
        // On allocation failure it collects garbage and retries; if the height exceeds 1024 it
        // retries at height 512 keeping aspect, so 1024x1536 becomes 341x512. Otherwise it retries
        // the same size, and on a second failure scratchBitmap is left invalid.
        if (!isBitmapValid) {
            System.gc();
            if (1024 < maskHeight) {
                maskWidth = (int) ((512.0f / maskHeight) * 1024);
                maskHeight = 512;
            }
            this.scratchBitmap = BitmapUtils3.createBitmapSafely(maskWidth, maskHeight, config);
            if (!BitmapUtils3.isBitmapValid(this.scratchBitmap)) {
                Logger2.log(tag, StringDecoder.decode("", ""));
                System.gc();
                return;
            }
        }
        // A mutable ARGB_8888 copy is needed for the blur and the filter, which expect full-color
        // input.
        Bitmap argbCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (!BitmapUtils3.isBitmapValid(argbCopy)) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            System.gc();
            return;
        }
        BitmapUtils3.INSTANCE.getClass();
        Bitmap blurBitmap = BitmapUtils3.blurBitmap(argbCopy);
        // When the copy is valid, the filter runner's output, produced from the copy, replaces the
        // blur result; blurBitmap is only kept when this branch is skipped.
        if (BitmapUtils3.isBitmapValid(argbCopy)) {
            ImageFilterRunner filterRunner = new ImageFilterRunner(getContext());
            BitmapFilter filter = new BitmapFilter();
            filterRunner.filter = filter;
            FilterRenderer renderer = filterRunner.renderer;
            renderer.getClass();
            renderer.runOnDraw(new RendererTask(1, renderer, filter));
            blurBitmap = filterRunner.applyFilter(argbCopy);
        }
        if (blurBitmap != null) {
            bitmap = blurBitmap;
        }
        Bitmap scratch = this.scratchBitmap;
        Preconditions.checkNotNull(scratch);
        Canvas canvas = new Canvas(scratch);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fills white and then draws with DST_IN, so white survives only where the source has
        // alpha, leaving a silhouette whose alpha matches the subject.
        canvas.drawColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);
        Rect dstRect = new Rect(0, 0, maskWidth, maskHeight);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        // Uses the width of the bitmap actually drawn, so paths traced at scratch size scale back
        // to that bitmap's size.
        this.zoomScale = (float) bitmap.getWidth() / this.scratchBitmap.getWidth();
        if (!BitmapUtils3.isBitmapValid(this.scratchBitmap)) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            System.gc();
        }
    }

    /**
     * Draws the full composite onto an arbitrary canvas, deriving each matrix from fitMatrix via
     * fitMatrixToCanvas. Returns 0 after drawing, or 263 without drawing anything when the mask or
     * source is invalid.
     */
    public final int drawOutlinedImage(Canvas canvas) {
        Matrix matrix;
        boolean isBitmapValid = BitmapUtils3.isBitmapValid(this.maskBitmap);
        Paint paint = this.maskPaint;
        if ((!isBitmapValid) || !BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            return 263;
        }

        matrix = this.fitMatrix;
        Matrix imageMatrix = fitMatrixToCanvas(canvas, matrix);
        Bitmap bitmap = this.srcBitmap;
        Preconditions.checkNotNull(bitmap);
        canvas.drawBitmap(bitmap, imageMatrix, this.bitmapPaint);
        // The border gets its own full-canvas layer so the gradient's SRC_IN compositing only sees
        // the stroked paths, not the photo underneath.
        if (this.borderType != 0 && BitmapUtils3.isBitmapValid(this.borderBitmap)) {
            Matrix borderMatrix = fitMatrixToCanvas(canvas, matrix);
            Bitmap bitmap2 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap2);
            float width = bitmap2.getWidth();
            Bitmap bitmap3 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap3);
            float height = bitmap3.getHeight();
            int saveLayer = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
            canvas.concat(borderMatrix);
            canvas.scale(this.zoomScale, this.zoomScale);
            // Type 6 paths are shifted left by the border width instead of being stroked, since
            // that type has zero stroke.
            if (this.borderType == 6) {
                canvas.translate(-this.borderWidth, 0.0f);
            }
            this.innerPath.draw(canvas);
            this.outerPath.draw(canvas);
            if (this.borderDrawable != null) {
                // The gradient layer is sized in border-bitmap coordinates because the canvas is
                // already transformed; its SRC_IN paint colors only the path pixels below.
                int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, width, height, paint);
                GradientDrawable gradientDrawable = this.borderDrawable;
                Preconditions.checkNotNull(gradientDrawable);
                Bitmap bitmap4 = this.borderBitmap;
                Preconditions.checkNotNull(bitmap4);
                int width2 = bitmap4.getWidth();
                Bitmap bitmap5 = this.borderBitmap;
                Preconditions.checkNotNull(bitmap5);
                gradientDrawable.setBounds(0, 0, width2, bitmap5.getHeight());
                GradientDrawable gradientDrawable2 = this.borderDrawable;
                Preconditions.checkNotNull(gradientDrawable2);
                gradientDrawable2.draw(canvas);
                canvas.restoreToCount(saveLayer2);
            }
            canvas.restoreToCount(saveLayer);
        }
        // The subject is drawn last in a separate layer: the mask fills the layer and the source
        // through SRC_IN keeps only masked pixels, so the subject covers the inner part of the
        // border.
        int saveLayer3 = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        Matrix maskMatrix = fitMatrixToCanvas(canvas, matrix);
        Bitmap bitmap6 = this.maskBitmap;
        Preconditions.checkNotNull(bitmap6);
        canvas.drawBitmap(bitmap6, maskMatrix, null);
        Bitmap bitmap7 = this.srcBitmap;
        Preconditions.checkNotNull(bitmap7);
        canvas.drawBitmap(bitmap7, maskMatrix, paint);
        canvas.restoreToCount(saveLayer3);
        return 0;
    }

    /**
     * View-space counterpart of the border part of drawOutlinedImage; it falls back to the
     * identity matrix when mask or source is missing, so paths are then drawn in image coordinates
     * scaled only by zoomScale.
     */
    public final void drawBorderLayer(Canvas canvas) {
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            canvas.concat(this.fitMatrix);
        } else {
            canvas.concat(this.identityMatrix);
        }
        canvas.scale(this.zoomScale, this.zoomScale);

        if (this.borderType == 6) {
            canvas.translate(-this.borderWidth, 0.0f);
        }

        this.innerPath.draw(canvas);
        this.outerPath.draw(canvas);
        if (this.borderDrawable != null) {
            Bitmap bitmap = this.borderBitmap;
            Preconditions.checkNotNull(bitmap);
            float width = bitmap.getWidth();
            Bitmap bitmap2 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap2);
            int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, width, bitmap2.getHeight(), this.maskPaint);
            GradientDrawable gradientDrawable = this.borderDrawable;
            Preconditions.checkNotNull(gradientDrawable);
            Bitmap bitmap3 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap3);
            int width2 = bitmap3.getWidth();
            Bitmap bitmap4 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap4);
            gradientDrawable.setBounds(0, 0, width2, bitmap4.getHeight());
            GradientDrawable gradientDrawable2 = this.borderDrawable;
            Preconditions.checkNotNull(gradientDrawable2);
            gradientDrawable2.draw(canvas);
            canvas.restoreToCount(saveLayer2);
        }
        canvas.restoreToCount(saveLayer);
    }

    /**
     * Same layering as onDraw without the loupe, applying clipBounds to the given canvas.
     */
    public final void drawImageLayers(Canvas canvas) {
        RectF rectF = this.clipBounds;
        if (!rectF.isEmpty()) {
            canvas.clipRect(rectF);
        }

        if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                Bitmap src = this.srcBitmap;
                Preconditions.checkNotNull(src);
                canvas.drawBitmap(src, this.fitMatrix, this.bitmapPaint);
            }

            if (this.borderType != 0) {
                drawBorderLayer(canvas);
            }
            int saveCount = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
            Bitmap mask = this.maskBitmap;
            Preconditions.checkNotNull(mask);
            canvas.drawBitmap(mask, this.fitMatrix, null);
            Bitmap src = this.srcBitmap;
            Preconditions.checkNotNull(src);
            canvas.drawBitmap(src, this.fitMatrix, this.maskPaint);
            canvas.restoreToCount(saveCount);
        }
        if (BitmapUtils3.isBitmapValid(this.watermarkBitmap) && this.drawWatermark) {
            Bitmap watermark = this.watermarkBitmap;
            Preconditions.checkNotNull(watermark);
            canvas.drawBitmap(watermark, this.watermarkMatrix, this.bitmapPaint);
        }

    }

    /**
     * x and y are used directly as pixel coordinates in colorSampleBitmap, so that bitmap has to
     * be in view coordinates; out-of-range reads throw and are caught and printed. touchPoint
     * moves before the read so the loupe follows even when sampling fails.
     */
    public final void pickColorAt(int x, int y) {
        if (BitmapUtils3.isBitmapValid(this.colorSampleBitmap)) {
            try {
                Point point = this.touchPoint;
                if (point != null) {
                    point.set(x, y);
                }
                Bitmap bitmap = this.colorSampleBitmap;
                Preconditions.checkNotNull(bitmap);
                int pixel = bitmap.getPixel(x, y);
                this.pickedColor = pixel;
                AdRequestLoader adRequestLoader = this.colorPickListener;
                // A fully transparent pixel (0) is stored in pickedColor but not reported to the
                // listener.
                if (adRequestLoader != null && pixel != 0) {
                    adRequestLoader.onColorPicked(pixel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns early until the view is measured and updateViewBounds has filled imageRect. Scale is
     * the smaller ratio so the whole image fits; e.g. view 1080x1920 and image 2000x1000 give
     * min(0.54, 1.92) = 0.54. The translation comes from GeometryUtils.centerOffset.
     */
    public final void updateFitMatrix() {
        int viewWidth = this.viewWidth;
        if (viewWidth == 0) {
            return;
        }
        if (this.viewHeight == 0) {
            return;
        }
        Rect rect = this.imageRect;
        if (rect.isEmpty()) {
            return;
        }
        Matrix matrix = new Matrix();
        float scaleX = (float) viewWidth / rect.width();
        float viewHeight = this.viewHeight;
        Preconditions.checkNotNullParameter(rect, "rect");
        float scale = Math.min(scaleX, viewHeight / rect.height());
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(GeometryUtils.centerOffset(rect.width(), scale, this.viewWidth, 2.0f), GeometryUtils.centerOffset(rect.height(), scale, this.viewHeight, 2.0f));
        this.fitMatrix.set(matrix);
    }

    /**
     * Source pixel size, or null when there is no valid source.
     */
    public final Point getImageSizeForSaving() {
        Point point;
        if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            Bitmap bitmap = this.srcBitmap;
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Bitmap bitmap2 = this.srcBitmap;
            Preconditions.checkNotNull(bitmap2);
            point = new Point(width, bitmap2.getHeight());
        } else {
            point = null;
        }
        return point;
    }

    public final Bitmap getMBitmapSeg() {
        return this.segBitmap;
    }

    public final Bitmap getMBitmapSrc() {
        return this.srcBitmap;
    }

    public final int getMBorderType() {
        return this.borderType;
    }

    public final boolean getMHideWatermark() {
        return this.hideWatermark;
    }

    public final boolean getMNeedWatermark() {
        return this.needWatermark;
    }

    public final int getProgressWidth() {
        return this.progressWidth;
    }

    public final RoundedRectShape getSelectedItem() {
        ArrayList arrayList = this.items;
        return arrayList.size() > 0 ? (RoundedRectShape) arrayList.get(0) : null;
    }

    /**
     * The watermark is drawn only when it is not hidden, it is requested globally or by a border,
     * and neither a purchase nor the unlock flag is present.
     */
    public final void updateWatermarkState() {
        boolean z = false;
        if (!this.hideWatermark) {
            if (AppState.watermarkEnabled || this.needWatermark) {
                if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkUnlocked) {
                    z = true;
                }
            }
        }
        setMDrawWatermark(z);
    }

    /**
     * Uses postInvalidate so the update can be triggered off the UI thread.
     */
    private final void setMDrawWatermark(boolean z) {
        this.drawWatermark = z;
        postInvalidate();
    }

    /**
     * Switches layer type on every invalidate: software when needsSoftLayer is set (type 4),
     * hardware otherwise, calling setLayerType only when the type actually changes.
     */
    @Override // android.view.View
    public final void invalidate() {
        super.invalidate();
        if (this.needsSoftLayer) {
            if (getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } else if (getLayerType() != View.LAYER_TYPE_HARDWARE) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Runs only while clipBounds is empty, so later size changes keep the first bounds. It also
     * fills imageRect, which updateFitMatrix needs, so it must run first. Example: view 1080x1920,
     * image 1000x1000: scale min(1.92, 1.08) = 1.08; scaleY is larger, so the top is max(960 - 540
     * - 2, 0) = 418 and the bottom is 1500, spanning full width.
     */
    public final void updateViewBounds() {
        RectF rectF = this.clipBounds;
        if (rectF.isEmpty() && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            Bitmap bitmap = this.srcBitmap;
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Bitmap bitmap2 = this.srcBitmap;
            Preconditions.checkNotNull(bitmap2);
            int height = bitmap2.getHeight();
            this.imageRect.set(0, 0, width, height);

            float scaleY = (float) this.viewHeight / height;
            float scaleX = (float) this.viewWidth / width;
            float scale = MathUtils.min(scaleY, scaleX);
            if (scaleY > scaleX) {
                rectF.set(0.0f, MathUtils.max((this.viewHeight / 2.0f) - ((height * scale) / 2.0f) - 2.0f, 0.0f), this.viewWidth, (this.viewHeight / 2.0f) + ((height * scale) / 2.0f));
            } else {
                rectF.set((this.viewWidth / 2.0f) - ((width * scale) / 2), 0.0f, (this.viewWidth / 2.0f) + ((width * scale) / 2), this.viewHeight);
            }
        }
    }

    /**
     * Scales the watermark to 113 dp wide and stores its mapped view rectangle in watermarkRect;
     * it depends on clipBounds, so it runs after updateViewBounds.
     */
    public final void updateWatermarkMatrix() {
        Bitmap bitmap = this.watermarkBitmap;
        if (BitmapUtils3.isBitmapValid(bitmap)) {
            float targetWidth = DensityUtil.dpToPx(getContext(), 113.0f);
            Preconditions.checkNotNull(bitmap);
            float scale = targetWidth / bitmap.getWidth();
            Matrix matrix = this.watermarkMatrix;
            matrix.reset();
            matrix.setScale(scale, scale);

            // centered horizontally at the bottom of the visible image area
            RectF bounds = this.clipBounds;
            float centerX = (bounds.left + bounds.right) / 2.0f;
            float halfWidth = bitmap.getWidth() / 2;
            matrix.postTranslate(centerX - 0.0f - (halfWidth * scale), (bounds.bottom - (bitmap.getHeight() * scale)) - 0.0f);
            RectF watermarkBounds = new RectF();
            watermarkBounds.set(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(this.watermarkRect, watermarkBounds);
        }
    }

    /**
     * Layer order: photo, border, masked subject, watermark and, when picking, the loupe drawn on
     * top without clipping changes.
     */
    @Override // android.view.View
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        int x;
        int y;
        int handleStroke;
        int handleSquare;
        int handleArcRadius;
        Preconditions.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.clipBounds;
        if (!rectF.isEmpty()) {
            canvas.clipRect(rectF);
        }

        if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                Bitmap src = this.srcBitmap;
                Preconditions.checkNotNull(src);
                canvas.drawBitmap(src, this.fitMatrix, this.bitmapPaint);
            }
            if (this.borderType != 0) {
                drawBorderLayer(canvas);
            }
            int saveCount = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
            Bitmap mask = this.maskBitmap;
            Preconditions.checkNotNull(mask);
            canvas.drawBitmap(mask, this.fitMatrix, null);

            Bitmap src = this.srcBitmap;
            Preconditions.checkNotNull(src);
            canvas.drawBitmap(src, this.fitMatrix, this.maskPaint);
            canvas.restoreToCount(saveCount);
        }
        if (BitmapUtils3.isBitmapValid(this.watermarkBitmap) && this.drawWatermark) {
            Bitmap watermark = this.watermarkBitmap;
            Preconditions.checkNotNull(watermark);
            canvas.drawBitmap(watermark, this.watermarkMatrix, this.bitmapPaint);
        }

        Point point = this.touchPoint;
        if (point == null) {
            return;
        }

        x = point.x;
        y = point.y;
        handleStroke = this.handleHeight;
        handleSquare = this.handleLength;
        handleArcRadius = this.handleRadius;

        canvas.save();
        Paint paint = this.handlePaint;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        // Four filled arms form a crosshair, each spanning 0.5 to 1.5 handleLength from the touch
        // point with handleHeight thickness, leaving the center open.
        canvas.drawRect(x - (handleSquare * 1.5f), y - (handleStroke * 0.5f), x - (handleSquare * 0.5f), y + (handleStroke * 0.5f), this.handlePaint);
        canvas.drawRect(x - (handleStroke * 0.5f), y - (handleSquare * 1.5f), x + (handleStroke * 0.5f), y - (handleSquare * 0.5f), this.handlePaint);
        canvas.drawRect(x + (handleSquare * 0.5f), y - (handleStroke * 0.5f), x + (handleSquare * 1.5f), y + (handleStroke * 0.5f), this.handlePaint);
        canvas.drawRect(x - (handleStroke * 0.5f), y + (handleSquare * 0.5f), x + (handleStroke * 0.5f), y + (handleSquare * 1.5f), this.handlePaint);
        this.handlePaint.setStyle(Paint.Style.STROKE);
        // A contrasting ring is stroked at 6x handleHeight, white on dark colors and black on
        // bright ones; the picked-color ring at 5x is drawn over it, so a thin contrast edge
        // frames the sample.
        if (ColorTools.brightness(this.pickedColor) < 0.5d) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(Color.BLACK);
        }
        paint.setStrokeWidth(this.handleHeight * 6);
        canvas.drawArc(new RectF(x - handleArcRadius, y - handleArcRadius, x + handleArcRadius, y + handleArcRadius), 0.0f, 360.0f, false, this.handlePaint);
        paint.setColor(this.pickedColor);
        paint.setStrokeWidth(this.handleHeight * 5);
        canvas.drawArc(new RectF(x - handleArcRadius, y - handleArcRadius, x + handleArcRadius, y + handleArcRadius), 0.0f, 360.0f, false, this.handlePaint);
        canvas.restore();
    }

    /**
     * Order matters: bounds and imageRect first, then fitMatrix from imageRect, then watermark
     * placement from clipBounds.
     */
    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int wOld, int hOld) {
        super.onSizeChanged(w, h, wOld, hOld);
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        updateViewBounds();
        updateFitMatrix();
        updateWatermarkMatrix();
        invalidate();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Preconditions.checkNotNullParameter(motionEvent, "event");

        if (this.touchPoint != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("onTouchEvent: ");
            sb.append((int) motionEvent.getX());
            sb.append(", ");
            sb.append((int) motionEvent.getY());
            sb.append(motionEvent.getActionMasked());
            Logger2.log(TAG, sb.toString());
            pickColorAt((int) motionEvent.getX(), (int) motionEvent.getY());
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                this.colorPickListener = null;
                this.touchPoint = null;
                invalidate();
            }
            return true;
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (this.drawWatermark) {
                this.watermarkRect.contains(x, y);
            }
        }

        postInvalidateOnAnimation();
        return true;
    }

    /**
     * Applies immediately for the current type; the change is visible on the next redraw.
     */
    public final void setBorderColor(int[] colors) {
        this.borderColors = colors;
        setBorderColor(this.borderType);
    }

    /**
     * Also requests the watermark for any non-zero type. Paths and offsets stay as they were until
     * buildOutlinePath runs; setMBorderType changes the type without touching the watermark.
     */
    public final void setBorderType(int type) {
        this.borderType = type;
        this.needWatermark = type != 0;
        updateWatermarkState();
    }

    /**
     * Type 1 doubles the slider value and type 4 adds 10, then the value maps to (value/100)*25 +
     * 0.5 dp. Examples: 30 gives 8 dp, type 1 gives 15.5 dp, type 4 gives 10.5 dp.
     */
    public final void setBorderWidth(int progressWidth) {
        int width;
        this.progressWidth = progressWidth;
        int type = this.borderType;

        width = type == 1 ? progressWidth * 2 : progressWidth;

        if (type == 4) {
            width += 10;
        }

        this.borderWidth = DensityUtil.dpToPx(getContext(), ((width / 100.0f) * 25.0f) + 0.5f);
        // Type 6 keeps the zero stroke from configureWithWidth; its borderWidth is only used as
        // the draw offset.
        if (this.borderType != 6) {
            this.outerPath.setWidth(this.borderWidth);
            this.innerPath.setWidth(this.borderWidth);
        }
        postInvalidateOnAnimation();
    }

    public final void setMBitmapSeg(Bitmap bitmap) {
        this.segBitmap = bitmap;
    }

    public final void setMBitmapSrc(Bitmap bitmap) {
        this.srcBitmap = bitmap;
    }

    public final void setMBorderType(int type) {
        this.borderType = type;
    }

    public final void setMHideWatermark(boolean z) {
        this.hideWatermark = z;
    }

    public final void setMNeedWatermark(boolean z) {
        this.needWatermark = z;
    }

    /**
     * Stores an alpha-only copy as the mask, falling back to an ARGB copy if that throws; null
     * clears the mask. The outline is not rebuilt here.
     */
    public final void setSegBitmap(Bitmap bitmap) {
        Bitmap mask;
        this.segBitmap = bitmap;
        if (bitmap != null) {
            try {
                mask = bitmap.copy(Bitmap.Config.ALPHA_8, false);
            } catch (Exception e) {
                mask = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
        } else {
            mask = null;
        }
        this.maskBitmap = mask;
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
    }

    public interface ViewActionListener {
    }
}
