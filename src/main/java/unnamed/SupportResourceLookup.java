/*
 * Static pass-throughs to ContextCompat's colour and drawable look-ups by resource id. The private
 * constructor stops the class from being instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Colour and drawable look-ups of the support library. */
public final class SupportResourceLookup {
    private SupportResourceLookup() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
