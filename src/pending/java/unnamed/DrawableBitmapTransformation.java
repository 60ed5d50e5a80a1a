/*
 * Applies a Bitmap transformation to Drawable results. The drawable is converted to a Bitmap using
 * Glide's bitmap pool, transformed, and wrapped back as a drawable resource. When conversion
 * fails, requireConversion decides whether the original passes through or the load throws.
 * Equality, hash and disk cache key all come from the wrapped Bitmap transformation alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean requireConversion;

    public DrawableBitmapTransformation(Transformation<Bitmap> bitmapTransformation, boolean requireConversion) {
        this.bitmapTransformation = bitmapTransformation;
        this.requireConversion = requireConversion;
    }

    @Override
    public final DecodeResult<Drawable> transform(Context context, DecodeResult<Drawable> drawableResource, int outWidth, int outHeight) {
        BitmapPool pool = com.bumptech.glide.Glide.get(context).m;
        Drawable drawable = drawableResource.get();
        BitmapResource bitmapResource = DrawableToBitmapConverter.convert(pool, drawable, outWidth, outHeight);
        // A null conversion result means the drawable could not be turned into a Bitmap.
        if (bitmapResource == null) {
            if (requireConversion) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return drawableResource;
        }
        DecodeResult<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the transformation returned its input unchanged, the temporary bitmap is recycled and
        // the original drawable result is returned, so no wrapper is built.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return drawableResource;
        } else {
            Resources res = context.getResources();
            return (DecodeResult<Drawable>) (DecodeResult) new LazyBitmapDrawableResource(res, transformed);
        }
    }

    /**
     * requireConversion does not affect the key, so two instances differing only in that flag
     * share cache entries.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest)
    {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return bitmapTransformation.hashCode();
    }
}
