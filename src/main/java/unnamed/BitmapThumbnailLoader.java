/*
 * Produces a small bitmap for an image content URI, asking the media store for a thumbnail first
 * and decoding the image itself when that fails. loadThumbnail reads the row's _id, then uses the
 * legacy thumbnail call below API level 29 or a 180x180 thumbnail request from level 29 on.
 * decodeSampledBitmap measures the image, asks computeSampleSize for a factor and decodes again at
 * that factor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.io.IOException;

public final class BitmapThumbnailLoader {
    public static Bitmap loadThumbnail(Context context, Uri imageUri) {
        Cursor imageCursor;
        Bitmap result = null;
        ContentResolver resolver = context.getContentResolver();
        try {
            // A failed query is logged and handled like a null cursor, so null is returned without
            // trying the fallback decode.
            imageCursor = resolver.query(imageUri, null, null, null, null);
        } catch (Exception exc) {
            exc.printStackTrace();
            imageCursor = null;
        }
        if (imageCursor != null) {
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    // Below level 29 any Throwable, including reading from an empty cursor, leads
                    // to the fallback decode.
                    int columnIndex = imageCursor.getColumnIndexOrThrow("_id");
                    imageCursor.moveToFirst();
                    long id = imageCursor.getLong(columnIndex);
                    result = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, 1, null);
                } catch (Throwable th) {
                    th.printStackTrace();
                    result = decodeSampledBitmap(context, imageUri);
                } finally {
                    imageCursor.close();
                }
            } else {
                try {
                    int columnIndex2 = imageCursor.getColumnIndexOrThrow("_id");
                    imageCursor.moveToFirst();
                    int totalCount = imageCursor.getCount();
                    // From level 29 on, an empty cursor gives null with no fallback, and
                    // exceptions other than IOException or IllegalArgumentException propagate
                    // after the cursor is closed.
                    if (totalCount > 0) {
                        int columnValue = imageCursor.getInt(columnIndex2);
                        Uri contentUri = ContentUris.withAppendedId(MediaStoreColumns.imagesUri, columnValue);
                        result = ThumbnailCompat.loadThumbnail(resolver, contentUri, new Size(180, 180));
                    }
                } catch (IOException | IllegalArgumentException exc2) {
                    exc2.printStackTrace();
                    result = decodeSampledBitmap(context, imageUri);
                } finally {
                    imageCursor.close();
                }
            }
        }
        return result;
    }

    public static Bitmap decodeSampledBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = 1;
            // The first pass reads only the size; a width or height left at -1 means the data
            // could not be decoded, so null is returned.
            decodeOptions.inJustDecodeBounds = true;
            ImageUtils.decodeUriSafely(context, uri, decodeOptions);
            if (decodeOptions.outWidth == -1 || decodeOptions.outHeight == -1) {
                return null;
            }
            decodeOptions.inSampleSize = computeSampleSize(decodeOptions);
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inDither = false;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return ImageUtils.decodeUriWithRetry(context, uri, decodeOptions, 2);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int computeSampleSize(BitmapFactory.Options opts) {
        int width = opts.outWidth;
        int height = opts.outHeight;
        // Each candidate reaches 180 exactly when the opposite side is at least as long, so the
        // shorter side (width if square) is divided by 180: 1080x720 gives 120 and 270, so 720/180
        // = 4.
        int widthRatioCandidate = (height * 180) / width;
        int heightRatioCandidate = (width * 180) / height;
        boolean isPortrait = widthRatioCandidate >= 180;
        boolean isLandscape = heightRatioCandidate >= 180;
        int sample = (int) Math.floor(isPortrait && !isLandscape ? width / 180
                : !isPortrait && isLandscape ? height / 180 : width / 180);
        return sample >= 0 ? sample : 1;
    }
}
