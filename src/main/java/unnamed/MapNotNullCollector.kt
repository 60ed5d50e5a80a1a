/*
 * Reduces each product-details value to one formatted price and forwards it, emitting nothing when
 * no price is found.
 */
package unnamed

class MapNotNullCollector(
    private val collector: SuspendProcessor<String>
) : SuspendProcessor<Any?> {

    override suspend fun process(value: Any?) {
        val details = value as ProductDetails?
        var price: String? = null

        val offers = details?.subscriptionOfferDetails
        val oneTime = details?.oneTimePurchaseOfferDetails

        // With an offer list present but no qualifying phase, price stays null; the one-time price
        // is not tried.
        if (offers != null) {
            var min = Long.MAX_VALUE
            offers.forEach { offer ->
                offer.pricingPhases.pricingPhaseList.forEach { phase: ProductDetails.PricingPhase ->
                    val priceMicros = phase.priceAmountMicros
                    // Keeps the cheapest positive price among phases with recurrenceMode 1; e.g.
                    // phases 0, 4990000, 2990000 give 2990000, and among equal prices the first
                    // one seen is kept.
                    if (priceMicros in 1 until min && phase.recurrenceMode == 1) {
                        min = priceMicros
                        price = phase.formattedPrice
                    }
                }
            }
        } else if (oneTime != null) {
            price = oneTime.formattedPrice
        } else if (details != null) {
            price = details.toString()
        }

        price?.let { collector.process(it) }
    }
}
