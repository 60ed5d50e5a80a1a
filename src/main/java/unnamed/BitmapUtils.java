package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    public static Bitmap decodeRotatedBitmap(int length, byte[] bytes) throws IOException {
        int rotation = 0;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, length, null);
        if (decodeByteArray == null) {
            throw MalformedMediaException.a(new IllegalStateException(), "Could not decode image data");
        }
        ExifStreamReader exif;
        try (InputStream stream = new ByteArrayInputStream(bytes)) {
            exif = new ExifStreamReader(stream);
        }
        ExifStreamReader.c orientationAttribute = exif.c("Orientation");
        int orientation = 1;
        if (orientationAttribute != null) {
            try {
                orientation = orientationAttribute.e(exif.f);
            } catch (NumberFormatException e) {
                // an unreadable orientation leaves the image unrotated
            }
        }
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    public static Bitmap decodeResource(android.content.res.Resources resources, int id) {
        return BitmapFactory.decodeResource(resources, id);
    }

    public static boolean isBitmapValid(Bitmap bitmap) {
        return ImageUtils.isBitmapValid(bitmap);
    }

    public static boolean isValid(Bitmap bitmap) {
        return ImageUtils.isBitmapValid(bitmap);
    }

    /** The bitmap's pixel config, or ARGB_8888 when it has none (hardware or unknown). */
    public static android.graphics.Bitmap.Config getConfigOrDefault(android.graphics.Bitmap bitmap) {
        android.graphics.Bitmap.Config config = bitmap.getConfig();
        return config != null ? config : android.graphics.Bitmap.Config.ARGB_8888;
    }

    /** A bitmap of that size and config, or null when memory is short. */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The bitmap's alpha channel alone (an ALPHA_8 mask), or null. */
    public static Bitmap toMaskBitmap(Bitmap bitmap) {
        if (!isValid(bitmap)) {
            return null;
        }
        try {
            return bitmap.extractAlpha();
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The smallest rectangle holding every pixel that is not fully transparent, or null if there is none. */
    public static android.graphics.Rect getAlphaBounds(Bitmap bitmap) {
        if (!isValid(bitmap)) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if ((row[x] >>> 24) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    bottom = y;
                }
            }
        }
        return right < 0 ? null : new android.graphics.Rect(left, top, right + 1, bottom + 1);
    }

    /** Whether {@code rect} is a non-empty part of a {@code width} x {@code height} picture. */
    public static boolean isValidCropRect(android.graphics.Rect rect, int width, int height) {
        return rect != null && !rect.isEmpty() && rect.left >= 0 && rect.top >= 0
                && rect.right <= width && rect.bottom <= height;
    }

    /** The part of {@code bitmap} inside {@code rect}. */
    public static Bitmap cropBitmap(Bitmap bitmap, android.graphics.Rect rect) {
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /** The square part round {@code rect}'s centre that holds all of it (as far as the picture reaches). */
    public static Bitmap cropToSticker(Bitmap bitmap, android.graphics.Rect rect) {
        int side = Math.min(Math.max(rect.width(), rect.height()), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        int left = Math.max(0, Math.min(rect.centerX() - side / 2, bitmap.getWidth() - side));
        int top = Math.max(0, Math.min(rect.centerY() - side / 2, bitmap.getHeight() - side));
        return Bitmap.createBitmap(bitmap, left, top, side, side);
    }

    /** The drawable resource {@code id} as a bitmap, or null when it can't be read. */
    public static Bitmap loadBitmap(android.content.Context context, int id) {
        try {
            return android.graphics.BitmapFactory.decodeResource(context.getResources(), id);
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    /** The longest side a preview bitmap gets. */
    public static final int PREVIEW_MAX_SIDE = 1440;

    /** The area a preview may fill: the given one, its longer side held to PREVIEW_MAX_SIDE. */
    public static android.util.Size clampSize(int width, int height) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        int longest = Math.max(w, h);
        if (longest > PREVIEW_MAX_SIDE) {
            float scale = PREVIEW_MAX_SIDE / (float) longest;
            w = Math.max(1, Math.round(w * scale));
            h = Math.max(1, Math.round(h * scale));
        }
        return new android.util.Size(w, h);
    }

    /** A copy of the bitmap scaled down to fit the area, keeping its aspect; the bitmap itself when it fits; null when invalid. */
    public static Bitmap createPreviewBitmap(Bitmap bitmap, android.util.Size area) {
        if (!isBitmapValid(bitmap)) {
            return null;
        }
        float scale = Math.min(area.getWidth() / (float) bitmap.getWidth(), area.getHeight() / (float) bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** The bitmap scaled by sx/sy (filtered); the source is recycled when asked and a new bitmap was made. */
    public static Bitmap scale(Bitmap bitmap, float sx, float sy, boolean recycleSource) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(sx, sy);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycleSource && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static final BitmapUtils INSTANCE = new BitmapUtils();

    /** As {@link #getConfigOrDefault}, under the name the template view model calls it by. */
    public static Bitmap.Config getConfig(Bitmap bitmap) {
        return getConfigOrDefault(bitmap);
    }

    /** Kotlin-style access for callers that write BitmapUtils.Companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** clampSize under the name the baby view model calls it by. */
    public static android.util.Size fitSize(int width, int height) {
        return clampSize(width, height);
    }

    /** The picture in the file at {@code path}: the app's cache format (the face features' picked photo) or an image file; null when it can't be read. */
    public static Bitmap decodeFile(String path) {
        return BitmapLoader.decode(path);
    }

    /** Writes the face picture a feature uploads to {@code path}. */
    public static boolean writeFaceImage(Bitmap bitmap, String path) {
        return BitmapLoader.compressToFile(bitmap, path);
    }

    /** Writes a feature's result picture to {@code path}. */
    public static boolean writeResultImage(Bitmap bitmap, String path) {
        return BitmapLoader.compressToFile(bitmap, path);
    }

    /** A new ARGB bitmap of the picture drawn scaled by scaleX/scaleY (filtered); an invalid one comes back as is, null when memory is short. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY, boolean filter) {
        if (!isBitmapValid(bitmap)) {
            return bitmap;
        }
        Bitmap scaled = createBitmap((int) (bitmap.getWidth() * scaleX), (int) (bitmap.getHeight() * scaleY), Bitmap.Config.ARGB_8888);
        if (scaled == null) {
            return null;
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(scaled);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        canvas.setDrawFilter(new android.graphics.PaintFlagsDrawFilter(0, 3));
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, matrix, paint);
        return scaled;
    }
}
