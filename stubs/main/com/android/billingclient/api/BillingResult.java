package com.android.billingclient.api;

/**
 * STAND-IN for the Play Billing library's result (the code reads its obfuscated fields: a = response
 * code, b = debug message). No Play Store is reachable here; see BillingClient.
 */
public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
