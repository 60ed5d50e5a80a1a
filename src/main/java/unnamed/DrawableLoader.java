/*
 * Static helper that resolves a drawable resource id through ContextCompat against the given
 * context. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawable resources in a context's theme. */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
