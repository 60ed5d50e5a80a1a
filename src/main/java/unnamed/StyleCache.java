package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Missing class, written from its callers: the edit cache of the AI expression and face swap features: the style (request key) being
 * made, the files it made under their keys (the face crop under "<hash>_face", the result under
 * "<style>_result") and the folder they are written to.
 */
public final class StyleCache {
    public final HashMap<String, String> cache = new HashMap<>(16);
    public String style = "";
    public String dirPath;

    /** Makes {@code style} the style the next files belong to. */
    public static void setStyle(StyleCache store, String style) {
        store.style = style == null ? "" : style;
    }

    public final String getDirPath() {
        if (this.dirPath == null) {
            this.dirPath = AssetUrls.join(AssetPaths.getBaseDir().concat("/.cache"), "/expression");
        }
        File directory = new File(this.dirPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return this.dirPath;
    }

    /** The face crop kept for the model whose hash is {@code key}, or "". */
    public final String getFacePath(String key) {
        String path = this.cache.get(key + "_face");
        return path == null ? "" : path;
    }
}
