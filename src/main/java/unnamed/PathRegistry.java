package unnamed;

import android.util.SparseArray;

/** Missing class, written from its callers: the lifetime feature's photo files by slot (0: the picked photo, 1: its upload). */
public final class PathRegistry {
    public final SparseArray<FileEntry> entries = new SparseArray<>();

    /** The path kept in {@code slot}, or "". */
    public final String getPath(int slot) {
        FileEntry entry = this.entries.get(slot);
        return entry == null || entry.path == null ? "" : entry.path;
    }
}
