/*
 * A movable layer that shows maskBitmap, placed by contentMatrix and cut to sourceBitmap's opaque
 * pixels, and caches the result in renderedBitmap. Scale, translate and rotate each edit
 * contentMatrix, clamp it so the content still covers the source area, and then rebuild the cache.
 * The draw methods only paint that cache under the inherited transform. Clones share the paint but
 * get their own matrix and cached bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

public final class BitmapLayer extends BorderedDrawable {


    public float lastTouchX;
    public int secondPointerId;
    /**
     * Five x,y pairs; contentMatrix maps them into mappedPoints.
     */
    public final float[] points;
    public final int cloneOffset;
    public Uri sourceUri;
    public Bitmap renderedBitmap;
    public float lastTouchY;
    public Paint maskPaint;
    public Paint bitmapPaint;
    public final float[] mappedPoints;
    public final RectF sourceBounds;
    public Bitmap maskBitmap;
    public final RectF mappedBounds;
    public int activePointerId;
    public final float opacity;
    public Paint compositePaint;
    public Bitmap sourceBitmap;
    public Matrix contentMatrix;
    public static final String typeName = StringDecoder.decode("", "");
    public final float[] pointBuffer;

    public BitmapLayer() {
        opacity = 1f;
        contentMatrix = new Matrix();
        sourceBounds = new RectF();
        points = new float[10];
        mappedPoints = new float[10];
        mappedBounds = new RectF();
        pointBuffer = new float[2];
        maskPaint = null;
        compositePaint = null;
        activePointerId = -1;
        secondPointerId = -1;
        // Paint flags 3 are anti-aliasing plus bitmap filtering.
        bitmapPaint = new Paint(3);
        borderPaint.setColor(0xFFBBBBBB);
        bitmapPaint.setStyle(Paint.Style.FILL);
        // The distance in pixels, 10 dp, by which a clone is shifted.
        cloneOffset = DensityUtil.dpToPx(context, 10f);
        maskPaint = new Paint(3);
        // DST_IN keeps what is already drawn only where the bitmap drawn on top is opaque;
        // rebuildComposite relies on this.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        compositePaint = new Paint(3);
    }

    // Only acquires and releases the class lock.
    @Override
    public final void syncBarrier() {
        synchronized (BitmapLayer.class) {
            return;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.save();
        Matrix matrix = new Matrix(super.transform);
        matrix.preScale(1F, 1F, super.corners[8], super.corners[9]);
        canvas.concat(matrix);
        canvas.setDrawFilter(super.drawFilter);
        // An opacity of 1 gives alpha 255. Drawing is skipped unless BitmapUtils3.isBitmapValid
        // accepts renderedBitmap.
        bitmapPaint.setAlpha((int) (opacity * 255f));
        if (BitmapUtils3.isBitmapValid(renderedBitmap))
            canvas.drawBitmap(renderedBitmap, 0f, 0f, bitmapPaint);
        canvas.restore();
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        if (super.showBorder) {
            canvas.save();
            canvas.concat(super.transform);
            canvas.setDrawFilter(super.drawFilter);
            Paint paint = borderPaint;
            // Stroke width and corner radius are divided by density. The rectangle runs from the
            // point in corners[0..1] to the one in corners[4..5].
            paint.setStrokeWidth((float) (borderWidth / super.density));
            RectF rectf = new RectF(super.corners[0], super.corners[1], super.corners[4], super.corners[5]);
            canvas.drawRoundRect(rectf, (float) (offset / super.density), (float) (offset / super.density), paint);
            canvas.restore();
        }
    }

    @Override
    public final String getTypeName() {
        return typeName;
    }

    /**
     * A trial matrix scales about the origin only to test the size. The scale is applied only if
     * the mapped source area stays larger than the source bitmap in both width and height. The
     * focus point goes through the inverse of contentMatrix so that preScale pivots on that spot.
     * The composite is rebuilt even when the scale is rejected.
     */
    @Override
    public final void scaleAround(float scale, float focusX, float focusY) {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.set(contentMatrix);
        matrix.postScale(scale, scale);
        RectF rectf = new RectF();
        matrix.mapRect(rectf, sourceBounds);
        if (rectf.width() > (float) width && rectf.height() > (float) height) {
            Matrix matrix1 = new Matrix();
            contentMatrix.invert(matrix1);
            pointBuffer[0] = focusX;
            pointBuffer[1] = focusY;
            matrix1.mapPoints(pointBuffer);
            contentMatrix.preScale(scale, scale, pointBuffer[0], pointBuffer[1]);
            contentMatrix.mapRect(mappedBounds, sourceBounds);
            clampToBounds();
            contentMatrix.mapRect(mappedBounds, sourceBounds);
        }
        rebuildComposite();
    }

    /**
     * Applies dx and dy, each adjusted so the moved area still covers 0..width and 0..height. With
     * width 100, an area that would span 5..150 loses 5 from dx so its left edge lands on 0. One
     * that would span -60..90 gains 10 so its right edge lands on 100. When both edges are inside,
     * the right-edge rule wins because it is checked second. The y axis works the same way.
     */
    @Override
    public final void translateClamped(float dx, float dy) {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.set(contentMatrix);
        matrix.postTranslate(dx, dy);
        RectF rectf = new RectF();
        matrix.mapRect(rectf, sourceBounds);
        float clampedX = dx;
        if (rectf.left >= 0.0F) {
            clampedX = dx - rectf.left;
        }
        if (rectf.right <= (float) width) {
            clampedX = (float) width - rectf.right + dx;
        }
        float clampedY = dy;
        if (rectf.top >= 0.0F) {
            clampedY = dy - rectf.top;
        }
        if (rectf.bottom <= (float) height) {
            clampedY = (float) height - rectf.bottom + dy;
        }
        contentMatrix.postTranslate(clampedX, clampedY);
        contentMatrix.mapPoints(mappedPoints, points);
        rebuildComposite();
    }

    /**
     * For event 2, before the superclass runs, the inverse of a non-identity pendingMatrix is
     * folded into transform, the corners are remapped, and pendingMatrix is reset. For event 3,
     * after the superclass runs, transform with pendingMatrix undone is stored in the bundle as
     * its nine values in Arrays.toString form. In that case transform itself is left unchanged.
     */
    @Override
    public final void handleStateEvent(int event, Bundle bundle) {
        if (event == 2 && pendingMatrix != null && !pendingMatrix.isIdentity() && transform != null) {
            Matrix matrix = new Matrix();
            pendingMatrix.invert(matrix);
            transform.postConcat(matrix);
            transform.mapPoints(mappedCorners, corners);
            pendingMatrix.reset();
        }
        super.handleStateEvent(event, bundle);
        if (event == 3 && pendingMatrix != null && !pendingMatrix.isIdentity()) {
            Matrix matrix1 = new Matrix(transform);
            Matrix matrix2 = new Matrix();
            pendingMatrix.invert(matrix2);
            matrix1.postConcat(matrix2);
            String key = StringDecoder.decode("", "");
            float[] values = new float[9];
            matrix1.getValues(values);
            bundle.putString(key, Arrays.toString(values));
        }
    }

    /**
     * Draws the cache on another canvas: the layer transform first, then a scale about the origin,
     * then the dx, dy shift, so dx and dy are in the target's scaled units. Unlike drawContent, it
     * does not check renderedBitmap, so a composite must already exist.
     */
    @Override
    public final void draw2(Canvas canvas, float scale, float dx, float dy) {
        LogUtils.log(typeName, StringDecoder.decode("", ""));
        Matrix matrix = new Matrix(super.transform);
        matrix.preScale(1.0F, 1.0F, super.corners[8], super.corners[9]);
        matrix.postScale(scale, scale, 0f, 0f);
        matrix.postTranslate(dx, dy);
        canvas.setDrawFilter(super.drawFilter);
        canvas.drawBitmap(renderedBitmap, matrix, bitmapPaint);
    }

    /**
     * renderedBitmap is cleared so that the translate below, which rebuilds the composite, gives
     * the copy its own bitmap instead of recycling the original's. The copy then moves by
     * cloneOffset on both axes, clamped like any move. Returns null if cloning is refused.
     */
    @Override
    public final BitmapLayer clone() {
        BitmapLayer bitmap;
        try {
            bitmap = (BitmapLayer) super.clone();
            bitmap.bitmapPaint = bitmapPaint;
            bitmap.contentMatrix = new Matrix(contentMatrix);
            bitmap.renderedBitmap = null;
            bitmap.translateClamped(cloneOffset, cloneOffset);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

	/**
	 * Shifts mappedBounds and contentMatrix so the area covers 0..width and 0..height. With width
	 * 100, bounds of 10..130 give shiftX 10, and the matrix moves left by 10. Bounds of -50..80
	 * give shiftX -20, and it moves right by 20. If both edges on an axis are inside, the second
	 * shift replaces the first.
	 */
	public final void clampToBounds() {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        float shiftX = 0.0F;
        if (mappedBounds.left >= 0.0F) {
            shiftX = mappedBounds.left;
            mappedBounds.left = 0.0F;
            mappedBounds.right = mappedBounds.right - shiftX;
        }
        float shiftY = 0.0F;
        if (mappedBounds.top >= 0.0F) {
            shiftY = mappedBounds.top;
            mappedBounds.top = 0.0F;
            mappedBounds.bottom = mappedBounds.bottom - shiftY;
        }
        if (mappedBounds.right <= (float) width) {
            shiftX = mappedBounds.right - (float) width;
            mappedBounds.left = mappedBounds.left - shiftX;
            mappedBounds.right = mappedBounds.right - shiftX;
        }
        if (mappedBounds.bottom <= (float) height) {
            shiftY = mappedBounds.bottom - (float) height;
            mappedBounds.top = mappedBounds.top - shiftY;
            mappedBounds.bottom = mappedBounds.bottom - shiftY;
        }
        contentMatrix.postTranslate(-shiftX, -shiftY);
    }

    /**
     * Rotates about the centre of the inherited bounds size, but only if the rotated area stays
     * larger than the source bitmap in both dimensions. It then clamps, and the composite is
     * rebuilt either way.
     */
    public final void rotateClamped(float degrees) {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.set(contentMatrix);
        matrix.postRotate(degrees, getBoundsWidth() / 2.0F, getBoundsHeight() / 2.0F);
        RectF rectf = new RectF();
        matrix.mapRect(rectf, sourceBounds);
        if (rectf.width() > (float) width && rectf.height() > (float) height) {
            contentMatrix.postRotate(degrees, getBoundsWidth() / 2.0F, getBoundsHeight() / 2.0F);
            contentMatrix.mapPoints(mappedPoints, points);
            clampToBounds();
        }
        rebuildComposite();
    }

    // Draws maskBitmap through contentMatrix and keeps it only where sourceBitmap is opaque.
    public final void rebuildComposite() {
        if (sourceBitmap == null || maskBitmap == null) {
            AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
            return;
        }
        try {
            Bitmap bitmap;
            // The new bitmap matches sourceBitmap's size. The old cache is recycled only after the
            // new one is drawn. If an exception occurs, or either input is null, the old cache
            // stays and the exception is recorded.
            bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(maskBitmap, contentMatrix, compositePaint);
            canvas.drawBitmap(sourceBitmap, 0f, 0f, maskPaint);
            if (renderedBitmap != null && !renderedBitmap.isRecycled())
                renderedBitmap.recycle();
            renderedBitmap = bitmap;
        } catch (Exception e) {
            AppUtils.recordException2(e);
        }
    }

}
