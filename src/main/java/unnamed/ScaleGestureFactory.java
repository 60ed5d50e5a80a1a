/*
 * Builds a ScaleGestureHandler, which wraps the platform ScaleGestureDetector, from the given
 * context, listener and handler; it keeps no state of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ScaleGestureDetector;

/** Makes the pinch detector of an editor view. */
public final class ScaleGestureFactory {

    private ScaleGestureFactory() {
    }

    public static ScaleGestureHandler create(Context context, ScaleGestureDetector.OnScaleGestureListener listener, Handler handler) {
        return new ScaleGestureHandler(context, listener, handler);
    }
}
