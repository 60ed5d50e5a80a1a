package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Argument and state checks of the copied media classes, and a drawable lookup. */
public final class MediaChecks {
    private MediaChecks() {
    }

    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Drawable j(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
