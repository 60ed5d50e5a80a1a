/*
 * Rounds an image's corners for Glide by a fixed pixel radius. equals, hashCode and
 * updateDiskCacheKey all key on the class name plus the radius, so Glide treats instances with
 * equal radii as one transformation and caches different radii apart.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation that rounds an image's corners by a radius in pixels. */
public class RoundCornerTransform extends BitmapTransformation {

    public final int radius;

    public RoundCornerTransform(int radius) {
        // Zero and negative radii are rejected here, so every instance has a positive radius.
        if (radius <= 0) {
            throw new IllegalArgumentException("radius must be greater than 0.");
        }
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used here; only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && (((RoundCornerTransform) other).radius == radius);
    }

    @Override
    public int hashCode() {
        return (getClass().getName().hashCode() * 31) + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(Charset.forName("UTF-8")));
        // The radius goes in as four big-endian bytes, e.g. radius 12 adds 00 00 00 0C after the
        // class name.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
