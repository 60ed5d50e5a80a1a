package unnamed;

import android.content.Context;
import android.os.Handler;

/** Makes the drag-and-pinch reader of the editor views. */
public final class GestureDetectorFactory {

    private GestureDetectorFactory() {
    }

    public static TouchDetector create(Context context, TouchGestureListener listener, Handler handler) {
        return new TouchDetector(context, listener, handler);
    }
}
