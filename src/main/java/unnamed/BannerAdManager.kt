/*
 * Keeps one banner ad per AdType, loads it through an ordered list of ad requests and shows it
 * inside a container view registered for that type. A main-thread handler drives every (re)load:
 * each message's what is a type ordinal, and handling it discards the old BannerAdState and starts
 * a fresh load with loadAd. onResume and onPause register and drop the EditPage container and
 * track display time, which decides when the next refresh message is posted. showAd moves the
 * loaded view into the container and, for refreshable banners, schedules the next message. Timing
 * and order settings are read once, when the object is first initialised.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.DummyActivity

/**
 * Views reached through containers and the states' adView stay referenced by this object until
 * onPause or destroyAll drops them.
 */
@SuppressLint("StaticFieldLeak")
object BannerAdManager {
    /**
     * One state per type; a handler message always replaces the entry, so a state describes only
     * the current load.
     */
    @JvmField
    val states = HashMap<AdType, BannerAdState>()
    /**
     * A null or absent container makes showAd return without showing anything.
     */
    val containers = HashMap<AdType, ViewGroup?>()
    /**
     * Gets loading, failed and shown callbacks for every type; the handler reports each refused
     * reload as onAdFailed.
     */
    @JvmField
    var listener: BannerAdListener? = null
    @JvmField
    var animateEnabled = true
    /**
     * Set by onPause and cleared by onResume; while set, handler messages fail instead of loading.
     */
    var paused = false
    @JvmField
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // The message what must be a valid AdType ordinal, or the lookup throws and is
                // only logged.
                val type = AdType.values()[msg.what]
                val ac = AdManager.callbacks
                // Each gate below reports a failure and leaves the existing state and its ad
                // untouched.
                if (!ac.isEnabled(type)) {
                    if (listener != null) listener!!.onAdFailed(type)
                    return
                }
                if (!AdAnalyticsUtils.hasAvailableSpace()) {
                    if (listener != null) listener!!.onAdFailed(type)
                    return
                }
                if (paused) {
                    Logger5.log("BannerAd", "handleMessage hasPaused type = $type")
                    if (listener != null) listener!!.onAdFailed(type)
                    return
                }
                if (AdManager.dummyActivity == null) {
                    Logger5.log("BannerAd", "handleMessage dummyActivity = null, type = $type")
                    if (listener != null) listener!!.onAdFailed(type)
                    return
                }
                val state = states[type]
                if (state != null) {
                    val loader = state.loader
                    val dummyActivity = AdManager.dummyActivity
                    // Destroys currentAd, then loadedAd only if it is a different object, so one
                    // ad is never destroyed twice; clearing adListener and context detaches the
                    // old loader before its state is replaced.
                    loader.currentAd?.destroy(dummyActivity)
                    val loadedAd = loader.loadedAd
                    if (loadedAd != null && loader.currentAd !== loadedAd) {
                        loadedAd.destroy(dummyActivity)
                    }
                    loader.adListener = null
                    loader.context = null
                }
                loadAd(BannerAdState(type).also { states[type] = it })
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }

    /**
     * Each setting reads "my_ad_config" and uses the "ad_config" value as its default. The refresh
     * interval falls back to 45000 ms.
     */
    @JvmField
    val refreshInterval: Long = PreferenceReader.getInt(
        AdManager.context,
        "my_ad_config",
        "AD_bannerRefreshInterval",
        PreferenceReader.getInt(AdManager.context, "ad_config", "AD_bannerRefreshInterval", 45000)
    ).toLong()
    val failRefreshInterval: Long = PreferenceReader.getInt(
        AdManager.context,
        "my_ad_config",
        "AD_bannerFailRefreshInterval",
        PreferenceReader.getInt(AdManager.context, "ad_config", "AD_bannerFailRefreshInterval", 10000)
    ).toLong()
    val isAutoRequestAfterFail: Boolean = PreferenceReader.getBoolean(
        AdManager.context,
        "my_ad_config",
        "AD_bannerAutoRequestAfterFail",
        PreferenceReader.getBoolean(AdManager.context, "ad_config", "AD_bannerAutoRequestAfterFail", false)
    )
    /**
     * Stored in minutes and converted to ms: the default 30 gives 30 * 60 * 1000 = 1,800,000 ms,
     * the age after which a loaded banner is reloaded on resume.
     */
    val availableTime: Long = PreferenceReader.getInt(
        AdManager.context,
        "my_ad_config",
        "AD_bannerAvailableTime",
        PreferenceReader.getInt(AdManager.context, "ad_config", "AD_bannerAvailableTime", 30)
    ) * 60 * 1000L
    /**
     * Also in minutes: the default 3 gives 180,000 ms, after which a load that still has no view
     * is restarted on resume.
     */
    @JvmField
    val timeout: Long = PreferenceReader.getInt(
        AdManager.context,
        "my_ad_config",
        "AD_bannerTimeout",
        PreferenceReader.getInt(AdManager.context, "ad_config", "AD_bannerTimeout", 3)
    ) * 60 * 1000L
    val checkShowTime: Boolean = PreferenceReader.getBoolean(
        AdManager.context,
        "my_ad_config",
        "AD_enableCheckShowTime",
        PreferenceReader.getBoolean(AdManager.context, "ad_config", "AD_enableCheckShowTime", true)
    )

    /**
     * A state that already holds a view is only shown, with no refresh scheduled. A state whose
     * loadStart is set is still loading and is left alone. Only a fresh state builds and starts a
     * request list.
     */
    fun loadAd(state: BannerAdState) {
        if (state.adView != null) {
            showAd(state, false)
        } else if (state.loadStart > 0) {
            Logger5.log("BannerAd", "已经在加载中")
        } else {
            val requestList = HeaderList()
            // The wrapper set as the header becomes the loader's listener below, which requires it
            // to be a BannerLoadListener.
            requestList.header = AdListenerWrapper(state)
            state.loadStart = System.currentTimeMillis()
            listener?.onAdLoading(state.adType)
            val activity: DummyActivity? = AdManager.dummyActivity
            val context: Context = AdManager.context
            val adType = state.adType
            val app = AdManager.appInstance
            val config = AdConfig("")
            (config.params as Bundle).putInt("layout_id", R.layout.l0)
            // The default provider's "n" request is always present; with the Admob switch in
            // "collage_ad" off, it is the only request.
            requestList.add(AdRequest(AdProviders.DEFAULT, "n", config))
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("collage_ad", 0)
            if (sharedPreferences.getBoolean("EnableAdType" + "Admob", true)) {
                // EditPage gets an extra "h" native request and the app's banner ids; ordinals 1
                // to 3 pass null ids.
                when (adType.ordinal) {
                    AdType.EditPage.ordinal -> {
                        val nativeId = AdUnitIds.nativeBanner
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "h", R.layout.l0)
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "h", R.layout.l0)
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "m", R.layout.l0)
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "r", R.layout.l0)
                        AdRequestFactory.addBannerRequest(requestList, adType, app.bannerIdH, "h")
                        AdRequestFactory.addBannerRequest(requestList, adType, app.bannerIdM, "m")
                        AdRequestFactory.addBannerRequest(requestList, adType, app.bannerIdR, "r")
                    }
                    1, 2, 3 -> {
                        val nativeId = AdUnitIds.nativeBanner
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "h", R.layout.l0)
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "m", R.layout.l0)
                        AdRequestFactory.addNativeRequest(requestList, adType, null, nativeId, "r", R.layout.l0)
                        AdRequestFactory.addBannerRequest(requestList, adType, null, "h")
                        AdRequestFactory.addBannerRequest(requestList, adType, null, "m")
                        AdRequestFactory.addBannerRequest(requestList, adType, null, "r")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The order is a JSON array of entry names. A blank default falls back to the
                // literal list ending in "s".
                val defaultOrder = AdRequestFactory.defaultOrder(adType)
                var order = if (defaultOrder.isNullOrBlank()) "[\"a-b-h\",\"a-n-h\",\"a-b-m\",\"a-n-m\",\"a-b-r\",\"a-n-r\",\"s\"]" else defaultOrder
                val orderKey = when (adType.ordinal) {
                    1 -> "order_banner_1"
                    2 -> "order_banner_2"
                    3 -> "order_banner_3"
                    else -> "order_banner"
                }
                var customOrder = AdRequestFactory.customOrder(adType)
                // Only without a custom order is the stored config consulted; its result then
                // becomes the custom order.
                if (customOrder.isNullOrBlank()) {
                    val configJson = PreferenceReader.getConfigJson(context)
                    // Order from the stored config; entries written as "name:percent" are kept with that chance.
                    run resolve@{
                        if (configJson != "") {
                            try {
                                val json = JSONObject(configJson)
                                // Uses the type's own key when the config has it, otherwise
                                // "AD_B". If neither key exists, order keeps its default.
                                val key = if (orderKey == "" || !json.has(orderKey)) "AD_B" else orderKey
                                if (json.has(key)) {
                                    val entries = JSONArray(json.getString(key))
                                    val filtered = JSONArray()
                                    for (index in 0 until entries.length()) {
                                        try {
                                            val entry = entries.getString(index)
                                            if (entry.contains(":")) {
                                                val parts = TextUtils.split(entry, ":")
                                                val percent = Integer.parseInt(parts[1].trim())
                                                // nextInt(100) + 1 is 1 to 100, so "a-b-h:30" is
                                                // kept in about 30% of loads, ":100" always and ":0"
                                                // never. An entry that fails to parse is dropped
                                                // alone.
                                                if (Random().nextInt(100) + 1 <= percent) {
                                                    filtered.put(parts[0].trim())
                                                }
                                            } else if (AdOrderFilter.isEnabled(context, key, entry)) {
                                                filtered.put(entry)
                                            }
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                        }
                                    }
                                    // The filtered array replaces the order even if every entry
                                    // was dropped, leaving "[]".
                                    order = filtered.toString()
                                    return@resolve
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                        if (TextUtils.isEmpty(order)) {
                            val fallback = JSONArray()
                            fallback.put("a-n-h")
                            fallback.put("f-n-h")
                            try {
                                if (context.resources.configuration.locale.language == "ru") {
                                    fallback.put("vk")
                                    fallback.put("vk-nbn")
                                    fallback.put("vk-b")
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                            fallback.put("a-n-m")
                            fallback.put("a-n-r")
                            fallback.put("f-n-r")
                            fallback.put("a-b-h")
                            fallback.put("a-b-m")
                            fallback.put("a-b-r")
                            fallback.put("s")
                            order = fallback.toString()
                        }
                    }
                    customOrder = order
                }
                if (customOrder != null && customOrder != "") {
                    try {
                        // Rebuilds the request list in the resolved order: each entry adds its
                        // requests through AdOrderResolver, and "s" also adds the default "n"
                        // request. The list is replaced only after the whole array is read, so a
                        // parse error keeps the list in build order.
                        val entries = JSONArray(customOrder)
                        val list = ArrayList<AdRequest>()
                        val length = entries.length()
                        for (index in 0 until length) {
                            val entry = entries.getString(index)
                            AdOrderResolver.addRequests(entry, requestList, list)
                            val request = if (entry == "s") {
                                AdRequestFinder.find(AdProviders.DEFAULT, "n", requestList)
                            } else {
                                null
                            }
                            if (request != null) {
                                list.add(request)
                            }
                        }
                        requestList.clear()
                        requestList.addAll(list)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            val isClickLimit = PreferenceReader.getBoolean(AdManager.context, null, "AD_isClickLimit", false)
            val loader = state.loader
            loader.context = activity
            // Requires a live dummy activity; the handler checks this before calling, but a direct
            // call without one throws here.
            val applicationContext = activity!!.applicationContext
            loader.isClickLimit = isClickLimit
            val adListener = requestList.header
                ?: throw IllegalArgumentException("BannerAD:requestList.getADListener() == null, please check.")
            if (adListener !is BannerLoadListener) {
                throw IllegalArgumentException("BannerAD:requestList.getADListener() type error, please check.")
            }
            // The loader starts from the first request of the new list.
            loader.index = 0
            loader.adListener = adListener
            loader.requestList = requestList
            // Under low memory the load fails at once with error code 0 and no request is made.
            if (MemoryMonitor.getInstance().isLowMemory(applicationContext)) {
                loader.onLoadFailed(AdError("Free RAM Low, can't load ads.", 0))
            } else {
                loader.loadRequest(loader.nextRequest())
            }
        }
    }

    /**
     * Pending messages are removed first so that no reload starts for a state being destroyed. Ads
     * are torn down the same way as in the handler, every container is emptied, and both maps are
     * cleared even if teardown throws.
     */
    fun destroyAll() {
        val states0 = states
        val containers0 = containers
        handler.removeCallbacksAndMessages(null)
        try {
            val stateIterator: Iterator<*> = states0.entries.iterator()
            while (true) {
                if (!stateIterator.hasNext()) {
                    val containerIterator: Iterator<*> = containers0.entries.iterator()
                    while (true) {
                        if (!containerIterator.hasNext()) {
                            break
                        }
                        val containerEntry = containerIterator.next() as Map.Entry<*, *>
                        (containerEntry.value as ViewGroup?)?.removeAllViews()
                    }
                    break
                }
                val entry = stateIterator.next() as Map.Entry<*, *>
                val loader = (entry.value as BannerAdState).loader
                val dummyActivity = AdManager.dummyActivity
                loader.currentAd?.destroy(dummyActivity)
                val loadedAd = loader.loadedAd
                if (loadedAd != null && loader.currentAd !== loadedAd) {
                    loadedAd.destroy(dummyActivity)
                }
                loader.adListener = null
                loader.context = null
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        states0.clear()
        containers0.clear()
    }

    /**
     * Handles only EditPage. The time since pauseStart is added to shownMillis, so display time
     * accumulates across pauses. For example, pauseStart 20 s ago adds 20,000 ms.
     */
    @JvmStatic
    fun onPause() {
        val type = AdType.EditPage
        Logger5.log("BannerAd", "onPause")
        paused = true
        val state = states[type]
        if (state != null) {
            state.loader.currentAd?.pause()
            if (state.pauseStart != 0L) {
                state.shownMillis += System.currentTimeMillis() - state.pauseStart
                state.pauseStart = 0L
            }
        }
        // Removes pending messages for every type, not only EditPage.
        handler.removeCallbacksAndMessages(null as Any?)
        val container = containers
        try {
            val group = container[type]
            group?.removeAllViews()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Without a registered container, showAd does nothing until onResume supplies one.
        container.remove(type)
    }

    @JvmStatic
    fun onResume(container: ViewGroup?) {
        val type = AdType.EditPage
        Logger5.log("BannerAd", "onResume")
        paused = false
        containers[type] = container
        val state: BannerAdState? = states[type]
        // With no state yet, a load starts at once.
        if (state == null) {
            // The message what is the type's ordinal.
            handler.sendEmptyMessage(type.ordinal)
        } else {
            val now = System.currentTimeMillis()
            // Also true for a state that never started loading, because loadStart 0 makes now -
            // loadStart exceed any timeout.
            if (state.adView == null && now - state.loadStart > timeout) {
                handler.removeMessages(type.ordinal)
                handler.sendEmptyMessage(type.ordinal)
            } else {
                showAd(state, false)
                state.loader.currentAd?.resume()
                if (container != null) {
                    // A state that never started loading, or a loaded banner older than
                    // availableTime (default 1,800,000 ms), is reloaded right away.
                    if (state.loadStart == 0L || state.loadedTime > 0L && now - state.loadedTime > availableTime) {
                        handler.removeMessages(type.ordinal)
                        handler.sendEmptyMessage(type.ordinal)
                        return
                    }
                    // With show-time checking, the next refresh waits for the rest of
                    // refreshInterval after shownMillis, but at least 1 s. With 45000 and 30000
                    // shown, that is 15000 ms; with 50000 shown, it is 1000 ms. pauseStart then
                    // starts counting again.
                    if (checkShowTime) {
                        if (state.shownMillis != 0L) {
                            handler.removeMessages(type.ordinal)
                            val hdel: Long = Math.max(
                                1000L,
                                refreshInterval - state.shownMillis
                            )
                            Logger5.log("BannerAd", "sendEmptyMessageDelayed time = $hdel")
                            handler.sendEmptyMessageDelayed(type.ordinal, hdel)
                            state.pauseStart = now
                        }
                    } else if (state.lastRefresh != 0L) {
                        handler.removeMessages(type.ordinal)
                        val hdel: Long = Math.max(
                            0L,
                            refreshInterval - (now - state.lastRefresh)
                        )
                        Logger5.log("BannerAd", "sendEmptyMessageDelayed time = $hdel")
                        handler.sendEmptyMessageDelayed(type.ordinal, hdel)
                    }
                }
            }
        }
    }

    /**
     * Shows nothing unless the callbacks allow the type, a container is registered and the state
     * holds a view. A refresh is scheduled only when refresh is true and the view has a Button
     * with id bb or AD_enableRefreshBanner is on.
     */
    fun showAd(state: BannerAdState, refresh: Boolean) {
        Logger5.log("BannerAd", "showAd")
        val ac = AdManager.callbacks
        val type = state.adType
        if (!ac.canShow(type)) {
            return
        }
        val container = containers[type]
        if (container == null) {
            return
        }
        val adView = state.adView
        if (adView == null) {
            return
        }
        val context = adView.context
        // Measuring with unspecified specs yields the view's natural height, which is only logged.
        val sizeSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        adView.measure(sizeSpecUnspecified, sizeSpecUnspecified)
        adView.getMeasuredWidth()
        AdAnalyticsUtils.logAdEvent("bannerHeight = " + adView.getMeasuredHeight())
        adjustLayout(adView)
        val isButton = adView.findViewById<View>(R.id.bb) is Button
        val parent: ViewGroup? = adView.getParent() as ViewGroup?
        parent?.removeView(adView)
        container.removeAllViewsInLayout()
        container.addView(adView)
        if (listener != null) listener!!.onAdShown(type)
        if (animateEnabled) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 50 dp becomes pixels (100 px at density
            // 2.0); the container then slides down from that offset to 0 over 800 ms.
            val ty =
                TypedValue.applyDimension(1, 50f, context.resources.displayMetrics)
            container.setTranslationY(-ty.toInt().toFloat())
            container.animate().translationY(0f).setDuration(800).start()
        }
        if (refresh && (isButton || PreferenceReader.getBoolean(AdManager.context, "my_ad_config", "AD_enableRefreshBanner", false))) {
            handler.removeMessages(type.ordinal)
            handler.sendEmptyMessageDelayed(type.ordinal, refreshInterval)
            // Both timestamps feed onResume's delay calculation: pauseStart for accumulated show
            // time, lastRefresh for the time since the last refresh.
            state.pauseStart = System.currentTimeMillis()
            state.lastRefresh = System.currentTimeMillis()
        }
    }

    /**
     * Applies the configured colours and sizes. Colours must be strings Color.parseColor accepts;
     * an invalid one throws, is caught, and skips all later adjustments. Sizes of 0 or less leave
     * the layout's size.
     */
    private fun adjustLayout(adView: View) {
        val context = adView.context
        try {
            val s1 = PreferenceReader.getString(context, "my_ad_config", "AD_nativeBannerBgColor", null)
            if (s1 != null && s1.length != 0) {
                adView.setBackgroundColor(Color.parseColor(s1))
            }
            val title = adView.findViewById<TextView>(R.id.bw)
            if (title != null) {
                val s2 = PreferenceReader.getString(context, "my_ad_config", "AD_nativeBannerTitleColor", null)
                if (s2 != null && s2.length != 0) {
                    // Sets the title view's background colour from the title colour setting.
                    title.setBackgroundColor(Color.parseColor(s2))
                }
                val titleSize = PreferenceReader.getInt(context, "my_ad_config", "AD_nativeBannerTitleSize", 0)
                if (titleSize > 0) {
                    // The TextView setter takes scaled pixels (sp).
                    title.textSize = titleSize.toFloat()
                }
            }
            val body = adView.findViewById<TextView>(R.id.bm)
            if (body != null) {
                val s3 = PreferenceReader.getString(context, "my_ad_config", "AD_nativeBannerDescColor", null)
                if (s3 != null && s3.length != 0) {
                    body.setBackgroundColor(Color.parseColor(s3))
                }
                val bodySize = PreferenceReader.getInt(context, "my_ad_config", "AD_nativeBannerDescSize", 0)
                if (bodySize > 0) {
                    body.textSize = bodySize.toFloat()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * loadStart 0 means no load has begun, and lastRefresh 0 means no refresh was scheduled.
     * shownMillis totals display time across pauses. A new state gets its own AdLoader with an
     * AdCallback bound to it.
     */
    class BannerAdState(val adType: AdType) {
        val loader: AdLoader = AdLoader()
        var loadStart: Long
        var lastRefresh: Long
        var shownMillis: Long
        var adView: View? = null
        var pauseStart: Long = 0
        var loadedTime: Long = 0

        init {
            loader.loadListener = AdCallback(loader)
            loadStart = 0
            lastRefresh = loadStart
            shownMillis = lastRefresh
        }
    }

    /** A screen's banner listener: its callbacks are BannerAdEvents' (each does nothing unless overridden). */
    interface BannerAdListener : BannerAdEvents

    /** A screen's banner listener that also hears a load start; it needs no shown callback. */
    interface Listener : BannerAdListener

    /** A screen's banner listener for loaded, failed and shown. */
    interface AdListener : BannerAdListener

    /** The edit page's banner in [container]: shown when loaded, loaded or refreshed as due (see onResume). */
    @JvmStatic
    fun loadAd(container: ViewGroup?) = onResume(container)

    /**
     * Like loadAd(container), loadBanner, attach and resume, this only forwards to onResume.
     */
    @JvmStatic
    fun show(container: ViewGroup?) = onResume(container)

    /**
     * pause and pauseBanner forward to onPause, and release forwards to destroyAll.
     */
    @JvmStatic
    fun pause() = onPause()

    @JvmStatic
    fun release() = destroyAll()

    /** The banner states by type, as the result screens read them (the same map as [states]). */
    @JvmField
    val adStates: HashMap<AdType, BannerAdState> = states

    @JvmStatic
    fun loadBanner(container: ViewGroup?) = onResume(container)

    @JvmStatic
    fun attach(container: ViewGroup?) = onResume(container)

    @JvmStatic
    fun resume(container: ViewGroup?) = onResume(container)

    @JvmStatic
    fun pauseBanner() = onPause()

    /** The banner states, as the screens that read them through the instance get them. */
    fun getStates(): HashMap<AdType, BannerAdState> = states
}
