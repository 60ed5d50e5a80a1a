package unnamed;

import java.io.File;

/** Where the portrait feature keeps the photos it works on (made when first asked for). */
public final class PortraitStorage {

    private PortraitStorage() {
    }

    public static String getSaveDir() {
        File dir = new File(AppDirs.getRootPath(), "portrait");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
