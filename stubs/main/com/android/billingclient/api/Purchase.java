package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * STAND-IN for the Play Billing library's purchase record (the code calls its obfuscated members:
 * a() = purchase token, b() = product ids). Read from the purchase JSON the store would send;
 * the stand-in BillingClient never returns one.
 */
public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** The purchase token. */
    public String a() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    /** The product ids of the purchase. */
    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray list = json.optJSONArray("productIds");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                products.add(list.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
