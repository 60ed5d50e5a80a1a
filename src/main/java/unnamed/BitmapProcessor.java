package unnamed;

import android.graphics.Bitmap;

/** An edit that can be replayed on a bitmap (the crop state's edit, applied to the cartoon view's base image). */
public interface BitmapProcessor {
    Bitmap process(Bitmap bitmap);
}
