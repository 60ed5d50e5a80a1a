package unnamed;

import android.os.StatFs;
import java.io.File;

/** Checks that a folder's volume has room for a saved result. */
public final class StorageChecker {

    /** Space a saved image or video needs at least. */
    public static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

    private StorageChecker() {
    }

    public static boolean hasFreeSpace(File dir) {
        if (dir == null) {
            return false;
        }
        File probe = dir;
        while (probe != null && !probe.exists()) {
            probe = probe.getParentFile();
        }
        if (probe == null) {
            return false;
        }
        try {
            StatFs stat = new StatFs(probe.getPath());
            return stat.getAvailableBytes() >= MIN_FREE_BYTES;
        } catch (IllegalArgumentException e) {
            return probe.getUsableSpace() >= MIN_FREE_BYTES;
        }
    }

    public static boolean hasFreeSpace(String dir) {
        return dir != null && hasFreeSpace(new File(dir));
    }
}
