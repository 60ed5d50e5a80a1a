package unnamed;

import android.graphics.Bitmap;

/** Takes back a bitmap that is no longer in use (a pool may reuse it, else it is recycled). */
public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
