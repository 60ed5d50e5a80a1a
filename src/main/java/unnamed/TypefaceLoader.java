package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Loads a font from the app's assets, once per path. */
public final class TypefaceLoader {

    private static final java.util.Map<String, Typeface> cache = new java.util.HashMap<>();

    private TypefaceLoader() {
    }

    /** The font at {@code assetPath}, or the default font when it can't be read. */
    public static synchronized Typeface load(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
