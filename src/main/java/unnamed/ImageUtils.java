/*
 * Bitmap helpers that turn allocation and decode failures into retries or null results instead of
 * crashes. createBitmapSafely tries allocation up to three times, requesting garbage collection
 * between tries. The two retrying decoders double options.inSampleSize after each OutOfMemoryError
 * and throw a fresh OutOfMemoryError once their retry budget is spent. decodeUriSafely opens and
 * closes the content stream and records a status code in StatusRegistry for each kind of failure
 * it catches. The validity checks reject null, recycled and zero-sized bitmaps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    /**
     * Any Throwable from createBitmap, including OutOfMemoryError or IllegalArgumentException for
     * bad sizes, is caught and printed, never thrown; null comes back only if all three attempts
     * fail.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config) {
        // Stays 1 until an attempt succeeds; the third attempt runs while it is still 1 or bitmap
        // is null.
        int failed = 1;
        Bitmap bitmap;
        int firstFailed;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
            firstFailed = 0;
        } catch (Throwable e) {
            e.printStackTrace();
            bitmap = null;
            firstFailed = 1;
        }
        // A success on the first try skips both retries.
        if (bitmap != null && firstFailed == 0) {
            failed = firstFailed;
        } else {
            // free memory and retry
            System.gc();
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(width, height, config);
                failed = 0;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Reached when the second try also threw, because failed is then still 1.
        if (bitmap == null || failed != 0) {
            // last attempt after freeing memory again
            System.gc();
            System.gc();
            try {
                // The result of this last try is returned as is, which is null if it throws.
                bitmap = Bitmap.createBitmap(width, height, config);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * The argument i is the retry budget: with i = 2, OutOfMemoryErrors take it to 1, 0 and then
     * -1, so at most three decodes run, at inSampleSize s, 2s and 4s. The caller's options object
     * is changed in place and keeps the enlarged value.
     */
    public static Bitmap decodeByteArraySafely(byte[] data, BitmapFactory.Options options, int i) {
        Bitmap bitmap = null;
        do {
            try {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                // A null decode means the data could not be decoded, so it returns at once without
                // using the retry budget.
                if (bitmap == null) {
                    return null;
                }
            } catch (OutOfMemoryError e) {
                System.gc();
                Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
                e.printStackTrace();
                // retry with a larger sample size
                options.inSampleSize <<= 1;
                // Only OutOfMemoryError spends budget; every other caught exception returns null
                // immediately.
                i--;
            } catch (SecurityException e) {
                Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
                e.printStackTrace();
                return null;
            }
        } while (bitmap == null && i >= 0);
        // Only reachable when every attempt ended in OutOfMemoryError, so the caller receives a
        // new one.
        if (bitmap == null) {
            throw new OutOfMemoryError();
        }
        return bitmap;
    }

    /**
     * Rejects null, recycled, zero-width and zero-height bitmaps; isValidBitmap and isValid
     * delegate here.
     */
    public static boolean isBitmapValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /**
     * Decodes the URI's content through the context's ContentResolver. Each caught exception is
     * logged, records a status code and yields null, and an undecodable stream also yields null.
     * OutOfMemoryError is not caught, so it reaches the caller; decodeUriWithRetry relies on this.
     */
    public static Bitmap decodeUriSafely(Context context, Uri uri, BitmapFactory.Options options) {
        InputStream openInputStream = null;
        try {
            openInputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(openInputStream, null, options);
            openInputStream.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            // Status codes follow the exception type: 768 for FileNotFoundException and
            // IOException, 770 for NullPointerException, 771 for SecurityException, 776 for
            // IllegalStateException.
            Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
            StatusRegistry.status.set(768);
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            StatusRegistry.status.set(768);
            Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            StatusRegistry.status.set(770);
            Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
            e.printStackTrace();
            return null;
        } catch (SecurityException e) {
            StatusRegistry.status.set(771);
            Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
            e.printStackTrace();
            return null;
        } catch (IllegalStateException e) {
            StatusRegistry.status.set(776);
            Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, so after a success the stream is closed a second time; errors
            // from this close are only logged.
            if (openInputStream != null) {
                try {
                    openInputStream.close();
                } catch (Exception e) {
                    Logger2.error("ImageUtils", ViewFinder.getStackTraceString(e));
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same retry budget and sample-size doubling as decodeByteArraySafely, but each attempt
     * reopens the URI through decodeUriSafely. A null from that method, whether from a caught
     * failure or an undecodable stream, ends the loop and returns null.
     */
    public static Bitmap decodeUriWithRetry(Context context, Uri uri, BitmapFactory.Options options, int i) {
        Bitmap bitmap = null;
        do {
            try {
                bitmap = decodeUriSafely(context, uri, options);
                if (bitmap == null) {
                    return null;
                }
            } catch (OutOfMemoryError e) {
                System.gc();
                e.printStackTrace();
                // retry with a larger sample size
                options.inSampleSize <<= 1;
                i--;
            } catch (SecurityException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } while (bitmap == null && i >= 0);
        // Only OutOfMemoryError on every attempt leads here.
        if (bitmap == null) {
            throw new OutOfMemoryError();
        }
        return bitmap;
    }

    /** As {@link #isBitmapValid}. */
    public static boolean isValidBitmap(Bitmap bitmap) {
        return isBitmapValid(bitmap);
    }

    /** A bitmap that can be drawn (there and not recycled). */
    public static boolean isValid(Bitmap bitmap) {
        return isBitmapValid(bitmap);
    }
}
