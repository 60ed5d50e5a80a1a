package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * Missing class, written from its callers: the muscle feature's photo in memory and its file (slot 0
 * of entries) that is uploaded; save writes the bitmap back to that file.
 */
public final class BitmapCacheHolder {
    public final SparseArray<FileEntry> entries = new SparseArray<>();
    public Bitmap bitmap;

    /** The photo's file, or "" before one is kept. */
    public final String getPath() {
        FileEntry entry = this.entries.get(0);
        return entry == null || entry.path == null ? "" : entry.path;
    }

    public final void save(Bitmap bitmap) {
        String path = getPath();
        if (bitmap != null && !path.isEmpty()) {
            BitmapLoader.saveBitmap(bitmap, path);
        }
    }
}
