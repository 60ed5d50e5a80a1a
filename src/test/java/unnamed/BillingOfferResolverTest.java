/*
 * Checks how a purchase offer is derived from product details. For a subscription, it picks the
 * offer matching the base plan and offer id, falling back to the plan's base offer. Its pricing
 * phases are then split into trial days, an intro price and the regular price. A one-time product
 * uses its single price, and an unknown or null plan id gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BillingOfferResolverTest {

    /**
     * Every offer belongs to plan "yearly", with its phases in the given order, so the first phase
     * comes before the regular one.
     */
    private static ProductDetails.SubscriptionOfferDetails offer(String offerId, String token, ProductDetails.PricingPhase... phases) {
        return new ProductDetails.SubscriptionOfferDetails("yearly", offerId, token,
                new ProductDetails.PricingPhases(new ArrayList<>(List.of(phases))));
    }

    /**
     * Regular yearly phase: 29.99 in micros is 29.99 × 1,000,000 = 29,990,000.
     */
    private static final ProductDetails.PricingPhase YEAR = new ProductDetails.PricingPhase(1, "EUR", "€29.99", "P1Y", 29_990_000L);

    private static ProductDetails subscription() {
        // Three offers of one plan: the base offer with no id, a free-trial offer, and a
        // paid-intro offer, each ending in the yearly phase.
        return new ProductDetails("pro", "subs", null, List.of(
                offer(null, "base-token", YEAR),
                offer("trial", "trial-token", new ProductDetails.PricingPhase(2, "EUR", "Free", "P1M1W3D", 0L), YEAR),
                offer("intro", "intro-token", new ProductDetails.PricingPhase(2, "EUR", "€9.99", "P1Y", 9_990_000L), YEAR)));
    }

    @Test
    public void freePhaseCountsAsTrialDaysAndRegularPhaseAsPrice() {
        PurchaseOffer offer = BillingOfferResolver.findOffer(subscription(), "yearly", "trial");

        // P1M1W3D counted as days: one month as 30, one week as 7, plus 3, giving 40.
        assertEquals(30 + 7 + 3, offer.trialDays);
        assertEquals("€29.99", offer.formattedPrice);
        assertEquals(29_990_000L, offer.priceMicros);
        assertEquals("P1Y", offer.billingPeriod);
        assertEquals("trial-token", offer.offerToken);
    }

    @Test
    public void paidIntroPhaseIsAnIntroPriceNotATrial() {
        PurchaseOffer offer = BillingOfferResolver.findOffer(subscription(), "yearly", "intro");

        // The 9.99 intro phase is not free, so it adds no trial days and becomes the intro price.
        assertEquals(0, offer.trialDays);
        assertEquals("€9.99", offer.introFormattedPrice);
        assertEquals("€29.99", offer.formattedPrice);
    }

    @Test
    public void unknownOfferFallsBackToTheBasePlanAndUnknownPlanGivesNothing() {
        PurchaseOffer offer = BillingOfferResolver.findOffer(subscription(), "yearly", "gone");
        assertEquals("base-token", offer.offerToken);
        // The base offer's null id comes back as an empty string.
        assertEquals("", offer.offerId);

        assertNull(BillingOfferResolver.findOffer(subscription(), "monthly", "trial"));
        // A null plan id matches nothing either.
        assertNull(BillingOfferResolver.findOffer(subscription(), null, "trial"));
    }

    @Test
    public void oneTimeProductUsesItsPriceOrNothingWhenFree() {
        ProductDetails paid = new ProductDetails("credits", "inapp", new ProductDetails.OneTimePrice("€1.99", 1_990_000L, "EUR"), null);
        PurchaseOffer offer = BillingOfferResolver.findOffer(paid, "any", null);
        assertEquals("€1.99", offer.formattedPrice);
        assertEquals("EUR", offer.currencyCode);

        ProductDetails free = new ProductDetails("credits", "inapp", new ProductDetails.OneTimePrice("Free", 0L, "EUR"), null);
        // A zero-micros one-time price gives an empty formatted price instead of its "Free" text.
        assertEquals("", BillingOfferResolver.findOffer(free, "any", null).formattedPrice);
    }
}
