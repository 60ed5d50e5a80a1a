package unnamed;

import java.io.File;

/** The app's working folders. */
public final class StoragePaths {
    private StoragePaths() {
    }

    /** The folder for short-lived files (crops, copies), made when missing. */
    public static String getTempDir() {
        String path = AssetPaths.getBaseDir() + "/.cache/temp";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /** The app's root folder (the caches live under it). */
    public static String getRootPath() {
        return AssetPaths.getBaseDir();
    }

    /** Where a photo waiting for the next screen is kept: the temp folder. */
    public static String savePath() {
        return getTempDir();
    }
}
