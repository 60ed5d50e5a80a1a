package unnamed

import android.app.Activity

/**
 * The full-screen ads of the unlock screens by placement: a thin face of [FullAdManager] (which keeps
 * them by [AdType2], the same placements under their other name). [listener] hears when an ad of a
 * placement has loaded (the screens name that call in two ways), was given up, or was shown.
 */
object InterstitialAds {

    interface Listener {
        fun onLoaded(placement: AdPlacement) {}
        fun onAdLoaded(placement: AdPlacement) {}
        /** Loading the placement's ad was given up. */
        fun onLoadCancelled(placement: AdPlacement) {}
        fun onAdShown(placement: AdPlacement) {}
    }

    @JvmStatic
    var listener: Listener? = null
        set(value) {
            field = value
            FullAdManager.listener = if (value == null) null else object : FullAdManager.AdEventListener {
                override fun onAdLoaded(type: AdType2) {
                    val placement = placementOf(type) ?: return
                    value.onLoaded(placement)
                    value.onAdLoaded(placement)
                }

                override fun onLoadCancelled(type: AdType2) {
                    placementOf(type)?.let { value.onLoadCancelled(it) }
                }

                override fun onAdShown(type: AdType2) {
                    placementOf(type)?.let { value.onAdShown(it) }
                }
            }
        }

    private fun typeOf(placement: AdPlacement): AdType2? =
        AdType2.values().firstOrNull { it.name == placement.name }

    private fun placementOf(type: AdType2): AdPlacement? =
        AdPlacement.values().firstOrNull { it.name == type.name }

    /** Requests an ad for the placement. */
    @JvmStatic
    fun load(placement: AdPlacement) {
        typeOf(placement)?.let { FullAdManager.loadAd(it) }
    }

    /** Requests the placement's next ad (after one was shown or failed). */
    @JvmStatic
    fun reload(placement: AdPlacement) {
        typeOf(placement)?.let { FullAdManager.loadAd(it) }
    }

    /** Shows the placement's loaded ad; false when none is loaded. */
    @JvmStatic
    fun show(activity: Activity, placement: AdPlacement): Boolean {
        val type = typeOf(placement) ?: return false
        return FullAdManager.showAd(activity, type)
    }

    @JvmStatic
    fun showIfReady(activity: Activity, placement: AdPlacement): Boolean = show(activity, placement)
}
