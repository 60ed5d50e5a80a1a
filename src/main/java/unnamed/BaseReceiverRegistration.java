/*
 * Wraps one broadcast receiver that forwards each broadcast to a callback, and registers it
 * against a filter on a context. It tracks whether the receiver is registered, so repeated
 * register or unregister calls do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Registers a broadcast receiver for a filter and hands each broadcast to a callback. */
public abstract class BaseReceiverRegistration {
    public final ReceiverCallback callback;
    public final IntentFilter filter;
    public final Context context;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            callback.onReceive(context, intent);
        }
    };
    public boolean registered;

    public BaseReceiverRegistration(ReceiverCallback callback, IntentFilter filter, Context context) {
        this.callback = callback;
        this.filter = filter;
        this.context = context;
    }

    public final void register() {
        if (!registered) {
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public final void unregister() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag guards this call.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
