/*
 * Turns a ProductDetails into a PurchaseOffer for a given base plan and offer. findOffer asks for
 * the exact offer and, failing that, asks buildOffer again with a null offerId. buildOffer takes
 * one of two paths. For a non-subscription product it reads the single one-time price. For a
 * subscription it picks the first offer that matches both ids and folds its pricing phases into
 * regular, introductory and free-trial values. Neither method keeps any state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillingOfferResolver {
    /**
     * A null result from the exact search can mean an empty basePlanId, no offer list, or no
     * matching entry. The retry with a null offerId lets an entry whose offerId is null match
     * instead. For one-time products both calls give the same result.
     */
    public static final PurchaseOffer findOffer(ProductDetails productDetails, String basePlanId, String offerId) {
        PurchaseOffer offer = buildOffer(productDetails, basePlanId, offerId);
        if (offer == null) {
            return buildOffer(productDetails, basePlanId, null);
        }
        return offer;
    }

    /**
     * Returns null for a null or empty basePlanId even for one-time products, because this check
     * runs before the product type is looked at.
     */
    public static final PurchaseOffer buildOffer(ProductDetails productDetails, String basePlanId, String offerId) {
        Preconditions.checkNotNullParameter(productDetails, "details");
        if (StringUtils.isNullOrEmpty(basePlanId)) {
            return null;
        }
        // Any productType other than "subs" takes the one-time path.
        if (!Preconditions.areEqual(productDetails.productType, "subs")) {
            ProductDetails.OneTimePrice oneTimePrice = productDetails.getOneTimePrice();
            if (oneTimePrice == null) {
                return null;
            }
            long priceAmountMicros = oneTimePrice.priceMicros;
            String formattedPrice;
            String priceCurrencyCode;
            // A zero or negative price is not an error here: it becomes a zero-priced offer with
            // empty price and currency strings.
            if (priceAmountMicros > 0L) {
                formattedPrice = oneTimePrice.formattedPrice;
                Preconditions.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                priceCurrencyCode = oneTimePrice.currencyCode;
                Preconditions.checkNotNullExpressionValue(priceCurrencyCode, "getPriceCurrencyCode(...)");
            } else {
                priceAmountMicros = 0L;
                formattedPrice = "";
                priceCurrencyCode = "";
            }
            // The one-time price fills the regular-price slots. The plan, offer and token fields
            // are empty, and the trial length is 0.
            return new PurchaseOffer(productDetails, "", "", 0, "", 0L, "", formattedPrice, priceAmountMicros, "", priceCurrencyCode, "");
        }
        List offerDetailsList = productDetails.subscriptionOfferDetails;
        if (offerDetailsList == null) {
            return null;
        }
        // The first entry matching both ids wins, and later duplicates are ignored. If none
        // matches, the loop ends and null is returned.
        for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : (List<ProductDetails.SubscriptionOfferDetails>) offerDetailsList) {
            if (Preconditions.areEqual(subscriptionOfferDetails.basePlanId, basePlanId) && Preconditions.areEqual(subscriptionOfferDetails.offerId, offerId)) {
                // These defaults remain for any phase kind the offer lacks, so a plan with no free
                // phase reports zero trial days.
                long introPriceMicros = 0L;
                long regularPriceMicros = 0L;
                String introFormattedPrice = "";
                String introBillingPeriod = "";
                String regularFormattedPrice = "";
                String regularBillingPeriod = "";
                String priceCurrencyCode = "";
                int trialDays = 0;
                // Phases are read in list order, so if two phases of the same kind qualify, the
                // later one overwrites the earlier. The currency comes from whichever priced phase
                // was read last.
                for (ProductDetails.PricingPhase pricingPhase : (ArrayList<ProductDetails.PricingPhase>) subscriptionOfferDetails.pricingPhases.pricingPhaseList) {
                    int recurrenceMode = pricingPhase.recurrenceMode;
                    String currencyCode = pricingPhase.priceCurrencyCode;
                    String formattedPrice = pricingPhase.formattedPrice;
                    String billingPeriod = pricingPhase.billingPeriod;
                    long priceAmountMicros = pricingPhase.priceAmountMicros;
                    // A mode-1 phase with a zero price is ignored. Modes other than 1 and 2 are
                    // skipped entirely.
                    if (recurrenceMode == 1) {
                        if (priceAmountMicros > 0L) {
                            Preconditions.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                            Preconditions.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
                            Preconditions.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
                            priceCurrencyCode = currencyCode;
                            regularFormattedPrice = formattedPrice;
                            regularBillingPeriod = billingPeriod;
                            regularPriceMicros = priceAmountMicros;
                        }
                    } else if (recurrenceMode == 2) {
                        // A paid mode-2 phase is taken as the introductory price, and continue
                        // skips the trial parsing below.
                        if (priceAmountMicros > 0L) {
                            Preconditions.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                            Preconditions.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
                            Preconditions.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
                            priceCurrencyCode = currencyCode;
                            introFormattedPrice = formattedPrice;
                            introBillingPeriod = billingPeriod;
                            introPriceMicros = priceAmountMicros;
                            continue;
                        }
                        Preconditions.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
                        // Free phase: convert the billing period into days (months as 30, weeks as 7)
                        trialDays = 0;
                        try {
                            Pattern compile = Pattern.compile("(\\d+)M");
                            Locale locale = Locale.ROOT;
                            String upperCase = billingPeriod.toUpperCase(locale);
                            Preconditions.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            Matcher matcher = compile.matcher(upperCase);
                            if (matcher.find()) {
                                String group = matcher.group(1);
                                trialDays = (group != null ? Integer.parseInt(group) : 0) * 30;
                            } else {
                                trialDays = 0;
                            }
                            Pattern compile2 = Pattern.compile("(\\d+)W");
                            String upperCase2 = billingPeriod.toUpperCase(locale);
                            Preconditions.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                            Matcher matcher2 = compile2.matcher(upperCase2);
                            if (matcher2.find()) {
                                String group2 = matcher2.group(1);
                                trialDays += (group2 != null ? Integer.parseInt(group2) : 0) * 7;
                            }
                            Pattern compile3 = Pattern.compile("(\\d+)D");
                            String upperCase3 = billingPeriod.toUpperCase(locale);
                            Preconditions.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                            Matcher matcher3 = compile3.matcher(upperCase3);
                            if (matcher3.find()) {
                                String group3 = matcher3.group(1);
                                trialDays += group3 != null ? Integer.parseInt(group3) : 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A null offerId, as used by findOffer's retry, is stored as an empty string.
                String resolvedOfferId = offerId == null ? "" : offerId;
                String offerToken = subscriptionOfferDetails.offerToken;
                Preconditions.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                return new PurchaseOffer(productDetails, basePlanId, resolvedOfferId, trialDays, introFormattedPrice, introPriceMicros, introBillingPeriod, regularFormattedPrice, regularPriceMicros, regularBillingPeriod, priceCurrencyCode, offerToken);
            }
        }
        return null;
    }
}
