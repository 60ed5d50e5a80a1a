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

    /** The app's one edit cache (the screens that clear the edit cache reset it). */
    public static final EditCacheStore INSTANCE = new EditCacheStore();

    /**
     * Forgets what the cache knew after its folder was deleted: its entries and prefix go, and the
     * folder is made again at the next use. The suspend form of the Java callers; it does not suspend.
     */
    public final Object reset(kotlin.coroutines.Continuation<?> continuation) {
        synchronized (entries) {
            entries.clear();
        }
        this.keyPrefix = "";
        this.editDirPath = null;
        return kotlin.Unit.INSTANCE;
    }
}
