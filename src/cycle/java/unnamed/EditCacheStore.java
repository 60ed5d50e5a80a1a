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

    /** The store the edit pages share (the clear-cache task resets it). */
    public static final EditCacheStore INSTANCE = new EditCacheStore();

    /** Forgets the cached edit entries once their folder is deleted (a suspend call in the coroutine form). */
    public final Object reset(kotlin.coroutines.Continuation<?> continuation) {
        this.entries.clear();
        this.keyPrefix = "";
        this.editDirPath = null;
        return kotlin.Unit.INSTANCE;
    }
}
