package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** File names of saved results. */
public final class ResultFileUtils {

    private ResultFileUtils() {
    }

    /** A new file name: prefix, the current time to the millisecond, extension. */
    public static String generateFileName(String prefix, String extension) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + extension;
    }

    /** Deletes {@code file} if it is there; true when it is gone. */
    public static boolean deleteFile(java.io.File file) {
        return file == null || !file.exists() || file.delete();
    }

    /** Empties the folder: deletes every file and folder in it (a plain file is deleted itself). */
    public static void deleteDirectory(java.io.File file) {
        if (file.isDirectory()) {
            java.io.File[] children = file.listFiles();
            if (children != null) {
                for (java.io.File child : children) {
                    deleteDirectory(child);
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }
}
