/*
 * Receives the queried purchases, picks the first one whose value from a() matches the product id,
 * and consumes it, passing the UiCallback on to the consume callback. Sku listings and query
 * errors are ignored, so in those cases the callback is never invoked.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingPurchaseQueryListener implements PurchaseListener {
    public final String productId;
    public final UiCallback callback;

    public BillingPurchaseQueryListener(String str, UiCallback uiCallback) {
        this.productId = str;
        this.callback = uiCallback;
    }

    @Override
    public final void onSkuListed(String str) {
    }

    @Override
    public final void onPurchasesQueried(ArrayList<Purchase> arrayList) {
        StringDecoder.decode("", "");
        Iterator<Purchase> iterator = arrayList.iterator();
        Object match;
        // Linear search that stops at the first match. If the loop ends without one, match is
        // reset to null, so the last purchase checked is not used by mistake.
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            String value = ((Purchase) match).a();
            Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("", ""));
            if (StringUtils.matches(value, this.productId, false)) {
                break;
            }
        }
        Purchase purchase = (Purchase) match;
        // With no match, nothing is consumed and the callback is never called.
        if (purchase != null) {
            BillingClientWrapper.getInstance().consumePurchase(BillingManager.getAppContext(BillingManager.INSTANCE), purchase, new BillingConsumeCallback(this.callback));
        }
    }

    @Override
    public final void onQueryError(String str) {
    }
}
