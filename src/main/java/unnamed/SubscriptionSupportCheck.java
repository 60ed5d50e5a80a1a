/*
 * Run as a task, it asks a billing client whether subscriptions are supported and logs the
 * response code through BillingHelper.trace. It calls the listener's onInitFailed with the debug
 * message only when the code is not OK; a supported result reports nothing.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Checks, once billing is connected, that subscriptions are supported; the listener hears when not. */
public final class SubscriptionSupportCheck implements Runnable {
    public final BillingHelper helper;
    public final InitListener listener;
    public final Context context;

    public SubscriptionSupportCheck(BillingHelper helper, InitListener listener, Context context) {
        this.helper = helper;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        // The query runs on a BillingClient built from the stored context.
        BillingResult result = new BillingClient(this.context).isFeatureSupported("subscriptions");
        BillingHelper.trace(this.context, "checkSupportFeature:subscriptions = " + result.getResponseCode());
        if (result.getResponseCode() != BillingClient.OK) {
            this.listener.onInitFailed(result.getDebugMessage());
        }
    }
}
