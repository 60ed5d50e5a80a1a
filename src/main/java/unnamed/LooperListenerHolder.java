/*
 * Holds a listener and delivers each notification as a post on a Handler bound to the given
 * looper, so the listener runs on that looper's thread. After clear, a notification already posted
 * finds null and does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Holds a listener and calls it on the given looper's thread. */
public final class LooperListenerHolder<L> {
    public interface Notifier<L> {
        void notifyListener(L listener);
    }

    public final Handler handler;
    public volatile L listener;
    public final String listenerType;

    public LooperListenerHolder(Looper looper, L listener, String listenerType) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.listenerType = listenerType;
    }

    public void notifyListener(Notifier<? super L> notifier) {
        handler.post(() -> {
            // Read when the post runs, not when it is made; volatile makes a clear from another
            // thread visible here.
            L current = listener;
            if (current != null) {
                notifier.notifyListener(current);
            }
        });
    }

    public void clear() {
        listener = null;
    }
}
