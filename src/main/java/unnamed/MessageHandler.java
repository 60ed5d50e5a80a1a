/*
 * For every message it receives on the given looper, calls the owning fragment's
 * scheduleAutoScroll. The message is checked for null but otherwise unused.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends Handler {
    public final SubsProFragment2 this$0;

    public MessageHandler(SubsProFragment2 $receiver, Looper looper) {
        super(looper);
        this.this$0 = $receiver;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode("", ""));
        String screenId = SubsProFragment2.SCREEN_NAME;
        this.this$0.scheduleAutoScroll();
    }
}
