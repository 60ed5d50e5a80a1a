package unnamed;

import android.graphics.Bitmap;

/** Blurs a bitmap by a radius into a new bitmap. */
public interface BlurProcessor {
    Bitmap blur(Bitmap bitmap, float radius);
}
