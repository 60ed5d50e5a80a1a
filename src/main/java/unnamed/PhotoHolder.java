package unnamed;

import android.graphics.Bitmap;

/**
 * Missing class, written from its caller (the muscle page's photo load): the photos of one edit,
 * the kept preview and tool result handed over by the page (primary, secondary) and the decoded
 * original with the current working bitmap.
 */
public final class PhotoHolder {
    public ParcelableValue primary;
    public ParcelableValue secondary;
    private Bitmap original;
    private Bitmap current;

    /** Forgets the photos of the previous edit. */
    public void clear() {
        this.primary = null;
        this.secondary = null;
        this.original = null;
        this.current = null;
    }

    public void setOriginal(Bitmap bitmap) {
        this.original = bitmap;
    }

    public Bitmap getOriginal() {
        return this.original;
    }

    public void setCurrent(Bitmap bitmap) {
        this.current = bitmap;
    }

    public Bitmap getCurrent() {
        return this.current;
    }
}
