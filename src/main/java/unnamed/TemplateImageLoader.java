package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a template's picture below or above the photo: a downloaded file, or (image mode 1, or
 * no such file) an asset of the app.
 */
public final class TemplateImageLoader {
    /** Image mode of pictures shipped in the app's assets. */
    public static final int MODE_ASSET = 1;

    private InputStream open(Context context, String path, Integer imageMode) throws IOException {
        boolean asset = imageMode != null && imageMode == MODE_ASSET;
        if (!asset) {
            File file = new File(path);
            if (file.isFile()) {
                return new java.io.FileInputStream(file);
            }
        }
        if (context == null) {
            throw new IOException("no context for asset " + path);
        }
        return context.getAssets().open(path);
    }

    private BitmapFactory.Options bounds(Context context, String path, Integer imageMode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, path, imageMode)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        return options.outWidth > 0 && options.outHeight > 0 ? options : null;
    }

    /** The picture's size in pixels, or null when it can't be read. */
    public Point getImageSize(Context context, String path, Integer imageMode) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = bounds(context, path, imageMode);
        return options == null ? null : new Point(options.outWidth, options.outHeight);
    }

    /** The picture at full size, or null. */
    public Bitmap loadBitmap(Context context, String path, Integer imageMode) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try (InputStream in = open(context, path, imageMode)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | OutOfMemoryError e) {
            return null;
        }
    }

    /** The picture scaled to exactly {@code width} x {@code height} (read at the nearest power-of-two step first). */
    public Bitmap loadScaledBitmap(Context context, int width, int height, String path, Integer imageMode) {
        if (TextUtils.isEmpty(path) || width <= 0 || height <= 0) {
            return null;
        }
        BitmapFactory.Options size = bounds(context, path, imageMode);
        if (size == null) {
            return null;
        }
        int sample = 1;
        while (size.outWidth / (sample * 2) >= width && size.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = open(context, path, imageMode)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | OutOfMemoryError e) {
            return null;
        }
        if (decoded == null) {
            return null;
        }
        if (decoded.getWidth() == width && decoded.getHeight() == height) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}
