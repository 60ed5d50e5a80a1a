package unnamed;

import android.graphics.Matrix;

/** Shared values of the animation renderer: {@code a} is the identity matrix. */
public final class RendererMatrices {
    public static final Matrix a = new Matrix();

    private RendererMatrices() {
    }
}
