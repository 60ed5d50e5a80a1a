package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Runs on the renderer's GL thread after {@link CallbackHost#setBitmap}: drops the texture of the
 * old image so the next frame uploads the new one, and (when asked) fits the quad to its size.
 */
public final class SetBitmapTask implements Runnable {
    private final CallbackHost host;
    private final Bitmap bitmap;
    private final boolean refit;

    public SetBitmapTask(CallbackHost host, Bitmap bitmap, boolean refit) {
        this.host = host;
        this.bitmap = bitmap;
        this.refit = refit;
    }

    @Override
    public void run() {
        if (host.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{host.textureId}, 0);
            host.textureId = 0;
        }
        host.bitmap = bitmap;
        if (refit) {
            host.updateVertices();
        }
    }
}
