package unnamed;

import android.graphics.Bitmap;

/** Bitmap pool: a get, b put, c get dirty, d trim memory, e clear memory. */
public interface ReusableBitmapPool {
    Bitmap a(int width, int height, Bitmap.Config config);
    void b(Bitmap bitmap);
    Bitmap c(int width, int height, Bitmap.Config config);
    void d(int level);
    void e();
}
