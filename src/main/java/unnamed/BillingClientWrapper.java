/*
 * Wraps one shared billing client. connect builds it on first use and starts a connection before
 * each request, running the request only after an OK setup and sending setup failures or
 * disconnects to the listener as text. queryPurchases chains the in-app query into the
 * subscription query and hands over one combined list. consumePurchase routes the consume answer
 * through a handler built around the caller's callback.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * The app's billing helper (also named BillingHelper in the code): connects the billing client,
 * queries the purchases and consumes them, reporting each step to its listener. A failed setup or
 * query reports no purchase, so the purchase state stays as it is.
 */
public final class BillingClientWrapper {

    private static final String TAG = "BillingClientWrapper";
    /**
     * Created lazily under the class lock in getInstance, so concurrent first calls share one
     * object.
     */
    private static BillingClientWrapper instance;

    /**
     * Built on the first connect with that call's context and reused afterwards; queries and
     * consumes read it inside connect's action.
     */
    private BillingClient client;

    private BillingClientWrapper() {
    }

    public static synchronized BillingClientWrapper getInstance() {
        if (instance == null) {
            instance = new BillingClientWrapper();
        }
        return instance;
    }

    /** A consume request; its answer goes through ConsumeResponseHandler. */
    public static final class ConsumeJob extends ConsumeTask {
        public ConsumeJob(BillingClientWrapper outer, Context logTag, StatusCallback resultCallback) {
            super(outer, logTag, resultCallback);
        }
    }

    public static void log(Context context, String message) {
        Logger2.b(TAG, message);
    }

    public static void logMessage(Context context, String message) {
        log(context, message);
    }

    /**
     * Maps a billing response code to its constant name for log text: 7 gives ITEM_ALREADY_OWNED
     * and an unlisted 9 gives UNKNOWN_9.
     */
    public static String responseCodeName(int code) {
        switch (code) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return "UNKNOWN_" + code;
        }
    }

    public static String getErrorMessage(int code) {
        return responseCodeName(code);
    }

    /** Connects the client, then runs the action; a failed setup goes to the listener. */
    private synchronized void connect(Context context, InitListener listener, Runnable action) {
        if (client == null) {
            client = new BillingClient(context);
        }
        final BillingClient current = client;
        current.startConnection(new BillingClient.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Field a holds the response code; a null result counts as a setup failure instead
                // of being dereferenced.
                if (result != null && result.a == BillingClient.OK) {
                    action.run();
                } else {
                    String message = result == null ? "init billing client return null"
                            : "setup error:" + result.a + " # " + responseCodeName(result.a);
                    log(context, message);
                    listener.onInitFailed(message);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                log(context, "billing service disconnected");
                listener.onInitFailed("billing service disconnected");
            }
        });
    }

    /** Queries the in-app and subscription purchases and hands over all of them together. */
    public void queryPurchases(Context context, PurchaseListener listener) {
        connect(context, listener, () -> {
            // Filled only inside the nested callbacks, so the listener receives it after both
            // queries succeed.
            ArrayList<Purchase> all = new ArrayList<>();
            client.queryPurchasesAsync("inapp", (inAppResult, inApp) -> {
                // A failed in-app query stops here, so the subscription query is not sent and no
                // partial list reaches the listener.
                if (inAppResult.a != BillingClient.OK) {
                    listener.onQueryFailed("queryPurchases error:" + inAppResult.a + " # " + responseCodeName(inAppResult.a));
                    return;
                }
                all.addAll(inApp);
                client.queryPurchasesAsync("subs", (subsResult, subs) -> {
                    if (subsResult.a != BillingClient.OK) {
                        listener.onQueryFailed("queryPurchases error:" + subsResult.a + " # " + responseCodeName(subsResult.a));
                        return;
                    }
                    all.addAll(subs);
                    // Two in-app purchases and one subscription arrive as one list of three,
                    // in-app items first.
                    listener.onPurchasesQueried(all);
                });
            });
        });
    }

    /** Consumes a purchase; the answer goes to the callback through ConsumeResponseHandler. */
    public void consumePurchase(Context context, Purchase purchase, StatusCallback callback) {
        // The consume answer reaches the caller's callback through this handler, which wraps it in
        // a ConsumeJob.
        ConsumeResponseHandler handler = new ConsumeResponseHandler(new ConsumeJob(this, context, callback));
        // The callback also serves as the setup listener, so a failed connection is reported
        // through it and consumeAsync is not called.
        connect(context, callback, () -> client.consumeAsync(purchase.a(), handler::onConsumeResult));
    }
}
