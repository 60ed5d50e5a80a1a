/*
 * Pool that keeps nothing: a and c allocate a new bitmap on every call, b recycles the given
 * bitmap at once, and d and e are empty, so no bitmap is ever reused.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPool2 implements ReusableBitmapPool {
    @Override
    public final Bitmap a(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void b(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public final Bitmap c(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void e() {
    }
}
