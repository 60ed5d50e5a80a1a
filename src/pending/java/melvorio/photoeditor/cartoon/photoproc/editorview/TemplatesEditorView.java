/*
 * Hosts the template editor canvas. It layers a background frame, portrait cut-outs, the styled
 * subject bitmap with an optional outline, a foreground frame, stickers, text and a watermark. It
 * lets the user pan, pinch and rotate either the subject or a selected item. setTemplates starts
 * the pipeline: it optionally crops to a detected face, builds displayBitmap from the segmentation
 * bitmap, and then calls updateBgBitmap, which loads frames, runs processBitmapToStyle for
 * outlined styles and creates items from the template's percentage layout. onSizeChanged,
 * updateBgRect and resetImageMatrix keep bgRect, bgMatrix, watermarkMatrix and imageMatrix in view
 * coordinates, which onDraw paints from. drawToCanvas repeats the same layering on an export
 * canvas, remapping view matrices through mapToCanvas.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melvorio.photoeditor.cartoon.photoproc.segmentation.PortraitMatting;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.BaseItem;
import unnamed.BitmapUtils;
import unnamed.DeviceConfig;
import unnamed.DisplayUtils;
import unnamed.EditorItem;
import unnamed.Face;
import unnamed.FaceDetectHelper;
import unnamed.FaceResult;
import unnamed.FileUtils;
import unnamed.FontUtils;
import unnamed.GeometryUtils;
import unnamed.GestureCallback;
import unnamed.GestureHandler;
import unnamed.GestureHandlers;
import unnamed.GradientUtils;
import unnamed.Logger;
import unnamed.MattingConfig;
import unnamed.MatrixUtils;
import unnamed.MultiTouchDetector;
import unnamed.OutlinePath;
import unnamed.PortraitInfo;
import unnamed.PortraitItem;
import unnamed.PurchaseHelper;
import unnamed.RotationDetector;
import unnamed.StickerInfo;
import unnamed.StickerItem;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.Template;
import unnamed.TemplateBase;
import unnamed.TemplateFrameLoader;
import unnamed.TemplatePaths;
import unnamed.TextItem;
import unnamed.TextTemplateInfo;
import unnamed.TouchGestureListener;
import unnamed.UriUtils;
import unnamed.a00;
import unnamed.a10;
import unnamed.ContinuationImplAlias2;
import unnamed.d23;
import unnamed.e91;
import unnamed.hs0;
import unnamed.ks0;
import unnamed.ls0;
import unnamed.q73;
import unnamed.s50;
import unnamed.xr0;

/**
 * Implements TouchGestureListener so the gesture handler created in the constructor, which
 * receives this view, can report pans and pinches through onMove and onScale; onGestureBegin,
 * onDown and onGestureEnd do nothing.
 */
public class TemplatesEditorView extends View implements TouchGestureListener {
    public static final String TAG = StringDecoder.decode("J2UZcB5hHWUdRQNpEm8dVg5ldw==", "testflag");
    /**
     * Assigned only by setTemplates. Several paths null-check it, but processBitmapToStyle, the
     * item-building stage of updateBgBitmap and setTemplates itself dereference it directly, so
     * they need a template already set.
     */
    public Template template;
    /**
     * Cartoon input after the optional face crop in cropToFace; onDraw falls back to drawing it
     * when displayBitmap is invalid.
     */
    public Bitmap mBitmapCartoon;
    public Bitmap originalBitmap;
    /**
     * Bitmap painted under imageMatrix. setTemplates points it at mSegBitmap or mBitmapCartoon,
     * updateDisplayBitmap then swaps in a copy or trimmed version, and updateBitmapDraw assigns a
     * caller's bitmap directly without copying.
     */
    public Bitmap displayBitmap;
    /**
     * Segmentation bitmap. setTemplates paints the cartoon into it in place, so afterwards it
     * holds cartoon colours inside the segmentation alpha and may be the same object as
     * displayBitmap.
     */
    public Bitmap mSegBitmap;
    /**
     * Template placement in percent: top and left are offsets within bgRect, and right minus left
     * is the subject's width span. resetImageMatrix reads all three once and then zeroes them, so
     * later resets centre the image instead.
     */
    public float templateTop;
    public float templateLeft;
    public float templateRight;
    public Bitmap bgBitmap;
    public Bitmap fgBitmap;
    public TemplateFrameLoader bgLoader;
    public TemplateFrameLoader fgLoader;
    public Bitmap watermarkBitmap;
    public Bitmap trimmedBitmap;
    /**
     * Non-null from a down on the rotate handle until an up or cancel; while set, single-pointer
     * moves rotate and scale the selected item about its centre instead of dragging it.
     */
    public PointF rotateStartPoint;
    /**
     * Alpha-only mask of trimmedBitmap, 1024 px wide unless memory forced a smaller retry; the
     * outline paths are computed in its pixel space.
     */
    public Bitmap maskBitmap;
    /**
     * Read by invalidate to pick a software or hardware layer; processBitmapToStyle and the delete
     * handle leave it true only for style 4.
     */
    public boolean useSoftwareLayer;
    public int[] borderColors;
    public int touchMode;
    public GradientDrawable borderGradient;
    /**
     * Angles from GeometryUtils.angleBetween of the touch point against the selected item's
     * centre; lastAngle holds the previous sample so each move applies only the difference.
     */
    public float currentAngle;
    public float lastAngle;
    /**
     * Copied from the template by updateBgBitmap and updateBitmapDraw; 0 means no outline, and
     * values 1 to 7 pick the edge and stroke settings in processBitmapToStyle.
     */
    public int styleType;
    public ViewActionListener viewActionListener;
    public int mViewWidth;
    public boolean mNeedWatermark;
    public int mViewHeight;
    public int imageWidth;
    public int imageHeight;
    public float bgWidth;
    public float bgHeight;
    /**
     * Outline stroke width in pixels, recomputed from the template by setBorderWidth; for style 6
     * it is used only as a leftward shift of the outline when drawing.
     */
    public float borderWidth = 5.0F;
    public final RectF bgRect = new RectF();
    /**
     * Clears no flags and sets 3, which is Paint.ANTI_ALIAS_FLAG plus Paint.FILTER_BITMAP_FLAG, on
     * every paint drawn through the canvas; Paint(3) elsewhere requests the same pair.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 3);
    public final Matrix bgMatrix = new Matrix();
    /**
     * Scratch matrix for resetImageMatrix; its result is copied into imageMatrix, which alone then
     * receives pans, pinches and rotations.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix imageMatrix = new Matrix();
    public final RectF imageRect;
    /**
     * imageScale is the product of accepted pinch factors; onScale keeps it between 0.3 and 5
     * times initialScale.
     */
    public float imageScale;
    public float initialScale;
    public final OutlinePath outlinePath;
    public final OutlinePath secondOutlinePath;
    /**
     * Ratio of trimmed-bitmap width to mask width, e.g. 800 / 1024 = 0.78125; the drawing code
     * pre-scales by it so mask-space outlines land on image pixels.
     */
    public float maskScale;
    public final RectF watermarkSrcRect;
    public final RectF watermarkRect;
    public final Matrix watermarkMatrix;
    /**
     * Index 0 is drawn first and hit-tested last. The synchronized wrapper covers single add,
     * remove and clear calls.
     */
    public final List<EditorItem> items;
    /**
     * -1 means nothing selected; any other value is an index into items, which getSelectedItem
     * checks against the list size before use.
     */
    public int selectedIndex;
    public float lastDistance;
    /**
     * Constant compared with touchMode: a down on an item sets touchMode to it and enables
     * one-finger dragging, and a down elsewhere sets 0.
     */
    public final int dragMode;
    public final PointF lastTouchPoint;
    /**
     * Screen rectangles of the delete and rotate handles, rewritten whenever onDraw paints a
     * selected item and tested by the next down event.
     */
    public final RectF deleteRect;
    public final RectF rotateRect;
    /**
     * Controls both whether onDraw paints the watermark and whether a down inside watermarkRect is
     * reported to viewActionListener.
     */
    public boolean drawWatermark;
    public boolean touchEnabled;
    public MultiTouchDetector multiTouchDetector;
    public GestureHandler gestureHandler;
    /**
     * Paint with SRC_IN transfer: setTemplates draws the cartoon through it into the segmentation
     * bitmap, and the gradient layer uses it so colour lands only on existing outline pixels.
     */
    public Paint srcInPaint;
    public Bitmap deleteIcon;
    public Bitmap rotateIcon;
    public Paint bitmapPaint;
    /**
     * Compared against a fixed decoded name in several places; when they match, frames are not
     * drawn, the background size follows the image, setTemplates skips frame loading and the
     * watermark, and resetImageMatrix skips its 0.7 fallback.
     */
    public String profileName;

    public TemplatesEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        new Matrix();
        imageRect = new RectF();
        imageScale = 1.0F;
        initialScale = 1.0F;
        outlinePath = new OutlinePath();
        secondOutlinePath = new OutlinePath();
        maskScale = 1.0F;
        watermarkSrcRect = new RectF();
        watermarkRect = new RectF();
        watermarkMatrix = new Matrix();
        items = Collections.synchronizedList(new ArrayList<>());
        selectedIndex = -1;
        lastDistance = 1.0F;
        dragMode = 1;
        lastTouchPoint = new PointF(-1.0F, -1.0F);
        deleteRect = new RectF();
        rotateRect = new RectF();
        // Seeded from the global setting; updateWatermark at the end of the constructor recomputes
        // it with the purchase and removal checks.
        drawWatermark = AppSettings.showWatermark;
        GestureCallback gestureCallback = new GestureCallback(this);
        touchEnabled = true;
        // Both detectors see every enabled touch event forwarded at the end of onTouchEvent.
        multiTouchDetector = new MultiTouchDetector(context, gestureCallback);
        gestureHandler = GestureHandlers.create(context, this, new RotateGestureListener());
        (srcInPaint = new Paint(3)).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        deleteIcon = BitmapUtils.decodeDrawable(context, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.ik);
        rotateIcon = BitmapUtils.decodeDrawable(context, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.il);
        bitmapPaint = new Paint(3);
        updateWatermark();
        profileName = StringDecoder.decode("PHIdZxtuCGw=", "testflag");
    }

    /**
     * Returns the item at selectedIndex only when the index is in range, its selected flag is set
     * and it is not a PortraitItem, otherwise null. A portrait hit in onTouchEvent therefore shows
     * no handles, and gestures fall through to moving the main image.
     */
    private final EditorItem getSelectedItem() {
        int index = this.selectedIndex;
        EditorItem selected = null;
        if (index != -1 && index >= 0) {
            List<EditorItem> items = this.items;
            if (index < items.size() && items.get(this.selectedIndex).selected) {
                EditorItem item = items.get(this.selectedIndex);
                // Portrait cut-outs are not selectable
                if (!(item instanceof PortraitItem)) {
                    selected = item;
                }
            }
        }
        return selected;
    }

    /**
     * Returns a cropped bitmap bounded by BitmapUtils.getContentBounds when
     * BitmapUtils.isCroppable accepts the rectangle; otherwise the same instance comes back, so
     * callers cannot assume a new bitmap.
     */
    public static Bitmap trimTransparent(Bitmap bitmap) {
        Rect rect = BitmapUtils.getContentBounds(bitmap);
        if (BitmapUtils.isCroppable(rect, bitmap.getWidth(), bitmap.getHeight())) {
            bitmap = BitmapUtils.crop(bitmap, rect);
        }
        return bitmap;
    }

    /**
     * Produces a same-sized cut-out of bitmap, or null for an invalid input, a nonzero result
     * code, an invalid mask or any exception, which is logged at level 6 with the TAG.
     */
    public static Bitmap processPortraitMatting(Bitmap bitmap) {
        try {
            if (!BitmapUtils.isValid(bitmap)) {
                return null;
            }
            Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
            long handle = PortraitMatting.b(AppUtils.appContext(), MattingConfig.model);
            int resultCode = PortraitMatting.d(handle, bitmap, mask);
            PortraitMatting.c(handle);
            if (resultCode == 0 && BitmapUtils.isValid(mask)) {
                Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                // Drawing the alpha mask and then filling white with SRC_IN gives an opaque white
                // shape wherever the mask has coverage; drawing the source with SRC_IN then keeps
                // source colours only inside that shape, weighted by the mask alpha.
                canvas.drawBitmap(mask, 0.0F, 0.0F, null);
                canvas.drawColor(-1, PorterDuff.Mode.SRC_IN);
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                return result;
            }
        } catch (Exception e) {
            String message = "processPortraitMatting failed:" + e;
            Logger.log(6, TAG, message);
        }
        return null;
    }

    /**
     * The watermark is drawn only when the global setting or mNeedWatermark asks for it, the user
     * is not pro and the watermark was not removed; the argument takes no part. The closing
     * invalidate also reapplies the layer type.
     */
    private final void setMDrawWatermark(boolean enabled) {
        boolean draw;
        if ((AppSettings.showWatermark || mNeedWatermark) && !PurchaseHelper.isPro()) {
            if (!AppSettings.watermarkRemoved) {
                draw = true;
            } else {
                draw = false;
            }
        } else {
            draw = false;
        }
        drawWatermark = draw;
        invalidate();
    }

    @Override
    public final void onGestureBegin() {}

    @Override
    public final void onMove(MotionEvent event, float dx, float dy) {
        if (hasSelectedItem()) {
            if (event.getPointerCount() == 1) {
                return;
            }
            BaseItem selectedItem = getSelectedItem();
            if (selectedItem != null) {
                selectedItem.translate(dx, dy);
            }
        } else {
            imageMatrix.postTranslate(dx, dy);
        }
    }

    @Override
    public final void onScale(MotionEvent event, float scale, float focusX, float focusY) {
        if (event.getPointerCount() == 1) {
            return;
        }
        if (hasSelectedItem()) {
            BaseItem selectedItem = getSelectedItem();
            if (selectedItem != null) {
                selectedItem.scale(scale, focusX, focusY);
            }
        } else {
            // Pinches that would leave the allowed band are dropped whole. For example, with
            // initialScale 0.5 the band is 0.15 to 2.5; at imageScale 2.4 a factor of 1.1 gives
            // 2.64, so neither imageScale nor the matrix changes.
            float newScale = imageScale * scale;
            float minScale = initialScale;
            if (!(newScale < 0.3F * minScale) && !(newScale > minScale * 5)) {
                imageScale = newScale;
                imageMatrix.postScale(scale, scale, focusX, focusY);
            }
        }
    }

    // Maps a view-space matrix onto a canvas of another size, keeping the view's aspect ratio centred
    public final Matrix mapToCanvas(Canvas canvas, Matrix matrix) {
        Matrix result = new Matrix(matrix);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float viewWidth = mViewWidth;
        float viewHeight = mViewHeight;
        float viewRatio = viewWidth / viewHeight;
        float canvasWidth = width;
        float canvasHeight = height;
        float scale;
        float dy;
        float dx;
        // Example: a 1000×2000 view (ratio 0.5) on a 1080×1920 canvas (ratio 0.5625) takes the
        // first branch, so scale is 1.08 and dy is -(2160 - 1920) / 2 = -120. The view width fills
        // the canvas, and 120 px of scaled height falls off the top and the bottom.
        if (canvasWidth / canvasHeight > viewRatio) {
            scale = canvasWidth / viewWidth;
            dy = -(canvasWidth / viewRatio - canvasHeight) / 2;
            dx = 0.0F;
        } else {
            scale = canvasHeight / viewHeight;
            dx = -(canvasHeight * viewRatio - canvasWidth) / 2;
            dy = 0.0F;
        }
        result.postScale(scale, scale, 0.0F, 0.0F);
        result.postTranslate(dx, dy);
        return result;
    }

    @Override
    public final void onDown(MotionEvent event) {}

    @Override
    public final void onGestureEnd() {}

    public final float getImageScale() {
        return imageScale;
    }

    /**
     * Asks TemplateFrameLoader for the frame size of the template's background path and ratio
     * type; when it returns null, the display bitmap size held in imageWidth and imageHeight is
     * used.
     */
    public final Point getImageSizeForSaving() {
        TemplateFrameLoader loader = new TemplateFrameLoader();
        Context context = getContext();
        Template template = this.template;
        Point point = TemplateFrameLoader.getFrameSize(loader, context, template != null ? template.backgroundPath : null,
                template != null ? Integer.valueOf(template.ratioType) : null);
        if (point != null) {
            return point;
        }
        return new Point(imageWidth, imageHeight);
    }

    public final Bitmap getMBitmapCartoon() {
        return mBitmapCartoon;
    }

    public final boolean getMNeedWatermark() {
        return mNeedWatermark;
    }

    public final Bitmap getMSegBitmap() {
        return mSegBitmap;
    }

    public final int getMViewHeight() {
        return mViewHeight;
    }

    public final int getMViewWidth() {
        return mViewWidth;
    }

    public final String getProfileName() {
        return profileName;
    }

    /**
     * Builds the outline for the current styleType. It trims displayBitmap into trimmedBitmap,
     * renders that bitmap's alpha into maskBitmap, and replaces displayBitmap with a copy of the
     * trimmed bitmap. It then derives edge settings from the style, computes outlinePath and
     * secondOutlinePath from the mask, and colours them from the template. It returns FALSE when
     * the trimmed bitmap or the mask is invalid, leaving displayBitmap and the paths untouched. It
     * reads template and borderWidth, so the template must be set and styleType must already be
     * copied from it.
     */
    public final Boolean processBitmapToStyle(boolean forceReset) {
        updateTrimmedBitmap();
        boolean valid = BitmapUtils.isValid(this.trimmedBitmap);
        if (!valid) {
            Logger.log(6, TAG, StringDecoder.decode("EHIRYQZlK28cZAJyRmUXcAZuVWVWID1pAG0EcFNuG3RTdhVsG2Qh", "testflag"));
            return Boolean.FALSE;
        }
        Bitmap source = this.trimmedBitmap;
        // Mask height keeps the source aspect at a width of 1024; for an 800×1200 trimmed bitmap
        // it is 1024 / 800 × 1200 = 1536.
        int maskHeight = (int) (1024.0F / source.getWidth() * source.getHeight());
        Bitmap.Config config = Bitmap.Config.ALPHA_8;
        int maskWidth = 1024;
        boolean created = BitmapUtils.isValid(this.maskBitmap = BitmapUtils.createBitmapSafe(1024, maskHeight, config));
        createMask: {
            if (!created) {
                System.gc();
                // Retry with a smaller mask
                if (1024 < maskHeight) {
                    maskWidth = (int) (512.0F / maskHeight * 1024);
                    maskHeight = 512;
                }
                if (!BitmapUtils.isValid(this.maskBitmap = BitmapUtils.createBitmapSafe(maskWidth, maskHeight, Bitmap.Config.ALPHA_8))) {
                    Logger.log(6, TAG,
                            StringDecoder.decode("BnAQYQZlK28cZAJyL24fdRNCWHRfYS8gF3IAYQdlVGkdcAF0UmIAdANhFyAIbxsgEWFdaVYh",
                            "testflag"));
                    System.gc();
                    break createMask;
                }
            }
            Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
            if (!BitmapUtils.isValid(copy)) {
                Logger.log(6, TAG,
                        StringDecoder.decode("BnAQYQZlK28cZAJyL24fdRNCWHRfYS8gF3IAYQdlVG0Scx8gEGkdbQ9wR24JdE92BmxYZCE=", "testflag"));
                System.gc();
            } else {
                // converted starts as the BitmapUtils.convertBitmap result. If copy is still valid
                // afterwards, it is replaced by the output of the xr0 pipeline run on copy at
                // copy's own size, and that output becomes the source for the mask.
                Bitmap converted = BitmapUtils.convertBitmap(1, copy);
                if (BitmapUtils.isValid(copy)) {
                    Context context = getContext();
                    xr0 gpuImage = new xr0(context);
                    hs0 filter = (hs0) (gpuImage.d = new hs0());
                    ks0 renderer = gpuImage.b;
                    renderer.d(new ls0(renderer, filter));
                    converted = gpuImage.a(copy, true, copy.getWidth(), copy.getHeight());
                } else {
                    updateTrimmedBitmap();
                }
                if (converted != null) {
                    source = converted;
                }
                Bitmap mask = this.maskBitmap;
                Canvas canvas = new Canvas(mask);
                Paint paint = new Paint(1);
                // Filling opaque white and then drawing the source with DST_IN scales the white by
                // the source alpha, so the ALPHA_8 mask ends up holding the source's alpha resized
                // to maskWidth×maskHeight.
                canvas.drawColor(-1);
                PorterDuff.Mode mode = PorterDuff.Mode.DST_IN;
                paint.setXfermode(new PorterDuffXfermode(mode));
                int width = source.getWidth();
                int height = source.getHeight();
                canvas.drawBitmap(source, new Rect(0, 0, width, height), new Rect(0, 0, maskWidth, maskHeight), paint);
                float sourceWidth = source.getWidth();
                maskScale = sourceWidth / this.maskBitmap.getWidth();
                if (!BitmapUtils.isValid(this.maskBitmap)) {
                    Logger.log(6, TAG, StringDecoder.decode("BnAQYQZlK28cZAJyL24fdRNCWHRfYS8gFmkRbRJwVG4cdFR2E2wAZE8hIQ==", "testflag"));
                    System.gc();
                }
            }
        }
        // Only an unallocated or invalid mask stops here; if the ARGB copy failed, the mask stays
        // allocated but undrawn, and processing continues.
        if (!BitmapUtils.isValid(this.maskBitmap)) {
            Logger.log(6, TAG, StringDecoder.decode("EHIRYQZlK28cZAJyRmkBcBJ0EWJbdDJhBCALbwcgAmEfaRAh", "testflag"));
            return Boolean.FALSE;
        }
        // Swapping displayBitmap for a copy of trimmedBitmap keeps the drawn image exactly as wide
        // as the bitmap maskScale was measured against, so the outline hugs it.
        updateDisplayBitmap(this.trimmedBitmap, forceReset);
        useSoftwareLayer = false;
        int style = this.styleType;
        float edgeRadius;
        float edgeOffset;
        boolean roundEdges;
        // Edge settings per style: 2 and 3 use radius 50; 4 uses radius 2 and a software layer; 5
        // uses radius 2 with offset 40; 7 uses radius 8 with rounded edges; every other style uses
        // zeros. These feed the PortraitMatting call below.
        if (style != 2 && style != 3) {
            edgeRadius = 2.0F;
            if (style != 4) {
                if (style != 5) {
                    if (style != 7) {
                        edgeOffset = 0.0F;
                        edgeRadius = 0.0F;
                        roundEdges = false;
                    } else {
                        edgeRadius = 8.0F;
                        edgeOffset = 0.0F;
                        roundEdges = true;
                    }
                } else {
                    edgeOffset = 40.0F;
                    roundEdges = false;
                }
            } else {
                useSoftwareLayer = true;
                edgeOffset = 0.0F;
                roundEdges = false;
            }
        } else {
            edgeRadius = 50.0F;
            edgeOffset = 0.0F;
            roundEdges = false;
        }
        OutlinePath outline = outlinePath;
        outline.rewind();
        OutlinePath secondOutline = secondOutlinePath;
        secondOutline.rewind();
        // With style 0 both paths stay rewound and empty, and neither colours nor border width are
        // touched.
        if (this.styleType != 0) {
            PortraitMatting.a(this.maskBitmap, edgeRadius, edgeOffset, roundEdges, outlinePath, secondOutlinePath);
            int currentStyle = this.styleType;
            if (currentStyle != 0) {
                // Each style configures its paths in opaque red (-65536). Only style 5 configures
                // the second path. Style 6 gets a zero width here, and setBorderWidth later leaves
                // its strokes alone.
                switch (currentStyle) {
                    case 1:
                    case 3:
                        outline.configure(borderWidth, 6, -65536);
                        break;
                    case 2:
                        outline.configure(borderWidth, 9, -65536);
                        break;
                    case 4:
                        outline.configure(borderWidth, 7, -65536);
                        break;
                    case 5:
                        outline.configure(borderWidth, 6, -65536);
                        secondOutline.configure(borderWidth, 6, -65536);
                        break;
                    case 6:
                        outline.configure(0.0F, 10, -65536);
                        break;
                    case 7:
                        outline.configure(borderWidth, 10, -65536);
                        break;
                    default:
                        break;
                }
                // setBorderWidth reads styleType, so the style must already be stored before this
                // call.
                setBorderWidth(template.borderWidth);
                Template current = template;
                int[] colors = template.borderColors;
                this.borderColors = colors;
                borderGradient = null;
                // With two or more colours and gradient mode 1, the red strokes stay and a
                // top-to-bottom gradient is painted over them at draw time; otherwise index 0
                // colours the second path and index 1 the main path. A single colour only
                // recolours the main path; the array must not be empty because index 0 is read.
                if (colors.length > 1) {
                    if (current.gradientMode == 1) {
                        borderGradient = GradientUtils.create(GradientDrawable.Orientation.TOP_BOTTOM, this.borderColors);
                    } else {
                        secondOutline.setColor(this.borderColors[0]);
                        outline.setColor(this.borderColors[1]);
                    }
                } else {
                    outline.setColor(this.borderColors[0]);
                }
            }
        }
        if (!useSoftwareLayer && !DeviceConfig.forceHardwareLayer) {
            useSoftwareLayer = this.styleType == 4;
        }
        return Boolean.TRUE;
    }

    /**
     * Every invalidate also enforces the layer type: 1 is View.LAYER_TYPE_SOFTWARE and 2 is
     * View.LAYER_TYPE_HARDWARE. setLayerType is called only when the current type differs.
     */
    @Override
    public final void invalidate() {
        super.invalidate();
        if (useSoftwareLayer) {
            if (getLayerType() != 1) {
                setLayerType(1, null);
            }
        } else if (getLayerType() != 2) {
            setLayerType(2, null);
        }
    }

    /**
     * Suspendable face detection on a mutable copy of bitmap. It yields null for an invalid
     * bitmap, the detector's FaceResult on success, or a FaceResult with status 3 after any
     * Exception. The copy is recycled on every exit except suspension, including rethrown errors.
     */
    public final Object detectFaceData(Bitmap bitmap, a00<? super FaceResult> continuation) {
        @s50(c = "melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEditorView", f = "TemplatesEditorView.kt", l = 1048, m = "detectFaceData")
        final class DetectFaceDataContinuation extends ContinuationImplAlias2 {
            public Bitmap copy;
            public Object result;
            public int label;

            public DetectFaceDataContinuation(a00 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return TemplatesEditorView.this.detectFaceData(null, this);
            }
        }
        DetectFaceDataContinuation cont;
        resume: {
            // A continuation of this method's own type with the high bit set means invokeSuspend
            // is resuming it; the bit is cleared and the saved label and result are reused. Any
            // other continuation is wrapped in a fresh one that starts at label 0.
            if ((Object) continuation instanceof DetectFaceDataContinuation) {
                cont = (DetectFaceDataContinuation) (Object) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new DetectFaceDataContinuation(continuation);
        }
        Object result = cont.result;
        a10 suspended = a10.COROUTINE_SUSPENDED;
        int label = cont.label;
        Bitmap copy = null;
        FaceDetectHelper detector = null;
        if (label == 0) {
            e91.u(result);
            if (!BitmapUtils.isValid(bitmap)) {
                return null;
            }
            Context context = getContext();
            detector = new FaceDetectHelper(context);
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                    "testflag"));
        }
        FaceResult faceResult;
        try {
            if (label == 0) {
                // The copy is stored in the continuation before detect runs, so if detection
                // suspends, the resumed call at label 1 can still recycle it.
                copy = bitmap.copy(bitmap.getConfig(), true);
                cont.copy = copy;
                cont.label = 1;
                result = detector.detect(copy, 0.14F, true, cont);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                copy = cont.copy;
                e91.u(result);
            }
            faceResult = (FaceResult) result;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(6, TAG, "detectFaceData " + e.getMessage());
            // Status 3 marks a failed detection; setTemplates crops only when status is 0, so this
            // result leaves the image uncropped.
            faceResult = new FaceResult();
            faceResult.status = 3;
        } catch (Throwable t) {
            if (copy != null && !copy.isRecycled()) {
                copy.recycle();
            }
            throw t;
        }
        if (copy != null && !copy.isRecycled()) {
            copy.recycle();
            return faceResult;
        }
        return faceResult;
    }

    /**
     * Renders the composition onto an export canvas and returns 0, or 263 when a frame cannot be
     * loaded or displayBitmap is invalid. Layers follow onDraw: background frame, portraits,
     * outline, subject, foreground frame, then stickers and text. View-space matrices and item
     * positions are mapped to the canvas size with the same fit-and-crop rule as mapToCanvas.
     */
    public final int drawToCanvas(Canvas canvas) {
        StringDecoder.decode("AGECZTFhB3YPcw==", "testflag");
        Matrix matrix = imageMatrix;
        Matrix canvasMatrix = mapToCanvas(canvas, matrix);
        canvas.setDrawFilter(drawFilter);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Template template = this.template;
        // Frames are reloaded only when the cached bitmap is invalid or its size differs from the
        // canvas, and the old bitmap is recycled first. This replaces the same bgBitmap field that
        // onDraw paints.
        if (!TextUtils.isEmpty(template != null ? template.backgroundPath : null)
                && !TextUtils.equals(profileName, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
            reloadBg: {
                if (BitmapUtils.isValid(bgBitmap)) {
                    if (bgBitmap.getWidth() == width) {
                        if (bgBitmap.getHeight() == height) {
                            break reloadBg;
                        }
                    }
                }
                Bitmap old = bgBitmap;
                if (old != null) {
                    old.recycle();
                }
                TemplateFrameLoader loader = new TemplateFrameLoader();
                Context context = getContext();
                Template current = this.template;
                bgBitmap = TemplateFrameLoader.loadFrame(loader, context, current != null ? current.backgroundPath : null,
                        current != null ? Integer.valueOf(current.ratioType) : null);
            }
            if (!BitmapUtils.isValid(bgBitmap)) {
                return 263;
            }
            canvas.drawBitmap(bgBitmap, 0.0F, 0.0F, bitmapPaint);
        }
        // Portraits are drawn before the subject so the subject covers them, using the same scale
        // and offsets that mapToCanvas computes.
        List<EditorItem> items = this.items;
        if (!items.isEmpty()) {
            float viewWidth = mViewWidth;
            float viewHeight = mViewHeight;
            float viewRatio = viewWidth / viewHeight;
            float canvasWidth = width;
            float canvasHeight = height;
            float scale;
            float dy;
            float dx;
            if (canvasWidth / canvasHeight > viewRatio) {
                scale = canvasWidth / viewWidth;
                dy = -(canvasWidth / viewRatio - canvasHeight) / 2;
                dx = 0.0F;
            } else {
                scale = canvasHeight / viewHeight;
                dx = -(canvasHeight * viewRatio - canvasWidth) / 2;
                dy = 0.0F;
            }
            for (EditorItem item : items) {
                if (item instanceof PortraitItem) {
                    item.drawForSave(canvas, scale, dx, dy);
                }
            }
        }
        if (BitmapUtils.isValid(displayBitmap)) {
            if (styleType != 0) {
                // Pre-scaling by maskScale before mapping matches onDraw, so outlines built in
                // mask pixels line up with the exported subject.
                Matrix maskMatrix = new Matrix(matrix);
                float scale = maskScale;
                maskMatrix.preScale(scale, scale);
                Matrix outlineMatrix = mapToCanvas(canvas, maskMatrix);
                canvas.save();
                canvas.concat(outlineMatrix);
                if (styleType == 6) {
                    canvas.translate(-borderWidth, 0.0F);
                }
                secondOutlinePath.draw(canvas);
                outlinePath.draw(canvas);
                // The gradient's bounds are not set here, so it draws at whatever bounds onDraw
                // last gave it; the layer with srcInPaint keeps its colour on outline pixels only.
                if (this.borderGradient != null) {
                    float layerWidth = imageWidth;
                    float layerScale = maskScale;
                    int saveLayer = canvas.saveLayer(0.0F, 0.0F, layerWidth / layerScale, imageHeight / layerScale, srcInPaint);
                    Drawable gradient = this.borderGradient;
                    gradient.draw(canvas);
                    canvas.restoreToCount(saveLayer);
                }
                canvas.restore();
            }
            canvas.drawBitmap(displayBitmap, canvasMatrix, bitmapPaint);
            Template current = this.template;
            float dx;
            if (!TextUtils.isEmpty(current != null ? current.foregroundPath : null)
                    && !TextUtils.equals(profileName, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
                reloadFg: {
                    if (BitmapUtils.isValid(fgBitmap)) {
                        if (fgBitmap.getWidth() == width) {
                            if (fgBitmap.getHeight() == height) {
                                break reloadFg;
                            }
                        }
                    }
                    Bitmap old = fgBitmap;
                    if (old != null) {
                        old.recycle();
                    }
                    TemplateFrameLoader loader = new TemplateFrameLoader();
                    Context context = getContext();
                    Template latest = this.template;
                    fgBitmap = TemplateFrameLoader.loadFrame(loader, context, latest != null ? latest.foregroundPath : null,
                            latest != null ? Integer.valueOf(latest.ratioType) : null);
                }
                if (!BitmapUtils.isValid(fgBitmap)) {
                    return 263;
                }
                // dx defaults to 0 and is overwritten only in the narrower-canvas branch below,
                // mirroring the else-branch of mapToCanvas.
                dx = 0.0F;
                canvas.drawBitmap(fgBitmap, 0.0F, 0.0F, null);
            } else {
                dx = 0.0F;
            }
            if (!items.isEmpty()) {
                float viewWidth = mViewWidth;
                float viewHeight = mViewHeight;
                float viewRatio = viewWidth / viewHeight;
                float canvasWidth = width;
                float canvasHeight = height;
                float scale;
                float dy;
                if (canvasWidth / canvasHeight > viewRatio) {
                    scale = canvasWidth / viewWidth;
                    dy = -(canvasWidth / viewRatio - canvasHeight) / 2;
                } else {
                    scale = canvasHeight / viewHeight;
                    dy = 0.0F;
                    dx = -(canvasHeight * viewRatio - canvasWidth) / 2;
                }
                for (EditorItem item : items) {
                    // Only stickers and text are drawn at this stage; portraits were already drawn
                    // beneath the subject.
                    if (!(item instanceof StickerItem) && !(item instanceof TextItem)) {
                        continue;
                    }
                    item.drawForSave(canvas, scale, dx, dy);
                }
            }
            return 0;
        }
        return 263;
    }

    public final boolean hasSelectedItem() {
        return selectedIndex != -1 && getSelectedItem() != null;
    }

    public final void cropToFace(Face face, Bitmap bitmap, Bitmap segBitmap) {
        Rect rect = new Rect();
        face.bounds.roundOut(rect);
        if (rect.left < 0) {
            rect.left = 0;
        }
        if (rect.top < 0) {
            rect.top = 0;
        }
        // For bounds 120 wide and 200 tall, the bottom moves up by 80 to give 120×120. The right
        // and bottom edges are not clamped, so bounds past the bitmap make createBitmap throw, and
        // setTemplates catches that.
        int width = rect.width();
        int height = rect.height();
        // Make the crop square
        if (width > height) {
            rect.right -= width - height;
        } else {
            rect.bottom -= height - width;
        }
        // segBitmap is cut with the same rectangle, so it must share the cartoon's pixel size.
        // With an invalid bitmap nothing is cropped, and mBitmapCartoon takes that bitmap, which
        // setTemplates then replaces with the input.
        if (BitmapUtils.isValid(bitmap)) {
            if (BitmapUtils.isValid(segBitmap)) {
                mSegBitmap = Bitmap.createBitmap(segBitmap, rect.left, rect.top, rect.width(), rect.height());
            }
            bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
        mBitmapCartoon = bitmap;
    }

    /**
     * Suspendable template switch with three labels: 0 is a fresh call, 1 resumes after face
     * detection, and 2 resumes after updateBgBitmap. It stores the inputs, optionally crops to a
     * face, composes displayBitmap, releases and clears all items, and loads frames and items
     * unless the template name matches the fixed profile. It returns early with frames recycled
     * when the view has no size yet, so items are rebuilt only by a later call. It finishes by
     * setting mNeedWatermark and posting a redraw.
     */
    public final Object setTemplates(Bitmap bitmap, Bitmap segBitmap, Template template, Bitmap originalBitmap, a00<? super d23> continuation) {
        @s50(c = "melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEditorView", f = "TemplatesEditorView.kt", l = {764,
                814}, m = "setTemplates")
        final class SetTemplatesContinuation extends ContinuationImplAlias2 {
            public TemplatesEditorView view;
            public Object savedFirst;
            public Object savedSecond;
            public Template template;
            public Object result;
            public int label;

            public SetTemplatesContinuation(a00 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return TemplatesEditorView.this.setTemplates(null, null, null, null, this);
            }
        }
        SetTemplatesContinuation cont;
        resume: {
            if ((Object) continuation instanceof SetTemplatesContinuation) {
                cont = (SetTemplatesContinuation) (Object) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new SetTemplatesContinuation(continuation);
        }
        Object result = cont.result;
        a10 suspended = a10.COROUTINE_SUSPENDED;
        int label = cont.label;
        boolean needWatermark = true;
        TemplatesEditorView view;
        Template current;
        if (label == 2) {
            view = (TemplatesEditorView) cont.savedSecond;
            current = (Template) cont.savedFirst;
            e91.u(result);
        } else {
            if (label == 1) {
                template = cont.template;
                segBitmap = (Bitmap) cont.savedSecond;
                bitmap = (Bitmap) cont.savedFirst;
                view = cont.view;
            } else if (label == 0) {
                e91.u(result);
                // An invalid cartoon returns before any view state changes.
                if (!BitmapUtils.isValid(bitmap)) {
                    return d23.a;
                }
                // profileName takes the template name, which drives every comparison against the
                // fixed profile name in the drawing and layout code.
                profileName = template.name;
                this.originalBitmap = originalBitmap;
                mBitmapCartoon = null;
                mSegBitmap = null;
                view = this;
            } else {
                throw new IllegalStateException(StringDecoder.decode("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                        "testflag"));
            }
            // label 1 always enters this block so the detection result can be consumed after
            // resumption, even though the template is restored from the continuation.
            if (label == 1 || template.detectFace) {
                try {
                    if (label == 0) {
                        cont.view = this;
                        cont.savedFirst = bitmap;
                        cont.savedSecond = segBitmap;
                        cont.template = template;
                        cont.label = 1;
                        result = detectFaceData(bitmap, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        e91.u(result);
                    }
                    FaceResult faceResult = (FaceResult) result;
                    // Any failure, a missing face or a cropping exception leaves mBitmapCartoon
                    // and mSegBitmap null here, and the fallbacks below restore the uncropped
                    // inputs.
                    if (faceResult != null && faceResult.status == 0) {
                        Face face = faceResult.face;
                        if (face != null) {
                            view.cropToFace(face, bitmap, segBitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            current = template;
            if (!BitmapUtils.isValid(view.mBitmapCartoon)) {
                view.mBitmapCartoon = bitmap;
            }
            if (!BitmapUtils.isValid(view.mSegBitmap)) {
                view.mSegBitmap = segBitmap;
            }
            // SRC_IN keeps the segmentation alpha and takes colours from the cartoon, drawn at the
            // origin without scaling; this needs a mutable mSegBitmap, and displayBitmap then
            // aliases it. Without a segmentation bitmap, the cartoon is shown as is, and
            // mSegBitmap becomes a mutable ARGB copy of the uncropped input.
            if (BitmapUtils.isValid(view.mSegBitmap)) {
                Canvas canvas = new Canvas(view.mSegBitmap);
                canvas.drawBitmap(view.mBitmapCartoon, 0.0F, 0.0F, view.srcInPaint);
                view.displayBitmap = view.mSegBitmap;
            } else {
                view.displayBitmap = view.mBitmapCartoon;
                view.mSegBitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            }
            Template previous = view.template;
            boolean sameStyle = previous != null && previous.styleType == current.styleType;
            // True when the style or the template position is unchanged, so the placement is kept.
            // updateBgBitmap receives it as forceReset.
            boolean resetImage = sameStyle || view.templateTop == current.top && view.templateLeft == current.left
                    && view.templateRight == current.right;
            view.templateTop = current.top;
            view.templateLeft = current.left;
            view.templateRight = current.right;
            view.template = current;
            List<EditorItem> items = view.items;
            // Each item is released before the list is cleared, so no item survives a template
            // switch, including user-added ones.
            for (EditorItem item : items) {
                item.release();
            }
            items.clear();
            String message = StringUtils.concat("Use tplts ", current.name, "!");
            Logger.log(6, TAG, message);
            // Before layout there is no view size to fit frames to, so the frames are dropped and
            // nothing is rebuilt.
            if (view.mViewWidth <= 0 || view.mViewHeight <= 0) {
                Bitmap bg = view.bgBitmap;
                if (bg != null) {
                    bg.recycle();
                }
                Bitmap fg = view.fgBitmap;
                if (fg != null) {
                    fg.recycle();
                }
                view.bgBitmap = null;
                view.fgBitmap = null;
                return d23.a;
            }
            // The fixed profile gets neither frames nor items nor a watermark; other names go
            // through updateBgBitmap, which also applies outline styles.
            if (TextUtils.equals(current.name, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
                needWatermark = false;
            } else {
                cont.view = view;
                cont.savedFirst = current;
                cont.savedSecond = view;
                cont.template = null;
                cont.label = 2;
                if (view.updateBgBitmap(resetImage, cont) == suspended) {
                    return suspended;
                }
            }
        }
        view.mNeedWatermark = needWatermark;
        // Non-zero styles already replaced displayBitmap inside processBitmapToStyle, so only
        // style 0 copies it here and resets the placement.
        if (current.styleType == 0) {
            view.updateDisplayBitmap(view.displayBitmap, false);
        }
        view.postInvalidate();
        return d23.a;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        boolean bgValid = BitmapUtils.isValid(bgBitmap);
        Matrix backgroundMatrix = bgMatrix;
        if (bgValid && !TextUtils.equals(profileName, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
            canvas.drawBitmap(bgBitmap, backgroundMatrix, bitmapPaint);
        }
        List<EditorItem> items = this.items;
        RectF clipRect = this.bgRect;
        for (EditorItem item : items) {
            if (item.visible && item.active && item instanceof PortraitItem) {
                // The clip is never restored, so once a portrait or the subject is drawn,
                // everything after it, including stickers, handles and the watermark, is limited
                // to bgRect.
                canvas.clipRect(clipRect);
                item.draw(canvas);
            }
        }
        boolean displayValid = BitmapUtils.isValid(displayBitmap);
        Matrix matrix = imageMatrix;
        if (displayValid) {
            canvas.clipRect(clipRect);
            if (styleType != 0) {
                // The layer isolates the outline so the SRC_IN gradient layer only recolours
                // outline pixels; restoring it also drops the concat and scale, so the subject is
                // drawn with imageMatrix alone.
                int saveLayer = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null);
                canvas.concat(matrix);
                float scale = maskScale;
                canvas.scale(scale, scale);
                // Style 6 strokes have zero width, and shifting left by borderWidth offsets the
                // filled outline from the subject.
                if (styleType == 6) {
                    canvas.translate(-borderWidth, 0.0F);
                }
                secondOutlinePath.draw(canvas);
                outlinePath.draw(canvas);
                if (this.borderGradient != null) {
                    float layerWidth = imageWidth;
                    float layerScale = maskScale;
                    int gradientLayer = canvas.saveLayer(0.0F, 0.0F, layerWidth / layerScale, imageHeight / layerScale, srcInPaint);
                    Drawable gradient = this.borderGradient;
                    float boundsWidth = imageWidth;
                    float boundsScale = maskScale;
                    // Bounds are the image size in mask units, e.g. an 800×1200 image with
                    // maskScale 0.78125 gives 1024×1536, so the gradient spans the whole mask from
                    // top to bottom.
                    gradient.setBounds(0, 0, (int) (boundsWidth / boundsScale), (int) (imageHeight / boundsScale));
                    this.borderGradient.draw(canvas);
                    canvas.restoreToCount(gradientLayer);
                }
                canvas.restoreToCount(saveLayer);
            }
            canvas.drawBitmap(displayBitmap, matrix, bitmapPaint);
        } else if (BitmapUtils.isValid(mBitmapCartoon)) {
            canvas.drawBitmap(mBitmapCartoon, matrix, null);
        }
        if (BitmapUtils.isValid(fgBitmap) && !TextUtils.equals(profileName, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
            canvas.drawBitmap(fgBitmap, backgroundMatrix, bitmapPaint);
        }
        for (EditorItem item : items) {
            if (item.visible && item.active && (item instanceof StickerItem || item instanceof TextItem)) {
                item.draw(canvas);
            }
        }
        BaseItem selectedItem = getSelectedItem();
        if (selectedItem != null) {
            // Handles sit on mapped corners: delete on points 0 and 1, rotate on points 4 and 5,
            // each centred on the corner. Their rectangles are recorded for hit testing only when
            // drawn.
            selectedItem.drawSelection(canvas);
            if (this.deleteIcon != null) {
                RectF deleteRect = this.deleteRect;
                deleteRect.setEmpty();
                float left = selectedItem.mappedPoints[0] - this.deleteIcon.getWidth() / 2.0F;
                float top = selectedItem.mappedPoints[1] - this.deleteIcon.getHeight() / 2.0F;
                canvas.drawBitmap(this.deleteIcon, left, top, null);
                float right = this.deleteIcon.getWidth() + left;
                deleteRect.set(left, top, right, this.deleteIcon.getHeight() + top);
            }
            if (this.rotateIcon != null) {
                RectF rotateRect = this.rotateRect;
                rotateRect.setEmpty();
                float left = selectedItem.mappedPoints[4] - this.rotateIcon.getWidth() / 2.0F;
                float top = selectedItem.mappedPoints[5] - this.rotateIcon.getHeight() / 2.0F;
                canvas.drawBitmap(this.rotateIcon, left, top, null);
                float right = this.rotateIcon.getWidth() + left;
                rotateRect.set(left, top, right, this.rotateIcon.getHeight() + top);
            }
        }
        if (BitmapUtils.isValid(this.watermarkBitmap) && drawWatermark) {
            canvas.drawBitmap(this.watermarkBitmap, watermarkMatrix, bitmapPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = mViewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mViewWidth, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        updateBgRect();
        resetImageMatrix();
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        if (touchEnabled && isEnabled()) {
            int actionMasked = event.getActionMasked();
            PointF lastTouchPoint = this.lastTouchPoint;
            int dragMode = this.dragMode;
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        // Nothing happens unless the point moved since lastTouchPoint and an item
                        // is selected. lastTouchPoint is updated only by drags, so during a handle
                        // rotation it still holds an older position.
                        if ((lastTouchPoint.x != event.getX() || lastTouchPoint.y != event.getY()) && hasSelectedItem()) {
                            BaseItem selectedItem = getSelectedItem();
                            if (selectedItem != null) {
                                PointF center = selectedItem.getCenter();
                                StringDecoder.decode("GnQRbVxjDG4aZXI=", "testflag");
                                // Rotating and scaling through the rotate handle
                                if (rotateStartPoint != null && event.getPointerCount() != 2) {
                                    float angle = currentAngle = GeometryUtils.angleBetween(new PointF((int) event.getX(), (int) event.getY()), center);
                                    float delta = lastAngle - angle;
                                    // Wraps steps across the 0/360 seam: lastAngle 350 to angle 10
                                    // gives a delta of 340, which becomes (360 - 340) × -1 = -20,
                                    // a small turn instead of a near-full one.
                                    if (Math.abs(delta) > 300.0F) {
                                        float sign = -delta / Math.abs(delta);
                                        delta = (360 - Math.abs(delta)) * sign;
                                    }
                                    if (delta != 0.0F) {
                                        selectedItem.rotation = (selectedItem.rotation + delta) % 360.0F;
                                    } else {
                                        selectedItem.rotation = selectedItem.rotation % 360.0F;
                                    }
                                    float[] points = selectedItem.mappedPoints;
                                    float pivotX = points[8];
                                    float pivotY = points[9];
                                    // Rotates about mapped point 8/9 and then remaps all corners,
                                    // so the handles and later hit tests follow the new
                                    // orientation.
                                    selectedItem.matrix.postRotate(delta, pivotX, pivotY);
                                    Matrix itemMatrix = selectedItem.matrix;
                                    float[] mapped = selectedItem.mappedPoints;
                                    float[] src = selectedItem.srcPoints;
                                    itemMatrix.mapPoints(mapped, src);
                                    GeometryUtils.vectorAngle(new PointF(selectedItem.mappedPoints[4] - selectedItem.getCenter().x,
                                            selectedItem.getCenter().y - selectedItem.mappedPoints[5]));
                                    lastAngle = currentAngle;
                                    float touchX = event.getX();
                                    float touchY = event.getY();
                                    float centerX = center.x;
                                    float centerY = center.y;
                                    float dx = touchX - centerX;
                                    float dy = touchY - centerY;
                                    float distance = (float) Math.sqrt(dy * dy + dx * dx);
                                    float previousDistance = this.lastDistance;
                                    // A down on the handle sets lastDistance to 0, so the first
                                    // move only records the distance, and scaling starts from the
                                    // second move.
                                    if (previousDistance != 0.0F) {
                                        float ratio = distance / previousDistance;
                                        if (ratio > 1.0F) {
                                            selectedItem.scale(ratio, center.x, center.y);
                                        } else {
                                            // Stop shrinking once an edge gets shorter than 10px
                                            float topDx = src[0] - src[2];
                                            float topDy = src[1] - src[3];
                                            float topEdge = (float) Math.sqrt(topDy * topDy + topDx * topDx);
                                            // Example: a 200 px source edge under matrix scale
                                            // 0.05 maps to 10 px and may still shrink; at 0.045 it
                                            // is 9 px and the shrink is skipped, although
                                            // lastDistance still advances.
                                            if ((int) (MatrixUtils.getScale(selectedItem.matrix) * topEdge) >= 10) {
                                                float sideDx = src[2] - src[4];
                                                float sideDy = src[3] - src[5];
                                                float sideEdge = (float) Math.sqrt(sideDy * sideDy + sideDx * sideDx);
                                                if ((int) (MatrixUtils.getScale(selectedItem.matrix) * sideEdge) >= 10) {
                                                    selectedItem.scale(distance / this.lastDistance, center.x, center.y);
                                                }
                                            }
                                        }
                                    }
                                    this.lastDistance = distance;
                                    invalidate();
                                } else if (touchMode == dragMode) {
                                    if (event.getPointerCount() != 2) {
                                        selectedItem.translate(event.getX() - lastTouchPoint.x, event.getY() - lastTouchPoint.y);
                                        lastTouchPoint.set(event.getX(), event.getY());
                                        invalidate();
                                    }
                                } else {
                                    invalidate();
                                }
                            }
                        }
                    } else if (actionMasked == 3) {
                        rotateStartPoint = null;
                    }
                } else {
                    rotateStartPoint = null;
                }
            } else {
                float x = event.getX();
                float y = event.getY();
                // The tap is consumed only when a listener exists; otherwise the down continues
                // into the normal hit testing.
                if (drawWatermark && watermarkRect.contains(x, y)) {
                    ViewActionListener listener = this.viewActionListener;
                    if (listener != null) {
                        listener.onWatermarkClick();
                        return false;
                    }
                }
                boolean hasSelected = hasSelectedItem();
                List<EditorItem> items = this.items;
                if (hasSelected) {
                    BaseItem selectedItem = getSelectedItem();
                    // Grabbing the rotate handle records the start point and the angle from the
                    // item centre, then returns before the detectors see the down.
                    if (rotateRect.contains(event.getX(), event.getY())) {
                        float[] points;
                        PointF edgeMiddle = new PointF(((points = selectedItem.mappedPoints)[2] + points[4]) / 2.0F, (points[3] + points[5]) / 2.0F);
                        float[] pivotPoints;
                        GeometryUtils.vectorAngle(new PointF(edgeMiddle.x - (pivotPoints = selectedItem.mappedPoints)[8], pivotPoints[9] - edgeMiddle.y));
                        PointF start = rotateStartPoint = new PointF(event.getX(), event.getY());
                        this.lastDistance = 0.0F;
                        lastAngle = GeometryUtils.angleBetween(start, selectedItem.getCenter());
                        return true;
                    }
                    // Deleting removes and releases the selected item, clears the selection and
                    // recomputes the layer type; styles other than 4 go back to hardware unless
                    // hardware is forced.
                    if (deleteRect.contains(event.getX(), event.getY())) {
                        if (items.size() >= 1) {
                            items.remove(selectedItem);
                            selectedIndex = -1;
                            ((EditorItem) selectedItem).release();
                            if (!DeviceConfig.forceHardwareLayer) {
                                this.useSoftwareLayer = styleType == 4;
                            }
                            invalidate();
                        }
                        return false;
                    }
                }
                getSelectedItem();
                float touchX = event.getX();
                float touchY = event.getY();
                // Scans from the last item down and selects the first one containing the point, so
                // the topmost drawn item wins; a miss clears selectedIndex.
                int index = items.size() - 1;
                boolean found;
                search: {
                    if (index >= 0) {
                        // Topmost item under the finger wins
                        while (true) {
                            int nextIndex = index - 1;
                            BaseItem item = items.get(index);
                            if (item.contains(touchX, touchY)) {
                                selectedIndex = index;
                                item.selected = true;
                                found = true;
                                break search;
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            index = nextIndex;
                        }
                    }
                    selectedIndex = -1;
                    found = false;
                }
                // A hit arms one-finger dragging from this point; a miss sets touchMode 0, so
                // later moves go to the detectors, which pan or pinch the subject.
                if (found) {
                    touchMode = dragMode;
                    System.currentTimeMillis();
                    getSelectedItem();
                    lastTouchPoint.set(event.getX(), event.getY());
                } else {
                    touchMode = 0;
                }
            }
            // Returns true only when a gesture handler exists; in that case q73.d.k receives the
            // view.
            MultiTouchDetector detector = multiTouchDetector;
            detector.onTouchEvent(event);
            GestureHandler handler = this.gestureHandler;
            if (handler != null) {
                handler.onTouchEvent(event);
                handled = true;
            } else {
                handled = false;
            }
            if (handled) {
                q73.d.k(this);
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Suspendable rebuild of frames and items for the current template. It recycles the old frames
     * and loads new ones, scaled to the view when scaleToView is set or decoded at full size
     * otherwise. It stops early if the background is invalid, and it stores styleType and runs
     * processBitmapToStyle for non-zero styles. It then fits a layout box of the background's
     * aspect inside the view and adds stickers, portraits and text positioned in percent of that
     * box. Exceptions end the build where they occur, keeping items added so far.
     */
    public final Object updateBgBitmap(boolean forceReset, a00<? super d23> continuation) {
        @s50(c = "melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEditorView", f = "TemplatesEditorView.kt", l = 870, m = "updateBgBitmap")
        final class UpdateBgBitmapContinuation extends ContinuationImplAlias2 {
            public TemplatesEditorView view;
            public Object result;
            public int label;

            public UpdateBgBitmapContinuation(a00 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return TemplatesEditorView.this.updateBgBitmap(false, this);
            }
        }
        UpdateBgBitmapContinuation cont;
        resume: {
            if ((Object) continuation instanceof UpdateBgBitmapContinuation) {
                cont = (UpdateBgBitmapContinuation) (Object) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new UpdateBgBitmapContinuation(continuation);
        }
        Object result = cont.result;
        a10 suspended = a10.COROUTINE_SUSPENDED;
        int label = cont.label;
        TemplatesEditorView view;
        if (label == 0) {
            e91.u(result);
            view = this;
        } else if (label == 1) {
            view = cont.view;
        } else {
            throw new IllegalStateException(StringDecoder.decode("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                    "testflag"));
        }
        try {
            if (label == 0) {
                // Old frames are recycled before loading, so if loading fails the fields hold
                // recycled bitmaps and drawing code skips them through BitmapUtils.isValid.
                Bitmap oldBg = bgBitmap;
                if (oldBg != null) {
                    oldBg.recycle();
                }
                Bitmap oldFg = fgBitmap;
                if (oldFg != null) {
                    oldFg.recycle();
                }
                Template template = this.template;
                String bgPath = template != null ? template.backgroundPath : null;
                String fgPath = template != null ? template.foregroundPath : null;
                // Loaders are created once and reused for later templates; each load passes the
                // view size and the template's ratio type.
                if (template != null && template.scaleToView) {
                    if (bgLoader == null) {
                        bgLoader = new TemplateFrameLoader();
                    }
                    TemplateFrameLoader loader = bgLoader;
                    Bitmap bg;
                    if (loader != null) {
                        Context context = getContext();
                        int width = this.mViewWidth;
                        int height = this.mViewHeight;
                        Template current = this.template;
                        Integer ratio;
                        if (current != null) {
                            ratio = Integer.valueOf(current.ratioType);
                        } else {
                            ratio = null;
                        }
                        bg = loader.loadFrameForView(context, width, height, bgPath, ratio);
                    } else {
                        bg = null;
                    }
                    bgBitmap = bg;
                    if (fgLoader == null) {
                        fgLoader = new TemplateFrameLoader();
                    }
                    TemplateFrameLoader foregroundLoader = fgLoader;
                    Bitmap fg;
                    if (foregroundLoader != null) {
                        Context context = getContext();
                        int width = this.mViewWidth;
                        int height = this.mViewHeight;
                        Template current = this.template;
                        Integer ratio;
                        if (current != null) {
                            ratio = Integer.valueOf(current.ratioType);
                        } else {
                            ratio = null;
                        }
                        fg = foregroundLoader.loadFrameForView(context, width, height, fgPath, ratio);
                    } else {
                        fg = null;
                    }
                    fgBitmap = fg;
                } else {
                    // Paths are decoded at full size; any Throwable, including OutOfMemoryError,
                    // becomes a null frame. An empty path leaves the field pointing at the
                    // recycled bitmap.
                    if (!TextUtils.isEmpty(bgPath)) {
                        Bitmap bg;
                        try {
                            bg = BitmapFactory.decodeFile(bgPath);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            bg = null;
                        }
                        bgBitmap = bg;
                    }
                    if (!TextUtils.isEmpty(fgPath)) {
                        Bitmap fg;
                        try {
                            fg = BitmapFactory.decodeFile(fgPath);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            fg = null;
                        }
                        fgBitmap = fg;
                    }
                }
                // Without a valid background, no style processing and no items are built, so the
                // canvas shows only the subject.
                if (!BitmapUtils.isValid(bgBitmap)) {
                    Logger.log(6, TAG, StringDecoder.decode("P28VZFJCDiAiYR5lFCApYQ5sVGQh", "testflag"));
                    return d23.a;
                }
                float oldWidth = this.bgWidth;
                float oldHeight = this.bgHeight;
                this.bgWidth = bgBitmap.getWidth();
                float newHeight = this.bgHeight = bgBitmap.getHeight();
                // updateBgRect runs only when the frame size changed, since a same-sized frame
                // keeps the same fit.
                if (oldWidth != this.bgWidth || oldHeight != newHeight) {
                    updateBgRect();
                }
                Template current = this.template;
                int style;
                if (current != null) {
                    style = current.styleType;
                } else {
                    style = 0;
                }
                styleType = style;
                if (style != 0) {
                    cont.view = this;
                    cont.label = 1;
                    if ((Object) processBitmapToStyle(forceReset) == suspended) {
                        return suspended;
                    }
                }
            } else {
                e91.u(result);
            }
            Context context = view.getContext();
            TemplateBase templateBase = view.template;
            String dir = TemplatePaths.getTemplateDir(context, templateBase.name);
            int width = view.mViewWidth;
            int height = view.mViewHeight;
            float bgWidth = view.bgWidth;
            // Fit the layout area to the background's aspect ratio
            if (bgWidth > 0.0F) {
                float bgHeight = view.bgHeight;
                if (bgHeight > 0.0F) {
                    float viewWidth = width;
                    float viewHeight = height;
                    // Example: a 1080×1920 view with a square frame has frame ratio 1 above
                    // 0.5625, so height becomes ceil(1080 × 1000 / 1000) = 1080, and the box
                    // 1080×1080 is offset by (1920 - 1080) / 2 = 420 vertically.
                    if (bgWidth / bgHeight > viewWidth / viewHeight) {
                        height = (int) (float) Math.ceil(viewWidth * bgHeight / bgWidth);
                    } else {
                        width = (int) (float) Math.ceil(viewHeight * bgWidth / bgHeight);
                    }
                }
            }
            float offsetX = (view.mViewWidth - width) / 2.0F;
            float offsetY = (view.mViewHeight - height) / 2.0F;
            // Stickers use left and top as percent of the box plus its offset, and (right - left)
            // / 100 as the width fraction, e.g. left 10 and right 40 in a 1080 box put posX at 108
            // + offsetX with a 0.3 width fraction. Files are resolved inside the template
            // directory.
            int stickerCount = view.template.stickers.size();
            List<EditorItem> items = view.items;
            if (stickerCount > 0) {
                for (StickerInfo info : view.template.stickers) {
                    if (!TextUtils.isEmpty(info != null ? info.path : null)) {
                        StickerItem sticker = new StickerItem();
                        sticker.setCanvasWidth(width);
                        sticker.canvasHeight = height;
                        Uri uri = UriUtils.parse(dir + info.path);
                        if (uri != null) {
                            float left = info.left;
                            float percent = 100;
                            sticker.posX = (int) (width * left / percent + offsetX);
                            sticker.posY = (int) (height * info.top / percent + offsetY);
                            if (sticker.loadFromUri(uri, (info.right - left) / percent)) {
                                sticker.applyLayout(2, sticker.layoutType);
                                items.add(sticker);
                            }
                        }
                    }
                }
            }
            if (view.template.portraits.size() > 0) {
                for (PortraitInfo info : view.template.portraits) {
                    if (info != null) {
                        PortraitItem portrait = new PortraitItem();
                        portrait.setCanvasWidth(width);
                        portrait.canvasHeight = height;
                        float areaHeight = height;
                        // Box size in pixels from the percentage bounds; a zero-width or
                        // zero-height box throws ArithmeticException in the crop below, ending the
                        // build through the outer catch.
                        int boxHeight = (int) ((info.bottom - info.top) * areaHeight / 100.0F);
                        float areaWidth = width;
                        int boxWidth = (int) ((info.right - info.left) * areaWidth / 100.0F);
                        // Each portrait runs matting again on its own source: the original photo
                        // when useOriginal is set, otherwise the current display bitmap.
                        Bitmap matted = processPortraitMatting(info.useOriginal ? view.originalBitmap : view.displayBitmap);
                        Bitmap cutout;
                        if (matted != null) {
                            cutout = trimTransparent(matted);
                            // Centre-crop the cut-out to the box's aspect ratio
                            if (BitmapUtils.isValid(cutout) && info.useOriginal) {
                                // For a 600×900 cut-out and a 300×200 box, cropHeight is 400, so
                                // the top 600×400 rows are kept. For a 600×300 cut-out, cropHeight
                                // 400 exceeds 300, so a 450×300 slice starting at x = 75 is kept.
                                // Only the horizontal case is centred.
                                int cropHeight = cutout.getWidth() * boxHeight / boxWidth;
                                int fullWidth = cutout.getWidth();
                                int cropWidth;
                                int cropLeft;
                                if (cropHeight > cutout.getHeight()) {
                                    cropWidth = cutout.getHeight() * boxWidth / boxHeight;
                                    cropLeft = (fullWidth - cropWidth) / 2;
                                    cropHeight = cutout.getHeight();
                                } else {
                                    cropLeft = 0;
                                    cropWidth = fullWidth;
                                }
                                cutout = Bitmap.createBitmap(cutout, cropLeft, 0, cropWidth, cropHeight);
                            }
                        } else {
                            cutout = null;
                        }
                        if (BitmapUtils.isValid(cutout)) {
                            float left = info.left;
                            float percent = 100;
                            portrait.posX = (int) (areaWidth * left / percent + offsetX);
                            portrait.posY = (int) (areaHeight * info.top / percent + offsetY);
                            portrait.shape = info.shape;
                            // Only portraits whose bitmap loads are laid out and added, keeping
                            // their template shape.
                            if (portrait.loadBitmap(cutout, (info.right - left) / percent)) {
                                portrait.applyLayout(2, portrait.layoutType);
                                items.add(portrait);
                            }
                        }
                    }
                }
            }
            if (view.template.texts.size() > 0) {
                for (TextTemplateInfo info : view.template.texts) {
                    if (!TextUtils.isEmpty(info != null ? info.text : null)) {
                        TextItem textItem = new TextItem();
                        textItem.fromTemplate = true;
                        textItem.setText(info.text);
                        textItem.setCanvasWidth(width);
                        textItem.canvasHeight = height;
                        textItem.maxHeight = height;
                        textItem.textMode = 2;
                        textItem.initPaint();
                        // A font file in the template directory wins; otherwise the name is passed
                        // to FontUtils as is. The typeface is set twice, and the one loaded with
                        // the item's own context is the one that stays.
                        if (!TextUtils.isEmpty(info.font)) {
                            if (FileUtils.exists(dir + info.font)) {
                                textItem.setTypeface(FontUtils.loadTypeface(view.getContext(), dir + info.font));
                                String fontPath = dir + info.font;
                                textItem.setTypeface(FontUtils.loadTypeface(textItem.context, fontPath));
                            } else {
                                textItem.setTypeface(FontUtils.loadTypeface(view.getContext(), info.font));
                                String fontName = info.font;
                                textItem.setTypeface(FontUtils.loadTypeface(textItem.context, fontName));
                            }
                        }
                        // x, y and width are percent of the box along their own axis, but height
                        // is also percent of the box width; for a 1080-wide box, height 10 gives
                        // 108 px whatever the box height.
                        if (info.fixedSize) {
                            float areaWidth = width;
                            float left = info.x * areaWidth;
                            float percent = 100;
                            textItem.setFixedBounds(left / percent + offsetX, height * info.y / percent + offsetY,
                                    info.width * areaWidth / percent, areaWidth * info.height / percent);
                        } else {
                            float areaWidth = width;
                            float left = info.x * areaWidth;
                            float percent = 100;
                            textItem.setBounds(left / percent + offsetX, height * info.y / percent + offsetY,
                                    info.width * areaWidth / percent, areaWidth * info.height / percent);
                        }
                        // Layout.Alignment.valueOf and Color.parseColor throw on unknown names,
                        // which aborts the remaining items through the outer catch.
                        if (!TextUtils.isEmpty(info.alignment)) {
                            String alignment = info.alignment;
                            textItem.setAlignment(Layout.Alignment.valueOf(alignment));
                        }
                        if (!TextUtils.isEmpty(info.color)) {
                            textItem.setTextColor(Color.parseColor(info.color));
                        }
                        textItem.updateLayout();
                        items.add(textItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            System.gc();
            com.bumptech.glide.a.c(view.getContext()).b();
        }
        return d23.a;
    }

    /**
     * Fits the background inside the view, centred, and updates bgRect, bgMatrix and the watermark
     * placement; it does nothing until both background dimensions are positive. Example: a
     * 1080×1920 view and a 1000×1500 frame give scales 1.28 and 1.08, so min is 1.08, and bgRect
     * spans full width from y = 960 - 810 = 150 to 1770.
     */
    public final void updateBgRect() {
        float bgWidth = this.bgWidth;
        if (!(bgWidth <= 0.0F)) {
            float bgHeight = this.bgHeight;
            if (!(bgHeight <= 0.0F)) {
                int viewWidth = this.mViewWidth;
                float scaleY = this.mViewHeight / bgHeight;
                float scaleX = viewWidth / bgWidth;
                float min = Math.min(scaleY, scaleX);
                RectF rect = this.bgRect;
                if (scaleY > scaleX) {
                    int viewHeight = this.mViewHeight;
                    float height = this.bgHeight;
                    float half = 2;
                    rect.set(0.0F, viewHeight / 2.0F - height * min / half, this.mViewWidth, height * min / half + viewHeight / 2.0F);
                } else {
                    int width = this.mViewWidth;
                    float imageWidth = this.bgWidth;
                    float half = 2;
                    rect.set(width / 2.0F - imageWidth * min / half, 0.0F, imageWidth * min / half + width / 2.0F, this.mViewHeight);
                }
                Matrix matrix = bgMatrix;
                matrix.reset();
                matrix.postScale(min, min);
                float centerX = this.mViewWidth / 2.0F;
                float scaledWidth = this.bgWidth * min;
                float half = 2;
                matrix.postTranslate(centerX - scaledWidth / half, this.mViewHeight / 2.0F - this.bgHeight * min / half);
                // Watermark sits at the bottom-right corner of the background
                if (BitmapUtils.isValid(this.watermarkBitmap)) {
                    RectF srcRect = this.watermarkSrcRect;
                    if (srcRect.isEmpty()) {
                        float watermarkWidth = this.watermarkBitmap.getWidth();
                        srcRect.set(0.0F, 0.0F, watermarkWidth, this.watermarkBitmap.getHeight());
                    }
                    // The watermark is scaled to a 113 dp width, and its right and bottom edges
                    // sit exactly on bgRect's; watermarkRect receives the mapped bounds that
                    // onTouchEvent tests for taps.
                    float targetWidth = DisplayUtils.dpToPx(getContext(), 113.0F);
                    float scale = targetWidth / this.watermarkBitmap.getWidth();
                    Matrix watermarkMatrix = this.watermarkMatrix;
                    watermarkMatrix.reset();
                    watermarkMatrix.setScale(scale, scale);
                    float right = rect.right - 0.0F;
                    float left = right - this.watermarkBitmap.getWidth() * scale;
                    float bottom = rect.bottom;
                    watermarkMatrix.postTranslate(left, bottom - this.watermarkBitmap.getHeight() * scale - 0.0F);
                    watermarkMatrix.mapRect(watermarkRect, srcRect);
                }
            }
        }
    }

    /**
     * Installs bitmap as displayBitmap, copied as mutable ARGB or trimmed for type 7 templates at
     * style 0. It records the image size, loads the watermark once, and decides whether to reset
     * the placement. It ends by setting both imageScale and initialScale to the fit scale. It
     * returns false for an invalid input, a failed copy or an OutOfMemoryError.
     */
    public final boolean updateDisplayBitmap(Bitmap bitmap, boolean forceReset) {
        if (!BitmapUtils.isValid(bitmap)) {
            return false;
        }
        try {
            Bitmap display;
            if (styleType == 0) {
                TemplateBase templateBase = template;
                if (templateBase != null && templateBase.type == 7) {
                    display = trimTransparent(bitmap);
                } else {
                    display = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
            } else {
                display = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            displayBitmap = display;
            int oldWidth = this.imageWidth;
            int oldHeight = this.imageHeight;
            if (!BitmapUtils.isValid(display)) {
                return false;
            }
            this.imageWidth = displayBitmap.getWidth();
            int height = this.imageHeight = displayBitmap.getHeight();
            imageRect.set(0.0F, 0.0F, this.imageWidth, height);
            if (!BitmapUtils.isValid(watermarkBitmap)) {
                watermarkBitmap = BitmapUtils.decodeResource(getContext().getResources(), melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.lt);
            }
            // The matrix resets whenever the size changed, unless forceReset is true. With an
            // unchanged size or forceReset, only type 7 templates reset, so forceReset keeps a
            // non-type-7 placement even across a size change.
            if ((oldWidth == this.imageWidth && oldHeight == this.imageHeight) || forceReset) {
                TemplateBase templateBase = template;
                if (templateBase != null && templateBase.type == 7) {
                    resetImageMatrix();
                }
            } else {
                resetImageMatrix();
            }
            // For the fixed profile there is no frame, so the background dimensions follow the
            // image, and bgRect and the watermark fit the subject instead.
            if (TextUtils.equals(profileName, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
                bgWidth = this.imageWidth;
                this.bgHeight = this.imageHeight;
                updateBgRect();
                postInvalidate();
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            String message = StringDecoder.decode("PE85IB1jCnUccgJkRncHZQkgQmVGTy1nNmkRbRJwWCABZQB1AG4=", "testflag");
            Logger.log(6, TAG, message);
            return false;
        }
        // Fit scale without the template factor: for a 1080×1920 view and an 800×1200 image,
        // min(1.35, 1.6) = 1.35 becomes the baseline for onScale's band. A zero view size gives 0
        // here.
        initialScale = imageScale = Math.min(mViewWidth * 1.0F / this.imageWidth, mViewHeight * 1.0F / this.imageHeight);
        return true;
    }

    /**
     * Suspendable swap of the displayed bitmap without copying. It stores the template's
     * styleType, and for non-zero styles rebuilds the outline through processBitmapToStyle and
     * posts a redraw. Style 0 posts no redraw, and an invalid bitmap changes nothing.
     */
    public final Object updateBitmapDraw(Bitmap bitmap, a00<? super d23> continuation) {
        @s50(c = "melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEditorView", f = "TemplatesEditorView.kt", l = 1333, m = "updateBitmapDraw")
        final class UpdateBitmapDrawContinuation extends ContinuationImplAlias2 {
            public TemplatesEditorView view;
            public Object result;
            public int label;

            public UpdateBitmapDrawContinuation(a00 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return TemplatesEditorView.this.updateBitmapDraw(null, this);
            }
        }
        UpdateBitmapDrawContinuation cont;
        resume: {
            if ((Object) continuation instanceof UpdateBitmapDrawContinuation) {
                cont = (UpdateBitmapDrawContinuation) (Object) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new UpdateBitmapDrawContinuation(continuation);
        }
        Object result = cont.result;
        a10 suspended = a10.COROUTINE_SUSPENDED;
        int label = cont.label;
        View view;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                        "testflag"));
            }
            view = cont.view;
            e91.u(result);
            view.postInvalidate();
        } else {
            e91.u(result);
            if (BitmapUtils.isValid(bitmap)) {
                displayBitmap = bitmap;
                Template template = this.template;
                int style;
                if (template != null) {
                    style = template.styleType;
                } else {
                    style = 0;
                }
                styleType = style;
                if (style != 0) {
                    cont.view = this;
                    cont.label = 1;
                    if ((Object) processBitmapToStyle(false) == suspended) {
                        return suspended;
                    }
                    view = this;
                    view.postInvalidate();
                }
            }
        }
        return d23.a;
    }

    /**
     * Template width in hundredths maps to dp as width / 100 × 25 + 0.5: 20 gives 5.5 dp. Style 1
     * doubles it first (40 gives 10.5 dp), and style 4 adds 10 (30 gives 8.0 dp). Style 6 stores
     * the width without touching the strokes.
     */
    public void setBorderWidth(int width) {
        int style = this.styleType;
        if (style == 1) {
            width *= 2;
        }
        int adjusted = style == 4 ? width + 10 : width;
        float strokeWidth = borderWidth = DisplayUtils.dpToPx(getContext(), adjusted / 100.0F * 25 + 0.5F);
        if (this.styleType != 6) {
            outlinePath.setStrokeWidth(strokeWidth);
            secondOutlinePath.setStrokeWidth(borderWidth);
        }
    }

    public final void setImageScale(float imageScale) {
        this.imageScale = imageScale;
    }

    public final void setMBitmapCartoon(Bitmap bitmap) {
        mBitmapCartoon = bitmap;
    }

    public final void setMNeedWatermark(boolean needWatermark) {
        this.mNeedWatermark = needWatermark;
    }

    public final void setMSegBitmap(Bitmap bitmap) {
        mSegBitmap = bitmap;
    }

    public final void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
        this.viewActionListener = viewActionListener;
    }

    /**
     * Places the subject from the view-fit scale times the template width fraction. Example: a
     * 1080×1920 view and an 800×1200 image give 1.35; left 10 and right 70 make the fraction 0.6,
     * so the scale is 0.81. With a full-width bgRect, x is 108, and top 0 centres y at 960 - 486 =
     * 474. A fraction outside 0 to 2 falls back to 0.7, except for the fixed profile.
     */
    public final void resetImageMatrix() {
        if (!BitmapUtils.isValid(displayBitmap)) {
            return;
        }
        imageWidth = displayBitmap.getWidth();
        int height = imageHeight = displayBitmap.getHeight();
        float min = Math.min((float) mViewHeight / height, (float) mViewWidth / imageWidth);
        float range = templateRight - templateLeft;
        float percent = 100;
        float ratio = range / percent;
        if (!(ratio > 0.0F) || !(ratio < 2.0F)) {
            if (!TextUtils.equals(profileName, StringDecoder.decode("PHIdZxtuCGw=", "testflag"))) {
                ratio = 0.7F;
                min *= ratio;
            }
        } else {
            min *= ratio;
        }
        float centerX = mViewWidth / 2.0F;
        float scaledWidth = imageWidth * min;
        float half = 2;
        float centeredTop = mViewHeight / 2.0F - imageHeight * min / half;
        RectF rect = this.bgRect;
        float rectWidth = rect.width();
        float rectHeight = rect.height();
        float left = templateLeft;
        float translateX = left != 0.0F ? (mViewWidth - rectWidth) / half + left * rectWidth / percent : centerX - scaledWidth / half;
        float top = templateTop;
        float translateY = top != 0.0F ? (mViewHeight - rectHeight) / half + top * rectHeight / percent : centeredTop;
        Matrix matrix = baseMatrix;
        matrix.reset();
        matrix.postScale(min, min);
        matrix.postTranslate(translateX, translateY);
        imageMatrix.set(matrix);
        // initialScale takes the current imageScale rather than the scale computed here;
        // updateDisplayBitmap overwrites both afterwards when it is the caller.
        initialScale = imageScale;
        // Clearing the offsets makes them apply once per template, and later size changes centre
        // the image at the 0.7 factor.
        templateLeft = 0.0F;
        templateTop = 0.0F;
        templateRight = 0.0F;
    }

    public final void updateWatermark() {
        setMDrawWatermark(mNeedWatermark);
    }

    /**
     * Fills trimmedBitmap from displayBitmap cut to its content bounds. When the bounds are not
     * croppable, it keeps the whole bitmap, logs the sizes and reports an exception through
     * AppUtils.
     */
    public final void updateTrimmedBitmap() {
        Rect rect = BitmapUtils.getContentBounds(displayBitmap);
        Bitmap bitmap = displayBitmap;
        int width = bitmap != null ? bitmap.getWidth() : 0;
        Bitmap current = displayBitmap;
        if (BitmapUtils.isCroppable(rect, width, current != null ? current.getHeight() : 0)) {
            TemplateBase templateBase = template;
            Bitmap trimmed;
            // Type 7 templates go through BitmapUtils.crop, as trimTransparent does; every other
            // type uses BitmapUtils.cropRegion.
            if (!(templateBase != null && templateBase.type == 7)) {
                trimmed = BitmapUtils.cropRegion(displayBitmap, rect);
            } else {
                trimmed = BitmapUtils.crop(displayBitmap, rect);
            }
            trimmedBitmap = trimmed;
        } else {
            Bitmap source = displayBitmap;
            trimmedBitmap = source;
            Integer sourceWidth = source != null ? Integer.valueOf(source.getWidth()) : null;
            Bitmap latest = displayBitmap;
            Integer sourceHeight = latest != null ? Integer.valueOf(latest.getHeight()) : null;
            String message = "saveToSticker noAlpha area = " + rect + ", bitmap w&h = " + sourceWidth + " * " + sourceHeight;
            Logger.log(6, TAG, message);
            AppUtils.reportException(new IllegalArgumentException(StringDecoder.decode("MHUAbwd0SXMPdgJUCVMbaQRrVHIIIDFvNWwVaBIgFXIWYVRuHXRJdg9sDmQh",
                    "testflag")));
        }
    }

    public interface ViewActionListener {
        void onWatermarkClick();
    }

    /**
     * Turns two-finger rotation into matrix rotations about the gesture focus: the selected item's
     * matrix when there is one, otherwise imageMatrix.
     */
    public final class RotateGestureListener extends RotationDetector.SimpleListener {
        @Override
        public final void onRotateEnd(RotationDetector detector) {}

        @Override
        public final void onRotate(RotationDetector detector) {
            StringDecoder.decode("F2UAZRF0BnI=", "testflag");
            // Degrees between the previous and current finger spans: a span turning from (100, 0)
            // to (100, 100) gives 0 - 45 = -45, and postRotate then applies +45 about the focus,
            // following the fingers in y-down screen space.
            float degrees = (float) ((Math.atan2(detector.prevSpanY, detector.prevSpanX) - Math.atan2(detector.currSpanY, detector.currSpanX)) * 180.0 / 3.141592653589793);
            TemplatesEditorView view = TemplatesEditorView.this;
            BaseItem item = view.getSelectedItem();
            if (item != null) {
                float focusX = detector.focusX;
                float focusY = detector.focusY;
                // The corners are remapped after each rotation so the selection outline and
                // handles follow the item.
                item.matrix.postRotate(-degrees, focusX, focusY);
                item.matrix.mapPoints(item.mappedPoints, item.srcPoints);
            } else {
                view.imageMatrix.postRotate(-degrees, detector.focusX, detector.focusY);
            }
        }
    }
}
