/*
 * Draws the layer's preview bitmap through the inherited matrix, and recycles that bitmap when the
 * layer is released.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

/** A template's decoration: a picture read from its package, drawn as it is. */
public class DecorationLayer extends TemplateLayer {
    public static final String TAG = "DecorationLayer";

    public Uri uri;
    public Bitmap previewBitmap;
    public float previewWidth;
    public float previewHeight;
    /**
     * Anti-aliasing and bitmap filtering smooth the picture when the matrix scales or rotates it.
     */
    protected final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    @Override
    public void draw(Canvas canvas) {
        if (!BitmapUtils.isValid(previewBitmap)) {
            return;
        }
        canvas.drawBitmap(previewBitmap, matrix, bitmapPaint);
    }

    @Override
    public void release() {
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
        // Clearing the field after recycling makes a second release find null and do nothing.
        previewBitmap = null;
    }
}
