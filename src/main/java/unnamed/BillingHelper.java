package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's access to Play Billing: connects a client for each call and reports to the caller's
 * listener. Whatever the billing service answers is passed on: when it is unavailable (as here,
 * where no Play Store runs) the listener hears the failure and no purchase is ever reported.
 */
public final class BillingHelper {
    private static final BillingHelper instance = new BillingHelper();

    /** The billing mode the application sets (3 for the builds whose resource "e" is at most 1). */
    public static int mode;

    private BillingHelper() {
    }

    public static BillingHelper getInstance() {
        return instance;
    }

    public static void trace(Context context, String message) {
        Logger2.log("BillingHelper", message);
    }

    /** Runs {@code action} once a billing client is connected; logs and drops it when none connects. */
    public void runWhenConnected(Context context, final Runnable action) {
        final BillingClient client = new BillingClient(context);
        client.startConnection(new BillingClient.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.OK) {
                    action.run();
                } else {
                    trace(context, "billing unavailable: " + result.getDebugMessage());
                }
                client.endConnection();
            }

            @Override
            public void onBillingServiceDisconnected() {
                trace(context, "billing disconnected");
            }
        });
    }

    /** Asks for the purchases of both product types; the listener hears the purchases or why not. */
    public void queryPurchases(Context context, final PurchaseListener listener) {
        final BillingClient client = new BillingClient(context);
        client.startConnection(new BillingClient.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.OK) {
                    listener.onInitFailed(result.getDebugMessage());
                    client.endConnection();
                    return;
                }
                final ArrayList<Purchase> all = new ArrayList<>();
                client.queryPurchasesAsync("subs", (subsResult, subs) -> {
                    if (subsResult.getResponseCode() != BillingClient.OK) {
                        listener.onQueryFailed(subsResult.getDebugMessage());
                        client.endConnection();
                        return;
                    }
                    all.addAll(subs);
                    client.queryPurchasesAsync("inapp", (inappResult, inapp) -> {
                        if (inappResult.getResponseCode() != BillingClient.OK) {
                            listener.onQueryFailed(inappResult.getDebugMessage());
                        } else {
                            all.addAll(inapp);
                            listener.onPurchasesQueried(all);
                        }
                        client.endConnection();
                    });
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.onInitFailed("billing disconnected");
            }
        });
    }

    /**
     * Asks for the details of {@code productIds} of {@code productType}; the client at hand has no
     * details query, so a connected client reports that, and an unavailable one its failure.
     */
    public void queryProductDetails(Context context, List<String> productIds, String productType,
            final InitListener listener) {
        final BillingClient client = new BillingClient(context);
        client.startConnection(new BillingClient.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.OK) {
                    listener.onInitFailed(result.getDebugMessage());
                } else {
                    listener.onInitFailed("no product details for " + productIds + " (" + productType + ")");
                }
                client.endConnection();
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.onInitFailed("billing disconnected");
            }
        });
    }

    /** Whether the user owns pro, as the stored purchase state says. */
    public static boolean isPro() {
        return BillingPreferences.checkPurchaseState();
    }

    /** Whether the free trial is still offered to the user. */
    public static boolean hasFreeTrial() {
        return ConfigUtils.isTrialAvailable();
    }
}
