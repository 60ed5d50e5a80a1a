/*
 * Runs a screen that unlocks a result in exchange for watching an ad, with full-screen ads as a
 * fallback and a free unlock once retries run out. A retry tap checks the network, shows a loading
 * state and either shows a ready rewarded ad at once or starts loading one under a timeout.
 * Callbacks from RewardAdManager and FullAdManager post numbered messages to UnlockHandler, which
 * redraws the retry button or switches to fallback ads. The flags unlocked, adPending and
 * attempted are shared by the callbacks, the handler and the lifecycle methods. They are saved
 * across recreation, and onResume uses them to decide whether to leave for the result screen.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import java.lang.ref.WeakReference
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity
import melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel

class RewardUnlockFragment2 : BaseFragment(), View.OnClickListener {
    /**
     * Read in onViewCreated with a default of 3; once attemptCount reaches it, a failure opens the
     * result screen instead of offering another retry.
     */
    private var maxAttempts: Int = 0
    /**
     * Raised by one on each connected retry tap. With the default of 3, the first and second
     * failures redraw the retry button and the third opens the result screen.
     */
    private var attemptCount: Int = 0
    /**
     * Set on the first connected retry tap. It gates the failure check in onPause and the listener
     * re-registration in onViewCreated.
     */
    private var attempted: Boolean = false
    /**
     * Delay before message 4 fires after a full-screen ad load starts, defaulting to 4000 ms.
     */
    private var retryDelayMs: Int = 0
    /**
     * Delay before message 6 fires after a rewarded load starts, defaulting to 10000 ms. With both
     * defaults, a tap at 0 s with no ad ever loading reaches message 6 at 10 s and message 4 at 14
     * s.
     */
    private var rewardTimeoutMs: Int = 0
    private var timeoutHandler: UnlockHandler? = null
    /**
     * True once a rewarded ad has been shown and its outcome is not yet known. onResume then asks
     * RewardAdManager for its state instead of treating the pause as a failure.
     */
    var adPending: Boolean = false
    /**
     * True once any ad has been shown or a full reward earned; onResume then opens the result
     * screen.
     */
    var unlocked: Boolean = false
    private var binding: RewardUnlockBinding? = null
    /**
     * Scoped to the activity's ViewModelStore, so openResultScreen updates the EventViewModel that
     * the host activity shares.
     */
    private val eventViewModelLazy = ViewModelLazy<EventViewModel>(
            EventViewModel::class,
            { this.requireActivity().viewModelStore },
            { this.requireActivity().defaultViewModelProviderFactory },
            { this.requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Registered with FullAdManager while a full-screen unlock ad loads. Its callbacks only act
     * for AdType.Unlock, because other screens may load other ad types through the same manager.
     */
    private val unlockListener: FullAdManager.AdEventListener =
            object : FullAdManager.AdEventListener {
                override fun onAdLoaded(adType: AdType) {
                    if (adType != AdType.Unlock) return

                    Logger2.log(StringDecoder.c("", ""), StringDecoder.c("", ""))

                    // A pending message 4 means the retry window is still open. A load that
                    // finishes after message 4 has fired is ignored, so the retry UI is not
                    // overridden by a late ad.
                    if (timeoutHandler != null && timeoutHandler!!.hasMessages(4)) {

                        // Removing message 4 after a successful show keeps the failure branch from
                        // running behind the ad.
                        if (FullAdManager.showAd(requireActivity(), adType)) {
                            unlocked = true
                            RewardAdManager.currentListener = null
                            timeoutHandler!!.removeMessages(4)
                            timeoutHandler!!.sendEmptyMessage(5)
                        }
                    }
                }

                override fun onAdShown(adType: AdType) {}

                // When the unlock load is cancelled, already loaded ResultPage or Picker ads are
                // tried in that order. If neither shows, message 4 is posted at once instead of
                // waiting out retryDelayMs.
                override fun onLoadCancelled(adType: AdType) {
                    if (adType != AdType.Unlock) return
                    FullAdManager.listener = null
                    if (FullAdManager.showAd(requireActivity(), AdType.ResultPage)) {
                        unlocked = true
                        RewardAdManager.currentListener = null
                        FullAdManager.resumeAd(AdType.ResultPage)
                    } else if (FullAdManager.showAd(requireActivity(), AdType.Picker)) {
                        unlocked = true
                        RewardAdManager.currentListener = null
                        FullAdManager.resumeAd(AdType.Picker)
                    } else {
                        // Removing before sending leaves exactly one message 4 queued, not a
                        // delayed one plus an immediate one.
                        timeoutHandler!!.removeMessages(4)
                        timeoutHandler!!.sendEmptyMessage(4)
                    }
                }
            }
    /**
     * Holds the fragment weakly, so queued messages never keep it alive. Each message is dropped
     * if the fragment has been collected, and all of them are removed in onDestroyView and
     * closeScreen before binding is cleared.
     */
    private class UnlockHandler(fragment: RewardUnlockFragment2) : Handler() {
        private val fragment: WeakReference<RewardUnlockFragment2?>

        init {
            this.fragment = WeakReference<RewardUnlockFragment2?>(fragment)
        }

        /**
         * Message 1 is the initial idle button, 2 the loading state, 3 a plain failure, 4 a
         * failure that first tries fallback full-screen ads, and 6 the rewarded-load timeout.
         */
        override fun handleMessage(msg: Message) {
            val fragment: RewardUnlockFragment2? = fragment.get()
            if (fragment == null) return

            when (msg.what) {
                1 -> {
                    fragment.binding!!.retryLayout.setVisible(true)
                    fragment.binding!!.actionText.setVisible(true)
                    fragment.binding!!.iconView.setVisible(true)
                    fragment.binding!!.progressBar.setVisible(false)
                    fragment.binding!!.subtitle.setVisible(true)
                    fragment.binding!!.actionText.setTextIfNotNull(fragment.getString(R.string.fy))
                    fragment.binding!!.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    fragment.binding!!.actionText
                        .capitalizeFirst(fragment.context)
                    (fragment.binding!!.retryLayout).setBackgroundResource(R.drawable.ji)
                }

                // Disabling retryLayout while loading stops repeated taps from raising
                // attemptCount again before this attempt resolves.
                2 -> {
                    (fragment.binding!!.retryLayout).setEnabledSafely(false)
                    fragment.binding!!.iconView.setVisible(false)
                    fragment.binding!!.progressBar.setVisible(true)
                    fragment.binding!!.subtitle.setVisible(false)
                    fragment.binding!!.actionText.setVisible(false)
                    (fragment.binding!!.retryLayout).setVisible(true)

                    fragment.binding!!.actionText
                        .capitalizeFirst(fragment.requireContext())
                    (fragment.binding!!.retryLayout).setBackgroundResource(R.drawable.ji)
                }

                // Both listeners are cleared first, so an ad that loads after a failure cannot
                // show over the retry UI.
                3, 4 -> {
                    RewardAdManager.currentListener = null
                    FullAdManager.listener = null
                    // Only message 4 tries the ResultPage and then the Picker ad. A shown fallback
                    // counts as an unlock and skips the attempt check.
                    if (msg.what == 4) {
                        if (FullAdManager.showAd(fragment.requireActivity(), AdType.ResultPage)) {
                            fragment.unlocked = true
                            FullAdManager.resumeAd(AdType.ResultPage)
                            return
                        }

                        if (FullAdManager.showAd(fragment.requireActivity(), AdType.Picker)) {
                            fragment.unlocked = true
                            FullAdManager.resumeAd(AdType.Picker)
                            return
                        }
                    }

                    // A failure does not block the user once maxAttempts is reached; the result
                    // screen opens as if unlocked.
                    if (fragment.attemptCount >= fragment.maxAttempts) {
                        fragment.openResultScreen()
                    } else {

                        (fragment.binding!!.retryLayout).setEnabledSafely(true)
                        fragment.binding!!.retryLayout.setVisible(true)
                        fragment.binding!!.actionText.setVisible(true)

                        fragment.binding!!.progressBar.setVisible(false)
                        fragment.binding!!.subtitle.setVisible(false)
                        // INVISIBLE rather than hidden, so the icon keeps its space in the layout
                        // while the retry drawable sits beside the text.
                        fragment.binding!!.iconView.setVisibilityIfChanged(View.INVISIBLE)
                        fragment.binding!!.actionText
                            .setCompoundDrawablePadding(
                                DensityUtil.dpToPx(
                                    fragment.requireContext(),
                                    12f
                                )
                            )

                        fragment.binding!!.actionText
                            .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.s2,
                                0,
                                0,
                                0
                            )


                        fragment.binding!!.actionText.setTextIfNotNull(fragment.getString(R.string.hu))
                        fragment.binding!!.actionText
                            .capitalizeFirst(fragment.requireContext())
                        (fragment.binding!!.retryLayout).setBackgroundResource(R.drawable.k_)
                    }
                }

                // The rewarded ad did not become ready within rewardTimeoutMs. A ready full-screen
                // unlock ad is shown instead; otherwise one is loaded and message 4 closes the
                // window retryDelayMs later.
                6 -> {
                    if (FullAdManager.showAd(fragment.requireActivity(), AdType.Unlock)) {
                        RewardAdManager.currentListener = null
                        fragment.unlocked = true
                    } else {
                        FullAdManager.listener = fragment.unlockListener
                        FullAdManager.loadAd(AdType.Unlock)

                        sendEmptyMessageDelayed(4, fragment.retryDelayMs.toLong())
                    }
                }
            }
        }
    }

    /**
     * Cancels both listeners and every queued message before popping, so no callback or message
     * reaches the fragment after it leaves. It always returns true.
     */
    fun closeScreen(): Boolean {
        RewardAdManager.currentListener = null
        FullAdManager.listener = null
        if (timeoutHandler != null) {
            timeoutHandler!!.removeCallbacksAndMessages(null)
        }
        FragmentNavigator.popFragmentByClass(
            this.activity,
            RewardUnlockFragment2::class.java
        )
        return true
    }

    override fun getScreenName(): String {
        return TAG
    }

    /**
     * Registered with RewardAdManager only while a rewarded ad is being loaded, and restored in
     * onViewCreated after recreation if an attempt had started.
     */
    private val rewardListener: RewardAdManager.RewardListener =
            object : RewardAdManager.RewardListener {
                override fun onAdReady() {
                    Logger2.log(StringDecoder.c("", ""), StringDecoder.c("", ""))
                    // A ready ad that still fails to show is handled like a load failure through
                    // onRetry.
                    if (!RewardAdManager.showAd(requireActivity())) {
                        onRetry()
                        return
                    }

                    // Cancelling messages 4 and 6 and clearing the full-screen listener keeps
                    // timeouts and fallback ads from firing while the rewarded ad is on screen.
                    timeoutHandler?.let {
                        it.removeMessages(4)
                        it.removeMessages(6)

                        FullAdManager.listener = null
                        adPending = true
                        it.sendEmptyMessage(5)
                    }
                }

                // Only a completed view unlocks. A partial view becomes a plain failure through
                // message 3, with no fallback ad.
                override fun onRewarded(isCompletedView: Boolean) {
                    Logger2.log(StringDecoder.c("", ""), "onRewarded isCompletedView = $isCompletedView")
                    if (isCompletedView) {
                        unlocked = true
                        Logger2.log(StringDecoder.c("", ""), StringDecoder.c("", ""))
                    } else {
                        timeoutHandler?.sendEmptyMessage(3)
                    }
                }

                // A pending message 4 means a fallback load is already running, so a second call
                // does nothing. Otherwise the rewarded timeout is cancelled and the same fallback
                // as message 6 runs.
                override fun onRetry() {
                    RewardAdManager.currentListener = null
                    if (timeoutHandler!!.hasMessages(4)) return

                    timeoutHandler!!.removeMessages(6)

                    if (FullAdManager.showAd(requireActivity(), AdType.Unlock)) {
                        unlocked = true
                        return
                    }
                    FullAdManager.listener = unlockListener
                    FullAdManager.loadAd(AdType.Unlock)
                    timeoutHandler!!.removeMessages(4)
                    timeoutHandler!!.sendEmptyMessageDelayed(4, retryDelayMs.toLong())
                }
            }

    /**
     * Inflates without a parent and builds RewardUnlockBinding by hand. A missing ID throws at
     * once, so the handler can use binding without null checks on individual views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.er, null, false)

        // Every view of the layout must be present, as in generated view binding
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val closeButton = requireChild<AppCompatImageView>(R.id.eq)
        val retryLayout = requireChild<ConstraintLayout>(R.id.hs)
        // These views are checked for presence but not kept in the binding.
        requireChild<ConstraintLayout>(R.id.lz)
        requireChild<AppCompatImageView>(R.id.v4)
        val progressBar = requireChild<ProgressBar>(R.id.va)
        val iconView = requireChild<AppCompatImageView>(R.id.xi)
        val subtitle = requireChild<TextView>(R.id.ada)
        requireChild<TextView>(R.id.ai7)
        val actionText = requireChild<TextView>(R.id.aix)

        val root = view as ConstraintLayout
        binding = RewardUnlockBinding(
                root,
                closeButton,
                retryLayout,
                progressBar,
                iconView,
                subtitle,
                actionText
        )

        return root
    }

    /**
     * Undoes onViewCreated: the navigation bar goes back to R.color.sw with light icons turned
     * off, ad state is reset and listeners cleared. Queued messages are removed before binding
     * becomes null, because the handler dereferences binding with !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        RewardAdManager.reset()
        RewardAdManager.currentListener = null
        FullAdManager.listener = null


        val color = resources.getColor(R.color.sw)
        val window = requireActivity().window
        val root = requireView()
        window.navigationBarColor = color
        if (Build.VERSION.SDK_INT >= 28) {
            window.navigationBarDividerColor = color
        }
        val keyboardController = ViewWrapper(root)
        val barsController: SystemBarsController = if (Build.VERSION.SDK_INT >= 30) {
            Api30SystemBarsController(window, keyboardController)
        } else {
            LegacySystemBarsController(window, keyboardController)
        }
        barsController.initialize()
        barsController.setLightNavigationBars(false)


        timeoutHandler?.removeCallbacksAndMessages(null)
        binding = null
    }

    /**
     * Leaving the screen mid-attempt, with no ad showing, counts as a failure. Everything queued
     * is cancelled and message 3 is posted, so the retry UI, or the result screen once attempts
     * run out, is in place on return.
     */
    override fun onPause() {
        super.onPause()
        if (attempted && !unlocked && !adPending) {
            timeoutHandler!!.removeCallbacksAndMessages(null)
            timeoutHandler!!.sendEmptyMessage(3)
        }

        if (requireActivity() is ImageEditNewActivity) {
            (requireActivity() as ImageEditNewActivity).dismissMaskView()
        } else if (requireActivity() is ImageResultActivity) {
            (requireActivity() as ImageResultActivity).dismissMaskView()
        }
    }

    /**
     * Runs when returning from an ad. A shown fallback or a completed reward opens the result
     * screen. A pending rewarded ad is judged by RewardAdManager.getState(): 2 opens the result
     * screen and any other value posts message 3.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is ImageEditNewActivity) {
            (requireActivity() as ImageEditNewActivity).showMaskView()
        } else if (requireActivity() is ImageResultActivity) {
            (requireActivity() as ImageResultActivity).showMaskView()
        }

        if (unlocked) {
            openResultScreen()
        } else if (adPending) {
            val state = RewardAdManager.getState()
            if (state == 2) {
                openResultScreen()
            } else {
                timeoutHandler?.sendEmptyMessage(3)
            }
        }
        // The manager's state is reset after every resume, so a stale state is not read on a later
        // one.
        RewardAdManager.reset()
    }

    /**
     * Saves the three flags, which onViewCreated reads back under the same keys. attemptCount and
     * the queued messages are not saved, so a recreated screen starts with a count of zero.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(StringDecoder.c("", ""), adPending)
        outState.putBoolean(StringDecoder.c("", ""), attempted)
        outState.putBoolean(StringDecoder.c("", ""), unlocked)
    }

    /**
     * Sets a white navigation bar with light-mode icons while the screen is visible, restores the
     * saved flags and creates UnlockHandler. Message 1 is posted to draw the idle button before
     * the ad settings are read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val color = Color.WHITE
        val window = requireActivity().window
        val root = view
        window.navigationBarColor = color
        if (Build.VERSION.SDK_INT >= 28) {
            window.navigationBarDividerColor = color
        }
        val keyboardController = ViewWrapper(root)
        val barsController: SystemBarsController = if (Build.VERSION.SDK_INT >= 30) {
            Api30SystemBarsController(window, keyboardController)
        } else {
            LegacySystemBarsController(window, keyboardController)
        }
        barsController.initialize()
        barsController.setLightNavigationBars(true)


        // Restored before the listeners are re-registered below, since that step depends on
        // attempted and adPending.
        if (savedInstanceState != null) {
            adPending = savedInstanceState.getBoolean(StringDecoder.c("", ""), false)
            attempted = savedInstanceState.getBoolean(StringDecoder.c("", ""), false)
            unlocked = savedInstanceState.getBoolean(StringDecoder.c("", ""), false)
        }
        binding!!.retryLayout.setOnClickListener(this)
        binding!!.closeButton.setOnClickListener(this)
        timeoutHandler = UnlockHandler(this)
        timeoutHandler!!.sendEmptyMessage(1)
        rewardTimeoutMs = AdSettingsReader.getInt(
            MelvoRioApplication.ContextHolder.getContext(),
            StringDecoder.c("", ""),
            StringDecoder.c("", ""),
            10000
        ) // Default 10 sec
        retryDelayMs = AdSettingsReader.getInt(
            MelvoRioApplication.ContextHolder.getContext(),
            StringDecoder.c("", ""),
            StringDecoder.c("", ""),
            4000
        ) // Default 4 sec
        // Unlike the two delays, this read passes null as its second argument.
        maxAttempts = AdSettingsReader.getInt(
            MelvoRioApplication.ContextHolder.getContext(), null,
            StringDecoder.c("", ""), 3
        )

        // After recreation with an attempt in progress, the rewarded listener is reattached. The
        // full-screen listener is reattached only when no rewarded ad is pending, matching the
        // state onAdReady leaves behind.
        if (attempted) {
            RewardAdManager.currentListener = rewardListener
            if (!adPending) FullAdManager.listener = unlockListener
        }


        (view.setOnClickListener(BackgroundClickListener(this)))
    }

    /**
     * The close button leaves at once. The retry button needs a network with one of the listed
     * transports; without one, an error is reported and neither attemptCount nor attempted
     * changes.
     */
    override fun onClick(v: View) {
        if (getActivity() == null || !isAdded()) return

        // --- CLOSE ---
        if (v.getId() == R.id.eq) {
            closeScreen()
            return
        }

        // --- RETRY ---
        if (v.getId() == R.id.hs) {
            // Network check
            val cm =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.getActiveNetwork()
            var isConnected = false

            if (activeNetwork != null) {
                val caps = cm.getNetworkCapabilities(activeNetwork)

                if (caps != null) {
                    // Counts any active network carrying one of these transports as connected. It
                    // does not check that the network actually reaches the internet.
                    isConnected = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                }
            }
            if (!isConnected) {
                AppUtils.reportError(requireActivity().getString(R.string.je))
                return
            }

            // Posted before the ad call, so the loading state is queued even when an ad shows
            // immediately.
            timeoutHandler!!.sendEmptyMessage(2)
            attempted = true

            attemptCount++


            if (RewardAdManager.showAd(requireActivity())) {
                adPending = true
                return
            }

            // Message 6 is queued before the listener is set and the load starts, so the timeout
            // exists even if onAdReady arrives at once and cancels it.
            timeoutHandler!!.sendEmptyMessageDelayed(6, rewardTimeoutMs.toLong())
            RewardAdManager.currentListener = rewardListener
            RewardAdManager.load()
        }
    }

    /**
     * Used for both a real unlock and the free unlock after maxAttempts failures. It marks the
     * watermark as removed, sets the shared page index to 12 and removes this fragment instead of
     * popping it.
     */
    private fun openResultScreen() {
        AppState.watermarkRemoved = true
        eventViewModelLazy.value.setPageIndex(12)
        FragmentNavigator.removeFragmentByClass(
            getActivity(),
            RewardUnlockFragment2::class.java
        )
    }

    /**
     * TAG is also what getScreenName returns.
     */
    companion object {
        val TAG: String = StringDecoder.c("", "")
    }
}
