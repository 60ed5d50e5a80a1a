package unnamed;

import android.graphics.Typeface;

/** Receives the outcome of a font load; {@code style} is the requested style flags. */
public abstract class FontLoadCallback {
    public final int style;

    public FontLoadCallback(int style) {
        this.style = style;
    }

    public abstract void onFailed(int reason);

    public abstract void onLoaded(Typeface typeface, boolean isSync);
}
