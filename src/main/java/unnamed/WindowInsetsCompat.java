package unnamed;

import androidx.core.graphics.Insets;

/**
 * The window insets the app's inset listeners receive: a thin bridge over
 * {@link androidx.core.view.WindowInsetsCompat}. Type masks are androidx's
 * ({@code WindowInsetsCompat.Type}: 1 status bars, 2 navigation bars, 7 system bars).
 */
public final class WindowInsetsCompat {

    /** Insets that have been used up. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.CONSUMED);
    public static final WindowInsetsCompat b = CONSUMED;

    public final androidx.core.view.WindowInsetsCompat insets;
    public final k impl;
    public final k a;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new k(insets);
        this.a = impl;
    }

    /** The androidx insets this wraps. */
    public androidx.core.view.WindowInsetsCompat toAndroidx() {
        return insets;
    }

    /** Queries on the wrapped insets. */
    public static class Impl {

        private final androidx.core.view.WindowInsetsCompat insets;

        Impl(androidx.core.view.WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public boolean isVisible(int typeMask) {
            return insets.isVisible(typeMask);
        }

        public boolean o(int typeMask) {
            return isVisible(typeMask);
        }

        public Insets getInsets(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }

    /** {@link Impl} under the name the release build's Java callers use. */
    public static final class k extends Impl {

        k(androidx.core.view.WindowInsetsCompat insets) {
            super(insets);
        }
    }
}
