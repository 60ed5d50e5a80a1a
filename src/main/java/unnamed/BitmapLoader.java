package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Loads and saves the editor's working bitmaps by file path, keeping recently used ones in a
 * memory cache (an eighth of the heap) so screens handing a path to each other don't decode twice.
 */
public final class BitmapLoader {

    public static final BitmapLoader INSTANCE = new BitmapLoader();
    public static final BitmapLoader instance = INSTANCE;

    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private BitmapLoader() {
    }

    /** The bitmap kept in memory for the path, or null. */
    public static Bitmap getBitmapFromMemCache(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Bitmap bitmap = MEMORY.get(path);
        if (bitmap != null && bitmap.isRecycled()) {
            MEMORY.remove(path);
            return null;
        }
        return bitmap;
    }

    /** The bitmap of the path: from memory when kept there, else decoded from the file and kept. */
    public static Bitmap loadFromCache(String path) {
        Bitmap bitmap = getBitmapFromMemCache(path);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = decode(path);
        if (bitmap != null) {
            MEMORY.put(path, bitmap);
        }
        return bitmap;
    }

    public static Bitmap load(String path) {
        return loadFromCache(path);
    }

    public static Bitmap loadBitmap(String path) {
        return loadFromCache(path);
    }

    /** Decodes the file at the path (full size, ARGB_8888; the app's bitmap cache format or an image file), or null when it is missing or no image. */
    public static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        Bitmap cached = BitmapCache.loadFromCache(path);
        if (cached != null) {
            return cached;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap to the path (JPEG for .jpg/.jpeg, else PNG); true when it was written. */
    public static boolean compressToFile(Bitmap bitmap, String path) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Logger2.b("BitmapLoader", "save failed: " + path + " " + e);
            return false;
        }
    }

    /** Writes the bitmap to the path in the app's bitmap cache format and keeps it in memory under that path. */
    public static boolean saveToCache(Bitmap bitmap, String path) {
        boolean written = BitmapCache.saveToCache(bitmap, path);
        if (written) {
            MEMORY.put(path, bitmap);
        } else if (!TextUtils.isEmpty(path)) {
            MEMORY.remove(path);
        }
        return written;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return saveToCache(bitmap, path);
    }
}
