/*
 * Provides two static helpers that derive offsets from two floats, using a term scaled by one
 * minus cos 45 degrees (about 0.2929).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    public static float lerpPlain(float f, float f2, boolean z) {
        // With z false, f is returned unchanged. With z true, f2 times about 0.2929 is added; for
        // example f=10 and f2=4 give 10+1.17=11.17.
        return z ? (float) ((f2 * (1.0d - COS_45)) + f) : f;
    }

    public static float lerpScaled(float f, float f2, boolean z) {
        // Both branches scale f by 1.5, and z adds the same f2 term; for example f=10 and f2=4
        // give 15+1.17=16.17.
        if (z) {
            return (float) ((f * 1.5f) + (f2 * (1.0d - COS_45)));
        }
        return f * 1.5f;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        throw null;
    }
}
