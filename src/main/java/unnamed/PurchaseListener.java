package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/** Receives the answer of a purchase query of BillingClientWrapper. */
public interface PurchaseListener extends InitListener {
    void onPurchasesQueried(ArrayList<Purchase> purchases);

    void onQueryFailed(String cause);
}
