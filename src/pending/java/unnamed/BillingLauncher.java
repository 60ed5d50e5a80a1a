/*
 * Starts a Play Billing purchase flow for a list of product parameters once onClientReady receives
 * a billing client state, and reports failures to an InitErrorListener. The products are validated
 * and packed into an hl flow-parameter object. That object is checked against the features the
 * client state reports, turned into a Bundle and sent as a buy-intent request whose Future is
 * awaited for up to 5000 ms. A successful response starts ProxyBillingActivity with the returned
 * BUY_INTENT. Each failing branch sets a result and logs an event on the client state; all of them
 * except the missing-service branch also deliver that result. The final code is logged through
 * BillingClientWrapper and, if non-zero, passed to onQueryFailed.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingLauncher implements BillingCallback {
    public final Context context;
    /**
     * Supplies the intent whose PROXY_PACKAGE extra is copied into the request, and is the
     * activity that starts ProxyBillingActivity.
     */
    public final FragmentActivity activity;
    /**
     * Receives onInitFailed when the state is null or onError fires, and onQueryFailed with the
     * formatted message for any non-zero launch result.
     */
    public final InitErrorListener callback;
    /**
     * Each element is cast to hl.a_2 during validation, so an element of any other type fails with
     * ClassCastException.
     */
    public final ArrayList products;

    public BillingLauncher(BillingClientWrapper mainClient,
                           ArrayList products,
                           final Context context,
                           FragmentActivity activity,
                           final InitErrorListener callback) {
        this.products = products;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * A null state means client initialisation failed and goes straight to onInitFailed. An empty
     * product list, a null entry, a mismatched type or a mismatched package name throws
     * IllegalArgumentException to the caller instead of being reported to the listener.
     */
    @Override
    public final void onClientReady(BillingClientState query) {
        if (query != null) {
            ArrayList sourceProducts = this.products;
            // Works on a copy of the products list, so both the validation and the later parameter
            // list use the same snapshot.
            ArrayList productParamsList = new ArrayList(sourceProducts);
            boolean noProducts = productParamsList.isEmpty();
            if (noProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            // The first entry sets the product type and package name that every other entry is
            // checked against.
            hl.a_2 firstParams = (hl.a_2) productParamsList.get(0);
            for (int i = 0; i < productParamsList.size(); i++) {
                hl.a_2 params = (hl.a_2) productParamsList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    lo0 details = params.a;
                    // A later entry may differ in type from the first only if its own type is
                    // play_pass_subs. For example, types [subs, inapp] throw, while [subs,
                    // play_pass_subs] pass.
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            // optString returns an empty string when packageName is absent, so products that lack
            // it compare equal to each other; the check is skipped if either side is
            // play_pass_subs.
            String packageName = firstParams.a.b.optString("packageName");
            for (hl.a_2 item : (ArrayList<hl.a_2>) productParamsList) {
                if (!firstParams.a.d.equals("play_pass_subs") && !item.a.d.equals("play_pass_subs") &&
                        !packageName.equals(item.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            hl flowParams = new hl();
            // a is true exactly when the first product has a non-empty packageName. noProducts is
            // false here because an empty list has already thrown.
            flowParams.a = (noProducts || ((hl.a_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty()) ?
                    false : true;
            // No account id or profile id is set, so neither is written to the request bundle
            // later.
            flowParams.b = null;
            flowParams.c = null;
            // Both old-purchase checks test a null string, which TextUtils.isEmpty treats as
            // empty. So oldSkuInfo ends null, noExternalTransactionId is true, and the both-given
            // exception is not thrown.
            Object oldSkuInfo = 1;
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                oldSkuInfo = null;
            }
            boolean noExternalTransactionId = TextUtils.isEmpty(null);
            if (oldSkuInfo != null && !noExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else {
                flowParams.d = new hl.b();
                flowParams.f = new ArrayList();
                // e holds the list built from the validated params; f stays empty, which leaves
                // skuDetailsList empty below.
                flowParams.e = zzai.zzj(productParamsList);
                com.android.billingclient.api.a_2 result;
                // A missing service connection or service yields b.q and logs event 12 without
                // delivering the result to the client state.
                if (query.serviceConnection == null || query.serviceConnection.service == null) {
                    result = b.q;
                    query.logEvent(LogEventFactory.create(12, 2, result));
                } else if (!query.isReady()) {
                    result = b.j;
                    query.logEvent(LogEventFactory.create(2, 2, result));
                    query.deliverResult(result);
                } else {
                    ArrayList skuDetailsList = new ArrayList();
                    skuDetailsList.addAll(flowParams.f);
                    List paramsList = flowParams.e;
                    // zzan.zza takes a value from each list with null as the default. With f
                    // empty, skuDetails is null, and selectedParams comes from the product params.
                    SkuDetails skuDetails = (SkuDetails) zzan.zza(skuDetailsList, null);
                    hl.a_2 selectedParams = (hl.a_2) zzan.zza(paramsList, null);
                    // The SKU details list is always empty here; SkuDetails purchases are not supported.
                    if (skuDetails != null) {
                        throw null;
                    }
                    lo0 selectedDetails = selectedParams.a;
                    // The selected entry's product id and type are what both kinds of buy-intent
                    // request are built for.
                    String productId = selectedDetails.c;
                    String productType = selectedDetails.d;
                    // Subscription purchases need the client to report subscription support;
                    // otherwise b.l is logged as event 9 and delivered.
                    if (productType.equals("subs") && !query.subscriptionsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        result = b.l;
                        query.logEvent(LogEventFactory.create(9, 2, result));
                        query.deliverResult(result);
                    } else {
                        // Extra params are needed when an account or profile id is set, or, as
                        // here where both are null, when the first product has a package name.
                        boolean needsExtraParams = true;
                        if (flowParams.b == null && flowParams.c == null) {
                            flowParams.d.getClass();
                            needsExtraParams = flowParams.a;
                        }
                        // For example, if the first product has a packageName and the client lacks
                        // extra-param support, the flow stops with b.f and event 18.
                        if (needsExtraParams && !query.extraParamsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = b.f;
                            query.logEvent(LogEventFactory.create(18, 2, result));
                            query.deliverResult(result);
                        } else if (skuDetailsList.size() > 1 && !query.multiItemSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = b.m;
                            query.logEvent(LogEventFactory.create(19, 2, result));
                            query.deliverResult(result);
                        } else if (!paramsList.isEmpty() && !query.productDetailsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            result = b.o;
                            query.logEvent(LogEventFactory.create(20, 2, result));
                            query.deliverResult(result);
                        } else {
                            // Every early exit below sets result before break launch, so the code
                            // after this block always reads an assigned result.
                            launch:
                            {
                                Future future;
                                int failureCode;
                                // With extra-param support a full Bundle request is built; without
                                // it SimpleBuyIntentRequest sends only the product id and type.
                                if (query.extraParamsSupported) {
                                    boolean pendingPurchases = query.pendingPurchasesEnabled;
                                    query.purchaseParams.getClass();
                                    query.purchaseParams.getClass();
                                    boolean alternativeBilling = query.alternativeBillingEnabled;
                                    boolean hasSkuPackageName;

                                    String libraryVersion = query.libraryVersion;
                                    Bundle bundle = new Bundle();
                                    // The library version is always written; the optional ids and
                                    // flags after it are added only when set.
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    flowParams.d.getClass();
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    // The replace-SKU, old-purchase, external-transaction and
                                    // payments checks all test null, so none of those keys is
                                    // added.
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                                    }
                                    flowParams.d.getClass();
                                    if (!TextUtils.isEmpty(null)) {
                                        flowParams.d.getClass();
                                        bundle.putString("oldSkuPurchaseToken", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    flowParams.d.getClass();
                                    if (!TextUtils.isEmpty(null)) {
                                        flowParams.d.getClass();
                                        bundle.putString("originalExternalTransactionId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Pending purchases and alternative billing are copied from
                                    // the client state and written only when true.
                                    if (pendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // skuDetailsList is empty here, so the else branch runs and
                                    // builds the lists from the product details.
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList skuTokens = new ArrayList();
                                        new ArrayList();
                                        new ArrayList();
                                        new ArrayList();
                                        new ArrayList();
                                        Iterator it = skuDetailsList.iterator();
                                        if (it.hasNext()) {
                                            ((SkuDetails) it.next()).getClass();
                                            throw null;
                                        } else {
                                            if (!skuTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList additionalSkus = new ArrayList(skuDetailsList.size() - 1);
                                                ArrayList additionalSkuTypes = new ArrayList(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                    } else {
                                        // The capacities use size minus one, which stays
                                        // non-negative because the list was checked to be
                                        // non-empty. The first product is the main item, so only
                                        // the later ones go into the additional lists.
                                        ArrayList additionalSkus = new ArrayList(paramsList.size() - 1);
                                        ArrayList additionalSkuTypes = new ArrayList(paramsList.size() - 1);
                                        ArrayList skuDetailsTokens = new ArrayList();
                                        ArrayList offerTokens = new ArrayList();
                                        ArrayList serializedDocIds = new ArrayList();
                                        // Example with three products: offerTokens gets three
                                        // entries, nulls included, and additionalSkus and
                                        // additionalSkuTypes get the ids and types of the second
                                        // and third. The token and doc-id lists get only non-empty
                                        // values.
                                        for (int index = 0; index < paramsList.size(); index++) {
                                            lo0 itemDetails = ((hl.a_2) paramsList.get(index)).a;
                                            if (!itemDetails.f.isEmpty()) {
                                                skuDetailsTokens.add(itemDetails.f);
                                            }
                                            offerTokens.add(((hl.a_2) paramsList.get(index)).b);
                                            if (!TextUtils.isEmpty(itemDetails.g)) {
                                                serializedDocIds.add(itemDetails.g);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((hl.a_2) paramsList.get(index)).a.c);
                                                additionalSkuTypes.add(((hl.a_2) paramsList.get(index)).a.d);
                                            }
                                        }
                                        // The offer token list is always written in this branch,
                                        // so the check below needs offer token support for every
                                        // purchase built from product details.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // A client without offer token support stops with b.n, logged
                                    // as event 21 and delivered.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !query.offerTokensSupported) {
                                        result = b.n;
                                        query.logEvent(LogEventFactory.create(21, 2, result));
                                        query.deliverResult(result);
                                        break launch;
                                    } else if (skuDetails != null) {
                                        throw null;
                                    } else {
                                        // The selected product's package name is written as
                                        // skuPackageName when present; hasSkuPackageName feeds the
                                        // choice of request type below.
                                        if (!TextUtils.isEmpty(selectedParams.a.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", selectedParams.a.b.optString("packageName"));
                                            hasSkuPackageName = true;
                                        } else {
                                            hasSkuPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // A null activity intent only logs a warning, and the
                                        // request goes on without proxy details.
                                        Intent intent = this.activity.getIntent();
                                        if (intent == null) {
                                            zzb.zzk("BillingClient", "Activity's intent is null.");
                                        } else {
                                            // When the launching intent names a proxy package, its
                                            // versionName is looked up. An unknown package records
                                            // the literal text package not found instead of
                                            // failing.
                                            if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    bundle.putString("proxyPackageVersion", query.appContext.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                        }
                                        // Picks the buy-intent API level from the features the client supports.
                                        int requestType = (query.productDetailsSupported && !paramsList.isEmpty()) ?
                                                17 :
                                                (query.skuPackageNameSupported && hasSkuPackageName) ?
                                                        15 : (query.pendingPurchasesEnabled ? 9 : 6);
                                        // Example: productDetailsSupported with non-empty params
                                        // gives 17. Without that, skuPackageNameSupported plus a
                                        // package name gives 15; otherwise enabled pending
                                        // purchases give 9, and anything else gives 6. The request
                                        // runs on query.handler with a 5000 ms timeout.
                                        future = query.submit(new ExtendedBuyIntentRequest(query, requestType, productId, productType, flowParams, bundle), 5000L, null, query.handler);
                                        // failureCode is the event logged when a non-zero code
                                        // comes with a null bundle: 78 for the extended request,
                                        // 80 for the simple one.
                                        failureCode = 78;
                                    }
                                } else {
                                    future = query.submit(new SimpleBuyIntentRequest(query, productId, productType), 5000L, null, query.handler);
                                    failureCode = 80;
                                }
                                try {
                                    // A null Future from submit yields b.j and event 25.
                                    if (future == null) {
                                        result = b.j;
                                        query.logEvent(LogEventFactory.create(25, 2, result));
                                        query.deliverResult(result);
                                        break launch;
                                    }
                                    // Waits up to another 5000 ms. A timeout or cancellation
                                    // becomes b.k with event 4, and any other exception, including
                                    // one from startActivity, becomes b.j with event 5.
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(response, "BillingClient");
                                    String debugMessage = zzb.zzg(response, "BillingClient");
                                    // A non-zero code becomes the error result from b.a with the
                                    // bundle's debug message. Event 23 is logged if a bundle came
                                    // back, and the request-specific failureCode if it was null.
                                    if (responseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        com.android.billingclient.api.a_2 errorResult = b.a(responseCode, debugMessage);
                                        query.logEvent(LogEventFactory.create(response != null ? 23 : failureCode, 2, errorResult));
                                        query.deliverResult(errorResult);
                                        result = errorResult;
                                        break launch;
                                    }
                                    Activity activity = this.activity;
                                    // The response's pending intent is handed to
                                    // ProxyBillingActivity, which the stored activity starts.
                                    Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                    intent2.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent2);
                                } catch (TimeoutException | CancellationException e) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    result = b.k;
                                    query.logEvent(LogEventFactory.create(4, 2, result));
                                    query.deliverResult(result);
                                    break launch;
                                } catch (Exception e2) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                                    result = b.j;
                                    query.logEvent(LogEventFactory.create(5, 2, result));
                                    query.deliverResult(result);
                                    break launch;
                                }
                                // Reached only after ProxyBillingActivity was started without an
                                // exception.
                                result = b.i;
                            }
                        }
                    }
                }
                // Every path through the launch block arrives here with result set. A zero code is
                // logged as success, and nothing is reported to the listener.
                int code = result.a;
                if (code == 0) {
                    BillingClientWrapper.log(context, "startBilling OK");
                    return;
                }
                // For a non-zero code, the message joins the code with BillingClientWrapper's text
                // for it, then is both logged and passed to onQueryFailed.
                String message = StringHelper.joinNumber(code, "startBilling error:", " # ")
                        .append(BillingClientWrapper.getErrorMessage(code)).toString();
                BillingClientWrapper.log(context, message);
                callback.onQueryFailed(message);
            }
        } else {
            // Reports to the listener first, then logs the same text.
            callback.onInitFailed("init billing client return null");
            BillingClientWrapper.log(context, "init billing client return null");
        }
    }

    /**
     * Errors raised before any client state arrives are forwarded unchanged as init failures.
     */
    @Override
    public final void onError(String str) {
        this.callback.onInitFailed(str);
    }
}
