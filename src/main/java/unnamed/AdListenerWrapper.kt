/*
 * Routes one banner's load callbacks into its BannerAdState and serves both listener interfaces,
 * so either ad path reports to the same state. Every failure callback goes to failed(), and both
 * onAdLoaded overloads go to loaded(). Opened, clicked and closed events are ignored.
 */
package unnamed

import android.content.Context
import android.view.View

/** Listener of one banner load: keeps the loaded view in the banner's state, shows it and tells the banner listener. */
class AdListenerWrapper(private val state: BannerAdManager.BannerAdState) : AdLoadListener, BannerLoadListener {

    override fun onError(context: Context, error: AdLoadError) = failed()

    override fun onAdFailedToLoad(context: Context, error: AdLoadError) = failed()

    /**
     * Records when the banner was last shown.
     */
    override fun onAdImpression(context: Context) {
        state.shownMillis = System.currentTimeMillis()
    }

    override fun onAdLoaded(context: Context, adView: View, info: IndexInfo) = loaded(adView)

    override fun onAdOpened(context: Context, info: IndexInfo) {
    }

    override fun onAdClicked(context: Context, data: AdInfo) {
    }

    override fun onAdClosed() {
    }

    override fun onAdLoaded(context: Context, adView: View, data: AdInfo) = loaded(adView)

    override fun onAdFailed(error: AdError) = failed()

    /**
     * State is written before showAd runs so that it finds the new view. listener is read
     * null-safely, so a load works with no one listening.
     */
    private fun loaded(adView: View) {
        state.adView = adView
        state.loadStart = 0
        state.loadedTime = System.currentTimeMillis()
        BannerAdManager.listener?.onAdLoaded(state.adType)
        BannerAdManager.showAd(state, false)
    }

    /**
     * adView is left as is, so a view from an earlier successful load stays in the state.
     */
    private fun failed() {
        state.loadStart = 0
        BannerAdManager.listener?.onAdFailed(state.adType)
    }
}
