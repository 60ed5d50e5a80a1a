package unnamed;

import java.io.File;

/** The edit session's cached images (preview, masks, result), dropped when the user leaves a finished result. */
public final class EditCache {

    private EditCache() {
    }

    public static void clear() {
        delete(PreviewBitmapCache.getPreviewPath());
        delete(PreviewBitmapCache.getMaskPath(true));
        delete(PreviewBitmapCache.getMaskPath(false));
        delete(PreviewBitmapCache.getRstPath());
    }

    private static void delete(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
