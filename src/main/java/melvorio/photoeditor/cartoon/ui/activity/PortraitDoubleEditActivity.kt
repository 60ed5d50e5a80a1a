/*
 * Shows a face-swap result and lets the user save it, run a swap again, or open subscription and
 * store screens. onCreate reads intent extras through lazy fields, loads cached bitmaps, and
 * starts collecting swap results into the `images` list. When the configuration requires an ad
 * before a swap, a tap on the swap button runs a reward ad flow. That flow is driven by
 * `adListener`, `unlockListener` and delayed `UiHandler` messages, and it falls back to
 * interstitial ads. The ad callbacks, the handler and the lifecycle methods share the flags
 * `adPending`, `forceToAd`, `restoredFlag`, `paused` and `adCount`, and end in either `startSwap`
 * or a button state set through `applyUiState`.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel
import unnamed.ActionGate
import unnamed.AdType
import unnamed.AdType2
import unnamed.Analytics2
import unnamed.AnalyticsEvent
import unnamed.AppConfig
import unnamed.AdSettingsReader
import unnamed.BannerAdManager
import unnamed.BaseActivity
import unnamed.BitmapLoader
import unnamed.BitmapUtils
import unnamed.CheckedChangeListener
import unnamed.ClassUtils
import unnamed.ConfigUtils
import unnamed.DensityUtils
import unnamed.DialogLauncher
import unnamed.EditorEventHandler
import unnamed.EditorMode
import unnamed.EditorSettings
import unnamed.ErrorReporter
import unnamed.AppToastQueue
import unnamed.EventCallback
import unnamed.ExtKt
import unnamed.UserFlowPreferences
import unnamed.FullAdManager
import unnamed.GlideRequests
import unnamed.ImageUtils
import unnamed.LifecycleHelper
import unnamed.Logger2
import unnamed.SubscribeProFragment
import unnamed.MathUtils
import unnamed.NotchHelper
import unnamed.PortraitBinding
import unnamed.PreferenceHolder
import unnamed.PremiumState
import unnamed.PreviewRunnable
import unnamed.ProBannerCallback
import unnamed.PromInfo
import unnamed.RewardAdManager
import unnamed.SubsProFragment
import unnamed.StringDecoder
import unnamed.TextViewHelper
import unnamed.EventFragment
import unnamed.ViewFinder
import unnamed.ViewModelBinder
import unnamed.ViewUtils

/**
 * Acts as the single click listener for every view registered in onCreate, and dispatches on the
 * view id in onClick.
 */
class PortraitDoubleEditActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: PortraitBinding
    val eventVm: EventViewModel by viewModels()
    val vm: PortraitViewModel by viewModels()
    /**
     * When true, the activity keeps two images and toggles between them. It also shows the
     * double-mode views and adds extra paths to the save intent.
     */
    val isDoubleMode by lazy { intent.getBooleanExtra(StringDecoder.decode("", ""), false) }
    val vm2: SwapFaceResultViewModel by viewModels()

    override fun getTAG() = logTag

    /**
     * Loaded once in onCreate from `originalPath`.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * The bitmap currently previewed. It is replaced by `startSwap`, by each swap result and by
     * state restore, and `refreshPreview` and `showPreview` both check it is valid first.
     */
    private var currentBitmap: Bitmap? = null
    /**
     * Loaded from the preference holder's saved path, but only in double mode.
     */
    private var templateBitmap: Bitmap? = null
    /**
     * Holds the paths of the images that can be shown. `resultPath` is always first, and each
     * non-empty swap result is appended after it.
     */
    private val images = ArrayList<String>()
    /**
     * Index into `images` of the image being shown. It is 0 or 1 while `startSwap` is toggling.
     */
    private var selectedIndex = 0

    private var edited = false
    private var paused = false
    /**
     * Set when a reward ad is ready or has finished. onResume then checks the reward state to
     * decide whether to run the swap.
     */
    private var adPending = false
    /**
     * Set whenever an ad was actually shown, so onResume starts the swap without checking the
     * reward state.
     */
    private var forceToAd = false
    /**
     * When set, onResume shows a one-time error toast and clears the flag. It is saved and
     * restored with the instance state.
     */
    private var showErrorOnResume = false

    /**
     * Created in onCreate. All ad timeouts and button-state changes go through its message queue
     * on the main thread.
     */
    private var uiHandler: UiHandler? = null
    /**
     * Delay before MSG_RETRY_AD after an unlock ad load starts. It is read from ad settings with a
     * default of 4000 ms.
     */
    private var adTimeoutMs = 0
    /**
     * Delay before MSG_RETRY_WATCH_AD after a reward ad is requested. It defaults to 10000 ms.
     */
    private var adIntervalMs = 0
    /**
     * Counts ad-gated swap taps. MSG_SWAP_ERROR or MSG_RETRY_AD compares it with `adCountMax` and
     * resets it to 0 once the swap goes ahead.
     */
    private var adCount = 0
    /**
     * Number of failed ad attempts allowed before the swap runs without an ad. It defaults to 3.
     */
    private var adCountMax = 0

    private var uploadPathSaved: String = ""
    private var currentPath: String = ""
    private var templateName = ""
    private var resultPathSaved = ""
    private var entrySource = ""

    /**
     * Set when the ad-gated swap flow starts. onPause uses it to reset the button, and the error
     * and timeout handling clears it.
     */
    private var restoredFlag = false
    /**
     * Receives the preview and mask bitmaps on save, before the result screen is started.
     */
    lateinit var imageCache: EditorSettings
    /**
     * Job from the daily-limit check. It is cancelled once the user becomes pro, and whether it is
     * still active is passed to the flash-offer dialog.
     */
    private var iJob: Job? = null

    /**
     * Nullable, unlike the other extras below, which fall back to an empty string when missing.
     */
    private val templateId by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }
    private val resultPath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    private val orgUploadPath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    private val templateUploadPath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    val originalPath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    private val templateStyle by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    /**
     * When true in single mode, the preview view gets extra top and bottom constraints.
     */
    private val shouldOffsetImage by lazy { intent.getBooleanExtra(StringDecoder.decode("", ""), false) }

    /**
     * Reward-ad listener. It is attached only while an ad-gated swap is waiting for a reward ad.
     */
    private val adListener = object : RewardAdManager.RewardListener {
        override fun onRewarded(isCompletedView: Boolean) {
            Logger2.log(StringDecoder.decode("", ""), "onRewarded isCompletedView = $isCompletedView")
            // An incomplete view sends MSG_SWAP_ERROR, which resets the flags and either retries
            // or lets the swap through. A complete view sets `forceToAd` so onResume starts the
            // swap.
            if (!isCompletedView) {
                uiHandler?.sendEmptyMessage(MSG_SWAP_ERROR)
            } else {
                forceToAd = true
            }
        }

        // Falls back from the reward ad to an unlock interstitial. If the MSG_RETRY_AD timeout is
        // already queued, a load is in progress and the call returns without doing anything.
        override fun requestAd() {
            RewardAdManager.listener = null
            val h = uiHandler ?: return
            if (h.hasMessages(MSG_RETRY_AD)) return
            h.removeMessages(MSG_RETRY_WATCH_AD)
            // If the unlock ad shows straight away, the swap starts on resume. Otherwise the ad is
            // loaded with `unlockListener` attached, and the timeout is armed for `adTimeoutMs`.
            if (FullAdManager.showAd(this@PortraitDoubleEditActivity, AdType2.Unlock)) {
                forceToAd = true
            } else {
                FullAdManager.listener = unlockListener
                FullAdManager.loadAd(AdType2.Unlock)
                h.removeMessages(MSG_RETRY_AD)
                h.sendEmptyMessageDelayed(MSG_RETRY_AD, adTimeoutMs.toLong())
            }
        }

        // A finished reward ad that is ready cancels both pending timers, marks `adPending` and
        // restores the normal button. If the ad is not ready, the flow drops to `requestAd`.
        override fun onAdFinished() {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (RewardAdManager.isReady(this@PortraitDoubleEditActivity)) {
                val h = uiHandler
                if (h != null) {
                    h.removeMessages(MSG_RETRY_AD)
                    h.removeMessages(MSG_RETRY_WATCH_AD)
                    FullAdManager.listener = null
                    adPending = true
                    h.sendEmptyMessage(MSG_SWAP_SUCCESS)
                }
            } else {
                requestAd()
            }
        }
    }

    /**
     * Interstitial listener for the unlock ad type. It is attached only while `requestAd` or
     * MSG_RETRY_WATCH_AD waits for a load.
     */
    private val unlockListener = object : FullAdManager.AdEventListener {
        override fun onAdLoaded(type: AdType2) {
            // Loads of other ad types are ignored.
            if (type != AdType2.Unlock) return
            val h = uiHandler ?: return
            // Acts only while the MSG_RETRY_AD timeout is still queued, so a load that arrives
            // after the timeout has fired changes nothing.
            if (h.hasMessages(MSG_RETRY_AD)) {
                if (FullAdManager.showAd(this@PortraitDoubleEditActivity, type)) {
                    forceToAd = true
                    RewardAdManager.listener = null
                    h.removeMessages(MSG_RETRY_AD)
                    h.sendEmptyMessage(MSG_SWAP_RETRY)
                }
            }
        }

        // A cancelled unlock load tries the ResultPage ad and then the Picker ad. If neither
        // shows, MSG_RETRY_AD is sent at once instead of waiting for the timeout.
        override fun onLoadCancelled(type: AdType2) {
            if (type == AdType2.Unlock) {
                FullAdManager.listener = null
                val type2 = AdType2.ResultPage
                if (FullAdManager.showAd(this@PortraitDoubleEditActivity, type2)) {
                    forceToAd = true
                    RewardAdManager.listener = null
                    FullAdManager.resumeAd(type2)
                } else {
                    val type3 = AdType2.Picker
                    if (FullAdManager.showAd(this@PortraitDoubleEditActivity, type3)) {
                        forceToAd = true
                        RewardAdManager.listener = null
                        FullAdManager.resumeAd(type3)
                    } else {
                        val h = uiHandler
                        h?.removeMessages(MSG_RETRY_AD)
                        h?.sendEmptyMessage(MSG_RETRY_AD)
                    }
                }
            }
        }

        override fun onAdShown(type: AdType2) {
        }
    }

    /**
     * Holds the activity through a weak reference and runs on the main looper, so queued delayed
     * messages do not keep a finished activity alive.
     */
    class UiHandler(activity: PortraitDoubleEditActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<PortraitDoubleEditActivity> =
            WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, every message is dropped.
            val activity = activityRef.get() ?: return

            // Clears the button icon before each message. The NORMAL and ENABLED states set their
            // own icon afterwards.
            activity.binding.swapButtonText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            when (msg.what) {
                // Both codes restore the normal, tappable swap button.
                MSG_SWAP_SUCCESS, MSG_SWAP_RETRY -> activity.applyUiState(
                    BUTTON_STATE_NORMAL
                )

                // Shows the progress spinner and disables the button while an ad is awaited.
                MSG_RETRY -> activity.applyUiState(
                    BUTTON_STATE_DISABLED
                )

                // Error and timeout paths detach both ad listeners and clear `forceToAd` and
                // `restoredFlag`, so callbacks that arrive later have no effect.
                MSG_SWAP_ERROR, MSG_RETRY_AD -> {
                    RewardAdManager.listener = null
                    FullAdManager.listener = null
                    activity.forceToAd = false
                    activity.restoredFlag = false
                    // Only the timeout path tries the two fallback interstitial types first. If
                    // either one shows, onResume runs the swap.
                    if (msg.what == MSG_RETRY_AD) {
                        val type = AdType2.ResultPage
                        if (FullAdManager.showAd(activity, type)) {
                            activity.forceToAd = true
                            FullAdManager.resumeAd(type)
                            return
                        }
                        val type2 = AdType2.Picker
                        if (FullAdManager.showAd(activity, type2)) {
                            activity.forceToAd = true
                            FullAdManager.resumeAd(type2)
                            return
                        }
                    }
                    // After enough failed ad attempts the swap goes on without an ad
                    if (!activity.paused && activity.adCount >= activity.adCountMax) {
                        // For example, with `adCountMax` 3 the third failing tap brings `adCount`
                        // to 3, so the swap starts directly and the count goes back to 0. Nothing
                        // starts while `paused` is set.
                        activity.showErrorOnResume = false
                        activity.applyUiState(BUTTON_STATE_NORMAL)
                        activity.startSwap()
                        activity.adCount =
                            0
                        return
                    }
                    // Below the limit, the button switches to its alternate enabled look so the
                    // user can tap again.
                    activity.applyUiState(BUTTON_STATE_ENABLED)
                }

                // Fires `adIntervalMs` after a reward ad request if that ad has not finished. It
                // tries the unlock interstitial and arms the same timeout that `requestAd` uses.
                MSG_RETRY_WATCH_AD -> {
                    val type = AdType2.Unlock
                    if (FullAdManager.showAd(activity, type)) {
                        activity.forceToAd = true
                        RewardAdManager.listener = null
                    } else {
                        FullAdManager.listener = activity.unlockListener
                        FullAdManager.loadAd(type)
                        sendEmptyMessageDelayed(MSG_RETRY_AD, activity.adTimeoutMs.toLong())
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Toggles `optionSwitch`, whose change listener is set in onCreate.
            R.id.ag0 -> binding.optionSwitch.toggle()
            binding.backButton.id -> onBackPressed()
            binding.proButton.id, binding.promoBanner.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                DialogLauncher.showSubsProFragment(
                    this,
                    bundle
                )
            }
            binding.storeButton.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                DialogLauncher.showStoreFragment(this, bundle)
            }
            binding.saveButton.id -> {
                // A flow step past SAVE is overwritten with 100 on a background context. Otherwise
                // the save step is reported to analytics.
                if (UserFlowPreferences.instance.getFlowStep() > EditorMode.SAVE.ordinal) {
                    lifecycleScope.launch(ViewFinder.backgroundContext()) { UserFlowPreferences.instance.setFlowStep(100) }
                } else {
                    Analytics2.sendFlowNewEvent(this, EditorMode.SAVE)
                }

                Analytics2.logActionWithLabel(
                    this, AnalyticsEvent.SWAP_SAVE,
                    "Swap_" + (if (isDoubleMode) StringDecoder.decode(
                        "",
                        ""
                    ) else entrySource) + "_Save"
                )
                // The new-template event is sent only when `templateId` matches a fixed value and
                // `templateStyle` equals the saved `templateName`.
                if (templateId != null && TextUtils.equals(
                        templateId,
                        StringDecoder.decode("", "")
                    ) && TextUtils.equals(
                        templateStyle,
                        templateName
                    )
                ) {
                    Analytics2.logActionWithLabel(
                        this,
                        AnalyticsEvent.NEW_TEMPLATE,
                        "New_" + templateName + "_Save"
                    )
                }

                // In double mode the image currently shown is saved. Otherwise the image at
                // `resultPath` is saved.
                val path = if (isDoubleMode) images[selectedIndex] else resultPath
                val sourceBitmap = BitmapLoader.loadFromCache(path)
                val size =
                    ViewUtils.getContentSize(MelvoRioApplication.appContext())
                val previewBitmap = BitmapUtils.createPreviewBitmap(
                    sourceBitmap,
                    BitmapUtils.clampSize(
                        size.width(),
                        size.height()
                    )
                )
                // If either bitmap is invalid, the tap does nothing and no screen is started.
                if (!ImageUtils.isBitmapValid(sourceBitmap) || !ImageUtils.isBitmapValid(previewBitmap)) return

                // The non-null assertions depend on the validity check above having passed.
                imageCache.setRstPreviewBitmap(previewBitmap!!)
                imageCache.setMaskBitmap(sourceBitmap!!, false)

                val intent = Intent()
                intent.setClass(this, ImageResultNewActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), isDoubleMode)
                if (isDoubleMode) {
                    val imgPath = PreferenceHolder.instance.savedPath
                    // The two path extras swap roles. With `selectedIndex` 1 the first extra gets
                    // `originalPath` and the second gets the saved path, and index 0 gives the
                    // reverse.
                    val second = selectedIndex == 1
                    intent.putExtra(StringDecoder.decode("", ""), if (second) originalPath else imgPath)
                    intent.putExtra(StringDecoder.decode("", ""), if (!second) originalPath else imgPath)
                    intent.putExtra(StringDecoder.decode("", ""), binding.optionSwitch.isChecked)
                }
                intent.putExtra(StringDecoder.decode("", ""), 11)
                startActivity(intent)
                overridePendingTransition(R.anim.`as`, R.anim.at)
            }

            binding.swapButton.id -> {
                // The swap runs straight away unless the configuration requires an ad first.
                if (ConfigUtils.isSwapAdRequired()) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        // Requires an active network with any of the five listed transports.
                        // Without one, a toast is shown and nothing else happens.
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                        ) {
                            // Disables the button, marks the ad flow as started and counts the
                            // attempt before any ad is requested.
                            val handler = uiHandler
                            handler?.sendEmptyMessage(MSG_RETRY)
                            restoredFlag = true
                            adCount++
                            if (RewardAdManager.isReady(this)) {
                                adPending = true
                                return
                            }
                            val handler2 = uiHandler
                            // The watch-ad fallback is queued before the reward ad request, so it
                            // fires if no reward arrives within `adIntervalMs`.
                            handler2?.sendEmptyMessageDelayed(MSG_RETRY_WATCH_AD, adIntervalMs.toLong())
                            RewardAdManager.listener = adListener
                            RewardAdManager.requestAd()
                            return
                        }
                    }
                    AppToastQueue.show(getString(2131887000))
                    return
                }
                // Runs when no ad is required.
                startSwap()
            }

            binding.proBanner.root.id -> DialogLauncher.showSubsProFragment(
                this,
                Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    putInt(StringDecoder.decode("", ""), 1)
                }
            )

            binding.flashOfferBanner.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                // Passes whether the daily-limit job is still running.
                val oJob = iJob
                DialogLauncher.showSubsProFragment(
                    this,
                    bundle,
                    oJob != null && oJob.isActive
                )
            }
        }
    }

    /**
     * Equality and hash use the wrapped callback, so two wrappers around the same callback count
     * as the same observer.
     */
    class ObserverWrapper(private val callback: (Any) -> Any?) : Observer<Any> {
        override fun onChanged(value: Any) {
            callback(value)
        }

        override fun equals(other: Any?): Boolean = other is ObserverWrapper && callback == other.callback

        override fun hashCode(): Int = callback.hashCode()
    }

    /**
     * With subscriptions enabled, becoming pro hides the pro, store and reward-hint views, and
     * leaving pro shows them. Becoming pro also cancels the daily-limit job and hides both offer
     * banners.
     */
    override fun onObserveProState(state: Boolean) {
        super.onObserveProState(state)
        if (ConfigUtils.isSubscriptionEnabled()) {
            val z = !state
            ViewUtils.setVisible(binding.proButton, z)
            ViewUtils.setVisible(binding.storeButton, z)
            ViewUtils.setVisible(binding.rewardAdHint, z)
        }
        if (state) {
            iJob?.let { job ->
                if (job.isActive) {
                    job.cancel(null)
                }
            }
            ViewUtils.setVisible(binding.flashOfferBanner, false)
            ViewUtils.setVisible(binding.promoBanner, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the handler is created, because every message the handler
        // processes touches `binding`.
        val view = layoutInflater.inflate(R.layout.b5, null, false)
        val binding = PortraitBinding.bind(view)
        this.binding = binding
        setContentView(binding.root)

        entrySource = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""

        val handler = UiHandler(this@PortraitDoubleEditActivity)
        uiHandler = handler
        // This message is processed only after onCreate returns, because it is queued on the main
        // looper. It then puts the button in its normal state.
        handler.sendEmptyMessage(MSG_SWAP_SUCCESS)

        adIntervalMs =
            AdSettingsReader.getInt(MelvoRioApplication.appContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), 10000)

        // Unlike the other two reads, this one passes null as its first key argument.
        adCountMax = AdSettingsReader.getInt(MelvoRioApplication.appContext(), null, StringDecoder.decode("", ""), 3)

        adTimeoutMs = AdSettingsReader.getInt(MelvoRioApplication.appContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4000)
        // Reattaches the reward listener, plus the unlock listener unless a reward is already
        // pending, whenever `restoredFlag` is set at this point.
        if (restoredFlag) {
            RewardAdManager.listener = adListener
            if (!adPending) FullAdManager.listener = unlockListener
        }

        // The pro button needs a non-pro user and subscriptions enabled. The store button needs
        // both pro checks to be false.
        val state = (!ConfigUtils.isPro() && ConfigUtils.isSubscriptionEnabled())
        ViewUtils.setVisible(binding.proButton, state)
        ViewUtils.setVisible(binding.storeButton, !PremiumState.isPro() && !ConfigUtils.isPro())
        ViewUtils.setVisible(binding.doubleModeGroup, isDoubleMode)
        ViewUtils.setVisible(binding.doubleModePanel, isDoubleMode)
        ViewUtils.setVisible(binding.doubleModeOptions, isDoubleMode)

        iJob?.cancel(null)

        if (!ConfigUtils.isPro()) {
            // A loaded promo replaces the pro button and flash offer with the promo banner. A
            // local image is decoded on IO, while a remote one goes through Glide using the
            // resolved URL.
            if (PromInfo.loaded) {
                ViewUtils.setVisible(binding.promoBanner, true)
                ViewUtils.setVisible(binding.proButton, false)
                ViewUtils.setVisible(binding.flashOfferBanner, false)
                val promo = PromInfo.load()
                if (promo != null) {
                    if (promo.isLocalFile) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            loadPromBanner(promo)
                        }
                    } else {
                        Glide.with(this).load(AppConfig.resolveImageUrl(promo.image))
                            .into(binding.promoBanner)
                    }
                }
            } else {
                // Without a loaded promo, the daily-limit check runs instead, and its job is kept
                // for later cancellation.
                iJob = ExtKt.checkDailyLimit(lifecycleScope, null, EditorEventHandler(this@PortraitDoubleEditActivity, 1))
            }
        }

        // Collects swap results only while the activity is started.
        LifecycleHelper.repeatOnStarted(this) {
            initPortraitData()
        }

        currentBitmap = BitmapLoader.loadFromCache(resultPath)
        currentPath = resultPath
        originalBitmap = BitmapLoader.loadFromCache(originalPath)
        // `images` starts with one entry, so `startSwap` calls the view model until a result adds
        // a second entry.
        images.add(resultPath)

        if (isDoubleMode) {
            val pref = PreferenceHolder.instance
            // The stored count defaults to 3. It is decremented and written back on IO each time a
            // double-mode screen is created.
            var swapCount = (pref.get(PreferenceHolder.Keys.swapCount(), 3) as Number).toInt()
            lifecycleScope.launch(Dispatchers.IO) {
                swapCount--
                pref.put(PreferenceHolder.Keys.swapCount(), swapCount)
            }
            templateBitmap = BitmapLoader.loadFromCache(pref.savedPath)
            refreshPreview()
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootLayout)
            // Single mode only: the preview view gets a fixed ratio. With offset enabled, its top
            // (side 3) and bottom (side 4) are constrained with 20 dp and 16 dp margins.
            constraintSet.setDimensionRatio(R.id.w3, StringDecoder.decode("", ""))
            if (shouldOffsetImage) {
                constraintSet.connect(
                    R.id.w3, 3,
                    R.id.acx, 3,
                    DensityUtils.dpToPx(this, 20f)
                )
                constraintSet.connect(
                    R.id.w3, 4,
                    R.id.a6s, 3,
                    DensityUtils.dpToPx(this, 16f)
                )
            }
            constraintSet.applyTo(binding.rootLayout)
            (Glide.with(this) as GlideRequests).load(currentBitmap).fitCenter()
                .into(binding.previewImage)
        }

        // Both observers wrap callbacks in `ObserverWrapper`, so equality follows the callback.
        eventVm.pageIndex.observe(this, ObserverWrapper(EventCallback(this, 2)))
        ViewUtils.setClickListeners(
            this,
            binding.backButton,
            binding.proButton,
            binding.storeButton,
            binding.saveButton,
            binding.optionLabel,
            binding.swapButton,
            binding.proBanner.root,
            binding.flashOfferBanner,
            binding.promoBanner
        )

        binding.optionSwitch.setOnCheckedChangeListener(
            CheckedChangeListener(this@PortraitDoubleEditActivity)
        )
        eventVm.proBannerEvent.observe(this, ObserverWrapper(ProBannerCallback(this, 1)))
        val templateId = templateId
        // Logs an edit event for the new template, the counterpart of the save event in onClick.
        if (templateId != null && TextUtils.equals(templateId, StringDecoder.decode("", ""))) {
            Analytics2.logActionWithLabel(
                this,
                AnalyticsEvent.NEW_TEMPLATE,
                "New_" + templateStyle + "_Edit"
            )
        }
    }

    /**
     * Decodes on the caller's dispatcher (IO from onCreate), then switches to Main to set the
     * image.
     */
    private suspend fun loadPromBanner(promo: PromInfo) {
        val bitmap = BitmapLoader.loadFromCache(promo.image)
        withContext(Dispatchers.Main) {
            binding.promoBanner.setImageBitmap(bitmap)
        }
    }

    /**
     * An empty or null result only completes the progress at 100. A real path is appended and
     * selected, for example taking `images` from one entry to two with `selectedIndex` 1, and then
     * previewed.
     */
    private suspend fun initPortraitData() {
        vm2.swapResult.collect { path ->
            if (path.isNullOrEmpty()) {
                updateProgress(100)
                return@collect
            }
            images.add(path)
            selectedIndex = images.size - 1
            currentBitmap = BitmapLoader.loadFromCache(path)
            updateProgress(100)
            refreshPreview()
        }
    }

    override fun onResult(notchInfo: NotchHelper.NotchInfo) {
        super.onResult(notchInfo)
        // Pushes the top bar below the notch.
        ViewModelBinder.applyTopMargin(binding.topBar, notchInfo)
    }

    override fun onPause() {
        super.onPause()

        // `paused` stops the handler's error path from starting a swap in the background. The
        // toast position uses gravity 17, which is centre.
        paused = true
        AppToastQueue.setToastPosition(17, 0, 0)
        // While ad gating is in progress with no reward pending, all queued timeouts are cancelled
        // and the button is restored.
        if (restoredFlag && !adPending) {
            uiHandler?.let { h ->
                h.removeCallbacksAndMessages(null)
                h.sendEmptyMessage(MSG_SWAP_SUCCESS)
            }
        }
        // Pauses the ad managers and detaches the banner listener. onResume sets it again.
        FullAdManager.pause()
        BannerAdManager.onPause()
        BannerAdManager.listener = null
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Runs the swap when the reward state is 2 or an ad was shown, clearing all flow flags
        // first so this happens once. Otherwise only the button is restored.
        if (adPending || forceToAd) {
            val status = RewardAdManager.rewardState()
            if (status == 2 || forceToAd) {
                showErrorOnResume = false
                adPending = false
                restoredFlag = false
                forceToAd = false
                applyUiState(BUTTON_STATE_NORMAL)
                startSwap()
            } else {
                uiHandler?.sendEmptyMessage(MSG_SWAP_SUCCESS)
            }
        }
        RewardAdManager.refresh()
        // Shows the error toast at most once per set flag.
        if (showErrorOnResume) {
            showErrorOnResume = false
            AppToastQueue.show(getString(2131886998))
        } else {
            Logger2.log(logTag, StringDecoder.decode("", ""))
        }
        val c = ErrorReporter.isRestrictedRegion()
        // Banner ads load only when the region check returns true. Otherwise the whole banner area
        // is hidden.
        if (c) {
            val bannerListener = object : BannerAdManager.BannerAdListener {
                override fun onAdLoaded(type: AdType) {
                    ViewUtils.setVisible(binding.proBanner.root, true)
                    ViewUtils.setVisible(binding.bannerLoadingLayout, false)
                }

                override fun onAdFailed(type: AdType) {
                    ViewUtils.setVisible(binding.bannerLoadingLayout, true)
                }

                override fun onAdShown(type: AdType) {
                    ViewUtils.setVisible(binding.proBanner.root, false)
                    ViewUtils.setVisible(binding.bannerLoadingLayout, false)
                }
            }
            BannerAdManager.listener = bannerListener
            BannerAdManager.loadAd(binding.bannerContainer)
        } else {
            ViewUtils.setVisible(binding.bannerAdLayout, false)
        }
    }

    override fun onBackPressed() {
        // Back goes to the first open fragment in this order. When the progress fragment accepts
        // it, the running swap is cancelled.
        if (ClassUtils.hasFragment(this, EventFragment::class.java)) {
            val fragment = DialogLauncher.findFragmentByClass(
                this, EventFragment::class.java
            ) as? EventFragment
            if (fragment?.handleBack(false) == true) {
                vm.cancelSwap()
            }
        } else if (ClassUtils.hasFragment(this, SubsProFragment::class.java)) {
            val fragment = DialogLauncher.findFragmentByClass(
                this, SubsProFragment::class.java
            ) as? SubsProFragment
            fragment?.handleBack()
        } else if (ClassUtils.hasFragment(this, SubscribeProFragment::class.java)) {
            val fragment = DialogLauncher.findFragmentByClass(
                this, SubscribeProFragment::class.java
            ) as? SubscribeProFragment
            fragment?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Like the save step in onClick, but for EDIT, and it runs on every start.
        if (UserFlowPreferences.instance.getFlowStep() > EditorMode.EDIT.ordinal) {
            lifecycleScope.launch(ViewFinder.backgroundContext()) {
                UserFlowPreferences.instance.setFlowStep(100)
            }
        } else {
            Analytics2.sendFlowNewEvent(this, EditorMode.EDIT)
        }
    }

    /**
     * With two images, the swap only toggles between index 0 and 1, for example from 1 to 0,
     * without a new request. Otherwise it shows a small random starting progress and asks the view
     * model to swap, and `initPortraitData` receives the result.
     */
    fun startSwap() {
        val imgSize = images.size
        if (imgSize >= 2) {
            selectedIndex = if (selectedIndex == 0) 1 else 0
            currentBitmap = BitmapLoader.loadFromCache(images[selectedIndex])
            refreshPreview()
            return
        }
        val progress = MathUtils.randomInt(5, 9)
        updateProgress(progress)

        vm2.swapFace(resultPath, orgUploadPath, templateUploadPath)
    }

    /**
     * An open progress fragment gets the value. With no fragment open, one is created only for
     * values below 100 and when `ActionGate` allows it, so a final 100 never opens a new dialog.
     */
    fun updateProgress(i: Int) {
        val fragment = DialogLauncher.findFragmentByClass(
            this, EventFragment::class.java
        ) as? EventFragment
        if (fragment != null && ClassUtils.hasFragment(this, EventFragment::class.java)) {
            fragment.setProgress(i)
        } else if (i < 100 && ActionGate.isAllowed(
                500,
                StringDecoder.decode("", "")
            ) && !ClassUtils.hasFragment(this, EventFragment::class.java)
        ) {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            bundle.putInt(StringDecoder.decode("", ""), 1)
            DialogLauncher.showToolFragment(this, bundle)
        }
    }

    fun refreshPreview() {
        if (!ImageUtils.isBitmapValid(currentBitmap)) {
            return
        }
        // Drawing is posted to run after the view's pending layout, and invalid bitmaps are
        // skipped.
        binding.previewImage.post(PreviewRunnable(this, 7))
    }

    /**
     * Used by the handler, onResume and the auto-swap path. The constants are in the companion
     * object.
     */
    fun applyUiState(state: Int) {
        when (state) {
            // Normal state: text with its icon and colours, no spinner, button enabled, and the
            // reward hint shown only when ads are required.
            BUTTON_STATE_NORMAL -> {
                ViewUtils.setVisible(binding.swapButtonText, true)
                ViewUtils.setVisible(binding.swapProgress, false)
                ViewUtils.setEnabledSafely(binding.swapButton, true)
                ViewUtils.setVisible(binding.rewardAdHint, ConfigUtils.isSwapAdRequired())
                binding.swapButtonText.compoundDrawablePadding = DensityUtils.dp2px(this, 12f)
                binding.swapButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wv, 0, 0, 0)
                TextViewHelper.applyDrawableStyle(binding.swapButtonText, 0)
                ViewUtils.setTextIfNotNull(binding.swapButtonText, getString(2131886795))
                binding.swapButtonText.setTextColor(ContextCompat.getColor(this, R.color.ae))
                ViewUtils.capitalizeFirst(binding.swapButtonText, this)
                binding.swapProgress.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ae))
                binding.swapButton.setBackgroundResource(R.drawable.jv)
            }

            // Waiting state: only the spinner shows, and the button stays visible but disabled.
            BUTTON_STATE_DISABLED -> {
                ViewUtils.setEnabledSafely(binding.swapButton, false)
                ViewUtils.setVisible(binding.swapProgress, true)
                ViewUtils.setVisible(binding.swapButtonText, false)
                ViewUtils.setVisible(binding.swapButton, true)
            }

            // Same layout as normal, but with a different icon, label, colours and background. It
            // marks a failed ad attempt that can be retried.
            BUTTON_STATE_ENABLED -> {
                ViewUtils.setVisible(binding.swapButtonText, true)
                ViewUtils.setVisible(binding.swapProgress, false)
                ViewUtils.setEnabledSafely(binding.swapButton, true)
                ViewUtils.setVisible(binding.rewardAdHint, ConfigUtils.isSwapAdRequired())
                binding.swapButtonText.compoundDrawablePadding = DensityUtils.dp2px(this, 12f)
                binding.swapButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.s1, 0, 0, 0)
                ViewUtils.setTextIfNotNull(binding.swapButtonText, getString(2131886945))
                binding.swapProgress.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ce))
                binding.swapButtonText.setTextColor(ContextCompat.getColor(this, R.color.ce))
                ViewUtils.capitalizeFirst(binding.swapButtonText, this)
                binding.swapButton.setBackgroundResource(R.drawable.ki)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the ad-flow flags and paths, so a recreated activity can carry on the flow that
        // was in progress.
        outState.putBoolean(StringDecoder.decode("", ""), showErrorOnResume)
        outState.putBoolean(StringDecoder.decode("", ""), adPending)
        outState.putBoolean(StringDecoder.decode("", ""), restoredFlag)
        outState.putBoolean(StringDecoder.decode("", ""), forceToAd)
        outState.putBoolean(StringDecoder.decode("", ""), edited)
        outState.putString(StringDecoder.decode("", ""), templateName)
        outState.putString(StringDecoder.decode("", ""), resultPathSaved)
        outState.putString(StringDecoder.decode("", ""), entrySource)
        outState.putString(StringDecoder.decode("", ""), uploadPathSaved)
        outState.putString(StringDecoder.decode("", ""), currentPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        showErrorOnResume = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
        adPending = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        restoredFlag = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        forceToAd = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        edited = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        templateName = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        entrySource = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        resultPathSaved = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        uploadPathSaved = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        currentPath = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        // The restore runs after onCreate, so the preview from the saved `currentPath` replaces
        // the one onCreate loaded.
        currentBitmap = BitmapLoader.loadFromCache(currentPath)
        (Glide.with(this) as GlideRequests).load(currentBitmap).fitCenter()
            .into(binding.previewImage)
    }

    /** Draws the current image into the laid-out preview. */
    fun showPreview() {
        val bitmap = currentBitmap
        if (!ImageUtils.isBitmapValid(bitmap)) return
        // Sets the bitmap directly, without Glide's fit-centre scaling.
        binding.previewImage.setImageBitmap(bitmap)
    }

    /** Shows the pro banner to a user who is not pro, or hides it. */
    fun showProBanner(show: Boolean) {
        ViewUtils.setVisible(binding.proBanner.root, show && !ConfigUtils.isPro())
    }

    companion object {
        @JvmField val logTag = StringDecoder.decode("", "")

        /**
         * Message codes for `UiHandler`. SUCCESS and SWAP_RETRY both map to the normal button.
         */
        private const val MSG_SWAP_SUCCESS = 1
        private const val MSG_RETRY = 2
        private const val MSG_SWAP_ERROR = 3
        private const val MSG_RETRY_AD = 4
        private const val MSG_SWAP_RETRY = 5
        private const val MSG_RETRY_WATCH_AD = 6

        /**
         * Values accepted by `applyUiState`. Any other value leaves the button unchanged.
         */
        private const val BUTTON_STATE_NORMAL = 0
        private const val BUTTON_STATE_DISABLED = 1
        private const val BUTTON_STATE_ENABLED = 2
    }
}
