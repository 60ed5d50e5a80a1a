package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Missing class, written from its callers: the edit cache of the AI age feature (AiAgeViewModel): the style (request key) being
 * made, the files it made under their keys (the face crop under "<hash>_face", the result under
 * "<style>_result") and the folder they are written to.
 */
public final class StyleStore {
    public final HashMap<String, String> cache = new HashMap<>(16);
    public String style = "";
    public String dirPath;

    /** Makes {@code style} the style the next files belong to. */
    public static void bindStyle(StyleStore store, String style) {
        store.style = style == null ? "" : style;
    }

    public final String getCachePath() {
        if (this.dirPath == null) {
            this.dirPath = AssetUrls.join(AssetPaths.getBaseDir().concat("/.cache"), "/age");
        }
        File directory = new File(this.dirPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return this.dirPath;
    }

    /** The file kept under {@code key}, or null. */
    public final String get(String key) {
        return this.cache.get(key);
    }
}
