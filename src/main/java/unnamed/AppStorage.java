package unnamed;

import java.io.File;

/** The app's root folder for its own files, and the files kept in it by name. */
public final class AppStorage {
    public static final Helper helper = new Helper();

    /** Where the AI video template list is downloaded from (hidden in the app). */
    public static final String aiVideoPath = StringDecoder.decode("", "");

    private AppStorage() {
    }

    public static String getBaseDir() {
        return AssetPaths.getBaseDir();
    }

    public static String getRootPath() {
        return getBaseDir();
    }

    public static String rootPath() {
        return getBaseDir();
    }

    public static final class Helper {

        /** The file of that name (or relative path) under the root folder. */
        public static File getFile(String name) {
            return new File(getBaseDir(), name);
        }
    }
}
