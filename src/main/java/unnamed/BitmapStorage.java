/*
 * Writes a bitmap as a full-quality PNG, creating any missing parent folders first. The result is
 * true only when compress reports success; a null or recycled bitmap, a null path or an I/O error
 * gives false.
 */
package unnamed;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a bitmap to a file path (PNG keeps transparency), creating the folders. */
public final class BitmapStorage {
    private BitmapStorage() {
    }

    public static boolean save(Bitmap bitmap, String path) {
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder still isn't there, the
        // FileOutputStream constructor throws and the catch returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
