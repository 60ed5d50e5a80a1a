package unnamed;

import java.io.File;
import java.util.HashMap;

public final class EditCacheStore {
    public final HashMap<String, String> entries;
    public String keyPrefix;
    public String editDirPath;

    public EditCacheStore() {
        HashMap<String, String> hashMap = new HashMap<>(16);
        this.entries = hashMap;
        this.keyPrefix = "";
    }

    public final String getEditDirectory() {
        if (this.editDirPath == null) {
            String baseDir = AssetPaths.getBaseDir();
            this.editDirPath = AssetUrls.join(baseDir.concat("/.cache"), "/edit");
            File directory = new File(this.editDirPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
        }
        return this.editDirPath;
    }
}
