package unnamed

import android.app.Activity

/**
 * Missing class, written from its callers (the gender unlock screen): the full-screen ads by
 * placement under another name, [InterstitialAds] with the screen's listener form.
 */
object InterstitialAdManager {

    interface AdListener {
        fun onAdLoaded(placementPoint: AdPlacement) {}
        fun onAdFailed(placementPoint: AdPlacement) {}
        /** The placement's ad is on screen. */
        fun onAdOpened(placementPoint: AdPlacement) {}
    }

    @JvmStatic
    var listener: AdListener? = null
        set(value) {
            field = value
            InterstitialAds.listener = if (value == null) null else object : InterstitialAds.Listener {
                override fun onAdLoaded(placement: AdPlacement) {
                    value.onAdLoaded(placement)
                }

                override fun onLoadCancelled(placement: AdPlacement) {
                    value.onAdFailed(placement)
                }

                override fun onAdShown(placement: AdPlacement) {
                    value.onAdOpened(placement)
                }
            }
        }

    @JvmStatic
    fun load(placement: AdPlacement) = InterstitialAds.load(placement)

    /** Requests the placement's next ad ahead of its use. */
    @JvmStatic
    fun preload(placement: AdPlacement) = InterstitialAds.reload(placement)

    /** Shows the placement's loaded ad; false when none is loaded. */
    @JvmStatic
    fun showAd(activity: Activity, placement: AdPlacement): Boolean = InterstitialAds.show(activity, placement)
}
