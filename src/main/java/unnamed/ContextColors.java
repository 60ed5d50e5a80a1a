/*
 * Looks up colours by resource id through ContextCompat. Single colours are read while the shared
 * lock is held, so two such reads never run at once. Colour state lists are read without the lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Colour lookups of a context; {@link #lock} guards the shared typed-value use. */
public final class ContextColors {

    public static final Object lock = new Object();

    private ContextColors() {
    }

    public static final class Resolver {

        private Resolver() {
        }

        public static int getColor(Context context, int id) {
            // The lock is held for the whole lookup and released when it returns.
            synchronized (lock) {
                return ContextCompat.getColor(context, id);
            }
        }
    }

    public static int getColor(Context context, int id) {
        return Resolver.getColor(context, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
