/*
 * Runs a deferred check when invoked. If BillingManager's pending purchase matches productId, it
 * is consumed and the callback goes to a ConsumeCallback. Otherwise the billing state is reloaded
 * and the callback gets false.
 */
package unnamed;

import kotlin.Unit;

import com.android.billingclient.api.Purchase;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class PurchaseVerifier implements Function0 {
    public final String productId;
    public final Function1 callback;

    public PurchaseVerifier(Function1 callback, String productId) {
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Purchase purchase = BillingManager.pendingPurchase;
        // A null pending purchase counts as a mismatch; the match itself compares purchase.a()
        // with productId through Preconditions.areEqual.
        if (purchase == null || !Preconditions.areEqual(purchase.a(), productId)) {
            BillingManager.launchReloadState();
            callback.invoke(false);
        } else {
            BillingClientWrapper.getInstance().consumePurchase(MelvoRioApplication.ContextHolder.getContext(), BillingManager.pendingPurchase, new BillingManager.ConsumeCallback(callback, productId));
        }
        return Unit.INSTANCE;
    }
}
