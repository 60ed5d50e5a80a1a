package unnamed;

import android.graphics.Bitmap;

/** The cached picture of a drawn shape; a copy of a shape gets its own copy of the picture. */
public final class ShapeBuffer implements Cloneable {
    public Bitmap bitmap;

    @Override
    public ShapeBuffer clone() {
        ShapeBuffer copy = new ShapeBuffer();
        if (bitmap != null && !bitmap.isRecycled()) {
            copy.bitmap = bitmap.copy(bitmap.getConfig(), true);
        }
        return copy;
    }
}
