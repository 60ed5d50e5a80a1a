/*
 * Bitmap helpers. One posts a runnable wrapping a callback to an activity's UI thread and does
 * nothing without an activity. The other draws a source bitmap into a new ARGB_8888 bitmap scaled
 * by separate x and y factors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class BitmapUtils2 {

    public interface ScaleCallback {
        void onStart();
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Runs an ActionRunnable wrapping the callback on the UI thread if the activity exists.
     */
    public static void runOnUiWithCallback(DummyActivity activity, ScaleCallback callback) {
        if (activity != null) {
            activity.runOnUiThread(new ActionRunnable(callback));
        }
    }

    /**
     * Scale bitmap to expected size
     */
    public static Bitmap scaleBitmap(Bitmap src, float scaleWidth, float scaleHeight) {

        Bitmap dstBit = null;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The target size is truncated toward zero: a 101×50 source at 0.5 gives 50×25, and
        // factors that yield 0 make createBitmap throw IllegalArgumentException.
        int dstWidth = (int) (src.getWidth()*scaleWidth);
        int dstHeight = (int) (src.getHeight()*scaleHeight);
        // Marks a failed first allocation; a second attempt follows the gc hints, and if it also
        // fails null is returned.
        boolean isOOM = false;
        try {
            dstBit = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        } catch (NullPointerException e) {
            e.printStackTrace();
            isOOM = true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            isOOM = true;
        }
        if (dstBit == null || isOOM) {
            System.gc();
            System.gc();
            try {
                dstBit = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (dstBit == null) {
            return null;
        }
        Canvas canvas = new Canvas(dstBit);
        // Turns on anti-aliasing and bitmap filtering for every draw on this canvas so the scaled
        // image is smoothed.
        canvas.setDrawFilter(new
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        canvas.drawBitmap(src, matrix, mPaint);
        // The source is recycled once drawn, so callers must not use src after a non-null result;
        // on a null result src is left untouched.
        src.recycle();
        return dstBit;
    }
}
