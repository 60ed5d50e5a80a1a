package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Missing class, written from its callers: the edit cache of the AI beauty feature (AiBeautyViewModel): the style (request key) being
 * made, the files it made under their keys (the face crop under "<hash>_face", the result under
 * "<style>_result") and the folder they are written to.
 */
public final class BeautyCache {
    public final HashMap<String, String> paths = new HashMap<>(16);
    public String style = "";
    public String dirPath;

    /** Makes {@code style} the style the next files belong to. */
    public static void setStyle(BeautyCache store, String style) {
        store.style = style == null ? "" : style;
    }

    public final String getCacheDir() {
        if (this.dirPath == null) {
            this.dirPath = AssetUrls.join(AssetPaths.getBaseDir().concat("/.cache"), "/beauty");
        }
        File directory = new File(this.dirPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return this.dirPath;
    }

    /** The folder of the files (the unlock page's name of getCacheDir). */
    public final String cacheDir() {
        return getCacheDir();
    }

    /** The request key being made (the unlock page's name of style). */
    public final String getCurrentKey() {
        return this.style;
    }

    public final void setCurrentKey(String key) {
        setStyle(this, key);
    }
}
