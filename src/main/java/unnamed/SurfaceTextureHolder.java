/*
 * A mutable slot for one SurfaceTexture, null until a caller sets it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
}
