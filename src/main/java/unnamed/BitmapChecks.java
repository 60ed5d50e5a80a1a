package unnamed;

import android.graphics.Bitmap;

/** Whether a bitmap can still be drawn or saved. */
public final class BitmapChecks {
    private BitmapChecks() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static boolean isUsable(Bitmap bitmap) {
        return isValid(bitmap);
    }
}
