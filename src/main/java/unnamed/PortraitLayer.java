/*
 * A template layer that draws its portrait bitmap through the inherited matrix with a smoothing
 * paint, and frees the bitmap on release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A cut-out portrait placed in a template's portrait box, with the box's effect number. */
public class PortraitLayer extends TemplateLayer {
    public static final String TAG = "PortraitLayer";

    public Bitmap portraitBitmap;
    public float bitmapWidth;
    public float bitmapHeight;
    public int effect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    @Override
    public void draw(Canvas canvas) {
        if (!BitmapUtils.isValid(portraitBitmap)) {
            return;
        }
        canvas.drawBitmap(portraitBitmap, matrix, paint);
    }

    @Override
    public void release() {
        // Recycling only a live bitmap and then clearing the field makes a second release do
        // nothing.
        if (portraitBitmap != null && !portraitBitmap.isRecycled()) {
            portraitBitmap.recycle();
        }
        portraitBitmap = null;
    }
}
