package unnamed;

import android.graphics.Bitmap;

/** Scales a bitmap to a given size. */
public final class BitmapResizer {
    private BitmapResizer() {
    }

    /** {@code bitmap} scaled to width x height; null stays null, an unchanged size returns the same bitmap. */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
