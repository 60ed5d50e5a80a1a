/*
 * Handles the outcome of a purchase acknowledgement and logs it through the billing wrapper, with
 * val$b as the context.
 */
package unnamed;

import android.content.Context;

public final class PurchaseAcknowledger {

    public final PurchaseContext task;

    public PurchaseAcknowledger(PurchaseContext purchaseCheckTask) {
        this.task = purchaseCheckTask;
    }

    /**
     * A null result or any a value other than 0 triggers the request path. The request is started
     * only when the network is connected, and otherwise the callback receives code 12 with
     * "Network error".
     */
    public final void onAcknowledged(com.android.billingclient.api.a_2 billingResult) {
        PurchaseContext purchaseCheckTask = this.task;
        if (billingResult == null || billingResult.a != 0) {
            Context context = purchaseCheckTask.val$b;
            PurchaseContext.PurchaseResponseCallback callback = new PurchaseContext.PurchaseResponseCallback() {
                @Override
                public final void onResponse(int code, String message) {
                    PurchaseAcknowledger pa = PurchaseAcknowledger.this;
                    // Only code 200 counts as success. Any other code, such as the 12 from the
                    // offline path, is logged with its message as "acknowledgePurchase error:12 #
                    // Network error".
                    if (code == 200) {
                        PurchaseContext task = pa.task;
                        task.this$0.getClass();
                        BillingClientWrapper.logMessage(task.val$b, "acknowledgePurchase OK");
                    } else {
                        PurchaseContext task = pa.task;
                        BillingClientWrapper wrapper = task.this$0;
                        String s = "acknowledgePurchase error:" + code + " # " + message;
                        wrapper.getClass();
                        BillingClientWrapper.logMessage(task.val$b, s);
                    }
                }
            };
            if (NetworkUtils2.isConnected(context)) {
                new NetworkAckRequest(context, purchaseCheckTask.val$a, callback).start();
            } else {
                callback.onResponse(12, "Network error");
            }
        } else {
            purchaseCheckTask.this$0.getClass();
            BillingClientWrapper.logMessage(purchaseCheckTask.val$b, "acknowledgePurchase OK");
        }
    }
}
