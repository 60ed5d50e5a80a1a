package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Loads a template's font from a downloaded file or from the app's assets, once per path. */
public final class FontLoader {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontLoader() {
    }

    /** The font at {@code path} (a file, else an asset), or null when there is none. */
    public static synchronized Typeface load(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Typeface cached = CACHE.get(path);
        if (cached != null) {
            return cached;
        }
        Typeface face = null;
        try {
            if (new File(path).isFile()) {
                face = Typeface.createFromFile(path);
            } else if (context != null) {
                face = Typeface.createFromAsset(context.getAssets(), path);
            }
        } catch (RuntimeException e) {
            face = null;
        }
        if (face != null) {
            CACHE.put(path, face);
        }
        return face;
    }
}
