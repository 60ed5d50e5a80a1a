package unnamed;

import android.graphics.Bitmap;
import java.io.File;

/** Saves result bitmaps to their output paths and marks saved files as fresh. */
public final class BitmapFileUtils {
    public static final BitmapFileUtils INSTANCE = new BitmapFileUtils();

    private BitmapFileUtils() {
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return BitmapStorage.save(bitmap, path);
    }

    /** Stamps an existing file with the current time; no-op for a null or missing path. */
    public static void refreshFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
    }
}
