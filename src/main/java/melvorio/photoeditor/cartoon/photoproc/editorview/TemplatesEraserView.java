/*
 * A touch-driven mask editor: single-finger gestures paint or erase strokes onto an off-screen
 * layer, while multi-pointer gestures reaching onScroll and onScale pan and zoom the image.
 * Touches are mapped through the inverse of imageMatrix into bitmap pixels and collected into
 * Stroke objects. Strokes are committed to the paths list, which renderPaths replays over
 * baseBitmap to rebuild the layer. During drawing, segBitmap is recomposed as the cartoon cut by
 * overlayBitmap through SRC_IN; applyMask does the same using maskBitmap. onDraw shows either the
 * cartoon with its tinted overlay or, in preview mode, a tiled background with segBitmap, both
 * through imageMatrix. fitImage has to run once the cartoon bitmap and the view size are known,
 * since it records the image size that renderPaths and, with requireBitmap, touch handling check.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.WeakHashMap;

import unnamed.AnimatorListenerImpl;
import unnamed.AnimatorUpdateListenerImpl;
import unnamed.BitmapUtils3;
import unnamed.DensityUtil;
import unnamed.EraserDoubleTapListener;
import unnamed.EraserGestureDetector;
import unnamed.Logger2;
import unnamed.PathKind;
import unnamed.Stroke;
import unnamed.StrokeBase;
import unnamed.StringDecoder;
import unnamed.TouchCallback;
import unnamed.TouchHandler;
import unnamed.TouchHandlerFactory;
import unnamed.ViewAnimatorEntry;
import unnamed.ViewAnimatorRegistry;

public class TemplatesEraserView extends View implements TouchCallback {
    public static final String logTag;
    public Bitmap baseBitmap;
    public Canvas baseCanvas;
    public Bitmap cartoonBitmap;
    /**
     * When true, onDraw shows the tiled preview background and segBitmap instead of the cartoon
     * and overlay, and accepted stroke moves recompose segBitmap through updatePreview.
     */
    public boolean enableEditorBgPreview;
    /**
     * When true, touches are declined until fitImage has recorded a non-zero image size.
     */
    public boolean requireBitmap;
    public int viewWidth;
    /**
     * Cartoon bitmap size in pixels, recorded by fitImage; while it is 0, renderPaths returns
     * without drawing.
     */
    public int imageWidth;
    public int viewHeight;
    public int imageHeight;
    /**
     * Brush width in screen pixels; each new stroke divides it by imageScale so lines keep the
     * same on-screen thickness at any zoom.
     */
    public float brushWidth;
    public final Paint strokePaint;
    /**
     * Stroke of the current single-finger gesture; null between gestures and after
     * commitActivePath.
     */
    public Stroke activePath;
    /**
     * Off-screen canvas that strokes are drawn onto; commitActivePath and the move handler skip
     * drawing while it is null.
     */
    public Canvas layerCanvas;
    /**
     * ACTION_DOWN sets this to 1 and each extra finger adds one; any value of 2 or more stops
     * drawing until the next ACTION_DOWN.
     */
    public int pointerCount;
    /**
     * Set once a move passes the touch slop; commitActivePath refuses to store a stroke without
     * it, so taps leave no path.
     */
    public boolean moved;
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    /**
     * Copied into each new stroke: 12 erases with CLEAR, and any other value draws in colour;
     * setEraserMode switches between 12 and 2.
     */
    public int strokeMode;
    /**
     * Lowest allowed zoom. onScale allows imageScale up to five times this value, and fitImage
     * resets imageScale to it.
     */
    public float baseScale;
    /**
     * Scaled touch slop, shared by all instances and refreshed by each constructor.
     */
    public static int touchSlop;
    public Matrix touchMatrix;
    /**
     * Maps bitmap coordinates to view coordinates; drawing uses it directly, and touch handling
     * uses its inverse to map back into bitmap space.
     */
    public final Matrix imageMatrix;
    public float imageScale;
    public final RectF bounds;
    /**
     * Fit-and-centre transform computed by fitImage, which copies it into imageMatrix.
     */
    public final Matrix fitMatrix;
    public final TouchHandler touchHandler;
    public final EraserGestureDetector gestureDetector;
    public final boolean interactive;
    public final PorterDuffXfermode srcOutMode;
    public final PorterDuffXfermode clearMode;
    public final PorterDuffXfermode srcInMode;
    public final RectF tmpRect;
    public final Paint bitmapPaint;
    public final PaintFlagsDrawFilter drawFilter;
    public TemplatesEraserView.UpdateUndoListener undoListener;
    public ValueAnimator animator;
    public final Paint maskPaint;
    public Canvas segCanvas;
    public Bitmap segBitmap;
    public Bitmap previewBitmap;
    public Bitmap overlayBitmap;
    public final Paint overlayPaint;
    /**
     * Committed strokes in drawing order; renderPaths replays them, and the last one is returned
     * by getCurrentPath.
     */
    public final LinkedList<Stroke> paths;
    /**
     * Redo stack, cleared whenever a new stroke is committed or the paths are reset.
     */
    public final LinkedList<Stroke> undonePaths;

    public final void setBrushWidth(float brushWidth) {
        this.brushWidth = brushWidth;
    }

    public final boolean getMEnableEditorBgPreview() {
        return this.enableEditorBgPreview;
    }

    public final void setMEnableEditorBgPreview(boolean enabled) {
        this.enableEditorBgPreview = enabled;
    }

    public final Bitmap getMSegBitmap() {
        return this.segBitmap;
    }

    public final void setMSegBitmap(Bitmap bitmap) {
        this.segBitmap = bitmap;
    }

    public final int getMViewWidth() {
        return this.viewWidth;
    }

    public final int getMViewHeight() {
        return this.viewHeight;
    }

    public final Bitmap getMBitmapCartoon() {
        return this.cartoonBitmap;
    }

    public final void setMBitmapCartoon(Bitmap bitmap) {
        this.cartoonBitmap = bitmap;
    }

    public final float getImageScaleEditor() {
        return this.imageScale;
    }

    public final void setImageScaleEditor(float scale) {
        this.imageScale = scale;
    }

    public final void setEraserMode(boolean erase) {
        this.strokeMode = erase ? 12 : 2;
    }

    @Override
    public final void onUp(MotionEvent event) {
    }

    @Override
    public final void onScroll(MotionEvent event, float dx, float dy) {
        // Single-finger moves are left to stroke drawing in onTouchEvent, so only multi-pointer
        // scrolls pan the image.
        int pointers = event.getPointerCount();
        if (pointers == 1) {
            return;
        }

        float velocityX = dx;
        float velocityY = dy;
        this.imageMatrix.postTranslate(velocityX, velocityY);
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onScale(MotionEvent event, float scaleFactor, float fx, float fy) {
        int pointers = event.getPointerCount();
        if (pointers == 1) {
            return;
        }

        float nextScale = this.imageScale * scaleFactor;
        // A step that would leave the range baseScale to 5 × baseScale is dropped whole rather
        // than clamped. With baseScale 1, imageScale 4.5 and factor 1.2, the result 5.4 is out of
        // range, so the matrix stays as it was.
        if (!(nextScale < this.baseScale) && !(nextScale > this.baseScale * 5.0F)) {
            this.imageScale = nextScale;
            // Scaling about the gesture focus keeps the point under the fingers fixed; imageScale
            // is kept in step so new strokes get the right width.
            this.imageMatrix.postScale(scaleFactor, scaleFactor, fx, fy);
        }
    }

    // Cuts the cartoon's shape out of the layer canvas.
    public final void eraseBase() {
        Paint paint = this.strokePaint;
        // SRC_OUT keeps cartoon pixels only where the layer is transparent, and clears the layer
        // where it already had content.
        paint.setXfermode(this.srcOutMode);
        Canvas canvas = this.layerCanvas;
        Bitmap bitmap = this.cartoonBitmap;
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.strokePaint);
        paint = this.strokePaint;
        // strokePaint is shared, so its transfer mode is reset for later strokes; the draw branch
        // of renderPaths relies on it being null.
        paint.setXfermode(null);
    }

    public final void renderPaths() {
        if (this.imageWidth <= 0 || this.imageHeight <= 0) {
            return;
        }

        Canvas layer = this.layerCanvas;
        // The layer is rebuilt from scratch: cleared, then the base bitmap, then every stored
        // stroke replayed in commit order. A later erase stroke therefore removes colour laid down
        // by earlier strokes.
        layer.drawColor(0, PorterDuff.Mode.CLEAR);

        if (BitmapUtils3.isBitmapValid(this.baseBitmap)) {
            Canvas canvas = this.layerCanvas;
            Bitmap base = this.baseBitmap;
            canvas.drawBitmap(base, 0.0F, 0.0F, null);
        }

        Iterator<Stroke> iterator = this.paths.iterator();

        while (true) {
            while (iterator.hasNext()) {
                StrokeBase stroke = iterator.next();
                Paint paint = this.strokePaint;
                paint.setStrokeWidth(stroke.strokeWidth);
                // Mode 12 strokes draw with CLEAR and a transparent colour to punch holes in the
                // layer; the transfer mode is reset right after so the next stroke is unaffected.
                if (stroke.mode == 12) {
                    paint = this.strokePaint;
                    paint.setXfermode(this.clearMode);
                    paint = this.strokePaint;
                    paint.setColor(0);
                    Canvas canvas = this.layerCanvas;
                    Paint drawPaint = this.strokePaint;
                    canvas.drawPath(stroke, drawPaint);
                    drawPaint = this.strokePaint;
                    drawPaint.setXfermode(null);
                } else {
                    paint = this.strokePaint;
                    paint.setColor(-2880091);
                    Canvas canvas = this.layerCanvas;
                    Paint drawPaint = this.strokePaint;
                    canvas.drawPath(stroke, drawPaint);
                }
            }

            // The outer loop exits as soon as the iterator is drained, so the strokes are replayed
            // once.
            return;
        }
    }

    public final void setUpdateUndoListener(TemplatesEraserView.UpdateUndoListener l) {
        this.undoListener = l;
    }

    public final void updatePreview() {
        // Runs only while the preview is enabled; accepted stroke moves call it to keep segBitmap
        // current.
        if (!this.enableEditorBgPreview) {
            return;
        }

        if (!BitmapUtils3.isBitmapValid(this.cartoonBitmap)) {
            String msg = StringDecoder.decode("", "");
            Logger2.log(logTag, msg);
            return;
        }

        // The tiled background is created once at the cartoon's size and reused afterwards.
        if (!BitmapUtils3.isBitmapValid(this.previewBitmap)) {
            Bitmap cartoon = this.cartoonBitmap;
            int pw = cartoon.getWidth();
            cartoon = this.cartoonBitmap;
            int ph = cartoon.getHeight();
            BitmapUtils3 utils = BitmapUtils3.INSTANCE;
            Context context = this.getContext();
            this.previewBitmap = BitmapUtils3.createTiledBackground(utils, context, pw, ph);
        }

        if (!BitmapUtils3.isBitmapValid(this.segBitmap)) {
            Bitmap cartoon = this.cartoonBitmap;
            // A mutable ARGB_8888 copy is needed because a Canvas can draw only into a mutable
            // bitmap.
            this.segBitmap = cartoon.copy(Bitmap.Config.ARGB_8888, true);
        }

        if (this.segCanvas == null) {
            Bitmap seg = this.segBitmap;
            this.segCanvas = new Canvas(seg);
        }

        Canvas canvas = this.segCanvas;
        // segBitmap is recomposed each time. The overlay is laid down first, then the cartoon is
        // drawn with SRC_IN so cartoon pixels survive only where the overlay has alpha. With no
        // valid overlay, the result stays fully transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (BitmapUtils3.isBitmapValid(this.overlayBitmap)) {
            canvas = this.segCanvas;
            Bitmap overlay = this.overlayBitmap;
            canvas.drawBitmap(overlay, 0.0F, 0.0F, this.bitmapPaint);
        }

        canvas = this.segCanvas;
        Bitmap cartoon = this.cartoonBitmap;
        canvas.drawBitmap(cartoon, 0.0F, 0.0F, this.maskPaint);
    }

    /**
     * Performs the same composition as updatePreview, but regardless of the preview flag and
     * without creating the tiled background. Returns false only when the cartoon bitmap is
     * invalid.
     */
    public final boolean rebuildSegMask() {

        if (!BitmapUtils3.isBitmapValid(this.cartoonBitmap)) {
            String msg = StringDecoder.decode("", "");
            Logger2.log(logTag, msg);
            return false;
        }

        if (!BitmapUtils3.isBitmapValid(this.segBitmap)) {
            Bitmap cartoon = this.cartoonBitmap;
            this.segBitmap = cartoon.copy(Bitmap.Config.ARGB_8888, true);
        }

        if (this.segCanvas == null) {
            Bitmap seg = this.segBitmap;
            this.segCanvas = new Canvas(seg);
        }

        Canvas canvas = this.segCanvas;
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (BitmapUtils3.isBitmapValid(this.overlayBitmap)) {
            canvas = this.segCanvas;
            Bitmap overlay = this.overlayBitmap;
            canvas.drawBitmap(overlay, 0.0F, 0.0F, this.bitmapPaint);
        }

        canvas = this.segCanvas;
        Bitmap cartoon = this.cartoonBitmap;
        canvas.drawBitmap(cartoon, 0.0F, 0.0F, this.maskPaint);
        return true;
    }

    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    public final void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public final void resetPaths() {
        // Preview is switched off in every case. Only when strokes exist is the layer restored to
        // the base bitmap, segBitmap recomposed and both stroke lists emptied.
        this.enableEditorBgPreview = false;
        if (this.paths.size() > 0) {
            if (BitmapUtils3.isBitmapValid(this.baseBitmap)) {
                Canvas canvas = this.layerCanvas;
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas = this.layerCanvas;
                Bitmap base = this.baseBitmap;
                canvas.drawBitmap(base, 0.0F, 0.0F, null);
            } else {
                String msg = StringDecoder.decode("", "");
                Logger2.log(logTag, msg);
            }

            this.rebuildSegMask();
            this.paths.clear();
            this.undonePaths.clear();
        }
    }

    public final Stroke getCurrentPath() {
        // Last committed stroke, or null when none has been committed.
        return this.paths.size() > 0 ? this.paths.get(this.paths.size() - 1) : null;
    }

    // Fits the cartoon bitmap into the view, centred.
    public final boolean fitImage() {
        if (!BitmapUtils3.isBitmapValid(this.cartoonBitmap)) {
            return false;
        }

        // Before layout, the view size is 0, which makes the fit scale 0.
        int w = this.viewWidth;

        int h = this.viewHeight;
        Bitmap cartoon = this.cartoonBitmap;
        this.imageWidth = cartoon.getWidth();
        cartoon = this.cartoonBitmap;
        this.imageHeight = cartoon.getHeight();
        // Uniform scale that fits the whole bitmap. For a 1080×1920 view and a 540×1080 bitmap,
        // min(1920/1080, 1080/540) is about 1.78, giving a 960×1920 image.
        float fitScale = Math.min((float)h / (float)this.imageHeight,
                (float)w / (float)this.imageWidth);
        this.fitMatrix.reset();
        this.fitMatrix.postScale(fitScale, fitScale);
        float centerX = (float)this.viewWidth / 2.0F;
        float extraX = (float)this.imageWidth * fitScale / 2;
        float centerY = (float)this.viewHeight / 2.0F;
        float extraY = (float)this.imageHeight * fitScale / 2;
        // Centres the scaled image: in that example, (1080 − 960) / 2 = 60 horizontally and 0
        // vertically.
        this.fitMatrix.postTranslate(centerX - extraX, centerY - extraY);
        // imageMatrix restarts from the fitted transform, so any earlier pan or zoom is discarded.
        this.imageMatrix.set(this.fitMatrix);
        this.imageScale = this.baseScale;
        return true;
    }

    /**
     * Stores the active stroke only if the gesture moved past the slop and a layer canvas exists.
     * Otherwise it returns false and leaves activePath as it is.
     */
    public final boolean commitActivePath() {
        if (this.moved && this.activePath != null && this.layerCanvas != null) {
            // A new stroke invalidates the redo history, so that history is dropped before the
            // stroke is appended.
            this.undonePaths.clear();
            Stroke path = this.activePath;
            PathKind kind = path != null ? path.kind : null;
            if (kind == PathKind.ERASE) {
                // ERASE-kind paths also cut the cartoon shape from the layer through eraseBase.
                this.eraseBase();
            }

            path = this.activePath;
            if (path != null) {
                this.paths.addLast(path);
            }

            TemplatesEraserView.UpdateUndoListener listener = this.undoListener;
            if (listener != null) {
                // The listener is told after the append, so it sees the new stack.
                listener.onUndoStackChanged();
            }

            this.moved = false;
            // Clearing these makes a later ACTION_UP or ACTION_POINTER_DOWN in the same gesture
            // commit nothing.
            this.activePath = null;
            return true;
        }

        return false;
    }

    public final void setAnimationListener(TemplatesEraserView.AnimationListener animationListener) {
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        // Each size change refits the image, discarding any zoom or pan.
        this.fitImage();
        this.invalidate();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Takes the spec sizes whatever their mode, so the view claims exactly the space offered.
        this.viewWidth = MeasureSpec.getSize(widthSpec);
        this.viewHeight = MeasureSpec.getSize(heightSpec);
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Flags 3 enable anti-aliasing and bitmap filtering for the scaled bitmaps; the Paint(3)
        // constructions below use the same flags.
        canvas.setDrawFilter(this.drawFilter);

        Matrix matrix = this.imageMatrix;

        // Both branches draw through imageMatrix so pan and zoom apply; overlayPaint tints the
        // overlay over the cartoon.
        if (!this.enableEditorBgPreview) {
            if (BitmapUtils3.isBitmapValid(this.cartoonBitmap)) {
                Bitmap cartoon = this.cartoonBitmap;
                canvas.drawBitmap(cartoon, matrix, null);
            }

            if (BitmapUtils3.isBitmapValid(this.overlayBitmap)) {
                Bitmap overlay = this.overlayBitmap;
                canvas.drawBitmap(overlay, matrix, this.overlayPaint);
            }
        } else {
            if (BitmapUtils3.isBitmapValid(this.previewBitmap)) {
                Bitmap preview = this.previewBitmap;
                canvas.drawBitmap(preview, matrix, null);
            }

            if (BitmapUtils3.isBitmapValid(this.segBitmap)) {
                Bitmap seg = this.segBitmap;
                canvas.drawBitmap(seg, matrix, null);
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        Paint paint = this.strokePaint;
        // Touches are declined while the view is disabled, and, with requireBitmap set, until
        // fitImage has recorded a size.
        if (!this.interactive || !this.isEnabled()) {
            return false;
        }

        if (this.requireBitmap && (this.imageWidth <= 0 || this.imageHeight <= 0)) {
            return false;
        }

        EraserGestureDetector detector = this.gestureDetector;
        // The gesture detector sees each event that passed the checks above, before the stroke
        // logic runs.
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        Matrix matrix = this.imageMatrix;

        // MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel, 5 further pointer down.
        switch(action) {
            case 0: {
                event.getX();
                event.getY();
                this.pointerCount = 1;
                this.moved = false;
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.downX = this.lastX;
                this.downY = this.lastY;
                this.touchMatrix = new Matrix(matrix);
                Matrix inverse = new Matrix();
                // The inverse of the current transform maps the touch into bitmap pixels, so
                // strokes stay attached to the image at any zoom or pan.
                this.touchMatrix.invert(inverse);
                float[] mapped = new float[]{event.getX(), event.getY()};
                inverse.mapPoints(mapped);
                this.activePath = new Stroke();
                this.activePath.addPoint(new PointF(mapped[0], mapped[1]));
                StrokeBase path = this.activePath;
                if (path != null) {
                    // A 90 px brush at imageScale 2 gives a strokeWidth of 45. The stroke's own
                    // paint gets that value through dpToPx and, when it is positive, a blur of a
                    // quarter of it.
                    float width = path.strokeWidth = this.brushWidth / this.imageScale;
                    path.paint.setStrokeWidth(DensityUtil.dpToPx(path.context, width));
                    if (path.strokeWidth > 0.0F) {
                        path.paint.setMaskFilter(new BlurMaskFilter(path.strokeWidth / 4, BlurMaskFilter.Blur.NORMAL));
                    }
                }
                Stroke stroke = this.activePath;
                if (stroke != null) {
                    stroke.kind = PathKind.DRAW;
                }
                if (stroke != null) {
                    // The mode is fixed at touch-down, so switching mode mid-gesture does not
                    // affect this stroke.
                    stroke.mode = this.strokeMode;
                }
                break;
            }
            case 1:
            case 3: {
                float upX = event.getX();
                float upY = event.getY();
                // Commits only a single-finger gesture whose up point lies more than the slop from
                // the down point; cancel is handled the same way as up.
                if (this.pointerCount < 2 && this.activePath != null
                        && (Math.abs(upX - this.downX) > touchSlop || Math.abs(upY - this.downY) > touchSlop)) {
                    this.commitActivePath();
                }
                this.lastX = 0.0F;
                this.downX = 0.0F;
                this.lastY = 0.0F;
                this.downY = 0.0F;
                break;
            }
            case 2: {
                // Moves during a multi-finger gesture draw nothing and are left to pan and zoom.
                if (this.pointerCount < 2) {
                    float cx = event.getX();
                    float cy = event.getY();
                    int slop = touchSlop;
                    float moveX = cx - this.lastX;
                    float moveY = cy - this.lastY;
                    this.touchMatrix = new Matrix(matrix);
                    Matrix inMatrix = new Matrix();
                    this.touchMatrix.invert(inMatrix);
                    float[] adjusted = new float[]{cx, cy};
                    inMatrix.mapPoints(adjusted);
                    float px = adjusted[0];
                    float py = adjusted[1];
                    if (this.activePath != null) {
                        // Points within the slop of the last accepted one are skipped, which thins
                        // the path; lastX and lastY advance only when a point is accepted.
                        if (Math.abs(moveX) >= slop || Math.abs(moveY) >= slop) {
                            StrokeBase path = this.activePath;
                            if (path != null) {
                                path.addPoint(new PointF(px, py));
                            }

                            this.lastX = cx;
                            this.lastY = cy;
                            this.moved = true;
                            // The whole active path is redrawn onto the layer on each accepted
                            // move, erase strokes with CLEAR and others in colour, and then the
                            // preview is refreshed.
                            Canvas layer = this.layerCanvas;
                            if (layer != null) {
                                StrokeBase current = this.activePath;
                                if (current != null) {
                                    paint.setStrokeWidth(current.strokeWidth);
                                    if (current.mode == 12) {
                                        paint.setColor(0);
                                        paint.setXfermode(this.clearMode);
                                        layer.drawPath(current, paint);
                                        paint.setXfermode(null);
                                    } else {
                                        paint.setXfermode(null);
                                        paint.setColor(-2880091);
                                        layer.drawPath(current, paint);
                                    }
                                }

                                this.updatePreview();
                            }
                        }
                    }
                }
                break;
            }
            case 5:
                // A second finger commits what was drawn so far and raises pointerCount, which
                // blocks drawing until the next ACTION_DOWN.
                this.pointerCount += 1;
                this.commitActivePath();
                break;
        }

        // The touch handler, created with this view as its callback, also receives the event; the
        // method reports it as handled only when a handler exists.
        TouchHandler handler = this.touchHandler;
        if (handler != null) {
            handler.handleEvent(event);
        } else {
            handled = false;
        }

        if (handled) {
            WeakHashMap<View, ViewAnimatorEntry> animators = ViewAnimatorRegistry.animators;
            this.postInvalidateOnAnimation();
        }

        return handled;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.animator != null) {
            // A running animator is cancelled so its listeners stop acting on the detached view.
            if (this.animator.isRunning()) {
                this.animator.cancel();
            }
        }

        super.onDetachedFromWindow();
    }

    public TemplatesEraserView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.tmpRect = new RectF();
        this.paths = new LinkedList<>();
        this.undonePaths = new LinkedList<>();
        // New views start in erase mode.
        this.strokeMode = 12;
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        new Matrix();
        this.touchMatrix = new Matrix();
        this.fitMatrix = new Matrix();
        this.imageMatrix = new Matrix();

        this.bounds = new RectF();
        this.imageScale = 1.0F;
        this.baseScale = 1.0F;
        // Counts 0 to 102 over 300 ms; reverse repeat mode with a repeat count of 3 gives four
        // runs, alternating forward and back.
        this.animator = ValueAnimator.ofInt(new int[]{0, 102}).setDuration(300L);
        EraserDoubleTapListener gestureListener = new EraserDoubleTapListener(this);
        this.interactive = true;
        ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
        // Because touchSlop is static, the last constructed view's value applies to every
        // instance.
        touchSlop = configuration.getScaledTouchSlop();
        this.gestureDetector = new EraserGestureDetector(this.getContext(), gestureListener);
        this.touchHandler = TouchHandlerFactory.create(this.getContext(), this, null);

        // The default brush is 30 dp converted to pixels.
        float widthDp = DensityUtil.dpToPx(context, 30.0F);
        this.brushWidth = widthDp;
        this.srcOutMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        this.clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        this.srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        this.strokePaint = new Paint(3);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeWidth(this.brushWidth);
        new Paint(3);
        this.maskPaint = new Paint(3);
        // SRC_IN keeps drawn pixels only where the destination already has alpha; updatePreview,
        // rebuildSegMask and applyMask compose segBitmap with it.
        this.maskPaint.setXfermode(this.srcInMode);
        this.overlayPaint = new Paint(3);
        this.overlayPaint.setColor(1725173157);
        this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animator.setRepeatMode(2);
        this.animator.setRepeatCount(3);
        this.animator.addListener(new AnimatorListenerImpl(this));
        this.animator.addUpdateListener(new AnimatorUpdateListenerImpl(this, 1));
        this.bitmapPaint = new Paint(3);
    }

    /**
     * Notified each time a stroke is committed to the paths list.
     */
    public interface UpdateUndoListener {
        void onUndoStackChanged();
    }

    public interface AnimationListener {
    }

    static {
        logTag = StringDecoder.decode("", "");
    }

    // Mask-editing state the templates editor screen drives directly.
    public static final String TAG = logTag;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix currentMatrix = new Matrix();
    public final RectF mappedRect = new RectF();
    public final RectF bitmapRect = new RectF();
    public float currentScale = 1.0F;
    public int touchMode;
    public float brushSize;
    public boolean showOriginal;
    public boolean isAnimating;
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Bitmap originalMask;
    public Canvas originalMaskCanvas;
    public int bitmapWidth;
    public int bitmapHeight;
    public TemplatesEraserView.UpdateUndoListener updateUndoListener;
    public ValueAnimator introAnimator;

    // Takes the mask size from the cartoon bitmap; false while there is none to edit.
    public final boolean prepareBitmapSize() {
        if (!BitmapUtils3.isBitmapValid(this.cartoonBitmap)) {
            this.bitmapWidth = 0;
            this.bitmapHeight = 0;
            // An invalid cartoon leaves a size of 0 and an empty rect, so callers see no area to
            // edit.
            this.bitmapRect.setEmpty();
            return false;
        }
        this.bitmapWidth = this.cartoonBitmap.getWidth();
        this.bitmapHeight = this.cartoonBitmap.getHeight();
        this.bitmapRect.set(0.0F, 0.0F, this.bitmapWidth, this.bitmapHeight);
        // True only when both dimensions are positive.
        return this.bitmapWidth > 0 && this.bitmapHeight > 0;
    }

    // Cuts the cartoon bitmap by the edited mask into segBitmap.
    public final boolean applyMask() {
        // Nothing changes unless both the mask and the cartoon are valid.
        if (!BitmapUtils3.isBitmapValid(this.maskBitmap) || !BitmapUtils3.isBitmapValid(this.cartoonBitmap)) {
            return false;
        }
        // An immutable segBitmap cannot back a Canvas, so it is replaced by a mutable copy, and
        // segCanvas is dropped so it is rebuilt on the new bitmap.
        if (!BitmapUtils3.isBitmapValid(this.segBitmap) || !this.segBitmap.isMutable()) {
            this.segBitmap = this.cartoonBitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.segCanvas = null;
        }
        if (this.segCanvas == null) {
            this.segCanvas = new Canvas(this.segBitmap);
        }
        Canvas canvas = this.segCanvas;
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        RectF target = new RectF(0.0F, 0.0F, this.segBitmap.getWidth(), this.segBitmap.getHeight());
        // The mask is stretched to segBitmap's full size, so a mask at another resolution still
        // lines up; the cartoon then survives only where the mask has alpha.
        canvas.drawBitmap(this.maskBitmap, null, target, this.bitmapPaint);
        canvas.drawBitmap(this.cartoonBitmap, null, target, this.maskPaint);
        // onDraw shows segBitmap only while enableEditorBgPreview is true.
        this.invalidate();
        return true;
    }
}
