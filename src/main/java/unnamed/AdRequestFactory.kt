package unnamed

/**
 * Builds the banner request lists: native ("a-n-<floor>") and banner ("a-b-<floor>") requests of
 * the app's network, and the orders set for a placement (AdManager.orders / requestJsons).
 */
object AdRequestFactory {
    /** Adds a native request; [unitId] wins over [fallbackId] when set. [layoutId] is the ad's layout. */
    @JvmStatic
    fun addNativeRequest(list: HeaderList, type: AdType, unitId: String?, fallbackId: String?, level: String, layoutId: Int) {
        val id = if (unitId.isNullOrEmpty()) fallbackId else unitId
        list.add(AdRequest(id, AdUnitIds.ADMOB + "-n-" + level, AdRequestParams(id)))
    }

    /** Adds a banner request for [unitId] at the floor [level] ("h", "m", "r"). */
    @JvmStatic
    fun addBannerRequest(list: HeaderList, type: AdType, unitId: String?, level: String) {
        list.add(AdRequest(unitId, AdUnitIds.ADMOB + "-b-" + level, AdRequestParams(unitId)))
    }

    /** The order built in for the placement, when one was set. */
    @JvmStatic
    fun defaultOrder(type: AdType): String? = AdManager.requestJsons[type]

    /** The order set for the placement in place of the remote config's. */
    @JvmStatic
    fun customOrder(type: AdType): String? = AdManager.orders[type]
}

/** Finds the request of a unit and order tag in a list. */
object AdRequestFinder {
    @JvmStatic
    fun find(unitId: String?, order: String, list: List<AdRequest>): AdRequest? =
        list.firstOrNull { it.adUnitId == unitId && it.order == order }
}

/** Copies the requests an order entry names, in list order. */
object AdOrderResolver {
    @JvmStatic
    fun addRequests(entry: String, from: List<AdRequest>, to: MutableList<AdRequest>) {
        for (request in from) if (request.order == entry) to.add(request)
    }
}
