/*
 * Displays the edited bitmap in a zoomable view, fitted and centered when a bitmap is set or the
 * view first gets a size, and lets pinch, pan and tap gestures change the transform. tempMatrix
 * accumulates the transform; zoomBy and panBy post-concatenate onto it, copy it into matrix for
 * onDraw and map the bitmap bounds into displayRect. fitImage also records the fitted bounds in
 * displayFirstRect and the fitted scale. Touch-up handling uses these to animate back when the
 * image is zoomed below the fit or dragged past its fitted edges. A watermark sits at the image's
 * bottom edge and, while getMDrawWatermark holds, is drawn and hit-tested for a press that calls
 * the ViewActionListener.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapUtils3;
import unnamed.BoundsHelper;
import unnamed.DensityUtil;
import unnamed.ExceptionUtils;
import unnamed.ScaleGestureFactory;
import unnamed.Logger2;
import unnamed.MathUtils;
import unnamed.Preconditions;
import unnamed.DisplayScaleListener;
import unnamed.SingleTapListener;
import unnamed.StringDecoder;
import unnamed.ScaleGestureHandler;
import unnamed.ViewCompat;
import unnamed.ViewInfo;
import unnamed.ZoomAnimator;
import unnamed.ZoomBaseView;

public final class EditDisplayView extends ZoomBaseView {

    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Current on-screen bounds of the bitmap, srcRect mapped by the latest transform; getCurScale
     * derives the zoom from its width.
     */
    public final RectF displayRect = new RectF();
    /**
     * Transform used by onDraw; the code here only ever sets it as a copy of tempMatrix.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Working transform that fitImage rebuilds and zoomBy and panBy compound; setBitmap resets it
     * to identity, which fitImage detects as a first fit.
     */
    public final Matrix tempMatrix = new Matrix();
    /**
     * Bitmap bounds right after the last fit, the target the touch-up code returns to.
     */
    public final RectF displayFirstRect = new RectF();
    /**
     * Bitmap bounds in its own pixels, (0, 0, imageWidth, imageHeight), mapped to get displayRect.
     */
    public final RectF srcRect = new RectF();
    /**
     * Copy of displayFirstRect taken on each touch-up; its center is the focus handed to
     * ZoomAnimator.
     */
    public final RectF midRect = new RectF();
    public Bitmap curBitmap;
    public final float maxScale = 7.0f;
    public final float minScale = 0.1f;
    public int imageWidth;
    public int imageHeight;
    /**
     * Anti-aliasing and bitmap filtering smooth the image when it is drawn scaled.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public ViewActionListener actionListener;
    public Bitmap watermarkBitmap;
    /**
     * Watermark bounds in its own pixels, filled from the bitmap size only while still empty.
     */
    public final RectF watermarkRect = new RectF();
    /**
     * On-screen watermark bounds, used to hit-test a down touch.
     */
    public final RectF watermarkDisplayRect = new RectF();
    public final Matrix watermarkMatrix = new Matrix();
    /**
     * Last known view size; zero until layout, and fitImage does nothing while either is zero.
     */
    public int viewWidth;
    public int viewHeight;
    public View.OnClickListener clickListener;
    /**
     * Fitted on-screen width over bitmap width, e.g. 0.54 when a 2000 px wide image fits a 1080 px
     * wide view; touch-up compares the live scale against it.
     */
    public double scale = 1.0;

    public boolean hideWatermark;
    public final ScaleGestureHandler touchHelper;
    public final GestureDetector gestureDetector;
    public final BoundsHelper boundsHelper;

    /**
     * Set true by every setBitmap call; it chooses the horizontally offset watermark over right
     * alignment.
     */
    public boolean fitWidth;

    /**
     * The listener objects receive this view so scale and tap gestures can call back into it.
     */
    public EditDisplayView(final Context context, final AttributeSet attr) {
        super(context, attr, 0);
        ExceptionUtils.checkContext("", "", context, "", "");

        touchHelper = ScaleGestureFactory.create(context, new DisplayScaleListener(this), null);
        gestureDetector = new GestureDetector(context, new SingleTapListener(this));
        boundsHelper = new BoundsHelper(this);
    }

    private void setFitCenter(final boolean fitCenter) {
    }

    /**
     * Rebuilds the fit transform for the given size and refreshes displayRect, displayFirstRect,
     * scale and the watermark placement. It needs a nonzero size and a valid curBitmap, and stores
     * the size before checking the bitmap.
     */
    public final void fitImage(final int viewWidth, final int viewHeight) {
        if (viewWidth == 0 || viewHeight == 0) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        if (!BitmapUtils3.isBitmapValid(curBitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }

        // Copying tempMatrix into matrix before the reset keeps the previous transform, so
        // isIdentity below can tell whether setBitmap had just cleared it.
        final Matrix matrix1 = matrix;
        Matrix outMatrix = tempMatrix;
        matrix1.set(outMatrix);
        outMatrix.reset();

        // The smaller ratio makes the whole image fit. A 2000 x 1000 image in a 1080 x 1920 view
        // gives min(1.92, 0.54) = 0.54, so it is shown at 1080 x 540.
        final float scale = Math.min((float) this.viewHeight / imageHeight,
                (float) this.viewWidth / imageWidth);
        outMatrix.postScale(scale, scale, 0, 0);
        final float offsetWidth = MathUtils.computeOffset(imageWidth, scale, viewWidth, 2.0F);
        final float offsetHeight = MathUtils.computeOffset(imageHeight, scale, viewHeight, 2.0F);
        // Offsets below 1 px are dropped, so the filled axis stays at 0 instead of shifting by a
        // fraction.
        float widthTranslate = offsetWidth < 1.0F ? 0f : offsetWidth;
        float heightTranslate = offsetHeight < 1.0F ? 0f : offsetHeight;
        outMatrix.postTranslate(widthTranslate, heightTranslate);

        // True only when tempMatrix was still the identity, as right after setBitmap; the
        // watermark is then placed even if it is not drawn yet.
        final boolean firstFitImage = matrix1.isIdentity();
        matrix1.set(outMatrix);
        srcRect.set(0f, 0f, imageWidth, imageHeight);
        final RectF bitmapRect = displayFirstRect;
        outMatrix = matrix1;
        outMatrix.mapRect(bitmapRect, srcRect);
        displayRect.set(bitmapRect);

        // The watermark is positioned only here; when neither condition holds, watermarkMatrix and
        // watermarkDisplayRect keep their earlier values.
        if (getMDrawWatermark() || firstFitImage) {
            Matrix postScale;
            if (BitmapUtils3.isBitmapValid(watermarkBitmap)) {
                if (watermarkRect.isEmpty()) {
                    Bitmap bitmap = watermarkBitmap;
                    Preconditions.checkNotNull(bitmap);
                    float drawableWidth = (float) bitmap.getWidth();
                    bitmap = watermarkBitmap;
                    Preconditions.checkNotNull(bitmap);
                    float drawableHeight = (float) bitmap.getHeight();
                    watermarkRect.set(0f, 0f, drawableWidth, drawableHeight);
                }

                // 113 dp converted to pixels is the target width, and dividing by the bitmap width
                // gives a uniform scale, e.g. 339 px over a 500 px bitmap is 0.678.
                float watermarkWidth = DensityUtil.dpToPx(getContext(), 113.0F);
                Bitmap bitmap = watermarkBitmap;
                Preconditions.checkNotNull(bitmap);
                float watermarkScale = watermarkWidth / (float) bitmap.getWidth();
                postScale = watermarkMatrix;

                postScale.reset();
                postScale.setScale(watermarkScale, watermarkScale);
                float watermarkTranslateX;
                // Centered horizontally under the image, otherwise pinned to its right edge
                if (fitWidth) {
                    // This offset is computed across bitmapRect's width, measured from x = 0.
                    watermarkTranslateX = MathUtils.computeOffset(watermarkBitmap.getWidth(),
                            watermarkScale, bitmapRect.width(), 2f);
                } else {
                    watermarkTranslateX = bitmapRect.right - 0f
                            - (float) watermarkBitmap.getWidth() * watermarkScale;
                }
                // Puts the bottom of the scaled watermark on the image's bottom edge.
                float watermarkTranslateY = bitmapRect.bottom
                        - (float) watermarkBitmap.getHeight() * watermarkScale - 0f;
                postScale.postTranslate(watermarkTranslateX, watermarkTranslateY);
                postScale.mapRect(watermarkDisplayRect, watermarkRect);
            }
        }

        // Derived from the mapped rect, so it equals the fit ratio chosen above.
        this.scale = (double) bitmapRect.width() / (double) imageWidth;
    }

    /**
     * Compounds a scale about the focus point onto the current transform; two calls with 1.5 give
     * 2.25 times, and a factor below 1 zooms out.
     */
    public final void zoomBy(float scale, float focusX, float focusY) {
        Matrix drawMatrix = tempMatrix;
        drawMatrix.postScale(scale, scale, focusX, focusY);
        drawMatrix.mapRect(displayRect, srcRect);
        matrix.set(drawMatrix);
    }

    /**
     * Adds a translation in screen pixels onto the current transform, so successive pans
     * accumulate.
     */
    public final void panBy(float dx, float dy) {
        Matrix drawMatrix = tempMatrix;
        drawMatrix.postTranslate(dx, dy);
        drawMatrix.mapRect(displayRect, srcRect);
        matrix.set(drawMatrix);
    }

    /**
     * Stores the bitmap even when it is invalid and then returns false. Otherwise it reads the
     * size, clears the transform so the next fit counts as the first, loads the watermark if
     * needed, fits and redraws.
     */
    public final boolean setBitmap(final Bitmap bitmap) {
        fitWidth = true;
        curBitmap = bitmap;
        if (!BitmapUtils3.isBitmapValid(bitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return false;
        }
        Bitmap bitmap1 = curBitmap;
        Preconditions.checkNotNull(bitmap1);
        imageWidth = bitmap1.getWidth();
        bitmap1 = curBitmap;
        Preconditions.checkNotNull(bitmap1);
        imageHeight = bitmap1.getHeight();
        // With the identity transform, fitImage treats the next fit as the first and places the
        // watermark.
        tempMatrix.reset();

        // Decoded only when no valid watermark is held; a failed decode leaves it null, and it is
        // then neither drawn nor hit-tested.
        if (!BitmapUtils3.isBitmapValid(watermarkBitmap)) {
            Resources resources = getContext().getResources();
            Bitmap decoded;
            try {
                decoded = BitmapFactory.decodeResource(resources, R.drawable.ym);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                decoded = null;
            }
            watermarkBitmap = decoded;
        }

        // Before the first layout the stored size is zero, so this returns early and onSizeChanged
        // does the fit later.
        fitImage(viewWidth, viewHeight);
        if (!BitmapUtils3.isBitmapValid(curBitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return false;
        }
        invalidate();
        return true;
    }

    /**
     * Zoom relative to the bitmap's own pixels, e.g. a 540 px wide displayRect for a 1000 px image
     * gives 0.54.
     */
    @Override
    public float getCurScale() {
        return displayRect.width() / imageWidth;
    }

    @Override
    public float getMinScale() {
        return minScale;
    }

    public final View.OnClickListener getMOnClickListener() {
        return clickListener;
    }

    public final Bitmap getCurBitmap() {
        return curBitmap;
    }

    public final Matrix getCurMatrix() {
        return matrix;
    }

    @Override
    public RectF getDisplayRect() {
        return displayRect;
    }

    public final int getImageHeight() {
        return imageHeight;
    }

    public final int getImageWidth() {
        return imageWidth;
    }

    public final boolean getMHideWatermark() {
        return hideWatermark;
    }

    /**
     * True only when AppState enables the watermark and does not suppress it, checkPurchaseState
     * returns false, and setMHideWatermark has not hidden it.
     */
    private boolean getMDrawWatermark() {
        AppState.INSTANCE.getClass();
        if (AppState.watermarkEnabled && !AppState.watermarkSuppressed) {
            BillingPreferences.INSTANCE.getClass();
            return !BillingPreferences.checkPurchaseState() && !hideWatermark;
        } else {
            return false;
        }
    }

    @Override
    public RectF getOrgDisplayRect() {
        return displayFirstRect;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        // Skipped until there is both a valid bitmap and a nonzero size.
        if (BitmapUtils3.isBitmapValid(curBitmap) && viewWidth != 0 && viewHeight != 0) {
            final Bitmap currentImg = curBitmap;
            Preconditions.checkNotNull(currentImg);
            canvas.drawBitmap(currentImg, matrix, paint);
        }
        if (BitmapUtils3.isBitmapValid(watermarkBitmap) && getMDrawWatermark()) {
            final Bitmap watermarkImg = watermarkBitmap;
            Preconditions.checkNotNull(watermarkImg);
            canvas.drawBitmap(watermarkImg, watermarkMatrix, paint);
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size, when none was stored yet, triggers a fit; later resizes keep the
        // user's current zoom and pan.
        boolean needFit = viewWidth == 0 || viewHeight == 0;
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (needFit) {
            fitImage(viewWidth, viewHeight);
        }
        invalidate();
    }

    /**
     * Handles the watermark press on down and the return to the fit on up or cancel, then passes
     * every consumed event to the scale handler and the tap detector.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        Preconditions.checkParameterNotNull(event, "event");
        // Without a bitmap size the event is not consumed.
        if (imageWidth <= 0) {
            return false;
        }

        final int eventAction = event.getActionMasked();
        switch (eventAction) {
            // Action 0 is ACTION_DOWN. A press inside the watermark calls the listener and returns
            // false, so the view gets no further events of that gesture.
            case 0:
                if (getMDrawWatermark() && watermarkDisplayRect.contains(event.getX(),
                        event.getY()) && actionListener != null) {
                    ViewActionListener actionListener = this.actionListener;
                    Preconditions.checkNotNull(actionListener);
                    actionListener.onAction();
                    return false;
                }
                break;

            // ACTION_UP (1) and ACTION_CANCEL (3) decide whether the image animates back toward
            // its fitted state.
            case 1:
            case 3:
                midRect.set(displayFirstRect);
                // Positive when the image is smaller than fitted; fitted 0.54 and current 0.40
                // give 0.14, which triggers the animation.
                double scaleDiff = scale - this.getCurScale();
                boolean isNeedAnim = true;
                if (!(scaleDiff > 1.0E-5)) {
                    isNeedAnim = false;
                    BoundsHelper helper = boundsHelper;
                    if (helper == null) {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Snap the image back when it was dragged past an edge of the fitted area
                    if (helper.view != null) {
                        BoundsHelper helper1 = helper;
                        RectF rect = helper.rect;
                        EditDisplayView view = helper1.view;
                        Preconditions.checkNotNull(view);
                        rect.set(view.getDisplayRect());
                        // A positive delta means the current edge lies right of, or below, the
                        // fitted edge.
                        float deltaLeft = rect.left - midRect.left;
                        float deltaTop = rect.top - midRect.top;
                        float deltaRight = rect.right - midRect.right;
                        float deltaBottom = rect.bottom - midRect.bottom;
                        // Both positive means the image moved right, so the left edges are
                        // aligned. Both negative means it moved left, so the right edges are
                        // aligned. Left positive and right negative means it sits inside the
                        // fitted bounds, so it is centered on the view width.
                        if (deltaLeft > 0 && deltaRight > 0) {
                            isNeedAnim = true;
                            rect.offset(-deltaLeft, 0);
                        } else if (deltaRight < 0.0f && deltaLeft < 0.0f) {
                            isNeedAnim = true;
                            rect.offset(-deltaRight, 0);
                        } else if (deltaLeft > 0.0f && deltaRight < 0.0f) {
                            isNeedAnim = true;
                            rect.offset(view.getWidth() / 2
                                    - ((rect.right - rect.left) / 2 + rect.left), 0);
                        }

                        // The same three cases are applied vertically against the top and bottom
                        // edges, centering on the view height in the last one.
                        if (deltaTop > 0.0f && deltaBottom > 0.0f) {
                            isNeedAnim = true;
                            rect.offset(0.0F, -deltaTop);
                        } else if (deltaBottom < 0.0f && deltaTop < 0.0f) {
                            isNeedAnim = true;
                            rect.offset(0.0F, -deltaBottom);
                        } else if (deltaTop > 0.0f && deltaBottom < 0.0f) {
                            isNeedAnim = true;
                            rect.offset(0.0F, view.getHeight() / 2
                                    - ((rect.bottom - rect.top) / 2 + rect.top));
                        }
                    }
                }

                // Posting runs the animator later on the UI thread, with the fitted scale and the
                // center of the fitted bounds.
                if (isNeedAnim) {
                    ZoomAnimator animator = new ZoomAnimator(this, (float) scale,
                            midRect.centerX(), midRect.centerY());
                    post(animator);
                }
        }

        // These run for every consumed event, including the up and cancel events handled above.
        ScaleGestureHandler touchHelperTl = touchHelper;
        Preconditions.checkNotNull(touchHelperTl);
        touchHelperTl.handleTouch(event);
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        WeakHashMap<View, ViewInfo> viewInfoMap = ViewCompat.viewInfoMap;
        // Asks for a redraw on the next animation frame so the transform changed by the gesture
        // handlers is shown.
        postInvalidateOnAnimation();
        return true;
    }


    /**
     * Only displayRect changes; matrix and tempMatrix are untouched, so onDraw still shows the old
     * transform while getDisplayRect and getCurScale report the new rect.
     */
    public final void setDisplayRect(RectF rect) {
        Preconditions.checkNotNull(rect);
        displayRect.set(rect);
        setFitCenter(false);
    }

    public final void setMOnClickListener(final View.OnClickListener listener) {
        clickListener = listener;
    }

    public final void setViewActionListener(final ViewActionListener viewActionListener) {
        actionListener = viewActionListener;
    }

    public final void setMHideWatermark(boolean hide) {
        hideWatermark = hide;
    }

    /**
     * Called on a down touch that lands inside the drawn watermark.
     */
    public interface ViewActionListener {

        void onAction();
    }
}
