package unnamed;

import android.graphics.Rect;

/** A detected face box with the size of the bitmap it was found in. */
public final class CachedRegion {
    public final Rect rect = new Rect();
    public int width;
    public int height;

    /** The face box, as the outline view names it (the same rect). */
    public final Rect bounds = rect;
}
