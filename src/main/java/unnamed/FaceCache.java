package unnamed;

import android.util.SparseArray;

/** The face regions found on the photo being edited, by face index; shared by the pages that show or pick them. */
public final class FaceCache {

    public static final class Companion {
        public static final FaceCache instance = new FaceCache();

        private Companion() {
        }
    }

    public final Object lock = new Object();
    public final SparseArray<CachedRegion> regions = new SparseArray<>();
}
