/*
 * Turns a Play Billing consume result into a success or failure call on the wrapped job's result
 * callback, logging under the job's tag either way.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public final class ConsumeResponseHandler {
    public final BillingClientWrapper.ConsumeJob callback;

    public ConsumeResponseHandler(BillingClientWrapper.ConsumeJob callback) {
        this.callback = callback;
    }

    public final void onConsumeResult(BillingResult billingResult, String str) {
        ConsumeTask task = callback;
        // Response code 0 is the billing library's OK code; a null result counts as failure.
        if (billingResult != null && billingResult.a == 0) {
            task.outer.getClass();
            BillingClientWrapper.log(task.logTag, "consume OK");
            task.resultCallback.onSuccess();
        } else {
            // Code 7, for instance, gives "consume error:7 # " followed by responseCodeName(7).
            String message = billingResult == null ? "consume error:billingResult == null" : "consume error:" + billingResult.a + " # " + BillingClientWrapper.responseCodeName(billingResult.a);
            task.outer.getClass();
            BillingClientWrapper.log(task.logTag, message);
            task.resultCallback.onFailure(message);
        }
    }
}
