/*
 * Passes lifecycle mode 2 to the given SurfaceView's setSurfaceLifecycle.
 */
package unnamed;

import android.view.SurfaceView;

public final class SurfaceLifecycleUtils {
    public static void applySurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
