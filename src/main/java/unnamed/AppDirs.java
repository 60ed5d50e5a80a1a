package unnamed;

/** The app's root folder for its own files (caches, swap-face photos, results). */
public final class AppDirs {

    private AppDirs() {
    }

    public static String getRootPath() {
        return AssetPaths.getBaseDir();
    }

    public static String rootPath() {
        return getRootPath();
    }
}
