package unnamed;

import android.content.Context;

/**
 * The billing client as the purchases page asks it: the purchases the account holds, subscriptions and
 * one-time products together. It answers through the app's one billing connection ({@link BillingHelper}).
 */
public final class BillingClientHelper {
    private static final BillingClientHelper instance = new BillingClientHelper();

    private BillingClientHelper() {
    }

    public static BillingClientHelper getInstance() {
        return instance;
    }

    /** Queries the account's purchases; {@code listener} hears the list or why the query failed. */
    public void queryPurchases(Context context, PurchaseListener listener) {
        BillingHelper.getInstance().queryPurchases(context, listener);
    }
}
