package unnamed

/** One entry of an ad request list: unit id, order tag ("a-b-h": network, format, floor), config. */
typealias AdRequest = AdRequestEntry

/** Network keys of the request lists. */
object AdProviders {
    /** The default (house) request's unit: the shared unit of placements without their own. */
    @JvmField
    val DEFAULT: String = AdUnitIds.defaultId
}
