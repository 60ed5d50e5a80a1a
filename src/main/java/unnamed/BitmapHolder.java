package unnamed;

import android.graphics.Bitmap;

/** A decoded bitmap together with the recycler that takes it back once it is released. */
public final class BitmapHolder implements DecodeResult<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public BitmapHolder(BitmapRecycler recycler, Bitmap bitmap) {
        this.recycler = recycler;
        this.bitmap = bitmap;
    }

    public static BitmapHolder obtain(BitmapRecycler recycler, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapHolder(recycler, bitmap);
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    public void recycle() {
        this.recycler.put(this.bitmap);
    }
}
