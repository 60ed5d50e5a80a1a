/*
 * Receives the product details emitted for a SKU and, when they exist and a billing preference
 * allows it, starts a purchase flow for the requested offer. The emitted details only gate the
 * flow: the product actually bought is read from BillingManager.pendingMap by SKU. The chosen
 * offer and the activity are stored in BillingManager's static fields before the launch. Null
 * details produce a toast instead, and every path returns Unit.INSTANCE without suspending.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzaa;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BuySkuCollector<T> implements SuspendProcessor {

    public final androidx.fragment.app.FragmentActivity activity;
    public final String sku;
    public final String offer;

    public BuySkuCollector(androidx.fragment.app.FragmentActivity fragmentActivity, String str, String str2) {
        activity = fragmentActivity;
        sku = str;
        offer = str2;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        ProductDetails productDetails = (ProductDetails) obj;

        if (productDetails != null) {
            BillingManager billingManager = BillingManager.INSTANCE;
            androidx.fragment.app.FragmentActivity fragmentActivity = activity;
            String str = sku;
            String str2 = offer;
            billingManager.getClass();
            // When the preference is off, or pendingMap has no entry for the SKU, or no offer
            // matches, the method returns without launching anything or notifying the user.
            if (BillingPreferences.isProCelebrateEnabled()) {
                ProductDetails details = (ProductDetails) BillingManager.pendingMap.get(str);
                if (details != null) {
                    String productType = details.productType;
                    int hashCode = productType.hashCode();
                    String str3;
                    // Matches productType against two known type strings, first by hash and then
                    // by equals. Each match maps to its own type string for the offer lookup, and
                    // any other type is passed through unchanged.
                    if (hashCode != 782070642) {
                        if (hashCode == 839216507 && productType.equals(StringDecoder.decode("", ""))) {
                            str3 = StringDecoder.decode("", "");
                        } else {
                            str3 = details.productType;
                            Intrinsics.checkNotNullExpressionValue(str3, StringDecoder.decode("", ""));
                        }
                    } else if (productType.equals(StringDecoder.decode("", ""))) {
                        str3 = StringDecoder.decode("", "");
                    } else {
                        str3 = details.productType;
                        Intrinsics.checkNotNullExpressionValue(str3, StringDecoder.decode("", ""));
                    }
                    PurchaseOffer findOffer = BillingOfferResolver.findOffer(details, str3, str2);
                    if (findOffer != null) {
                        // The offer is kept in a static field, while the activity is kept only
                        // through a WeakReference, so storing it does not keep a destroyed
                        // activity alive.
                        BillingManager.client = findOffer;
                        BillingManager.activityRef = new WeakReference<>(fragmentActivity);
                        PurchaseOffer purchaseOffer = BillingManager.client;
                        String str4 = purchaseOffer != null ? purchaseOffer.offerToken : null;
                        BillingFlowParams.ProductDetailsParams productDetailsParams;
                        // A non-empty token on the chosen offer selects the first branch, which
                        // overrides the product's default offer token with it. Otherwise the
                        // product's default token, if any, is used as is. Example: a chosen token
                        // "t1" with default "d" sends "t1", and an empty chosen token with default
                        // "d" sends "d".
                        if (str4 != null && str4.length() != 0) {
                            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                            PurchaseOffer currentOffer = BillingManager.client;
                            Intrinsics.checkNotNull(currentOffer);
                            ProductDetails offerProduct = currentOffer.productDetails;
                            builder.productDetails = offerProduct;
                            if (offerProduct.getOfferDetails() != null) {
                                offerProduct.getOfferDetails().getClass();
                                String defaultToken = offerProduct.getOfferDetails().offerToken;
                                if (defaultToken != null) {
                                    builder.offerToken = defaultToken;
                                }
                            }
                            PurchaseOffer selectedOffer = BillingManager.client;
                            Intrinsics.checkNotNull(selectedOffer);
                            String offerToken = selectedOffer.offerToken;
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.offerToken = offerToken;
                            // By their messages, these checks always require product details, and
                            // also require an offer token whenever the product has subscription
                            // offer details.
                            zzaa.zzc(builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (builder.productDetails.subscriptionOfferDetails != null) {
                                zzaa.zzc(builder.offerToken,
                                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder);
                        } else {
                            BillingFlowParams.ProductDetailsParams.Builder builder2 = new BillingFlowParams.ProductDetailsParams.Builder();
                            PurchaseOffer currentOffer = BillingManager.client;
                            Intrinsics.checkNotNull(currentOffer);
                            ProductDetails offerProduct = currentOffer.productDetails;
                            builder2.productDetails = offerProduct;
                            if (offerProduct.getOfferDetails() != null) {
                                offerProduct.getOfferDetails().getClass();
                                String defaultToken = offerProduct.getOfferDetails().offerToken;
                                if (defaultToken != null) {
                                    builder2.offerToken = defaultToken;
                                }
                            }
                            // In this path, a subscription product with no default offer token
                            // fails the offer-token check.
                            zzaa.zzc(builder2.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (builder2.productDetails.subscriptionOfferDetails != null) {
                                zzaa.zzc(builder2.offerToken,
                                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder2);
                        }
                        // The flow is launched with a list holding a single product.
                        ArrayList list = ArrayUtils.arrayListOf(new BillingFlowParams.ProductDetailsParams[]{productDetailsParams});
                        BillingClientWrapper wrapper = BillingClientWrapper.getInstance();
                        BillingManager$InitErrorListener h = BillingManager.errorListener;
                        // Both locks are on the wrapper singleton, so assigning its listener and
                        // queueing the launch happen together relative to other code that
                        // synchronizes on the same wrapper.
                        synchronized (wrapper) {
                            synchronized (wrapper) {
                                // The application context, not the activity, is checked and passed
                                // to the connection request. The activity goes separately to
                                // BillingLauncher, along with the params list and the error
                                // listener.
                                Context applicationContext = fragmentActivity.getApplicationContext();
                                BillingClientWrapper.checkContext(applicationContext, "startBilling");
                                wrapper.listener = h;
                                wrapper.runWhenConnected(applicationContext, new BillingLauncher(wrapper, list, applicationContext, fragmentActivity, h));
                            }
                        }
                    }
                }
            }
        } else {
            // Null details queue a toast built from one of the activity's string resources and
            // skip the purchase.
            ToastManager.INSTANCE.enqueueMessage(activity.getString(2131887007));
        }
        return Unit.INSTANCE;
    }
}
