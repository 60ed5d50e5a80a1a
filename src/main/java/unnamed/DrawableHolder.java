package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An interface for a holder that needs access to the currently set drawable.
 */
public interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
