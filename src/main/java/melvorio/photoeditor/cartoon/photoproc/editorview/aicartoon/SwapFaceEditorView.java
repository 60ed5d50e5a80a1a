/*
 * Shows a bitmap through an image matrix behind a fixed crop window, lets the user pan and pinch
 * it, and tracks detected face rectangles so it can report whether none, one or several faces sit
 * inside the image region. A bitmap enters through applyBitmap, which fits it to the view and then
 * animates a zoom toward a face. Touches go through TouchGestureHelper into ViewGestureCallback,
 * which edits imageMatrix, remaps the face rects and recounts faces after each step. When a
 * gesture ends, the picture animates back to cover imageRect. onSizeChanged must run before
 * applyBitmap, because the fit code divides by viewWidth and viewHeight. getCropFilter maps the
 * crop window back into normalised bitmap coordinates.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;
import unnamed.ArgumentChecks;
import unnamed.ChangeCallback;
import unnamed.ChannelFactory;
import unnamed.CoroutineSupport;
import unnamed.CropFilter;
import unnamed.CropStateListener;
import unnamed.DensityUtil;
import unnamed.EmptyValue;
import unnamed.ImageUtils;
import unnamed.MatrixAnimatorCallback;
import unnamed.CallbackDispatcher;
import unnamed.NullChecks;
import unnamed.StringDecoder;
import unnamed.TypedValueProvider;
import unnamed.ViewAnimatorEndListener;
import unnamed.ViewAnimatorUpdateListener;
import unnamed.ViewFinder;

public final class SwapFaceEditorView extends View {

    /**
     * Draws the thirds grid inside cropRect; onDraw uses it only while gridVisible is true.
     */
    public final Paint gridPaint;
    /**
     * Set by the scale and scroll callbacks and cleared when the settle animation stops, so the
     * grid shows only during a gesture.
     */
    public boolean gridVisible;
    /**
     * Fill colour for everything outside cropRect; it differs from the view's own background
     * colour.
     */
    public final int backgroundColor;
    /**
     * Becomes true only in applyBitmap; until then onTouchEvent returns false and ignores all
     * gestures.
     */
    public boolean ready;
    /**
     * Number of faces found by the latest countFacesInCrop call.
     */
    public int faceCount;
    public final Paint borderPaint;
    public final Paint bitmapPaint;
    /**
     * Scratch inverse of imageMatrix, used with touchPoint to turn a pinch focus into bitmap
     * coordinates.
     */
    public final Matrix pointMatrix;
    public final float[] touchPoint;
    /**
     * Scratch buffer for the nine values of a Matrix.
     */
    public final float[] matrixValues;
    /**
     * Whole view rectangle, set in onSizeChanged; while it is still empty, animateCropRect returns
     * before animating.
     */
    public final CropRectF viewBounds;
    /**
     * Scratch rectangle that receives each face/imageRect overlap in countFacesInCrop.
     */
    public final CropRectF intersectRect;
    public final Matrix inverseMatrix;
    public final Matrix cropInverseMatrix;
    /**
     * The imageMatrix that faceRects were last mapped with; updateFaceRects undoes it before
     * applying the current matrix.
     */
    public final Matrix savedMatrix;
    /**
     * Crop window in view coordinates, inset by margins in onSizeChanged or shaped to a ratio by
     * setMRatioName.
     */
    public final CropRectF cropRect;
    /**
     * Face rectangle in bitmap coordinates; animateCropRect maps it through imageMatrix to zoom
     * onto it.
     */
    public CropRectF faceOriginRect;
    /**
     * View-space region that faces are counted against and that the bitmap must cover after a
     * gesture ends.
     */
    public final CropRectF imageRect;
    public final Rect bitmapRect;
    public final Rect bitmapRectInt;
    public final RectF bitmapBounds;
    public final RectF viewRect;
    /**
     * Maps bitmap pixels to view coordinates; drawing, face mapping and cropping all go through
     * it.
     */
    public final Matrix imageMatrix;
    /**
     * Bitmap bounds as currently shown in view coordinates.
     */
    public final RectF displayBounds;
    public final TouchGestureHelper gestureHelper;

    /**
     * Face rectangles in view coordinates, valid under savedMatrix.
     */
    public final ArrayList<RectF> faceRects;
    public int bitmapWidth;
    public CropStateListener cropStateListener;
    public ChangeCallback<EmptyValue> onChangeLocalListener;
    /**
     * Last code from countFacesInCrop: 5 for several faces, 4 for none, 1 for exactly one.
     */
    public int state;
    /**
     * Set by setMRatioName so that the next settle animation clears it instead of calling
     * onChangeLocalListener.
     */
    public boolean setRatio;
    public String ratioName;
    public String styleName;
    public int viewWidth;
    public int bitmapHeight;
    public int viewHeight;
    public Bitmap currentBitmap;

    public static final int INITIAL_STATE = 0;

    public SwapFaceEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ArgumentChecks.check("", "", context, "", "");
        this.imageRect = new CropRectF();
        this.faceOriginRect = new CropRectF();
        this.faceRects = new ArrayList<>();
        this.savedMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        this.bitmapRect = new Rect();
        this.bitmapRectInt = new Rect();
        this.bitmapBounds = new RectF();
        this.viewRect = new RectF();
        this.cropRect = new CropRectF();
        this.intersectRect = new CropRectF();
        this.cropInverseMatrix = new Matrix();
        this.displayBounds = new RectF();
        this.matrixValues = new float[9];
        new RectF();
        this.imageMatrix = new Matrix();
        new Paint(1);
        // Flag 1 turns on anti-aliasing for the bitmap drawn through the matrix.
        this.bitmapPaint = new Paint(1);
        this.ratioName = StringDecoder.decode("", "");
        CoroutineSupport.dpToPx(this.getContext(), 25.0F);
        this.ready = false;
        this.styleName = StringDecoder.decode("", "");
        this.touchPoint = new float[2];
        this.pointMatrix = new Matrix();
        float cropLineWidth;
        // Stroke width of the crop border, converted from 1.5 dp to pixels.
        cropLineWidth = CoroutineSupport.dpToPx(context, 1.5f);
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        borderPaint.setStrokeWidth(cropLineWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint = borderPaint;
        // Flag 3 combines anti-aliasing with bitmap filtering for the thin grid lines.
        Paint gridPaint = new Paint(3);
        gridPaint.setStrokeWidth(CoroutineSupport.dpToPx(this.getContext(), 0.5F));
        gridPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint = gridPaint;
        Context viewContext = this.getContext();
        this.backgroundColor = (int) viewContext.getColor(R.color.bm);
        // Gesture callbacks hold this view and mutate its fields directly.
        this.gestureHelper = new TouchGestureHelper(context, new ViewGestureCallback(this));
        viewContext = this.getContext();
        this.setBackgroundColor((int) viewContext.getColor(R.color.bk));
        this.viewBounds = new CropRectF();
    }

    /**
     * Stores a new bitmap, fits it inside the current view size, records the letterbox rect in
     * viewRect and enables touch. Invalid bitmaps are ignored and leave the previous state as it
     * was. Example: a 1000x500 bitmap (ratio 2) in a 1080x1920 view (ratio 0.5625) takes the width
     * branch: drawWidth is 1080 and drawHeight is 540, giving viewRect (0, 690, 1080, 1230).
     */
    public static final void applyBitmap(SwapFaceEditorView view, Bitmap bitmap) {
        if (!ImageUtils.isBitmapValid(bitmap)) return;
        view.currentBitmap = bitmap;
        NullChecks.checkNotNull(bitmap);

        view.bitmapWidth = bitmap.getWidth();
        view.bitmapHeight = bitmap.getHeight();

        view.bitmapBounds.set(0.0F, 0.0F, (view.bitmapWidth), (view.bitmapHeight));
        // Integer copy of the bitmap bounds, rounded outward.
        view.bitmapBounds.roundOut(view.bitmapRect);

        float bitmapRatio = (float) view.bitmapWidth / view.bitmapHeight;
        float viewRatio = (float) view.viewWidth / view.viewHeight;
        float drawWidth;
        float drawHeight;

        if (bitmapRatio > viewRatio) {
            drawWidth = view.viewWidth;
            drawHeight = drawWidth / bitmapRatio;
        } else {
            drawHeight = view.viewHeight;
            drawWidth = drawHeight * bitmapRatio;
        }

        float left = (view.viewWidth - drawWidth) / 2;
        float top = (view.viewHeight - drawHeight) / 2;
        float right = (view.viewWidth + drawWidth) / 2;
        float bottom = (view.viewHeight + drawHeight) / 2;
        view.viewRect.set(left, top, right, bottom);

        // fitImage resets the matrix and starts the face zoom; updateBounds then sets imageRect
        // from the matrix as it stands and recounts faces.
        view.fitImage();
        view.updateBounds();

        view.invalidate();

        view.ready = true;

        // Integer size of the bitmap bounds, kept in bitmapRectInt.
        int width = TypedValueProvider.roundFloat(view.bitmapBounds.width());
        int height = TypedValueProvider.roundFloat(view.bitmapBounds.height());

        view.bitmapRectInt.set(0, 0, width, height);
    }

    /**
     * Zooms the image from a fit-inside scale to a fill scale, centred on the given face rect. The
     * face rect is taken in bitmap coordinates and mapped into view space as imageRect. The target
     * matrix is then pushed so the bitmap leaves no gap at any view edge, and imageMatrix animates
     * to it over 300 ms.
     */
    public static final void animateCropRect(final SwapFaceEditorView view, RectF faceOriginRect) {
        NullChecks.checkNotNull(faceOriginRect);
        view.faceOriginRect.set(faceOriginRect);
        view.imageRect.set(faceOriginRect);
        view.imageMatrix.mapRect(view.imageRect);
        if (view.viewBounds.isEmpty()) return;
        float bitmapRatio = (float) view.bitmapWidth / view.bitmapHeight;
        float viewRatio = (float) view.viewWidth / view.viewHeight;
        float scale = 1.0F;
        // The scale turns the fitted size into a covering size. Example: ratio 0.5 in a 1080x1920
        // view fits at 960 wide, so the scale is 1080/960 = 1.125. Ratio 2 fits at 540 high, so
        // the scale is 1920/540 ≈ 3.56.
        if (bitmapRatio < viewRatio) {
            scale = (float) view.viewWidth / (bitmapRatio * (float) view.viewHeight);
        } else {
            scale = (float) view.viewHeight / ((float) view.viewWidth / bitmapRatio);
        }
        float deltaX = view.viewBounds.centerX() - view.imageRect.centerX();
        float deltaY = view.viewBounds.centerY() - view.imageRect.centerY();
        Matrix matrix = new Matrix();
        // Scales about the face centre, then moves that centre to the view centre.
        matrix.postScale(scale, scale, (view.imageRect.centerX()), (view.imageRect.centerY()));
        matrix.postTranslate(deltaX, deltaY);
        Matrix targetMatrix = new Matrix(view.imageMatrix);
        targetMatrix.postConcat(matrix);
        targetMatrix.getValues(view.matrixValues);
        RectF mappedBounds = new RectF();
        // Bitmap bounds under the target matrix. The four checks below shift the target so that no
        // view edge is left uncovered.
        targetMatrix.mapRect(mappedBounds, view.bitmapBounds);
        // Keep the scaled image covering the whole view
        if (mappedBounds.top > 0f) {
            targetMatrix.postTranslate(0.0F, -mappedBounds.top);
        }
        if (mappedBounds.left > 0f) {
            targetMatrix.postTranslate(-mappedBounds.left, 0.0F);
        }

        if (mappedBounds.right < view.viewWidth) {
            targetMatrix.postTranslate(view.viewWidth - mappedBounds.right, 0.0F);
        }

        if (mappedBounds.bottom < view.viewHeight) {
            targetMatrix.postTranslate(0.0F, view.viewHeight - mappedBounds.bottom);
        }

        float currentScale = view.matrixValues[0];
        MatrixAnimator.animateMatrix(view.imageMatrix,
                targetMatrix,
                new CallbackDispatcher(11),
                300L);
        // Four float animators on imageRect, each targeting an edge value of viewBounds, with
        // properties named by decoded strings. They run together with accelerate-decelerate timing
        // for 500 ms. Only the last animator carries the update listener.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(view.imageRect, StringDecoder.decode("", ""), view.viewBounds.getLeft(), view.viewBounds.getLeft());
        ValueAnimator valueAnimator1 = ObjectAnimator.ofFloat(view.imageRect, StringDecoder.decode("", ""), view.viewBounds.getRight(), view.viewBounds.getRight());
        ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(view.imageRect, StringDecoder.decode("", ""), view.viewBounds.getTop(), view.viewBounds.getTop());
        ValueAnimator valueAnimator3 = ObjectAnimator.ofFloat(view.imageRect, StringDecoder.decode("", ""), view.viewBounds.getBottom(), view.viewBounds.getBottom());
        valueAnimator3.addUpdateListener(new ViewAnimatorUpdateListener(view, 2));
        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(valueAnimator, valueAnimator1, valueAnimator2, valueAnimator3);
        set2.setInterpolator(new AccelerateDecelerateInterpolator());
        set2.setDuration(500L);
        set2.start();
        set2.addListener(new ViewAnimatorEndListener(view, 2));
    }

    /**
     * Resets imageMatrix to a uniform fit-inside scale centred in the view, then starts the face
     * zoom. Example: a 2000x1000 bitmap in a 1080x1920 view gets scale min(0.54, 1.92) = 0.54,
     * giving 1080x540 at dx 0 and dy 690. It returns early before layout or before any bitmap size
     * is known.
     */
    public final void fitImage() {
        if (viewWidth == 0 || viewHeight == 0) return;
        if (bitmapBounds.isEmpty()) return;
        float scale = Math.min((float) viewWidth / bitmapBounds.width(), (float) viewHeight / bitmapBounds.height());
        imageMatrix.reset();
        imageMatrix.setScale(scale, scale);
        float dx = (viewWidth - bitmapBounds.width() * scale) / 2f;
        float dy = (viewHeight - bitmapBounds.height() * scale) / 2f;
        imageMatrix.postTranslate(dx, dy);
        animateCropRect(this, this.faceOriginRect);
    }

    /**
     * Sets imageRect and displayBounds to the whole bitmap as now shown in view space, then
     * re-evaluates the face state against it.
     */
    public final void updateBounds() {
        imageMatrix.mapRect(imageRect, new RectF(0F, 0F, bitmapBounds.width(), bitmapBounds.height()));
        displayBounds.set(imageRect);
        countFacesInCrop();
    }

    // Counts the faces that lie mostly inside the image rect and reports the resulting state
    public final void countFacesInCrop() {
        int count = 0;
        Iterator<RectF> it = this.faceRects.iterator();
        NullChecks.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
        while (it.hasNext()) {
            Object next = it.next();
            NullChecks.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
            RectF face = (RectF) next;
            // Face area is the denominator of the coverage ratio below.
            float faceArea = (float) face.height() * ((float) face.width());
            Object cropArea;
            if (this.imageRect == null) {
                cropArea = 0.0F;
            } else {
                cropArea = ((float) this.imageRect.height()) * ((float) this.imageRect.width());
            }

            // A face that does not overlap imageRect is skipped. Otherwise intersectRect holds the
            // overlap for the next checks.
            boolean isIntersect = this.intersectRect.setIntersect(this.imageRect, face);
            if (!isIntersect) continue;
            boolean isFaceFullyInCrop = !this.intersectRect.equals(this.imageRect);
            if (!isFaceFullyInCrop) continue;

            // Fraction of the face inside the region. Example: a 100x100 face with a 100x80
            // overlap gives 8000/10000 = 0.8, which is above 0.7 and counts. A 100x60 overlap
            // gives 0.6 and does not.
            float canvasAreaInCrop = (this.intersectRect.height() * this.intersectRect.width() / faceArea);
            boolean isOverHalfFaceInCanvas = canvasAreaInCrop > 0.7F;
            if (!isOverHalfFaceInCanvas) continue;
            ++count;
        }

        this.faceCount = count;
        this.imageMatrix.getValues(this.matrixValues);
        // The listener, when set, gets the same code stored in state.
        if (count > 1) {
            if (this.cropStateListener != null) {
                this.cropStateListener.setState(5);
            }
            this.state = 5;
        } else if (count == 0) {
            if (this.cropStateListener != null) {
                this.cropStateListener.setState(4);
            }
            this.state = 4;
        } else {
            if (this.cropStateListener != null) {
                this.cropStateListener.setState(1);
            }
            this.state = 1;
        }
    }

    // Moves the face rects from the previously saved matrix onto the current image matrix
    public final void updateFaceRects() {
        // Inverting the saved matrix takes each rect back to bitmap space. Mapping it through
        // imageMatrix then places it under the current transform. Saving the current matrix
        // afterward keeps the next call from applying the same change twice.
        savedMatrix.invert(inverseMatrix);
        for (RectF rectF : faceRects) {
            inverseMatrix.mapRect(rectF);
            imageMatrix.mapRect(rectF);
        }
        savedMatrix.set(imageMatrix);
        // Also refreshes displayBounds for the current transform.
        imageMatrix.mapRect(displayBounds, bitmapBounds);
    }

    /**
     * Converts the on-screen crop window into fractions of the bitmap size, plus the crop's
     * width-to-height ratio and the selected ratio name. If the crop maps to an empty area, a
     * CropFilter built with no arguments is returned.
     */
    public final CropFilter getCropFilter() {
        RectF tempRect = new RectF();
        cropInverseMatrix.reset();
        imageMatrix.invert(cropInverseMatrix);
        cropInverseMatrix.mapRect(tempRect, cropRect);
        if (tempRect.isEmpty()) {
            return new CropFilter();
        }
        // This local Rect shadows the field. From here on, cropRect means the crop in bitmap
        // pixels.
        Rect cropRect = new Rect();
        tempRect.round(cropRect);
        float ratio = (float) cropRect.width() / cropRect.height();
        float imageWidth = currentBitmap != null ? currentBitmap.getWidth() : 0;
        float imageHeight = currentBitmap != null ? currentBitmap.getHeight() : 0;
        float offsetX = ChannelFactory.clampUnit((float) cropRect.left / imageWidth);
        float offsetY = ChannelFactory.clampUnit((float) cropRect.top / imageHeight);
        float width = ChannelFactory.clampUnit((float) cropRect.width() / imageWidth);
        float height = ChannelFactory.clampUnit((float) cropRect.height() / imageHeight);
        // Slides the offset back so the region ends at the bitmap edge. Example: offsetX 0.5 with
        // width 0.6 becomes 0.4.
        if (offsetX + width > 1f) {
            offsetX = 1 - width;
        }
        if (offsetY + height > 1f) {
            offsetY = 1 - height;
        }
        return new CropFilter(offsetX, offsetY, width, height, ratio, this.ratioName);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Paints the bitmap, then darkens everything outside cropRect. While a gesture runs, it adds a
     * thirds grid, and it finishes with the crop border on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        if (ImageUtils.isBitmapValid(currentBitmap)) {
            Bitmap bitmap = this.currentBitmap;
            NullChecks.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }
        // Clipping to the difference fills only the area outside the crop. save and restore keep
        // that clip away from the grid and border.
        canvas.save();
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(backgroundColor);
        canvas.restore();
        if (gridVisible) {
            float gridSpacingX = this.cropRect.width() / 3.0F;
            float gridSpacingY = this.cropRect.height() / 3.0F;
            gridPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
            // Draws two vertical and two horizontal lines at one and two thirds. Example: a crop
            // 900 px wide gets vertical lines at left+300 and left+600.
            for (int i = 1; i < 3; ++i) {
                float xPos = i * gridSpacingX;
                canvas.drawLine(this.cropRect.getLeft() + xPos, this.cropRect.getTop(), this.cropRect.getLeft() + xPos, this.cropRect.getBottom(), gridPaint);
                float yPos = i * gridSpacingY;
                canvas.drawLine(this.cropRect.getLeft(), this.cropRect.getTop() + yPos, this.cropRect.getRight(), this.cropRect.getTop() + yPos, gridPaint);
            }
        }
        canvas.drawRect(cropRect, borderPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as they are, whatever the measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        viewBounds.set(0f, 0f, viewWidth, viewHeight);
        bitmapBounds.set(0f, 0f, bitmapWidth, bitmapHeight);
        float margin = DensityUtil.dp(this.getContext(), 10.0F);
        float topMargin = DensityUtil.dp(this.getContext(), 8.0F);
        cropRect.set(margin, topMargin, viewWidth - DensityUtil.dp(this.getContext(), 10.0F), viewHeight - DensityUtil.dp(this.getContext(), 8.0F));
        float bitmapRatio = (float) bitmapWidth / bitmapHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        float drawWidth, drawHeight, left, top, right, bottom;
        if (bitmapRatio > viewRatio) {
            drawWidth = (float) viewWidth;
            drawHeight = drawWidth / bitmapRatio;
        } else {
            drawHeight = (float) viewHeight;
            drawWidth = drawHeight * bitmapRatio;
        }
        left = (viewWidth - drawWidth) / 2;
        top = (float) (viewHeight - drawHeight) / 2;
        right = (viewWidth + drawWidth) / 2;
        bottom = (viewHeight + drawHeight) / 2;

        viewRect.set(left, top, right, bottom);
        imageMatrix.reset();
        // fitImage returns without change while no bitmap size is recorded.
        fitImage();
        updateBounds();
        invalidate();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "motionEvent");
        if (ready) {
            TouchGestureHelper helper = this.gestureHelper;
            // The detector may call onUp here. That clears scrolling, so the check below cannot
            // send onEnd a second time for the same lift.
            helper.gestureDetector.onTouchEvent(motionEvent);
            // A finished scroll is reported once the finger lifts
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && helper.scrolling) {
                helper.scrolling = false;
                helper.callback.onEnd();
            }
            return true;
        } else {
            return false;
        }
    }

    public final void setCropStateListener(CropStateListener listener) {
        this.cropStateListener = listener;
    }

    public final void setOriginal(boolean original) {
    }

    /**
     * Replaces the tracked faces with copies of the given rects, which are taken in bitmap
     * coordinates, and maps each copy into view space. The caller's list stays unmodified.
     * savedMatrix is recorded first, so updateFaceRects knows the matrix these rects belong to.
     * The face state is not recounted here.
     */
    public final void setFaceList(List<? extends RectF> list) {
        Iterator iterator;
        NullChecks.checkNotNullParameter(list, "list");
        this.savedMatrix.set(this.imageMatrix);
        faceRects.clear();
        iterator = list.iterator();
        while (iterator.hasNext()) {
            faceRects.add(new RectF((RectF) iterator.next()));
        }

        iterator = faceRects.iterator();
        NullChecks.checkNotNullExpressionValue(iterator, StringDecoder.decode("", ""));
        while (iterator.hasNext()) {
            Object next = iterator.next();
            NullChecks.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
            RectF face = (RectF) next;
            imageMatrix.mapRect(face);
        }
    }

    /**
     * Turns gesture events into image matrix edits on the owning view, keeping face rects and face
     * state in step with each change.
     */
    public static final class ViewGestureCallback implements TouchGestureHelper.GestureCallback {

        public final SwapFaceEditorView view;

        public ViewGestureCallback(SwapFaceEditorView view) {
            StringDecoder.decode("", "");
            this.view = view;
        }

        @Override
        public final void onEnd() {
            SwapFaceEditorView editorView = this.view;
            editorView.imageMatrix.mapRect(editorView.displayBounds, editorView.bitmapBounds);
            float horizontalFillScale = editorView.imageRect.width() / editorView.displayBounds.width();
            float verticalFillScale = editorView.imageRect.height() / editorView.displayBounds.height();
            // Uses the larger shortfall, and 1 when the bitmap already covers both dimensions.
            // Example: imageRect 1080x1920 with displayBounds 900x1600 gives 1.2 in each
            // direction, so the factor is 1.2.
            float fillScaleFactor = horizontalFillScale > 1.0F || verticalFillScale > 1.0F ? Math.max(horizontalFillScale, verticalFillScale) : 1.0F;
            RectF scaledBounds = new RectF();
            Matrix scaleMatrix = new Matrix();
            // Scales about the origin, matching the scale applied to the matrix below, so the
            // offsets computed from scaledBounds hold for the final matrix.
            scaleMatrix.setScale(fillScaleFactor, fillScaleFactor);
            scaleMatrix.mapRect(scaledBounds, this.view.displayBounds);
            float offsetX = 0.0F;
            if (scaledBounds.left > this.view.imageRect.getLeft()) {
                offsetX = this.view.imageRect.getLeft() - scaledBounds.left;
            }
            // When both horizontal edges leave gaps, this right-edge offset replaces the left one;
            // the vertical checks work the same way.
            if (scaledBounds.right < this.view.imageRect.getRight()) {
                offsetX = this.view.imageRect.getRight() - scaledBounds.right;
            }

            float offsetY = 0.0F;
            if (scaledBounds.top > this.view.imageRect.getTop()) {
                offsetY = this.view.imageRect.getTop() - scaledBounds.top;
            }
            if (scaledBounds.bottom < this.view.imageRect.getBottom()) {
                offsetY = this.view.imageRect.getBottom() - scaledBounds.bottom;
            }

            float[] values = new float[9];
            this.view.imageMatrix.getValues(values);
            Matrix targetMatrix = new Matrix();
            targetMatrix.setValues(values);
            Matrix adjustMatrix = new Matrix();
            adjustMatrix.setScale(fillScaleFactor, fillScaleFactor);
            adjustMatrix.postTranslate(offsetX, offsetY);
            targetMatrix.postConcat(adjustMatrix);
            MatrixAnimator.animateMatrixDefault(this.view.imageMatrix, targetMatrix, new MatrixAnimatorCallback() {
                @Override
                public final void onEnd() {
                    // A ratio change consumes this end event by clearing its flag, without calling
                    // the change listener.
                    if (ViewGestureCallback.this.view.setRatio) {
                        ViewGestureCallback.this.view.setSetRatio(false);
                    } else {
                        ChangeCallback<EmptyValue> listener = ViewGestureCallback.this.view.getOnChangeLocalListener();
                        if (listener != null) {
                            listener.invoke();
                        }
                    }
                }

                @Override
                public final void onStop() {
                    // Runs when the matrix animation stops: updates the face state, moves the face
                    // rects to the final matrix and hides the grid.
                    ViewGestureCallback.this.view.countFacesInCrop();
                    ViewGestureCallback.this.view.updateFaceRects();
                    ViewGestureCallback.this.view.gridVisible = false;
                    ViewGestureCallback.this.view.invalidate();
                }
            });
        }

        @Override
        public final void onScale(float scaleDelta, float focusX, float focusY) {
            // Zooms about the pinch focus. The focus is mapped into bitmap coordinates because
            // preScale takes its pivot before the existing transform, which keeps the point under
            // the fingers fixed. The change listener is called on every scale step.
            SwapFaceEditorView editorView = this.view;
            editorView.gridVisible = true;
            float[] matrixValues = new float[9];
            editorView.imageMatrix.getValues(matrixValues);
            Matrix tempMatrix = new Matrix();
            tempMatrix.setValues(matrixValues);
            tempMatrix.preScale(scaleDelta, scaleDelta);
            Matrix inverseTempMatrix = new Matrix();
            tempMatrix.invert(inverseTempMatrix);
            RectF transformedDisplayBounds = new RectF();
            inverseTempMatrix.mapRect(transformedDisplayBounds, editorView.displayBounds);
            editorView.pointMatrix.reset();
            editorView.imageMatrix.invert(editorView.pointMatrix);
            editorView.touchPoint[0] = focusX;
            editorView.touchPoint[1] = focusY;
            editorView.pointMatrix.mapPoints(editorView.touchPoint);
            editorView.imageMatrix.preScale(scaleDelta, scaleDelta, editorView.touchPoint[0], editorView.touchPoint[1]);
            editorView.countFacesInCrop();
            editorView.updateFaceRects();
            editorView.invalidate();
            ChangeCallback<EmptyValue> onScaleCompleteCallback = editorView.getOnChangeLocalListener();
            if (onScaleCompleteCallback != null) {
                onScaleCompleteCallback.invoke();
            }
        }

        @Override
        public final void onScroll(MotionEvent motionEvent, float distanceX, float distanceY) {
            // Pans by moving the image directly in view space, then moves the face rects with it
            // and recounts.
            SwapFaceEditorView editorView = this.view;
            editorView.gridVisible = true;
            editorView.imageMatrix.postTranslate(distanceX, distanceY);
            editorView.updateFaceRects();
            editorView.countFacesInCrop();
            editorView.invalidate();

        }
    }

    public final Bitmap getMBmpCur() {
        return currentBitmap;
    }

    public final void setMBmpCur(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    /**
     * Face rect in bitmap coordinates, as last passed to animateCropRect.
     */
    public final CropRectF getMFaceOriginRectF() {
        return faceOriginRect;
    }

    public final void setMFaceOriginRectF(CropRectF faceOriginRect) {
        NullChecks.checkNotNullParameter(faceOriginRect, "<set-?>");
        this.faceOriginRect = faceOriginRect;
    }

    public final String getMRatioName() {
        return ratioName;
    }

    /**
     * Stores the ratio name and reshapes cropRect to the largest centred window of that ratio. It
     * uses the same 10 dp and 8 dp margins as onSizeChanged. Setting setRatio makes the next
     * settle animation skip the change listener. The image itself is not refitted.
     */
    public final void setMRatioName(String value) {
        NullChecks.checkNotNullParameter(value, "value");
        ratioName = value;
        setRatio = true;
        int cropHeight = viewHeight - DensityUtil.dp(getContext(), 16.0F);
        int cropWidth = viewWidth - DensityUtil.dp(getContext(), 20.0F);
        float centerY;
        float halfHeight;
        float top;
        int containerWidth;
        if (value.equals(StringDecoder.decode("", ""))) {
            // Tries a 4:5 window at full height and falls back to full width when that is too
            // wide. Example: at density 3 in a 1080x1920 view, the height is 1872 and the width
            // 1020. The 4:5 branch gives 1497 > 1020, so the height becomes 1275. Integer division
            // truncates.
            int fittedWidth = cropHeight * 4 / 5;
            if (fittedWidth > cropWidth) {
                cropHeight = cropWidth * 5 / 4;
            } else {
                cropWidth = fittedWidth;
            }
            centerY = viewHeight / 2.0F;
            halfHeight = cropHeight / 2.0F;
            top = centerY - halfHeight;
            containerWidth = viewWidth;
        } else {
            // The same fit for 9:16. In the example above, 1053 > 1020, so the height becomes
            // 1020*16/9 = 1813.
            int fittedWidth = cropHeight * 9 / 16;
            if (fittedWidth > cropWidth) {
                cropHeight = cropWidth * 16 / 9;
            } else {
                cropWidth = fittedWidth;
            }
            centerY = viewHeight / 2.0F;
            halfHeight = cropHeight / 2.0F;
            top = centerY - halfHeight;
            containerWidth = viewWidth;
        }
        float centerX = containerWidth / 2.0F;
        float halfWidth = cropWidth / 2.0F;
        cropRect.set(centerX - halfWidth, top, centerX + halfWidth, centerY + halfHeight);
        invalidate();
    }

    public final int getMState() {
        return state;
    }

    public final void setMState(int state) {
        this.state = state;
    }

    public final void setSetRatio(boolean setRatio) {
        this.setRatio = setRatio;
    }

    public final int getFaceCount() {
        return faceCount;
    }

    public final void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public final ChangeCallback<EmptyValue> getOnChangeLocalListener() {
        return onChangeLocalListener;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final void setStyleName(String styleName) {
        NullChecks.checkNotNullParameter(styleName, "<set-?>");
        this.styleName = styleName;
    }

    public final void setOnChangeLocalListener(ChangeCallback<EmptyValue> onChangeLocalListener) {
        this.onChangeLocalListener = onChangeLocalListener;
    }
}
