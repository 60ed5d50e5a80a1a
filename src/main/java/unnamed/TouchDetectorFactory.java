package unnamed;

import android.content.Context;
import android.os.Handler;

/** Makes the drag-and-pinch detector of an editor view. */
public final class TouchDetectorFactory {

    private TouchDetectorFactory() {
    }

    public static TouchDetector create(Context context, TouchGestureListener listener, Handler handler) {
        return new TouchDetector(context, listener, handler);
    }
}
