package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Readies a template's cartoon and its person mask before the editor composes them: both become
 * mutable ARGB bitmaps of the cartoon's size (the mask scaled onto it), so the cartoon can be drawn
 * into the mask.
 */
public final class CartoonProcessor {
    private CartoonProcessor() {
    }

    public static void process(Context context, Bitmap cartoon, Bitmap mask, CartoonResultCallback callback) {
        if (cartoon == null || cartoon.isRecycled()) {
            throw new IllegalArgumentException("no cartoon bitmap");
        }
        Bitmap cartoonOut = cartoon.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap maskOut = null;
        if (mask != null && !mask.isRecycled()) {
            maskOut = Bitmap.createBitmap(cartoon.getWidth(), cartoon.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(maskOut);
            canvas.drawBitmap(mask, new Rect(0, 0, mask.getWidth(), mask.getHeight()),
                    new Rect(0, 0, cartoon.getWidth(), cartoon.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        callback.onResult(cartoonOut, maskOut);
    }
}
