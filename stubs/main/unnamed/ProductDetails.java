/*
 * Holds a product's id, type, one-time price and subscription offers as plain public fields set
 * exactly as given, with no parsing or checks, whereas the billing library builds its product
 * details from the store's JSON reply and exposes them through getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * STAND-IN for the Play Billing library's product details (renamed in this code, read through its
 * fields). The stand-in BillingClient never lists a product; the app only reads these when a store
 * answers a product query.
 */
public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePrice oneTimePrice;

    public ProductDetails(String productId, String productType, OneTimePrice oneTimePrice,
                          List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePrice = oneTimePrice;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public OneTimePrice getOneTimePrice() {
        return oneTimePrice;
    }

    public static final class OneTimePrice {
        public final String formattedPrice;
        public final long priceMicros;
        public final String currencyCode;

        public OneTimePrice(String formattedPrice, long priceMicros, String currencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        public final String basePlanId;
        public final String offerId;
        public final String offerToken;
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String basePlanId, String offerId, String offerToken, PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }
    }

    public static final class PricingPhases {
        public final ArrayList<PricingPhase> pricingPhaseList;

        public PricingPhases(ArrayList<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /** recurrenceMode 1: infinite (the regular price), 2: finite (intro or free trial), 3: once. */
    public static final class PricingPhase {
        public final int recurrenceMode;
        public final String priceCurrencyCode;
        public final String formattedPrice;
        public final String billingPeriod;
        public final long priceAmountMicros;

        public PricingPhase(int recurrenceMode, String priceCurrencyCode, String formattedPrice, String billingPeriod,
                            long priceAmountMicros) {
            this.recurrenceMode = recurrenceMode;
            this.priceCurrencyCode = priceCurrencyCode;
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
            this.priceAmountMicros = priceAmountMicros;
        }
    }

    /** The one-time price under the billing library's own name. */
    public OneTimePrice getOneTimePurchaseOfferDetails() {
        return oneTimePrice;
    }
}
