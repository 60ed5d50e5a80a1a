/*
 * Wraps a Material CornerSize and shifts the radius it computes by a fixed amount, never going
 * below zero. Nested wrappers are folded into one when built, so equality and hashing compare only
 * the innermost size and the summed adjustment.
 */
package unnamed;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize
{
    public final CornerSize cornerSize;
    public final float adjustment;

    /**
     * Example: new AdjustedCornerSize(3, new AdjustedCornerSize(2, base)) loops once and stores
     * base with an adjustment of 5.
     */
    public AdjustedCornerSize( float adjustment, CornerSize cornerSize ) {
        // Flatten nested adjustments into a single wrapper.
        while (cornerSize instanceof AdjustedCornerSize) {
            adjustment += ((AdjustedCornerSize) cornerSize).adjustment;
            cornerSize = ((AdjustedCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.adjustment = adjustment;
    }

    @Override
    public final float getCornerSize( RectF rectF ) {
        // Clamped at zero: a base radius of 4 with an adjustment of -6 gives 0, not -2.
        return Math.max(0.0f, cornerSize.getCornerSize(rectF) + adjustment);
    }

    @Override
    public final boolean equals( Object obj ) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        CornerSize cornerSize = this.cornerSize;
        AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) obj;
        // Floats are compared with ==, so two wrappers with NaN adjustments are never equal.
        return (cornerSize.equals(adjustedCornerSize.cornerSize) && this.adjustment == adjustedCornerSize.adjustment);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ cornerSize, Float.valueOf(adjustment) });
    }
}
