package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the Play Billing client. There is no Play Store on this machine: connecting always
 * finishes with BILLING_UNAVAILABLE, so nothing can be queried, bought or consumed (the purchase page
 * answers the same) and the app stays unpaid. It never reports a purchase.
 */
public final class BillingClient {

    public static final int OK = 0;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int BILLING_UNAVAILABLE = 3;

    public interface BillingClientStateListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(BillingResult result, String purchaseToken);
    }

    private final Context context;

    public BillingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(unavailable());
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(unavailable(), new ArrayList<>());
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        listener.onConsumeResponse(unavailable(), purchaseToken);
    }

    /** Opens the store's purchase page for the product and offer: there is no store, so none opens. */
    public BillingResult launchBillingFlow(Activity activity, String productId, String offer) {
        return unavailable();
    }

    /** Whether the service supports {@code feature}: not without a billing service. */
    public BillingResult isFeatureSupported(String feature) {
        return unavailable();
    }

    public void endConnection() {
    }

    private static BillingResult unavailable() {
        return new BillingResult(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    }
}
