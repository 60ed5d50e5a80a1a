/*
 * Keeps one card ad state per AdPage, starts ad loads from main-thread messages and tears them all
 * down. A Message whose what is an AdPage ordinal reaches the handler. After the show and space
 * checks, the handler releases that page's previous request, stores a fresh CardAdState and calls
 * loadAd, which builds the ad data, issues the request, starts CardAdRequest loading and stamps
 * the load time. destroy removes views, releases requests, sets destroyed, clears the map and
 * drops queued messages. From then on, loadAd discards any state it receives.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import melvorio.photoeditor.cartoon.ui.activity.DummyActivity

@SuppressLint("StaticFieldLeak")
object CardAdManager {
    /**
     * Keyed by page, with at most one state per page; each handled message replaces that page's
     * entry.
     */
    val cards = hashMapOf<AdPage, CardAdState>()

    init {
        // Read but not kept
        PreferenceReader.getLong(AdEnvironment.app, "my_ad_config", "AD_cardRefreshInterval", PreferenceReader.getLong(AdEnvironment.app, null, "AD_cardRefreshInterval", 45 * 1000L))
    }

    /**
     * Two-step fallback: the value in "my_ad_config", else a second lookup with a null file name,
     * else 10 * 1000L = 10000.
     */
    val requestFailedRefreshInterval = PreferenceReader.getLong(AdEnvironment.app, "my_ad_config", "AD_cardFailRefreshInterval", PreferenceReader.getLong(AdEnvironment.app, null, "AD_cardFailRefreshInterval", 10 * 1000L))
    /**
     * Same fallback pattern, but the second lookup reads "ad_config" and the final default is
     * false.
     */
    val autoRequestAfterFail = PreferenceReader.getBoolean(AdEnvironment.app, "my_ad_config", "AD_cardAutoRequestAfterFail", PreferenceReader.getBoolean(AdEnvironment.app, "ad_config", "AD_cardAutoRequestAfterFail", false))

    init {
        // Read but not kept
        PreferenceReader.getLong(AdEnvironment.app, "my_ad_config", "AD_cardAvailableTime", 30L)
        PreferenceReader.getLong(AdEnvironment.app, "my_ad_config", "AD_cardTimeout", 3L)
        PreferenceReader.getBoolean(AdEnvironment.app, "my_ad_config", "AD_enableCheckShowTime", true)
        PreferenceReader.getBoolean(AdEnvironment.app, "my_ad_config", "AD_enableRequestResultIfHomeNotShow", true)
    }

    val pageWidth: MutableMap<AdPage, Float> = mutableMapOf()

    init {
        val windowManager = AdEnvironment.app.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // 90% of the display width is used for every page; for example, a 1080 px wide display
        // gives 972f for each of the four pages.
        val pw = displayMetrics.widthPixels * 0.9f

        pageWidth[AdPage.ResultPage] = pw
        pageWidth[AdPage.HomePage] = pw
        pageWidth[AdPage.LoadPage] = pw
        pageWidth[AdPage.Self] = pw
    }

    /**
     * Only destroy sets this, and this object never resets it, so once set, loadAd refuses every
     * load.
     */
    var destroyed: Boolean = false

    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // msg.what must be an AdPage ordinal; an out-of-range value throws and is caught
                // and reported below.
                val type = AdPage.values()[msg.what]
                // If the page cannot show or there is no space, the message is dropped and the
                // page's existing state stays as it was.
                if (!AdEnvironment.callback.canShow(type)) return
                if (!AdSpaceChecker.hasAvailableSpace()) return
                if (destroyed) {
                    Logger.log("CardAd", "handleMessage hasPaused type = $type")
                }
                val cardState = cards[type]
                val oldRequest = cardState?.adRequest
                // The replaced request's loader is destroyed and its listeners are detached before
                // the new state takes its slot.
                if (oldRequest != null) {
                    val activity = AdEnvironment.activity
                    oldRequest.loader?.destroy(activity)
                    oldRequest.loadListener = null
                    oldRequest.showListener = null
                }
                val newState = CardAdState().apply {
                    this.type = type
                }
                cards[type] = newState
                loadAd(AdEnvironment.activity, newState)
            } catch (e: Throwable) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    class CardAdState {
        /**
         * This is lateinit, so it must be set before loadAd reads it; the handler sets it inside
         * apply.
         */
        lateinit var type: AdPage
        var view: View? = null
        var adRequest: CardAdRequest? = null
        var adData: AdData? = null
        /**
         * Wall-clock milliseconds of the latest load start, left at 0 until a load gets past the
         * activity check.
         */
        var loadTime: Long = 0L
    }

    fun loadAd(activity: DummyActivity?, state: CardAdState) {
        try {
            Logger.log("CardAd", "loadAd type = ${state.type}")
            val type = state.type
            if (activity == null || destroyed) {
                Logger.log("CardAd", "loadAd fail, type = $type, error: activity == null || hasPaused")
                // Removing the entry means a null activity or a destroyed manager leaves no stale
                // state for this page.
                cards.remove(type)
                return
            }

            val adData = AdData().apply {
                this.page = type
            }
            state.adData = adData
            val adItem = AdItem(adData)
            val adRequest = CardAdRequest().apply {
                callback = CardAdRequestCallback(this)
            }

            AdManager.requestAd(activity, adItem, type)
            val context = AdEnvironment.context
            // The click-limit flag uses the same two-step preference fallback, defaulting to
            // false.
            adRequest.load(activity, adItem, PreferenceReader.getBoolean(context, "my_ad_config", "AD_isClickLimit", PreferenceReader.getBoolean(context, null, "AD_isClickLimit", false)))
            state.loadTime = System.currentTimeMillis()

            Analytics.logEvent(type.name, "Page", "Card")
            // The request is stored only after load returns; if an earlier step throws, the state
            // keeps no request and the exception is caught below.
            state.adRequest = adRequest
            Logger.log("CardAd", "loadAd adRequestList: ${adItem.size}")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.log("CardAd", "loadAd Exception: ${e.message}")
        }
    }

    fun destroy() {
        // Iterates every AdPage value and skips pages with no state.
        for (type in AdPage.values()) {
            val card = cards[type] ?: continue
            val cardView = card.view
            if (cardView != null && (cardView.parent is ViewGroup)) {
                (cardView.parent as ViewGroup).removeView(cardView)
            }
            val adRequest = card.adRequest
            if (adRequest != null) {
                val activity = AdEnvironment.activity
                adRequest.loader?.destroy(activity)
                adRequest.loadListener = null
                adRequest.showListener = null
            }
        }
        // The flag is set and the map cleared before pending messages are removed, so no queued
        // message can start a load afterwards.
        destroyed = true
        cards.clear()
        handler.removeCallbacksAndMessages(null)
    }

}
