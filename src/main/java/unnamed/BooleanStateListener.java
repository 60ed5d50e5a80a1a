/*
 * Turns each state change into message 1 on the owner's Handler, with the flag boxed as its obj,
 * so the handling runs on that Handler's thread rather than the caller's.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Posts each reported state to the owner's handler.
 */
public final class BooleanStateListener implements StateMonitor.StateListener {
    public final StateOwner owner;

    public BooleanStateListener(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean allow) {
        StateOwner owner = this.owner;
        Handler handler = owner.handler;
        Message message = handler.obtainMessage(1, Boolean.valueOf(allow));
        handler.sendMessage(message);
    }
}
