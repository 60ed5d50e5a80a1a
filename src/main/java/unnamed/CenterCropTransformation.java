/*
 * Scales a bitmap by one factor on both axes until it covers outWidth by outHeight, centres it and
 * crops the overflow, drawing the result into a bitmap taken from the pool. The disk cache key,
 * equals and hashCode depend only on the class, so every instance counts as the same
 * transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestKey.UTF8_CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        // Input already at the target size is returned as is, and no pooled bitmap is taken.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Matrix matrix = new Matrix();
            int widthByOutHeight = toTransform.getWidth() * outHeight;
            int heightByOutWidth = toTransform.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            // Compares aspect ratios by cross-multiplying instead of dividing. For a 200x100
            // source and a 100x100 target, 20000 > 10000, so the source is wider: scale is 100/100
            // = 1.0 and dx is (100 - 200) * 0.5 = -50, which cuts 50 pixels from each side.
            if (widthByOutHeight > heightByOutWidth) {
                scale = (float) outHeight / toTransform.getHeight();
                dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / toTransform.getWidth();
                dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Adding 0.5 before the int cast rounds each offset to a whole pixel.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = pool.get(outWidth, outHeight,
                    toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(toTransform.hasAlpha());
            TransformationUtils.applyMatrix(toTransform, result, matrix);
            toTransform = result;
        }

        return toTransform;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
