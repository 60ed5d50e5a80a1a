/*
 * Renders a composition in an Android view: a foreground bitmap over an image, solid-color or
 * gradient background, optionally outlined by traced border paths and surrounded by a neon
 * overlay, with an optional watermark. Setters change shared state such as the bitmaps, bgMode,
 * borderType and overlay. They then recompute placement through updateSrcBounds, updateMatrices
 * and updateBgSize, which depend on the view size captured in onSizeChanged. drawToCanvas paints
 * the on-screen composition, and drawBitmap repaints it onto an export canvas through
 * calc11Matrix. prepareBorder must run after the foreground and border type are set, so the paths
 * exist before drawing. A color-pick mode snapshots the composition and samples the pixel under
 * the finger.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.utils.CvaUtils;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.ApplyFilterTask;
import unnamed.ArgChecks;
import unnamed.BitmapUtils;
import unnamed.BorderPath;
import unnamed.Checks;
import unnamed.ColorMath;
import unnamed.DisplayUtils;
import unnamed.EditorGestureListener;
import unnamed.EditorItem;
import unnamed.EditorScaleListener;
import unnamed.FilterProcessor;
import unnamed.FilterRenderer;
import unnamed.GestureHelper;
import unnamed.GradientFactory;
import unnamed.ImageFilter;
import unnamed.LayoutMath;
import unnamed.NeonEffect;
import unnamed.NeonRenderer;
import unnamed.PurchaseState;
import unnamed.RangeUtils;
import unnamed.RenderFlags;
import unnamed.ScaleTracker;
import unnamed.ScaleTrackers;
import unnamed.ValuePair;

public final class ChangeBgEditorView extends View {

    /**
     * Log tag passed to AppLog.debug on the failure paths of prepareBorder and updateBackground,
     * and by the touch trace in onTouchEvent.
     */
    public static final String TAG = AppUtils.resolve("", "");

    public static final EmptyHolder holder = new EmptyHolder();

    /**
     * Segmentation bitmap; setSegBitmap paints bitmapSrc into it through maskPaint, so it ends up
     * holding source pixels only where it had alpha.
     */
    public Bitmap bitmapSeg;

    public ColorPickListener colorPickListener;
    public boolean needWatermark;
    /**
     * View-sized snapshot of drawToCanvas output, made by startColorPick and sampled by
     * pickColorAt; it is kept between picks and reallocated only when invalid.
     */
    public Bitmap pickerBitmap;

    /**
     * Measured view size copied in onSizeChanged; it is 0 before the first layout, which makes
     * updateMatrices and updateBgSize skip their work.
     */
    public int viewHeight;

    public int viewWidth;
    public ViewActionListener viewActionListener;

    /**
     * Current background name; the default branch of drawBitmap compares it before painting
     * bgBitmap, and needWatermark is recomputed from it.
     */
    public String bgName = AppUtils.resolve("", "");

    public String neonName = "";
    public boolean showWatermark = AppConfig.watermarkEnabled;
    /**
     * Corner radius in pixels of the rounded clipRect outline; onDraw fills everything outside
     * that outline with placeholderColor.
     */
    public final float cornerRadius = AppUtils.dpToPxFloat(getContext(), 20.0f);

    /**
     * View-space area occupied by the source image, computed by updateSrcBounds only while empty;
     * it clips the foreground group in drawToCanvas and positions the watermark.
     */
    public final RectF clipRect = new RectF();

    public final Rect bgBounds = new Rect();

    /**
     * Source bitmap size as a rect at the origin; updateMatrices fits it into the view to build
     * overlayMatrix.
     */
    public final Rect srcBounds = new Rect();

    public final Rect cropRect = new Rect();
    /**
     * Foreground pixels per mask pixel, set in prepareBorder; border paths are traced on the
     * downscaled mask and scaled up by this factor when drawn.
     */
    public float srcScale = 1.0f;
    public float scale = 1.0f;
    /**
     * Background kind read by both draw methods: 2 with a non-zero bgColor paints a solid color, 4
     * paints gradientColors, and any other value paints bgBitmap. setBgColor sets 2,
     * setBgGradientColor sets 4 and updateBackground sets 1.
     */
    public int bgMode = 1;
    public int bgColor;

    public ValuePair<Integer, Integer> gradientColors = new ValuePair<>(0, 0);
    public final int placeholderColor = getContext().getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.ao);

    public Bitmap bitmapSrc;

    /**
     * ALPHA_8 copy of the foreground's alpha, 1024 wide or smaller after an allocation failure;
     * prepareBorder traces the border paths from it.
     */
    public Bitmap maskBitmap;
    /**
     * Holds the size of whichever bitmap was measured last. updateSrcBounds writes the source size
     * and updateBgSize overwrites it with the background size. Solid and gradient backgrounds are
     * rasterized at this size.
     */
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * Background image. Beyond being drawn in the default mode, its validity gates all drawing of
     * background and foreground in drawToCanvas, so the color and gradient modes still create a
     * base bitmap here.
     */
    public Bitmap bgBitmap;

    public Bitmap foregroundBitmap;

    /**
     * Maps foreground pixels to view space; updateMatrices builds it from cropRect, and the border
     * layer also uses it as its base transform.
     */
    public final Matrix imageMatrix = new Matrix();

    /**
     * Maps source-image space to view space for the neon renderer; built from srcBounds.
     */
    public final Matrix overlayMatrix = new Matrix();

    /**
     * Fits the background inside the view; rebuilt by updateBgSize.
     */
    public final Matrix bgMatrix = new Matrix();

    public NeonRenderer overlay = null;
    /**
     * Selects the layer type applied in invalidate: software when true, hardware otherwise;
     * prepareBorder leaves it true only for border type 4.
     */
    public boolean softwareLayer;

    public final Path clipPath = new Path();
    public int borderType;

    public GradientDrawable borderDrawable = null;

    /**
     * One entry colors the outer path. Two or more entries either feed a gradient for type 1 or
     * color the inner and outer paths.
     */
    public int[] borderColors;

    /**
     * Flags 3 mean anti-aliasing plus bitmap filtering. The constructor gives this paint SRC_IN,
     * which is used both to tint border strokes with borderDrawable and to cut bitmapSrc to the
     * shape of the segmentation bitmap.
     */
    public final Paint maskPaint = new Paint(3);

    public final BorderPath innerPath = new BorderPath();

    public final BorderPath outerPath = new BorderPath();
    /**
     * Border stroke width in pixels, derived from progressWidth by setBorderWidth; type 6 uses it
     * instead as a leftward offset of the paths.
     */
    public float borderWidth = 5.0f;
    /**
     * Raw width value last passed to setBorderWidth; prepareBorder reapplies it after rebuilding
     * the paths.
     */
    public int progressWidth = 30;

    public Bitmap watermarkBitmap;

    /**
     * Watermark bounds in view space, used as the touch target in onTouchEvent.
     */
    public final RectF watermarkRect = new RectF();

    public final Matrix watermarkMatrix = new Matrix();

    public final Paint pickPaint = new Paint(1);

    /**
     * Non-null only while color picking; it draws the crosshair in onDraw and routes every touch
     * to pickColorAt.
     */
    public Point pickPoint = null;
    public int pickedColor = 0;
    /**
     * Crosshair metrics in pixels, set from dp in startColorPick: the arm length unit, the bar
     * thickness and the ring radius.
     */
    public int crosshairSize = 0;
    public int crosshairStroke = 0;
    public int crosshairRadius = 0;

    public final ArrayList<EditorItem> items = new ArrayList<>();

    /**
     * Gesture and scale listeners both receive this view; touches reach them only outside
     * color-pick mode.
     */
    public final GestureHelper gestureDetector = new GestureHelper(getContext(), new EditorGestureListener(this));

    public final ScaleTracker rotateDetector = ScaleTrackers.create(getContext(), new EditorScaleListener(this), null);

    public final Paint bitmapPaint = new Paint(1);

    public interface ColorPickListener {
        void onColorPicked(int color);
    }

    public static final class EmptyHolder {
    }

    public interface ViewActionListener {
        void onAction();
    }

    public ChangeBgEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ArgChecks.checkParams("", "", context, "", "");
        // Sets the transfer mode before any drawing can use maskPaint, then computes showWatermark
        // from the current flags.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        refreshWatermark();
    }

    /**
     * Paints the layers in order: background, clipped border, neon behind, foreground, neon in
     * front, then watermark. Only the watermark is drawn while bgBitmap is invalid, and the
     * foreground group also needs a valid foregroundBitmap.
     */
    public final void drawToCanvas(Canvas canvas) {
        if (BitmapUtils.isValid(this.bgBitmap)) {
            // The solid color is rasterized each frame into a fresh bitmapWidth by bitmapHeight
            // bitmap, so it can share bgMatrix with image backgrounds. A bgColor of 0 falls
            // through to bgBitmap.
            if (this.bgMode == 2 && this.bgColor != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(this.bgColor);
                int i = this.bitmapWidth;
                Bitmap colorBitmap = BitmapUtils.fromDrawable(colorDrawable, i, this.bitmapHeight);
                if (BitmapUtils.isValid(colorBitmap)) {
                    Checks.checkNotNull(colorBitmap);
                    canvas.drawBitmap(colorBitmap, this.bgMatrix, this.bitmapPaint);
                }
            } else if (this.bgMode == 4) {
                // The gradient runs from top-left to bottom-right between the two stored colors.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{this.gradientColors.first.intValue(), this.gradientColors.second.intValue()});
                int i2 = this.bitmapWidth;
                Bitmap gradientBitmap = BitmapUtils.fromDrawable(gradientDrawable, i2, this.bitmapHeight);
                if (BitmapUtils.isValid(gradientBitmap)) {
                    Checks.checkNotNull(gradientBitmap);
                    canvas.drawBitmap(gradientBitmap, this.bgMatrix, this.bitmapPaint);
                }
            } else {
                Bitmap bitmap = this.bgBitmap;
                Checks.checkNotNull(bitmap);
                canvas.drawBitmap(bitmap, this.bgMatrix, this.bitmapPaint);
            }
            // The clip is not restored in this method, so the border, neon layers, foreground and
            // watermark all stay inside clipRect; an empty clipRect leaves the canvas unclipped.
            if (!this.clipRect.isEmpty()) {
                canvas.clipRect(this.clipRect);
            }
            if (BitmapUtils.isValid(this.foregroundBitmap)) {
                // The border is drawn first so the foreground covers its inner part.
                if (this.borderType != 0) {
                    drawBorderLayer(canvas);
                }
                NeonRenderer renderer = this.overlay;
                if (renderer != null) {
                    renderer.drawBehind(canvas, this.overlayMatrix);
                }
                Bitmap bitmap2 = this.foregroundBitmap;
                Checks.checkNotNull(bitmap2);
                canvas.drawBitmap(bitmap2, this.imageMatrix, this.bitmapPaint);
                NeonRenderer renderer2 = this.overlay;
                if (renderer2 != null) {
                    renderer2.drawInFront(canvas, this.overlayMatrix);
                }
            }
        }
        if (BitmapUtils.isValid(this.watermarkBitmap) && this.showWatermark) {
            Bitmap bitmap3 = this.watermarkBitmap;
            Checks.checkNotNull(bitmap3);
            canvas.drawBitmap(bitmap3, this.watermarkMatrix, this.bitmapPaint);
        }
    }

    /**
     * Returns a copy of the given matrix that additionally maps view coordinates
     * onto the canvas, keeping the view's aspect ratio and centering it.
     */
    public final Matrix calc11Matrix(Canvas canvas, Matrix matrix) {
        float f;
        float f2;
        float f3;
        // Works on a copy so bgMatrix and imageMatrix keep mapping to the view.
        Matrix matrix2 = new Matrix(matrix);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float f4 = (float) this.viewWidth / this.viewHeight;
        // Example: a 1080x1920 view (ratio 0.5625) on a 2000x2000 canvas takes this branch because
        // 1.0 > 0.5625. The scale is 2000/1080 ≈ 1.852 and the vertical shift is -((2000/0.5625) -
        // 2000)/2 ≈ -777.8, which fills the width and trims equal amounts from top and bottom. A
        // canvas with the view's own ratio gets a zero shift.
        if ((float) width / height > f4) {
            f = (float) width / this.viewWidth;
            f3 = -(((width / f4) - height) / 2);
            f2 = 0.0f;
        } else {
            f = (float) height / this.viewHeight;
            f2 = -(((height * f4) - width) / 2);
            f3 = 0.0f;
        }
        matrix2.postScale(f, f, 0.0f, 0.0f);
        matrix2.postTranslate(f2, f3);
        return matrix2;
    }

    /**
     * Builds a downscaled alpha mask of the foreground and traces the border paths
     * for the current border type from it.
     */
    public final void prepareBorder() {
        String tag = TAG;
        // Without a valid foreground, the method returns before the paths are rewound, so the
        // previous mask and paths stay as they were.
        if (!BitmapUtils.isValid(this.foregroundBitmap)) {
            AppLog.debug(tag, AppUtils.resolve("", ""));
            return;
        }
        Bitmap bitmap = this.foregroundBitmap;
        Checks.checkNotNull(bitmap);
        // The mask is 1024 wide with the foreground's aspect ratio: a 2048x3072 foreground gives a
        // 1024x1536 mask.
        int maskHeight = (int) (1024.0f / bitmap.getWidth() * bitmap.getHeight());
        Bitmap.Config config = Bitmap.Config.ALPHA_8;
        int maskWidth = 1024;
        this.maskBitmap = BitmapUtils.createBitmap(1024, maskHeight, config);
        boolean created = BitmapUtils.isValid(this.maskBitmap);
        buildMask:
        {
            // On allocation failure it retries after a GC. If the height exceeds 1024, the mask is
            // capped at 512 high, so 1536 tall becomes 512 tall and 512/1536*1024 = 341 wide. A
            // height of 1024 or less is retried at the same size.
            if (!created) {
                System.gc();
                if (1024 < maskHeight) {
                    maskWidth = (int) (512.0f / maskHeight * 1024);
                    maskHeight = 512;
                }
                this.maskBitmap = BitmapUtils.createBitmap(maskWidth, maskHeight, config);
                if (!BitmapUtils.isValid(this.maskBitmap)) {
                    AppLog.debug(tag, AppUtils.resolve("", ""));
                    System.gc();
                    break buildMask;
                }
            }
            // A mutable ARGB_8888 copy is filtered so the foreground itself stays untouched; when
            // filtering yields null, the unfiltered foreground is used for the mask.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (!BitmapUtils.isValid(copy)) {
                AppLog.debug(tag, AppUtils.resolve("", ""));
                System.gc();
            } else {
                Bitmap filtered = BitmapUtils.prepareForFilter(copy);
                if (BitmapUtils.isValid(copy)) {
                    FilterProcessor processor = new FilterProcessor(getContext());
                    ImageFilter filter = new ImageFilter();
                    processor.filter = filter;
                    FilterRenderer renderer = processor.renderer;
                    // The filter is queued on the renderer before applyFilter renders the copy at
                    // full size.
                    renderer.runOnDraw(new ApplyFilterTask(renderer, filter));
                    filtered = processor.applyFilter(copy, true, copy.getWidth(), copy.getHeight());
                }
                if (filtered != null) {
                    bitmap = filtered;
                }
                Bitmap mask = this.maskBitmap;
                Checks.checkNotNull(mask);
                Canvas canvas = new Canvas(mask);
                Paint paint = new Paint(1);
                // Fills the mask opaque, then DST_IN keeps that opacity only where the foreground
                // is opaque while scaling it to mask size. The ALPHA_8 target stores just this
                // alpha.
                canvas.drawColor(-1);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, maskWidth, maskHeight), paint);
                // For example, 2048 / 1024 = 2.
                this.srcScale = (float) bitmap.getWidth() / mask.getWidth();
                if (!BitmapUtils.isValid(this.maskBitmap)) {
                    AppLog.debug(tag, AppUtils.resolve("", ""));
                    System.gc();
                }
            }
        }
        // Also catches the break out of buildMask after both allocations failed.
        if (!BitmapUtils.isValid(this.maskBitmap)) {
            AppLog.debug(tag, AppUtils.resolve("", ""));
            return;
        }
        this.softwareLayer = false;
        float smoothness;
        float spread;
        boolean closed;
        // Tracing parameters passed to CvaUtils.getPath for each border type; types 0, 1 and 6 use
        // zeros, and type 4 also forces a software layer.
        switch (this.borderType) {
            case 2:
            case 3:
                smoothness = 50.0f;
                spread = 0.0f;
                closed = false;
                break;
            case 4:
                this.softwareLayer = true;
                smoothness = 2.0f;
                spread = 0.0f;
                closed = false;
                break;
            case 5:
                smoothness = 2.0f;
                spread = 40.0f;
                closed = false;
                break;
            case 7:
                smoothness = 8.0f;
                spread = 0.0f;
                closed = true;
                break;
            default:
                smoothness = 0.0f;
                spread = 0.0f;
                closed = false;
                break;
        }
        // Both paths are cleared before tracing, so type 0 ends with empty paths and no border is
        // drawn.
        BorderPath outer = this.outerPath;
        outer.rewind();
        BorderPath inner = this.innerPath;
        inner.rewind();
        if (this.borderType != 0) {
            Bitmap mask = this.maskBitmap;
            Checks.checkNotNull(mask);
            CvaUtils.INSTANCE.getPath(mask, smoothness, spread, closed, outer, inner);
            // Per-type stroke setup: only type 5 configures the inner path, and type 6 gets a zero
            // stroke width.
            switch (this.borderType) {
                case 1:
                case 3:
                    outer.setup(this.borderWidth, 6, -1);
                    break;
                case 2:
                    outer.setup(this.borderWidth, 9, -1);
                    break;
                case 4:
                    outer.setup(this.borderWidth, 7, -1);
                    break;
                case 5:
                    outer.setup(this.borderWidth, 6, -1);
                    inner.setup(this.borderWidth, 6, -1);
                    break;
                case 6:
                    outer.setup(0.0f, 10, -1);
                    break;
                case 7:
                    outer.setup(this.borderWidth, 10, -1);
                    break;
                default:
                    break;
            }
            // Reapplies the stored width so the freshly set-up paths get the current stroke width.
            setBorderWidth(this.progressWidth);
            int[] colors = this.borderColors;
            // Defaults to a single white color so setBorderColor always has an index 0.
            this.borderColors = colors == null ? new int[]{-1} : colors;
            setBorderColor(this.borderType);
        }
        // Either way, softwareLayer ends true only for border type 4.
        if (!this.softwareLayer && !RenderFlags.active) {
            this.softwareLayer = this.borderType == 4;
        }
    }

    /**
     * Draws the composition scaled onto the given canvas; returns 0 on success and
     * 263 when the background or foreground bitmap is missing.
     */
    public final int drawBitmap(Canvas canvas) {
        if (BitmapUtils.isValid(this.bgBitmap) && BitmapUtils.isValid(this.foregroundBitmap)) {
            // The background matrix is converted to the export canvas. The foreground gets its own
            // converted matrix below, while the neon overlay uses its scaled draw calls with no
            // matrix.
            Matrix calc11Matrix = calc11Matrix(canvas, this.bgMatrix);
            if (this.bgMode == 2 && this.bgColor != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(this.bgColor);
                int i = this.bitmapWidth;
                Bitmap colorBitmap = BitmapUtils.fromDrawable(colorDrawable, i, this.bitmapHeight);
                if (BitmapUtils.isValid(colorBitmap)) {
                    Checks.checkNotNull(colorBitmap);
                    canvas.drawBitmap(colorBitmap, calc11Matrix, this.bitmapPaint);
                }
            } else if (this.bgMode == 4) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{this.gradientColors.first.intValue(), this.gradientColors.second.intValue()});
                int i2 = this.bitmapWidth;
                Bitmap gradientBitmap = BitmapUtils.fromDrawable(gradientDrawable, i2, this.bitmapHeight);
                if (BitmapUtils.isValid(gradientBitmap)) {
                    Checks.checkNotNull(gradientBitmap);
                    canvas.drawBitmap(gradientBitmap, calc11Matrix, this.bitmapPaint);
                }
            } else if (!TextUtils.equals(this.bgName, AppUtils.resolve("", ""))) {
                Bitmap bitmap = this.bgBitmap;
                Checks.checkNotNull(bitmap);
                canvas.drawBitmap(bitmap, calc11Matrix, this.bitmapPaint);
            }
            Matrix calc11Matrix2 = calc11Matrix(canvas, this.imageMatrix);
            // Same border pass as drawBorderLayer, but concatenating the export matrix and bounded
            // by the whole canvas.
            if (this.borderType != 0) {
                int saveLayer = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
                canvas.concat(calc11Matrix2);
                float f = this.srcScale;
                canvas.scale(f, f);
                if (this.borderType == 6) {
                    canvas.translate(-this.borderWidth, 0.0f);
                }
                this.innerPath.draw(canvas);
                this.outerPath.draw(canvas);
                if (this.borderDrawable != null) {
                    Bitmap bitmap = this.foregroundBitmap;
                    Checks.checkNotNull(bitmap);
                    float width = bitmap.getWidth();
                    Bitmap bitmap2 = this.foregroundBitmap;
                    Checks.checkNotNull(bitmap2);
                    int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, width, bitmap2.getHeight(), this.maskPaint);
                    GradientDrawable gradientDrawable = this.borderDrawable;
                    Checks.checkNotNull(gradientDrawable);
                    Bitmap bitmap3 = this.foregroundBitmap;
                    Checks.checkNotNull(bitmap3);
                    int width2 = bitmap3.getWidth();
                    Bitmap bitmap4 = this.foregroundBitmap;
                    Checks.checkNotNull(bitmap4);
                    gradientDrawable.setBounds(0, 0, width2, bitmap4.getHeight());
                    GradientDrawable gradientDrawable2 = this.borderDrawable;
                    Checks.checkNotNull(gradientDrawable2);
                    gradientDrawable2.draw(canvas);
                    canvas.restoreToCount(saveLayer2);
                }
                canvas.restoreToCount(saveLayer);
            }
            NeonRenderer renderer = this.overlay;
            if (renderer != null) {
                renderer.drawBehindScaled(canvas);
            }
            Bitmap bitmap2 = this.foregroundBitmap;
            Checks.checkNotNull(bitmap2);
            canvas.drawBitmap(bitmap2, calc11Matrix2, this.bitmapPaint);
            NeonRenderer renderer2 = this.overlay;
            if (renderer2 != null) {
                renderer2.drawInFrontScaled(canvas);
            }
            // 0 tells the caller the export succeeded.
            return 0;
        }
        return 263;
    }

    /**
     * Draws the traced border paths in foreground coordinates inside an offscreen layer. It needs
     * prepareBorder to have filled the paths, and a valid foregroundBitmap whenever borderDrawable
     * is set.
     */
    public final void drawBorderLayer(Canvas canvas) {
        // The outer layer keeps the border compositing apart from what is already on the canvas.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        // The paths live in mask coordinates: imageMatrix places foreground pixels in the view,
        // and srcScale scales mask units up to foreground pixels.
        canvas.concat(this.imageMatrix);
        float f = this.srcScale;
        canvas.scale(f, f);
        // Type 6 shifts the paths left by borderWidth, measured in mask units because the
        // translate follows the scale.
        if (this.borderType == 6) {
            canvas.translate(-this.borderWidth, 0.0f);
        }
        this.innerPath.draw(canvas);
        this.outerPath.draw(canvas);
        // The nested layer uses maskPaint's SRC_IN, so on restore the gradient keeps only the
        // pixels where the paths were drawn, recoloring the strokes.
        if (this.borderDrawable != null) {
            Bitmap bitmap = this.foregroundBitmap;
            Checks.checkNotNull(bitmap);
            float width = bitmap.getWidth();
            Bitmap bitmap2 = this.foregroundBitmap;
            Checks.checkNotNull(bitmap2);
            int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, width, bitmap2.getHeight(), this.maskPaint);
            GradientDrawable gradientDrawable = this.borderDrawable;
            Checks.checkNotNull(gradientDrawable);
            Bitmap bitmap3 = this.foregroundBitmap;
            Checks.checkNotNull(bitmap3);
            int width2 = bitmap3.getWidth();
            Bitmap bitmap4 = this.foregroundBitmap;
            Checks.checkNotNull(bitmap4);
            gradientDrawable.setBounds(0, 0, width2, bitmap4.getHeight());
            GradientDrawable gradientDrawable2 = this.borderDrawable;
            Checks.checkNotNull(gradientDrawable2);
            gradientDrawable2.draw(canvas);
            canvas.restoreToCount(saveLayer2);
        }
        canvas.restoreToCount(saveLayer);
    }

    /**
     * Chooses how borderColors tint the paths for border type i. borderDrawable is cleared first
     * so only the gradient case keeps one, and the array must hold at least one color.
     */
    private final void setBorderColor(int i) {
        this.borderDrawable = null;
        int[] colors = this.borderColors;
        Checks.checkNotNull(colors);
        if (colors.length > 1) {
            // For example, {red, blue} with type 1 makes a top-to-bottom gradient over the whole
            // foreground, while with type 5 the inner path becomes red and the outer blue. Entries
            // past the second are used only by the gradient.
            if (i == 1) {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                this.borderDrawable = GradientFactory.create(orientation, this.borderColors);
                return;
            }
            int[] firstColors = this.borderColors;
            Checks.checkNotNull(firstColors);
            int i2 = firstColors[0];
            this.innerPath.setColor(i2);
            int[] secondColors = this.borderColors;
            Checks.checkNotNull(secondColors);
            int i3 = secondColors[1];
            this.outerPath.setColor(i3);
            return;
        }
        int[] singleColors = this.borderColors;
        BorderPath path = this.outerPath;
        Checks.checkNotNull(singleColors);
        path.setColor(singleColors[0]);
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
        this.viewActionListener = viewActionListener;
    }

    public final Integer getBgColor() {
        // Returns the solid color only in mode 2, even when it is 0; every other mode gives null.
        if (this.bgMode != 2) {
            return null;
        }
        return Integer.valueOf(this.bgColor);
    }

    /**
     * Export size is the background size with each side raised to at least 1080, so 720x1280 gives
     * 1080x1280; without a valid background it returns null.
     */
    public final Point getImageSizeForSaving() {
        if (BitmapUtils.isValid(this.bgBitmap)) {
            Bitmap bitmap = this.bgBitmap;
            Checks.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            int i = width < 1080 ? 1080 : width;
            Bitmap bitmap2 = this.bgBitmap;
            Checks.checkNotNull(bitmap2);
            int height = bitmap2.getHeight();
            int i2 = 1080;
            if (height >= i2) {
                i2 = height;
            }
            return new Point(i, i2);
        }
        return null;
    }

    public final int getMBgMode() {
        return this.bgMode;
    }

    public final String getMBgName() {
        return this.bgName;
    }

    public final Bitmap getMBitmapSeg() {
        return this.bitmapSeg;
    }

    public final Bitmap getMBitmapSrc() {
        return this.bitmapSrc;
    }

    public final int getMBorderType() {
        return this.borderType;
    }

    public final boolean getMNeedWatermark() {
        return this.needWatermark;
    }

    public final String getMNeonName() {
        return this.neonName;
    }

    public final int getProgressWidth() {
        return this.progressWidth;
    }

    public final EditorItem getSelectedItem() {
        // First item, or null when the list is empty.
        return this.items.size() > 0 ? this.items.get(0) : null;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        Checks.checkNotNullParam(canvas, "canvas");
        drawToCanvas(canvas);
        // During color picking, four white bars form a plus with a gap around the point. Each arm
        // runs from 0.5 to 1.5 crosshairSize away from the centre and is crosshairStroke thick.
        if (this.pickPoint != null) {
            Point point = this.pickPoint;
            Checks.checkNotNull(point);
            int i2 = point.x;
            Point point2 = this.pickPoint;
            Checks.checkNotNull(point2);
            int i3 = point2.y;
            int i4 = this.crosshairSize;
            int i5 = this.crosshairStroke;
            int i6 = this.crosshairRadius;
            canvas.save();
            this.pickPaint.setColor(-1);
            this.pickPaint.setStyle(Paint.Style.FILL);
            this.pickPaint.setStrokeWidth(0.0f);
            float f = i2;
            float f2 = i3;
            canvas.drawRect((f - (i4 * 1.5f)) - 0.0f, (f2 - (i5 * 0.5f)) - 0.0f, (f - (i4 * 0.5f)) - 0.0f, (f2 + (i5 * 0.5f)) - 0.0f, this.pickPaint);
            float f3 = i5;
            float f4 = i2;
            float f5 = i4;
            canvas.drawRect((f4 - (f3 * 0.5f)) - 0.0f, (f2 - (1.5f * f5)) - 0.0f, (f4 + (f3 * 0.5f)) - 0.0f, (f2 - (f5 * 0.5f)) - 0.0f, this.pickPaint);
            canvas.drawRect((f4 + (f5 * 0.5f)) - 0.0f, (f2 - (f3 * 0.5f)) - 0.0f, (f4 + (1.5f * f5)) - 0.0f, (f2 + (f3 * 0.5f)) - 0.0f, this.pickPaint);
            canvas.drawRect((f4 - (f3 * 0.5f)) - 0.0f, (f2 + (f5 * 0.5f)) - 0.0f, (f4 + (f3 * 0.5f)) - 0.0f, (f2 + (1.5f * f5)) - 0.0f, this.pickPaint);
            // The ring is stroked twice. First comes a band six strokes wide in white or black,
            // chosen against the picked color's luminance. Then a band five strokes wide in the
            // picked color goes on top, leaving a half-stroke contrasting edge on each side.
            this.pickPaint.setStyle(Paint.Style.STROKE);
            if (ColorMath.luminance(this.pickedColor) < 0.5d) {
                this.pickPaint.setColor(-1);
            } else {
                this.pickPaint.setColor(-16777216);
            }
            this.pickPaint.setStrokeWidth(this.crosshairStroke * 6);
            float f6 = i6;
            RectF rectF = new RectF((f4 - f6) - 0.0f, (f2 - f6) - 0.0f, (f4 + f6) - 0.0f, (f2 + f6) - 0.0f);
            canvas.drawArc(rectF, 0.0f, 360.0f, false, this.pickPaint);
            this.pickPaint.setColor(this.pickedColor);
            this.pickPaint.setStrokeWidth(this.crosshairStroke * 5);
            canvas.drawArc(rectF, 0.0f, 360.0f, false, this.pickPaint);
            canvas.restore();
        }
        // Fills everything outside the rounded clipRect with placeholderColor. With an empty
        // clipRect the rounded path is empty, so the whole view is filled.
        canvas.save();
        this.clipPath.reset();
        Path path = this.clipPath;
        float f7 = this.cornerRadius;
        path.addRoundRect(this.clipRect, f7, f7, Path.Direction.CW);
        canvas.clipPath(this.clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(this.placeholderColor);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Order matters: the view size feeds updateSrcBounds, its srcBounds feeds updateMatrices,
        // and the resulting clipRect positions the watermark.
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        updateSrcBounds();
        updateMatrices();
        updateBgSize();
        updateWatermarkMatrix();
        invalidate();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Checks.checkNotNullParam(motionEvent, "event");
        // Outside color picking, an ACTION_DOWN inside the visible watermark calls the listener
        // and returns false, so the rest of that gesture is not delivered here.
        if (this.pickPoint == null) {
            if (motionEvent.getActionMasked() == 0) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (this.showWatermark && this.watermarkRect.contains(x, y) && this.viewActionListener != null) {
                    ViewActionListener viewActionListener = this.viewActionListener;
                    Checks.checkNotNull(viewActionListener);
                    viewActionListener.onAction();
                    return false;
                }
            }
        } else {
            // While picking, every event samples the pixel under the finger and is consumed.
            // ACTION_UP (1) or ACTION_CANCEL (3) ends picking and removes the crosshair.
            String str = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("onTouchEvent: ");
            sb.append((int) motionEvent.getX());
            sb.append(", ");
            sb.append((int) motionEvent.getY());
            sb.append(motionEvent.getActionMasked());
            AppLog.debug(str, sb.toString());
            pickColorAt((int) motionEvent.getX(), (int) motionEvent.getY());
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                this.colorPickListener = null;
                this.pickPoint = null;
                invalidate();
            }
            return true;
        }
        // All other touches go to both detectors and request a redraw on the next animation frame.
        GestureHelper helper = this.gestureDetector;
        Checks.checkNotNull(helper);
        helper.handleTouch(motionEvent);
        ScaleTracker tracker = this.rotateDetector;
        Checks.checkNotNull(tracker);
        tracker.handleTouch(motionEvent);
        postInvalidateOnAnimation();
        return true;
    }

    /**
     * Moves the crosshair to view coordinates (i, i2) and samples pickerBitmap there. Coordinates
     * outside the bitmap make getPixel throw; this is caught, leaving pickedColor unchanged
     * although the crosshair has already moved. A transparent pixel (0) updates pickedColor
     * without notifying the listener.
     */
    public final void pickColorAt(int i, int i2) {
        if (BitmapUtils.isValid(this.pickerBitmap)) {
            try {
                Point point = this.pickPoint;
                if (point != null) {
                    point.set(i, i2);
                }
                Bitmap bitmap = this.pickerBitmap;
                Checks.checkNotNull(bitmap);
                int pixel = bitmap.getPixel(i, i2);
                this.pickedColor = pixel;
                ColorPickListener colorPickListener = this.colorPickListener;
                if (colorPickListener == null || pixel == 0) {
                    return;
                }
                colorPickListener.onColorPicked(pixel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches to a solid-color background. A base square bitmap is created when there is no valid
     * background or the color is 0, with side min(viewWidth, bitmapWidth): 1080 and 1500 give
     * 1080x1080. updateBgSize then takes the color bitmap's size from it.
     */
    public final void setBgColor(int i) {
        this.bgColor = i;
        updateSrcBounds();
        if (!BitmapUtils.isValid(this.bgBitmap) || i == 0) {
            int i2 = this.viewWidth;
            int i3 = this.bitmapWidth;
            if (i2 > i3) {
                i2 = i3;
            }
            BitmapUtils utils = BitmapUtils.shared;
            Context context = getContext();
            Checks.checkNotNullValue(context, AppUtils.resolve("", ""));
            this.bgBitmap = BitmapUtils.createBaseBitmap(utils, context, i2, i2);
        }
        updateBgSize();
        this.bgMode = 2;
        this.bgName = AppUtils.resolve("", "");
        this.needWatermark = this.overlay != null || !this.bgName.equals(AppUtils.resolve("", "")) || this.borderType != 0;
        refreshWatermark();
    }

    /**
     * Gradient counterpart of setBgColor; the base bitmap is recreated when there is no valid
     * background or both colors are 0.
     */
    public final void setBgGradientColor(ValuePair<Integer, Integer> gradientColor) {
        Checks.checkNotNullParam(gradientColor, "gradientColor");
        this.gradientColors = gradientColor;
        updateSrcBounds();
        if (!BitmapUtils.isValid(this.bgBitmap) || (this.gradientColors.first.intValue() == 0 && this.gradientColors.second.intValue() == 0)) {
            int i = this.viewWidth;
            int i2 = this.bitmapWidth;
            if (i > i2) {
                i = i2;
            }
            BitmapUtils utils = BitmapUtils.shared;
            Context context = getContext();
            Checks.checkNotNullValue(context, AppUtils.resolve("", ""));
            this.bgBitmap = BitmapUtils.createBaseBitmap(utils, context, i, i);
        }
        updateBgSize();
        this.bgMode = 4;
        this.bgName = AppUtils.resolve("", "");
        this.needWatermark = this.overlay != null || !this.bgName.equals(AppUtils.resolve("", "")) || this.borderType != 0;
        refreshWatermark();
    }

    /**
     * Stores the colors and reapplies them to the existing paths for the current border type,
     * without retracing.
     */
    public final void setBorderColor(int[] colors) {
        this.borderColors = colors;
        setBorderColor(this.borderType);
    }

    /**
     * Only records the type and updates the watermark; the paths follow the new type once
     * prepareBorder runs.
     */
    public final void setBorderType(int i) {
        this.borderType = i;
        this.needWatermark = this.overlay != null || !Checks.areEqual(this.bgName, AppUtils.resolve("", "")) || this.borderType != 0;
        refreshWatermark();
    }

    /**
     * Converts a width value to pixels: type 1 doubles it, type 4 adds 10, then dp = value/100*25
     * + 0.5. The default 30 gives 8 dp, 15.5 dp for type 1 and 10.5 dp for type 4. Type 6 keeps
     * its paths' stroke width and uses borderWidth only as an offset.
     */
    public final void setBorderWidth(int i) {
        this.progressWidth = i;
        int i2 = this.borderType;
        if (i2 == 1) {
            i *= 2;
        }
        int i3 = i2 == 4 ? i + 10 : i;
        float width = this.borderWidth = DisplayUtils.dpToPx(getContext(), i3 / 100.0f * 25 + 0.5f);
        if (this.borderType != 6) {
            this.outerPath.setStrokeWidth(width);
            this.innerPath.setStrokeWidth(this.borderWidth);
        }
        postInvalidateOnAnimation();
    }

    public final void setMBgMode(int i) {
        this.bgMode = i;
    }

    public final void setMBgName(String str) {
        Checks.checkNotNullParam(str, "<set-?>");
        this.bgName = str;
    }

    public final void setMBitmapSeg(Bitmap bitmap) {
        this.bitmapSeg = bitmap;
    }

    public final void setMBitmapSrc(Bitmap bitmap) {
        this.bitmapSrc = bitmap;
    }

    /**
     * Raw setter: unlike setBorderType, it does not refresh the watermark.
     */
    public final void setMBorderType(int i) {
        this.borderType = i;
    }

    /**
     * Changes the flag without recomputing showWatermark; refreshWatermark applies it.
     */
    public final void setMNeedWatermark(boolean z) {
        this.needWatermark = z;
    }

    public final void setMNeonName(String str) {
        Checks.checkNotNullParam(str, "<set-?>");
        this.neonName = str;
    }

    /**
     * Null removes the neon effect. Otherwise a renderer is sized to the current view size and,
     * when bitmapSrc is valid, given the source image bounds.
     */
    public final void setOverlay(NeonEffect effect) {
        if (effect == null) {
            this.overlay = null;
            this.neonName = AppUtils.resolve("", "");
        } else {
            NeonRenderer renderer = new NeonRenderer();
            renderer.setViewWidth(this.viewWidth);
            renderer.viewHeight = this.viewHeight;
            if (BitmapUtils.isValid(this.bitmapSrc)) {
                Bitmap bitmap = this.bitmapSrc;
                renderer.imageBounds = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            }
            renderer.setEffect(effect);
            this.overlay = renderer;
            this.neonName = effect.name;
        }
        this.needWatermark = this.overlay != null || !Checks.areEqual(this.bgName, AppUtils.resolve("", "")) || this.borderType != 0;
        refreshWatermark();
    }

    /**
     * Stores the segmentation bitmap and, when it is valid, draws bitmapSrc into it with SRC_IN so
     * its pixels become source pixels wherever it has alpha. The bitmap is changed in place, so it
     * must be mutable and bitmapSrc must already be set.
     */
    public final void setSegBitmap(Bitmap bitmap) {
        this.bitmapSeg = bitmap;
        if (BitmapUtils.isValid(bitmap)) {
            Bitmap bitmap2 = this.bitmapSeg;
            Checks.checkNotNull(bitmap2);
            Bitmap src = this.bitmapSrc;
            Checks.checkNotNull(src);
            new Canvas(bitmap2).drawBitmap(src, 0.0f, 0.0f, this.maskPaint);
        }
    }

    /**
     * Loads an image background. A Uri is decoded at the view size. A null Uri with the matching
     * name creates a base square of side min(viewWidth, bitmapWidth), raised to at least 720, so
     * 600 and 500 give 720. With neither, bgBitmap stays null, updateBgSize fails and false is
     * returned, yet the mode and name are still set.
     */
    public static boolean updateBackground(ChangeBgEditorView view, Uri uri, String str) {
        Checks.checkNotNullParam(str, "bgName");
        view.updateSrcBounds();
        // An identity imageMatrix means updateMatrices has not run yet, so it is built here.
        if (view.imageMatrix.isIdentity()) {
            view.updateMatrices();
        }
        boolean z = false;
        view.needWatermark = view.overlay != null || !str.equals(AppUtils.resolve("", "")) || view.borderType != 0;
        // Cleared first, so a failed decode leaves no old background behind.
        view.bgBitmap = null;
        if (uri != null) {
            Context context = view.getContext();
            Checks.checkNotNullValue(context, AppUtils.resolve("", ""));
            view.bgBitmap = BitmapUtils.decodeUri(context, view.viewWidth, view.viewHeight, uri, Bitmap.Config.ARGB_8888);
        } else if (TextUtils.equals(str, AppUtils.resolve("", ""))) {
            int i = view.viewWidth;
            int i2 = view.bitmapWidth;
            if (i > i2) {
                i = i2;
            }
            if (i < 720) {
                i = 720;
            }
            BitmapUtils utils = BitmapUtils.shared;
            Context context2 = view.getContext();
            Checks.checkNotNullValue(context2, AppUtils.resolve("", ""));
            view.bgBitmap = BitmapUtils.createBaseBitmap(utils, context2, i, i);
        }
        if (view.updateBgSize()) {
            view.refreshWatermark();
            z = true;
        } else {
            String message = AppUtils.resolve("", "");
            AppLog.debug(TAG, message);
        }
        view.bgMode = 1;
        view.bgName = str;
        return z;
    }

    private final void setMDrawWatermark(boolean z) {
        boolean show;
        // The watermark shows when the global flag or needWatermark asks for it, unless the
        // purchase is unlocked or the watermark was removed.
        if (AppConfig.watermarkEnabled || this.needWatermark) {
            show = !PurchaseState.isUnlocked() && !AppConfig.watermarkRemoved;
        } else {
            show = false;
        }
        this.showWatermark = show;
        postInvalidate();
    }

    public final void refreshWatermark() {
        setMDrawWatermark(this.needWatermark);
    }

    /**
     * Builds imageMatrix from cropRect and overlayMatrix from srcBounds, each fitting its rect
     * inside the view by the smaller axis scale: a 1080x1920 view and a 1000x1000 rect give
     * min(1.08, 1.92) = 1.08. Either matrix stays unchanged while the view size is 0 or its rect
     * is empty.
     */
    public final void updateMatrices() {
        if (this.viewWidth != 0 && this.viewHeight != 0) {
            Rect rect = this.cropRect;
            if (!rect.isEmpty()) {
                float f = (float) this.viewWidth / rect.width();
                float min = Math.min(f, (float) this.viewHeight / rect.height());
                Matrix matrix = this.imageMatrix;
                matrix.reset();
                matrix.setScale(min, min);
                matrix.postTranslate(LayoutMath.centerOffset(rect.width(), min, this.viewWidth, 2.0f), LayoutMath.centerOffset(rect.height(), min, this.viewHeight, 2.0f));
            }
        }
        if (this.viewWidth != 0 && this.viewHeight != 0) {
            Rect rect2 = this.srcBounds;
            if (!rect2.isEmpty()) {
                Matrix matrix2 = new Matrix();
                float f2 = (float) this.viewWidth / rect2.width();
                float min2 = Math.min(f2, (float) this.viewHeight / rect2.height());
                matrix2.reset();
                matrix2.setScale(min2, min2);
                matrix2.postTranslate(LayoutMath.centerOffset(rect2.width(), min2, this.viewWidth, 2.0f), LayoutMath.centerOffset(rect2.height(), min2, this.viewHeight, 2.0f));
                this.overlayMatrix.set(matrix2);
            }
        }
    }

    /**
     * Fits bgBitmap inside the view by the smaller scale and records its size in bitmapWidth and
     * bitmapHeight. Without a valid background or a laid-out view it returns false and changes
     * nothing.
     */
    public final boolean updateBgSize() {
        if (BitmapUtils.isValid(this.bgBitmap) && this.viewWidth > 0 && this.viewHeight > 0) {
            Bitmap bitmap = this.bgBitmap;
            Checks.checkNotNull(bitmap);
            this.bitmapWidth = bitmap.getWidth();
            Bitmap bitmap2 = this.bgBitmap;
            Checks.checkNotNull(bitmap2);
            this.bitmapHeight = bitmap2.getHeight();
            float h = RangeUtils.coerceAtMost((float) this.viewHeight / this.bitmapHeight, (float) this.viewWidth / this.bitmapWidth);
            this.bgMatrix.reset();
            this.bgMatrix.postScale(h, h);
            this.bgMatrix.postTranslate(LayoutMath.centerOffset(this.bitmapWidth, h, this.viewWidth, 2.0f), LayoutMath.centerOffset(this.bitmapHeight, h, this.viewHeight, 2.0f));
            this.bgBounds.set(0, 0, this.bitmapWidth, this.bitmapHeight);
            return true;
        }
        return false;
    }

    /**
     * Computes clipRect, srcBounds and the source size only while clipRect is empty and a source
     * bitmap exists. The rect spans the full width when the height ratio is larger, otherwise the
     * full height. A 1080x1920 view with a 1000x1000 source gives scale 1.08 and rect (0, 418,
     * 1080, 1500), the top being 960 - 540 - 2 clamped at 0.
     */
    public final void updateSrcBounds() {
        RectF rectF = this.clipRect;
        if (rectF.isEmpty() && BitmapUtils.isValid(this.bitmapSrc)) {
            Bitmap bitmap = this.bitmapSrc;
            Checks.checkNotNull(bitmap);
            this.bitmapWidth = bitmap.getWidth();
            Bitmap bitmap2 = this.bitmapSrc;
            Checks.checkNotNull(bitmap2);
            this.bitmapHeight = bitmap2.getHeight();
            this.srcBounds.set(0, 0, this.bitmapWidth, this.bitmapHeight);
            float f5 = (float) this.viewHeight / this.bitmapHeight;
            float f6 = (float) this.viewWidth / this.bitmapWidth;
            float h = RangeUtils.coerceAtMost(f5, f6);
            if (f5 > f6) {
                float f9 = 2;
                float g = RangeUtils.coerceAtLeast(this.viewHeight / 2.0f - (this.bitmapHeight * h) / f9 - f9, 0.0f);
                rectF.set(0.0f, g, this.viewWidth, (this.bitmapHeight * h) / f9 + this.viewHeight / 2.0f);
                return;
            }
            float f13 = 2;
            rectF.set(this.viewWidth / 2.0f - (this.bitmapWidth * h) / f13, 0.0f, (this.bitmapWidth * h) / f13 + this.viewWidth / 2.0f, this.viewHeight);
        }
    }

    /**
     * Scales the watermark to 113 dp wide, centres it horizontally on clipRect and puts its bottom
     * on clipRect's bottom edge. It then maps the watermark bounds into watermarkRect for hit
     * testing; nothing happens without a valid watermarkBitmap.
     */
    public final void updateWatermarkMatrix() {
        Bitmap bitmap = this.watermarkBitmap;
        if (BitmapUtils.isValid(bitmap)) {
            float size = DisplayUtils.dpToPx(getContext(), 113.0f);
            Checks.checkNotNull(bitmap);
            float ratio = size / bitmap.getWidth();
            this.watermarkMatrix.reset();
            this.watermarkMatrix.setScale(ratio, ratio);
            RectF rectF = this.clipRect;
            // bitmap.getWidth() / 2 is integer division, so an odd width is halved downward before
            // scaling.
            this.watermarkMatrix.postTranslate((rectF.left + rectF.right) / 2 - 0.0f - bitmap.getWidth() / 2 * ratio, rectF.bottom - bitmap.getHeight() * ratio - 0.0f);
            RectF rectF2 = new RectF();
            rectF2.set(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            this.watermarkMatrix.mapRect(this.watermarkRect, rectF2);
        }
    }

    @Override
    public final void invalidate() {
        super.invalidate();
        // Each invalidate also sets the layer type: 1 is LAYER_TYPE_SOFTWARE, used while
        // softwareLayer is set, and 2 is LAYER_TYPE_HARDWARE. setLayerType is skipped when the
        // type already matches.
        if (this.softwareLayer) {
            if (getLayerType() != 1) {
                setLayerType(1, null);
            }
        } else if (getLayerType() != 2) {
            setLayerType(2, null);
        }
    }

    /**
     * Enters color-pick mode by rendering drawToCanvas into a view-sized pickerBitmap, which holds
     * neither the crosshair nor the placeholder fill from onDraw. It then samples at the view
     * centre, or at entries 8 and 9 of the selected item's points. A failed render returns before
     * the listener and pickPoint are set, so pick mode stays off.
     */
    public final void startColorPick(ColorPickListener colorPickListener) {
        if (!BitmapUtils.isValid(this.pickerBitmap)) {
            try {
                this.pickerBitmap = BitmapUtils.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (BitmapUtils.isValid(this.pickerBitmap)) {
            try {
                Bitmap bitmap = this.pickerBitmap;
                Checks.checkNotNull(bitmap);
                drawToCanvas(new Canvas(bitmap));
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
            this.colorPickListener = colorPickListener;
            this.pickPoint = new Point();
            int width = getWidth() / 2;
            int height = getHeight() / 2;
            EditorItem selectedItem = getSelectedItem();
            if (selectedItem != null) {
                float[] points = selectedItem.points;
                width = (int) points[8];
                height = (int) points[9];
            }
            // Crosshair metrics are converted from dp each time picking starts.
            this.crosshairSize = DisplayUtils.dpToPx(getContext(), 3.0f);
            this.crosshairStroke = DisplayUtils.dpToPx(getContext(), 2.0f);
            this.crosshairRadius = DisplayUtils.dpToPx(getContext(), 40.0f);
            pickColorAt(width, height);
        }
    }

    public final void clearPicker() {
        // Leaves pick mode and redraws only when a listener or crosshair is still active.
        if (this.colorPickListener != null || this.pickPoint != null) {
            this.colorPickListener = null;
            this.pickPoint = null;
            invalidate();
        }
    }
}
