package unnamed;

import android.os.Handler;

/** Receives state changes on its handler. */
public class StateOwner {
    public final Handler handler;

    public StateOwner(Handler handler) {
        this.handler = handler;
    }
}
