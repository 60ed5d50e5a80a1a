/*
 * Holds a drop shadow as b and c (passed as its x and y offset), a (its blur radius) and d (its
 * ARGB color). Together with the method c(Matrix) this maps the shadow into another space, and
 * a(int, paint) applies it to a paint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class LayerDropShadow {
    public float b = 0.0F;
    public float c = 0.0F;
    public float a = 0.0F;
    public int d = 0;

    public float[] e;

    public LayerDropShadow() {
    }

    public LayerDropShadow(final LayerDropShadow src) {
        this.a = src.a;
        this.b = src.b;
        this.c = src.c;
        this.d = src.d;
        // The scratch array is not shared, so a copy allocates its own on first use.
        this.e = null;
    }

    public final void a(final int i, final AntiAliasPaint paint) {
        final int alpha = Color.alpha(d);
        final int parentAlpha = AlphaClamp.c(i);
        final Matrix matrix = RendererMatrices.a;
        // Both alphas are taken as 0..255 and multiplied: 128 and 128 give (int) 64.25, which is
        // 64; 128 and 255 give 128.
        final int shadowAlpha = (int) (alpha / 255.0F * parentAlpha / 255.0F * 255.0F);

        if (shadowAlpha > 0) {
            final int color = Color.argb(shadowAlpha, Color.red(d), Color.green(d), Color.blue(d));
            // The radius is kept above zero because a zero radius makes setShadowLayer remove the
            // shadow layer.
            paint.setShadowLayer(Math.max(this.a, Float.MIN_VALUE), b, this.c, color);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void b(final int i) {
        final int alpha = Color.alpha(d);
        // Scales d's alpha in place and keeps its RGB: an alpha of 200 and a value of 128 give
        // round(100.39), which is 100.
        d = Color.argb(Math.round(AlphaClamp.c(i) * alpha / 255.0F), Color.red(d), Color.green(d), Color.blue(d));
    }

    public final void c(final Matrix matrix) {
        final float[] mapPoints;
        if (this.e == null) {
            mapPoints = new float[2];
            this.e = mapPoints;
        }
        else {
            mapPoints = this.e;
        }
        mapPoints[0] = this.b;
        mapPoints[1] = this.c;
        // mapVectors ignores the matrix's translation, so only scale, rotation and skew change the
        // offset; mapRadius scales the blur radius.
        matrix.mapVectors(mapPoints);
        this.b = mapPoints[0];
        this.c = mapPoints[1];
        this.a = matrix.mapRadius(this.a);
    }
}
