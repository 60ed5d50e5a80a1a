/*
 * Immutable left/top/right/bottom insets with value equality, convertible to and from the platform
 * Insets class. The of factory returns the shared EMPTY instance for all-zero values instead of
 * allocating, and fromInsets goes through it too. equals still compares by value, so identity with
 * EMPTY is not required.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {

    public static final class PlatformInsets {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All four values must be zero to get EMPTY; e.g. (0,0,0,1) allocates a new instance.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return PlatformInsets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means only exactly this class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        InsetsCompat insetsCompat = (InsetsCompat) o;

        if (bottom != insetsCompat.bottom) return false;
        if (left != insetsCompat.left) return false;
        if (right != insetsCompat.right) return false;
        return top == insetsCompat.top;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over left, top, right and bottom in that order, consistent
        // with equals.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{" + "left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
