/*
 * Draws a source bitmap onto a target bitmap through a matrix. It uses one shared paint with
 * bitmap filtering and dithering, which smooths scaled or rotated output.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Draws bitmaps through a matrix for the bitmap transformations. */
public final class TransformationUtils {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    public static final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);

    public static void applyMatrix(Bitmap inBitmap, Bitmap targetBitmap, Matrix matrix) {
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
        // Detaches the target bitmap from the temporary canvas once drawing is done.
        canvas.setBitmap(null);
    }
}
