/*
 * Holds font state for a drawable: a zf0 lock, two empty HashMaps and a default ".ttf" extension.
 * Assets come from the callback's view context. When the callback is not a View, X80.b receives a
 * warning and assets stays null.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class FontAssetManager {
    public final AssetManager assets;

    public final zf0 lock;

    public final HashMap fontCache;

    public final HashMap glyphCache;

    public String fontExtension;

    public FontAssetManager(Drawable.Callback callback) {
        this.lock = new zf0();
        this.fontCache = new HashMap();
        this.glyphCache = new HashMap();
        this.fontExtension = ".ttf";
        if (!(callback instanceof View)) {
            X80.b("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
