/*
 * A Runnable that writes two packed colours into a TimingFilter's firstColor and secondColor
 * uniforms; glUniform affects the program in use on the calling GL context.
 */
package unnamed;

import android.graphics.Color;
import android.opengl.GLES20;

/** Uploads the two colours of a {@link TimingFilter} (packed ARGB ints) on the GL thread. */
public final class TimingFilterTask implements Runnable {
    public final TimingFilter filter;
    public final int startColor;
    public final int endColor;

    public TimingFilterTask(TimingFilter filter, int startColor, int endColor) {
        this.filter = filter;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void run() {
        // Each channel is scaled from 0..255 to 0..1 and alpha is dropped: 0xFFFF8000 becomes
        // (1.0, 0.502, 0.0).
        GLES20.glUniform3f(filter.startLocation, Color.red(startColor) / 255.0f,
                Color.green(startColor) / 255.0f, Color.blue(startColor) / 255.0f);
        GLES20.glUniform3f(filter.endLocation, Color.red(endColor) / 255.0f,
                Color.green(endColor) / 255.0f, Color.blue(endColor) / 255.0f);
    }
}
