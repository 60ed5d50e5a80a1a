package unnamed;

/**
 * One buyable offer of a product, as BillingOfferResolver reads it from the store's product details:
 * its base plan and offer, the free-trial days, the intro and regular prices and the token to buy it.
 */
public final class PurchaseOffer {
    public final ProductDetails productDetails;
    public final String basePlanId;
    public final String offerId;
    public final int trialDays;
    public final String introFormattedPrice;
    public final long introPriceMicros;
    public final String introBillingPeriod;
    public final String formattedPrice;
    public final long priceMicros;
    public final String billingPeriod;
    public final String currencyCode;
    public final String offerToken;

    public PurchaseOffer(ProductDetails productDetails, String basePlanId, String offerId, int trialDays,
                         String introFormattedPrice, long introPriceMicros, String introBillingPeriod,
                         String formattedPrice, long priceMicros, String billingPeriod, String currencyCode,
                         String offerToken) {
        this.productDetails = productDetails;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.trialDays = trialDays;
        this.introFormattedPrice = introFormattedPrice;
        this.introPriceMicros = introPriceMicros;
        this.introBillingPeriod = introBillingPeriod;
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
        this.currencyCode = currencyCode;
        this.offerToken = offerToken;
    }
}
