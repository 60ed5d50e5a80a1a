package unnamed;

import android.os.StatFs;

import java.io.File;

/** Whether a folder can take a saved file (there or makeable, writable, with room), and the file system's block size. */
public final class StorageUtils {

    /** Room a save needs at least. */
    public static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

    private StorageUtils() {
    }

    public static boolean isWritable(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        return (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }

    public static boolean isDirectoryUsable(String path) {
        return isWritable(path);
    }

    public static boolean isAvailable(String path) {
        if (!isWritable(path)) {
            return false;
        }
        try {
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBlocksLong() * getBlockSize(statFs) >= MIN_FREE_BYTES;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static long getBlockSize(StatFs statFs) {
        return statFs.getBlockSizeLong();
    }

    /** The bytes free for the app on the file system holding the path (0 when it can't be read). */
    public static long getAvailableSpace(String path) {
        try {
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBlocksLong() * getBlockSize(statFs);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** The shared storage a saved file goes to (the app's own files folder when none is mounted). */
    public static File getStorageDir(android.content.Context context) {
        File dir = android.os.Environment.getExternalStorageDirectory();
        return dir != null ? dir : context.getFilesDir();
    }
}
