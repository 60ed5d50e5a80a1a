/*
 * Draws a bitmap scaled to fit and centered in the view, either in the fitted rect or in a rect
 * supplied from outside. fitImage runs on every size change, on setViewSize and after each valid
 * setImageBitmap. It stores the fitted bounds in both orgDisplayRect and displayRect. The
 * fitCenter flag chooses which rect onDraw draws into, and setDisplayRect clears it.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BitmapUtils3;
import unnamed.MathUtils;
import unnamed.Preconditions;
import unnamed.StringDecoder;

public final class EditOriginView extends View {

    static {
        StringDecoder.decode("", "");
    }

    public int viewWidth;
    public int viewHeight;
    /**
     * Whole-bitmap source rect, rebuilt by each fit.
     */
    public Rect srcRect;
    public Bitmap imageBitmap;
    public int imageWidth;
    public int imageHeight;
    /**
     * Destination used when fitCenter is false; setDisplayRect sets it and each fit resets it.
     */
    public final RectF displayRect = new RectF();
    public final RectF orgDisplayRect = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * True draws into orgDisplayRect, false into displayRect.
     */
    public boolean fitCenter = true;

    public EditOriginView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a bitmap and a nonzero size. It computes a fresh fit matrix on each call and replaces
     * both destination rects with the fitted bounds.
     */
    public final void fitImage(final int defaultSize, final int viewHeight) {
        if (imageBitmap == null || defaultSize == 0 || viewHeight == 0) {
            return;
        }
        this.viewWidth = defaultSize;
        this.viewHeight = viewHeight;

        final Matrix matrix = new Matrix();

        // A 400 x 300 image in an 800 x 800 view gives min(2.67, 2.0) = 2.0, so it is drawn at 800
        // x 600, leaving 200 px of height for the offset.
        final float scale = (float) Math.min(((float) this.viewHeight / imageHeight),
                (float) this.viewWidth / imageWidth);
        matrix.postScale(scale, scale, 0.0F, 0.0F);
        final float offsetWidth = MathUtils.computeOffset(imageWidth, scale, (float) defaultSize, 2.0F);
        final float offsetHeight = MathUtils.computeOffset(imageHeight, scale, (float) viewHeight, 2.0F);
        // Offsets under 1 px are treated as zero.
        float widthTranslate = offsetWidth < 1.0F ? 0f : offsetWidth;
        float heightTranslate = offsetHeight < 1.0F ? 0f : offsetHeight;
        matrix.postTranslate(widthTranslate, heightTranslate);

        srcRect = new Rect(0, 0, imageWidth, imageHeight);
        RectF bitmapRectF = new RectF();
        Rect rect = srcRect;
        Preconditions.checkNotNull(rect);
        bitmapRectF.set(rect);

        matrix.mapRect(orgDisplayRect, bitmapRectF);
        displayRect.set(orgDisplayRect);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        if (BitmapUtils3.isBitmapValid(imageBitmap) && viewWidth != 0 && viewHeight != 0) {
            final Bitmap currentImg = imageBitmap;
            Preconditions.checkNotNull(currentImg);
            // The source and destination rects scale the bitmap straight into the chosen rect,
            // with no matrix.
            canvas.drawBitmap(currentImg, srcRect, fitCenter ? orgDisplayRect : displayRect, paint);
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public final RectF getOrgDisplayRect() {
        return orgDisplayRect;
    }

    /**
     * Takes the spec sizes as they are, whatever the mode, so the view fills what its parent
     * offers.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Every size change refits, which overwrites a rect set through setDisplayRect.
        fitImage(viewWidth, viewHeight);
        invalidate();
    }

    /**
     * Switches drawing to the given rect; a later fit resets displayRect to the fitted bounds but
     * leaves fitCenter false.
     */
    public final void setDisplayRect(final RectF rect) {
        Preconditions.checkParameterNotNull(rect, "rect");
        displayRect.set(rect);
        setFitCenter(false);
    }

    /**
     * An invalid bitmap is still stored, but the old size is kept, the fit is skipped and onDraw
     * draws nothing.
     */
    public final void setImageBitmap(final Bitmap bitmap) {
        imageBitmap = bitmap;
        if (!BitmapUtils3.isBitmapValid(imageBitmap)) {
            return;
        }
        Bitmap current = imageBitmap;
        Preconditions.checkNotNull(current);
        imageWidth = current.getWidth();
        current = imageBitmap;
        Preconditions.checkNotNull(current);
        imageHeight = current.getHeight();

        fitImage(viewWidth, viewHeight);
    }

    public final void setFitCenter(final boolean fitCenter) {
        this.fitCenter = fitCenter;
    }

    /** Gives the view the size width x height (px) and fits the image to it. */
    public final void setViewSize(final int width, final int height) {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new android.view.ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
        fitImage(width, height);
        invalidate();
    }
}
