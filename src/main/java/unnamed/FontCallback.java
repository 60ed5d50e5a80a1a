package unnamed;

import android.graphics.Typeface;

/** Told when a font load ends; {@code style} is the requested style flags. */
public abstract class FontCallback {
    public final int style;

    public FontCallback(int style) {
        this.style = style;
    }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
