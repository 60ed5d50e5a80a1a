/*
 * A static factory that makes the multi-touch detector and hands it out as a GestureHandler.
 */
package unnamed;

import android.content.Context;

/** Makes the drag-and-pinch detector of an editor view. */
public final class GestureHandlerFactory {
    private GestureHandlerFactory() {
    }

    public static GestureHandler create(Context context, OnTouchGestureListener listener,
            MultiTouchGestureDetector.SimpleListener simpleListener) {
        // MultiTouchGestureDetector is returned under GestureHandler, so callers feed it touches
        // with handleTouch.
        return new MultiTouchGestureDetector(context, listener, simpleListener);
    }
}
