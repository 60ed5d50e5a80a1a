/*
 * Decodes a bitmap from a name and an integer type code, picking the source from the name's form.
 * Names starting with the file separator go to GPUImageNativeLibrary.a, b or c for types 2, 3 and
 * 4, or are decoded as a URI for any other type. Any other name is treated as an asset: ".png" is
 * stripped and the bytes come from aesDecrypt. A full decode runs a bounds-only pass, lets
 * setReusableBitmap attach the cached bitmap as inBitmap, then runs the pixel pass.
 * loadScaledBitmap measures first with decodeBounds, picks a power-of-two sample size, then
 * decodes through the same path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.ref.SoftReference;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

/**
 * Loads bitmaps from encrypted assets or local files.
 *
 * <ul>
 *   <li>{@link #cachedBitmap} — soft-ref cache of a decoded bitmap. Reused as
 *       the {@link BitmapFactory.Options#inBitmap} bitmap on later loads when the new
 *       image fits within the cached bitmap's allocation.</li>
 * </ul>
 */
public final class EncryptedBitmapLoader {

    /**
     * Set only when it is empty or its referent has been cleared, so it keeps the first
     * successfully decoded bitmap until the GC clears the soft reference.
     */
    public SoftReference<Bitmap> cachedBitmap;

    /**
     * Returns the path with a trailing ".png" suffix removed.
     */
    public static String stripPngExtension(String encryptedPath) {
        // Names that do not end in ".png" are returned unchanged; otherwise the text from the
        // position found by StringUtils.indexOfFrom onward is cut off.
        String encryptedPath2 = encryptedPath;
        if (Analytics.endsWith(encryptedPath2, ".png", false)) {
            String substring = encryptedPath2.substring(0, StringUtils.indexOfFrom(6, encryptedPath2, "."));
            Preconditions.checkExpression(substring, "substring(...)");
            encryptedPath2 = substring;
        }
        return encryptedPath2;
    }

    /**
     * Uses fresh Options with no inSampleSize, so the image decodes at full resolution, apart from
     * any cached-bitmap reuse.
     */
    public static Bitmap loadBitmap(EncryptedBitmapLoader loader, Context context, String assetName, Integer encType) {
        return loader.decodeEncryptedBitmap(context, assetName, encType, new BitmapFactory.Options());
    }

    /**
     * Reads only {@link BitmapFactory.Options#outWidth} / {@link BitmapFactory.Options#outHeight}
     * without allocating pixel memory.
     */
    public static Point decodeBounds(EncryptedBitmapLoader loader, Context context, String assetName, Integer encType) {
        // Returns null for an empty name, a null type, or an image whose decoded width or height
        // is not positive.
        BitmapFactory.Options options = new BitmapFactory.Options();
        boolean empty = TextUtils.isEmpty(assetName);
        Point point = null;
        if (!empty && encType != null) {
            options.inJustDecodeBounds = true;
            Preconditions.checkNotNull(assetName);
            String separator = File.separator;
            Preconditions.checkExpression(separator, "separator");
            if (StringUtils.startsWith(assetName, separator, false)) {
                // The type code only selects a decoder for separator-prefixed names; asset names
                // ignore its value once it is non-null.
                if (encType.intValue() == 2) {
                    byte[] secretImage = GPUImageNativeLibrary.a(context, assetName);
                    ImageUtils.decodeByteArraySafely(secretImage, options, 0);
                } else if (encType.intValue() == 3) {
                    byte[] originalImage = GPUImageNativeLibrary.b(context, assetName);
                    ImageUtils.decodeByteArraySafely(originalImage, options, 0);
                } else if (encType.intValue() == 4) {
                    byte[] originalImage2 = GPUImageNativeLibrary.c(context, assetName);
                    ImageUtils.decodeByteArraySafely(originalImage2, options, 0);
                } else {
                    ImageUtils.decodeUriSafely(context, TextFormatter.toUri(assetName), options);
                }
            } else {
                String strStripPngExtension = stripPngExtension(assetName);
                byte[] decryptedBytes = GPUImageNativeLibrary.aesDecrypt(context, context.getAssets(), strStripPngExtension);
                ImageUtils.decodeByteArraySafely(decryptedBytes, options, 0);
            }
            int i = options.outHeight;
            int i2 = options.outWidth;
            // BitmapFactory leaves outWidth and outHeight at -1 when it cannot decode, so an
            // unreadable source yields null; the Point is built as (width, height).
            if (i2 > 0 && i > 0) {
                point = new Point(i2, i);
            }
        } else {
            Log.e("EncrpytedBitmap", "getBitmap failed: path == " + ((Object) assetName) + ", type = " + encType);
        }
        return point;
    }

    /**
     * Must run after a bounds-only pass, because the size check reads outWidth and outHeight.
     * inMutable is set to true on every call, even when no bitmap is reused.
     */
    public final void setReusableBitmap(BitmapFactory.Options options) {
        options.inMutable = true;
        Bitmap existing = null;
        if (cachedBitmap != null && cachedBitmap.get() != null) {
            // Locks on the SoftReference object and rereads it inside the lock, because the
            // referent can be cleared between the outer check and this block.
            synchronized (cachedBitmap) {
                if (cachedBitmap.get() != null) {
                    Object cached = cachedBitmap.get();
                    Preconditions.checkNotNull(cached);
                    if (((Bitmap) cached).isMutable()) {
                        Bitmap reusable = cachedBitmap.get();
                        boolean canReuse = false;
                        if (ImageUtils.isBitmapValid(reusable)) {
                            // The max(…, 1) keeps the default inSampleSize of 0 from dividing by
                            // zero. Example: a 4000×3000 image with inSampleSize 2 needs 2000×1500
                            // pixels, which at 4 bytes per pixel is 12,000,000 bytes; the cached
                            // bitmap is reused only if its allocation is at least that.
                            int targetPixels = (options.outWidth / Math.max(options.inSampleSize, 1)) * (options.outHeight / Math.max(options.inSampleSize, 1));
                            Preconditions.checkNotNull(reusable);
                            Bitmap.Config reusableConfig = reusable.getConfig();
                            // A bitmap with no reported config is sized as ARGB_8888, the largest
                            // of the three cases handled here.
                            if (reusableConfig == null) {
                                reusableConfig = Bitmap.Config.ARGB_8888;
                            }
                            int bytesPerPixel = 0;
                            if (reusableConfig == Bitmap.Config.ARGB_8888) {
                                bytesPerPixel = 4;
                            } else if (reusableConfig == Bitmap.Config.RGB_565 || reusableConfig == Bitmap.Config.ARGB_4444) {
                                bytesPerPixel = 2;
                            } else {
                                Bitmap.Config cfg_ALPHA_8 = Bitmap.Config.ALPHA_8;
                                bytesPerPixel = 1;
                            }
                            canReuse = targetPixels * bytesPerPixel <= reusable.getAllocationByteCount();
                        }
                        if (canReuse) {
                            existing = cachedBitmap.get();
                        }
                    }
                }
            }
        }
        if (existing != null) {
            // A recycled bitmap is never attached; options.inBitmap then keeps whatever value it
            // already had.
            if (existing.isRecycled()) {
                return;
            }
            options.inBitmap = existing;
        }
    }

    /**
     * Mutates the caller's options: it sets inJustDecodeBounds and inMutable and may set inBitmap.
     * An empty name or a null type is logged and returns null.
     */
    public final Bitmap decodeEncryptedBitmap(Context context, String assetName, Integer encType, BitmapFactory.Options bitmapOptions) {
        if (!TextUtils.isEmpty(assetName) && encType != null) {
            Bitmap bitmapResult;
            BitmapFactory.Options options = bitmapOptions;
            // The bounds pass fills in outWidth and outHeight, which setReusableBitmap needs for
            // its size check before the real decode.
            options.inJustDecodeBounds = true;
            Preconditions.checkNotNull(assetName);
            String separator = File.separator;
            Preconditions.checkExpression(separator, "separator");
            boolean localFileBranch = StringUtils.startsWith(assetName, separator, false);
            if (localFileBranch) {
                if (encType.intValue() == 2) {
                    byte[] secretImage = GPUImageNativeLibrary.a(context, assetName);
                    byte[] bytes = secretImage;
                    ImageUtils.decodeByteArraySafely(bytes, options, 1);
                    setReusableBitmap(options);
                    // Must be cleared before the second decode, or that call would again return
                    // only bounds and no pixels.
                    options.inJustDecodeBounds = false;
                    bitmapResult = ImageUtils.decodeByteArraySafely(bytes, options, 1);
                } else if (encType.intValue() == 3) {
                    byte[] originalImage = GPUImageNativeLibrary.b(context, assetName);
                    byte[] bytes2 = originalImage;
                    ImageUtils.decodeByteArraySafely(bytes2, options, 1);
                    setReusableBitmap(options);
                    options.inJustDecodeBounds = false;
                    bitmapResult = ImageUtils.decodeByteArraySafely(bytes2, options, 1);
                } else if (encType.intValue() == 4) {
                    byte[] originalImage2 = GPUImageNativeLibrary.c(context, assetName);
                    byte[] bytes3 = originalImage2;
                    ImageUtils.decodeByteArraySafely(bytes3, options, 1);
                    setReusableBitmap(options);
                    options.inJustDecodeBounds = false;
                    bitmapResult = ImageUtils.decodeByteArraySafely(bytes3, options, 1);
                } else {
                    ImageUtils.decodeUriSafely(context, TextFormatter.toUri(assetName), options);
                    setReusableBitmap(options);
                    options.inJustDecodeBounds = false;
                    bitmapResult = ImageUtils.decodeUriWithRetry(context, TextFormatter.toUri(assetName), options, 1);
                }
            } else {
                // The asset branch gives 0 as the last argument on the bounds pass and 1 on the
                // pixel pass, unlike the local-file branches, which give 1 on both.
                String strStripPngExtension = stripPngExtension(assetName);
                byte[] decryptedBytes = GPUImageNativeLibrary.aesDecrypt(context, context.getAssets(), strStripPngExtension);
                byte[] bytes4 = decryptedBytes;
                ImageUtils.decodeByteArraySafely(bytes4, options, 0);
                setReusableBitmap(options);
                options.inJustDecodeBounds = false;
                bitmapResult = ImageUtils.decodeByteArraySafely(bytes4, options, 1);
            }
            Bitmap result = bitmapResult;
            // A new result is cached only when nothing is cached, so a live cached bitmap is never
            // replaced.
            if (result != null && (cachedBitmap == null || cachedBitmap.get() == null)) {
                cachedBitmap = new SoftReference<>(result);
            }
            return result;
        }
        Log.e("EncrpytedBitmap", "getBitmap failed: path == " + ((Object) assetName) + ", type = " + encType);
        return null;
    }

    /**
     * Any Throwable from measuring or decoding is printed and turned into a null result.
     */
    public final Bitmap loadScaledBitmap(Context context, int maxWidth, int maxHeight, String assetName, Integer encType) {
        Bitmap bitmapResult = null;
        if (TextUtils.isEmpty(assetName)) {
            Log.e("EncryptedBitmap", "getBitmap failed: path == null");
            return null;
        }
        try {
            Point point = decodeBounds(this, context, assetName, encType);
            if (point == null) {
                return null;
            }
            // targetSize is the larger of maxWidth and maxHeight, raised to at least 1080; a
            // request for 500×700 therefore targets 1080.
            int targetSize = maxWidth;
            if (targetSize < maxHeight) {
                targetSize = maxHeight;
            }
            if (1080 >= targetSize) {
                targetSize = 1080;
            }
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            int w = point.x;
            int h = point.y;
            int i = 1;
            // Starting from half of each dimension, the sample size doubles until both halves fit.
            // Example: a 5000×3000 image with target 1080 gives halves 2500 and 1500; i=1 gives
            // 2500, i=2 gives 1250, and i=4 gives 625 ≤ 1080, so inSampleSize is 4. A 1080×800
            // image exceeds nothing, so i stays 1.
            if (targetSize > 0 && targetSize > 0 && (h > targetSize || w > targetSize)) {
                int heightRatio = h / 2;
                int widthRatio = w / 2;
                while (heightRatio / i > targetSize || widthRatio / i > targetSize) {
                    i *= 2;
                }
            }
            bitmapOptions.inSampleSize = i;
            bitmapResult = decodeEncryptedBitmap(context, assetName, encType, bitmapOptions);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmapResult;
    }

    public static final class Companion {}
}
