/*
 * Resumption state for AppBillingManager.delayConsumeInAppPurchase. s stores the value it is
 * resumed with, sets the top bit of label, and calls that method again with null arguments and
 * this object. The method therefore has to draw its progress from the fields here rather than from
 * its arguments.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.AppBillingManager", f = "AppBillingManager.kt", l = 492, m = "delayConsumeInAppPurchase")
public final class DelayConsumeContinuation extends ContinuationImplAlias {
    public Object result;
    public final AppBillingManager billingManager;
    public String token;
    public Function1Alias callback;
    public int label;

    public DelayConsumeContinuation(AppBillingManager billingManager, ContinuationImplAlias continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.delayConsumeInAppPurchase(null, null, this);
    }
}
