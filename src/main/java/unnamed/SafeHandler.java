/*
 * Handler that forwards each message to a wrapped target handler and drops any Exception the
 * target throws, so a failing message does not propagate out of this handler. Both dispatchMessage
 * and handleMessage forward directly, and a null msg is rejected before forwarding. Errors still
 * propagate.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final  class SafeHandler extends Handler {
    public final Handler target;

    public SafeHandler(Handler target) {
        super();
        StringDecoder.decode("", "");
        this.target = target;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        try {
            target.dispatchMessage(msg);
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        try {
            target.handleMessage(msg);
        } catch (Exception ignore) {
        }
    }

}
