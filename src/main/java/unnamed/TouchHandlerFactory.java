package unnamed;

import android.content.Context;
import android.os.Handler;

/** Makes the move-and-pinch handler of an editor view. */
public final class TouchHandlerFactory {

    private TouchHandlerFactory() {
    }

    public static TouchHandler create(Context context, TouchCallback callback, Handler handler) {
        return new TouchHandler(context, callback, handler);
    }
}
