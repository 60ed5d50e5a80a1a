/*
 * Runs a bottom-sheet dialog that unlocks the water feature after the user watches a rewarded ad.
 * A shown full-screen ad, enough failed attempts, or a purchase also unlock it. A tap on the
 * watch-ad area starts a reward request and posts delayed FIRST_TIMEOUT and LOCK_TIMEOUT messages
 * to UnlockHandler. The reward callbacks and the full-screen ad listener race against those
 * timeouts, and each path either sets the unlocked or adCompleted flags or posts a UI state.
 * onStart reads those flags to finish the unlock once the user is back. The fragment shares
 * RewardAdManager.callback and FullAdManager.listener with the ad managers, so every exit path
 * detaches them.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import java.lang.ref.WeakReference

class UnlockWaterFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set once a full-screen ad is shown or a rewarded view is completed; onStart then calls
     * completeUnlock.
     */
    private var unlocked = false
    /**
     * Set when the reward is reported ready; onStart finishes the unlock only if
     * RewardAdManager.getState() returns 2, and otherwise posts STATE_RETRY.
     */
    private var adCompleted = false
    /**
     * Created in onViewCreated; the `!!` uses in callbacks and onClick rely on it already
     * existing.
     */
    private var uiHandler: UnlockHandler? = null
    /**
     * Delay before FIRST_TIMEOUT, read from preferences with a default of 10000 ms.
     */
    private var firstTimeoutMs = 0
    /**
     * Delay before LOCK_TIMEOUT while a full-screen Unlock ad loads, read from preferences with a
     * default of 4000 ms.
     */
    private var lockTimeoutMs = 0
    /**
     * True after the first watch-ad tap that passes the network check; onPause and the callback
     * reattachment in onViewCreated depend on it.
     */
    private var unlockRequested = false
    /**
     * Only assigned from the restored bundle and used to name the view analytics event.
     */
    private var unlockSource: String? = null
    /**
     * Counts watch-ad taps that pass the network check. With the default maxAttempts of 3, a
     * failure after the third tap completes the unlock instead of showing the retry button.
     */
    private var unlockClicks = 0
    private var maxAttempts = 0
    /**
     * Non-null between onCreateView and onDestroyView; the handler branches dereference it with
     * `!!`.
     */
    private var binding: UnlockBinding? = null

    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Receives full-screen ad events while FullAdManager.listener points to it; set in
     * onRewardRequested, FIRST_TIMEOUT and onViewCreated.
     */
    private val unlockListener = object : FullAdManager.AdEventListener {
        override fun onAdLoaded(adType: AdType2) {
            // The manager serves several ad types, so events for other types are ignored.
            if (adType != AdType2.Unlock) return

            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

            // Only show the ad while the lock timeout is still waiting for it
            if (uiHandler?.hasMessages(LOCK_TIMEOUT) != true) return

            // A shown ad counts as the unlock: the reward callback is detached and the pending
            // timeout is replaced by STATE_UNLOCKED.
            if (FullAdManager.showAd(requireActivity(), adType)) {
                unlocked = true
                RewardAdManager.callback = null

                uiHandler!!.removeMessages(LOCK_TIMEOUT)
                uiHandler!!.sendEmptyMessage(STATE_UNLOCKED)
            }
        }

        // When the Unlock ad fails to load, an already available ResultPage or Picker ad is tried
        // in that order; failing both, the delayed timeout is replaced by an immediate one so the
        // fallback runs now.
        override fun onLoadCancelled(adType: AdType2) {
            if (adType != AdType2.Unlock) return

            FullAdManager.listener = null

            if (FullAdManager.showAd(requireActivity(), AdType2.ResultPage)) {
                unlocked = true
                RewardAdManager.callback = null
                FullAdManager.resumeAd(AdType2.ResultPage)
            } else if (FullAdManager.showAd(requireActivity(), AdType2.Picker)) {
                unlocked = true
                RewardAdManager.callback = null
                FullAdManager.resumeAd(AdType2.Picker)
            } else {
                uiHandler!!.removeMessages(LOCK_TIMEOUT)
                uiHandler!!.sendEmptyMessage(LOCK_TIMEOUT)
            }
        }

        override fun onAdShown(adType: AdType2) {
        }
    }

    /**
     * Reward callback attached before RewardAdManager.requestReward() and reattached after
     * recreation.
     */
    private val rewardListener = object : RewardAdManager.RewardCallback {
        // A completed view only sets the flag, and onStart performs the unlock; an incomplete view
        // posts STATE_RETRY, which shows the retry button or unlocks once attempts run out.
        override fun onRewarded(isCompletedView: Boolean) {
            Logger2.log(StringDecoder.decode("", ""), "onRewarded isCompletedView = $isCompletedView")

            if (isCompletedView) {
                unlocked = true
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else {
                uiHandler?.sendEmptyMessage(STATE_RETRY)
            }
        }

        // If the reward is ready, both timeouts are cancelled, the full-screen listener is
        // detached and STATE_UNLOCKED is posted; otherwise the full-screen fallback in
        // onRewardRequested runs.
        override fun onRewardGranted() {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

            if (RewardAdManager.isRewardReady(requireActivity())) {
                if (uiHandler == null) return
                uiHandler!!.removeMessages(LOCK_TIMEOUT)
                uiHandler!!.removeMessages(FIRST_TIMEOUT)
                FullAdManager.listener = null
                adCompleted = true
                uiHandler!!.sendEmptyMessage(STATE_UNLOCKED)
            } else {
                onRewardRequested()
            }
        }

        // A pending LOCK_TIMEOUT means a full-screen fallback is already loading, so nothing more
        // is started; otherwise FIRST_TIMEOUT is cancelled because this path replaces it.
        override fun onRewardRequested() {
            RewardAdManager.callback = null

            if (uiHandler!!.hasMessages(LOCK_TIMEOUT)) return
            uiHandler!!.removeMessages(FIRST_TIMEOUT)
            // An Unlock ad that is already loaded is shown at once and no timeout is needed.
            if (FullAdManager.showAd(requireActivity(), AdType2.Unlock)) {
                unlocked = true
                return
            }

            // Fall back to a full screen ad and give it a limited time to load
            FullAdManager.listener = unlockListener
            FullAdManager.loadAd(AdType2.Unlock)

            // Removing first keeps a single LOCK_TIMEOUT pending; with the default 4000 ms it
            // fires four seconds later unless onAdLoaded or onLoadCancelled replaces it.
            uiHandler!!.removeMessages(LOCK_TIMEOUT)
            uiHandler!!.sendEmptyMessageDelayed(LOCK_TIMEOUT, lockTimeoutMs.toLong())
        }
    }

    /**
     * Persists the unlock, sets page index 12 on the shared view model and closes the dialog;
     * reached from onStart, the retry branch and the purchase observer.
     */
    private fun completeUnlock() {
        AppSettings.waterUnlocked = true
        eventViewModel.setPageIndex(12)
        dismissSafely()
    }

    /**
     * Drives every UI state change; the no-argument Handler binds to the creating thread's looper,
     * here the main thread in onViewCreated.
     */
    class UnlockHandler(fragment: UnlockWaterFragment) : Handler() {
        /**
         * A weak reference lets queued delayed messages outlive the fragment without holding it;
         * messages arriving after collection are dropped.
         */
        private val fragment = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val f = fragment.get() ?: return

            when (msg.what) {
                // Initial state posted from onViewCreated: label and description visible, spinner
                // hidden, no left icon.
                STATE_UNLOCK_REQUESTED -> {
                    val b = f.binding!!
                    b.watchAdLayout.setVisible(true)
                    b.unlockText.setVisible(true)
                    b.progressBar.setVisible(false)
                    b.adDescription.setVisible(true)
                    b.unlockText.setTextIfNotNull(f.getString(2131886978))
                    b.unlockText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    b.unlockText.capitalizeFirst(f.context)
                    b.watchAdLayout.setBackgroundResource(R.drawable.ji)
                }

                // Posted on a valid tap: the watch-ad area is disabled and the spinner replaces
                // the label and description until a result arrives.
                STATE_AD_WARMUP -> {
                    val b = f.binding!!
                    b.watchAdLayout.setEnabledSafely(false)
                    b.progressBar.setVisible(true)
                    b.adDescription.setVisible(false)
                    b.unlockText.setVisible(false)
                    b.watchAdLayout.setVisible(true)
                    b.unlockText.capitalizeFirst(f.requireContext())
                    b.watchAdLayout.setBackgroundResource(R.drawable.ji)
                }

                // Both failure paths detach the shared callbacks first so no further ad event acts
                // on this attempt.
                STATE_RETRY, LOCK_TIMEOUT -> {
                    RewardAdManager.callback = null
                    FullAdManager.listener = null

                    // Only the timeout tries the ResultPage and Picker ads; a retry from an
                    // incomplete rewarded view goes straight to the attempt check.
                    if (msg.what == LOCK_TIMEOUT) {
                        if (FullAdManager.showAd(f.requireActivity(), AdType2.ResultPage)) {
                            f.unlocked = true
                            FullAdManager.resumeAd(AdType2.ResultPage)
                            return
                        }
                        if (FullAdManager.showAd(f.requireActivity(), AdType2.Picker)) {
                            f.unlocked = true
                            FullAdManager.resumeAd(AdType2.Picker)
                            return
                        }
                    }

                    // After enough attempts the feature is unlocked without an ad
                    if (f.unlockClicks >= f.maxAttempts) {
                        f.completeUnlock()
                        return
                    }

                    // Re-enables the watch-ad area in its retry look, with a left icon padded by
                    // 12 dp and a different background.
                    val b = f.binding!!
                    b.watchAdLayout.setEnabledSafely(true)
                    b.watchAdLayout.setVisible(true)
                    b.unlockText.setVisible(true)
                    b.progressBar.setVisible(false)
                    b.adDescription.setVisible(false)

                    val iconPadding = DensityUtil.dpToPx(f.requireContext(), 12f)
                    b.unlockText.compoundDrawablePadding = iconPadding
                    b.unlockText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.s2, 0, 0, 0
                    )
                    b.unlockText.setTextIfNotNull(f.getString(2131886945))
                    b.unlockText.capitalizeFirst(f.requireContext())
                    b.watchAdLayout.setBackgroundResource(R.drawable.k_)
                }

                // Fires when no reward result arrived within firstTimeoutMs; a ready Unlock ad is
                // shown, otherwise one is loaded with lockTimeoutMs to finish.
                FIRST_TIMEOUT -> if (FullAdManager.showAd(f.requireActivity(), AdType2.Unlock)) {
                    RewardAdManager.callback = null
                    f.unlocked = true
                } else {
                    FullAdManager.listener = f.unlockListener
                    FullAdManager.loadAd(AdType2.Unlock)
                    sendEmptyMessageDelayed(LOCK_TIMEOUT, f.lockTimeoutMs.toLong())
                }
            }
        }
    }

    override fun getAnalyticsName(): String {
        return FRAGMENT_TAG
    }

    /**
     * Falls back to dismissSafely when the base class does not dismiss, and reports the event as
     * handled either way.
     */
    override fun dismissIfShowing(): Boolean {
        if (!super.dismissIfShowing()) dismissSafely()
        return true
    }

    /**
     * Called for each pageTag value; a matching value dismisses through the base class directly,
     * skipping the fallback in the override.
     */
    private fun onBackKeyEvent(event: String?) {
        if (TextUtils.equals(event, StringDecoder.decode("", ""))) {
            super.dismissIfShowing()
        }
    }

    /**
     * Binds each required child in order; missingId is updated before every lookup so the
     * exception names the first view that is absent, and two lookups only check presence.
     */
    override fun onCreateView(inflater: LayoutInflater, v: ViewGroup?, bundle: Bundle?): View {
        val root = inflater.inflate(R.layout.fi, null, false)
        // Id of the first required view that is missing, reported below
        var missingId = R.id.em
        val closeButton = ViewFinder.findChildViewById(R.id.em, root) as TextView?
        if (closeButton != null) {
            missingId = R.id.g6
            val unlockContainer = ViewFinder.findChildViewById(R.id.g6, root) as LinearLayout?
            if (unlockContainer != null) {
                missingId = R.id.hs
                val watchAdLayout = ViewFinder.findChildViewById(R.id.hs, root) as ConstraintLayout?
                if (watchAdLayout != null) {
                    missingId = R.id.lz
                    if ((ViewFinder.findChildViewById(R.id.lz, root) as ConstraintLayout?) != null) {
                        missingId = R.id.qg
                        val dismissLayout = ViewFinder.findChildViewById(R.id.qg, root) as FrameLayout?
                        if (dismissLayout != null) {
                            missingId = R.id.va
                            val progressBar = ViewFinder.findChildViewById(R.id.va, root) as ProgressBar?
                            if (progressBar != null) {
                                // The layout root must be a ConstraintLayout; it fills two slots
                                // of the binding.
                                val rootLayout = root as ConstraintLayout
                                missingId = R.id.ada
                                val adDescription = ViewFinder.findChildViewById(R.id.ada, root) as TextView?
                                if (adDescription != null) {
                                    missingId = R.id.agk
                                    if ((ViewFinder.findChildViewById(R.id.agk, root) as TextView?) != null) {
                                        missingId = R.id.aix
                                        val unlockText = ViewFinder.findChildViewById(R.id.aix, root) as TextView?
                                        if (unlockText != null) {
                                            binding = UnlockBinding(
                                                rootLayout, closeButton, unlockContainer, watchAdLayout,
                                                dismissLayout, progressBar, rootLayout, adDescription, unlockText
                                            )
                                            return rootLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Resets the reward manager, detaches both shared callbacks and drops pending handler messages
     * before the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RewardAdManager.reset()
        RewardAdManager.callback = null
        FullAdManager.listener = null
        uiHandler?.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen mid-attempt without a result drops the pending timeouts and counts as
        // a failed attempt through STATE_RETRY.
        if (unlockRequested && !unlocked && !adCompleted) {
            uiHandler!!.removeCallbacksAndMessages(null)
            uiHandler!!.sendEmptyMessage(STATE_RETRY)
        }
    }

    override fun onStart() {
        super.onStart()
        // unlocked takes priority over adCompleted; the reward manager is reset afterwards in
        // every case.
        if (unlocked) {
            completeUnlock()
        } else if (adCompleted) {
            if (RewardAdManager.getState() == 2) {
                completeUnlock()
            } else {
                uiHandler?.sendEmptyMessage(STATE_RETRY)
            }
        }
        RewardAdManager.reset()
    }

    /**
     * Only the four flags survive recreation; unlockClicks and the timeout values restart from
     * their defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.decode("", ""), unlockSource)
        outState.putBoolean(StringDecoder.decode("", ""), adCompleted)
        outState.putBoolean(StringDecoder.decode("", ""), unlockRequested)
        outState.putBoolean(StringDecoder.decode("", ""), unlocked)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Restored before the handler and callbacks are set up below, which read these flags.
        bundle?.apply {
            adCompleted = getBoolean(StringDecoder.decode("", ""), false)
            unlockRequested = getBoolean(StringDecoder.decode("", ""), false)
            unlocked = getBoolean(StringDecoder.decode("", ""), false)
            unlockSource = getString(StringDecoder.decode("", ""))
        }

        dialog?.setOnKeyListener(this)
        dialog?.setCanceledOnTouchOutside(true)

        // The dialog window must exist here; it is placed at the bottom with a custom animation
        // and a white navigation bar.
        val window = dialog?.window!!
        window.attributes.apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.h4
        }

        window.navigationBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= 28) window.navigationBarDividerColor = Color.WHITE
        val helper = ViewWrapper(view)
        val controller = if (Build.VERSION.SDK_INT >= 30) {
            Api30SystemBarsController(window, helper)
        } else {
            LegacySystemBarsController(window, helper)
        }
        controller.release()
        controller.setUseCompatPadding(false)

        val b = binding!!

        // The pro entry is shown and clickable only when this preference is enabled.
        val isLegend = BillingPreferences.isProCelebrateEnabled()
        if (isLegend) {
            b.unlockContainer.setVisible(true)
            b.unlockContainer.setOnClickListener(this)
        } else {
            b.unlockContainer.setVisible(false)
        }
        b.watchAdLayout.setOnClickListener(this)
        b.closeButton.setOnClickListener(this)
        b.rootLayout.setOnTouchListener(UnlockTouchListener(this))

        // Until this line nothing can post UI states, so the initial state is queued right after
        // creating the handler.
        uiHandler = UnlockHandler(this)
        uiHandler?.sendEmptyMessage(STATE_UNLOCK_REQUESTED)

        firstTimeoutMs = PreferenceReader.getInt(
            MelvoRioApplication.getAppContext(), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 10000
        )
        lockTimeoutMs = PreferenceReader.getInt(
            MelvoRioApplication.getAppContext(), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 4000
        )
        // Read with a null first argument, unlike the two timeouts; the default is 3.
        maxAttempts = PreferenceReader.getInt(
            MelvoRioApplication.getAppContext(), null, StringDecoder.decode("", ""), 3
        )

        // Reattach the ad callbacks after the dialog was recreated
        if (unlockRequested) {
            RewardAdManager.callback = rewardListener
            // After a ready reward, only the reward callback is needed, so the full-screen
            // listener stays detached.
            if (!adCompleted) {
                FullAdManager.listener = unlockListener
            }
        }

        // For a source value X the logged event is "Unlock_X_View".
        if (!unlockSource.isNullOrEmpty()) {
            FirebaseEventLogger.logUserEvent(
                requireContext(), "Unlock_" + unlockSource + "_View"
            )
        }

        eventViewModel.pageTag.observe(viewLifecycleOwner) { event -> onBackKeyEvent(event) }

        // A purchase reported during the dialog completes the unlock without an ad.
        PurchaseManager.observe(BillingPreferences.PurchaseKeys.celebrate(), lifecycleScope) { isLegend ->
            if (isLegend == true) completeUnlock()
        }
    }

    override fun onClick(view: View) {
        // Clicks are ignored while the fragment is detached, since the branches need its activity
        // and context.
        if (activity != null && isAdded) {
            when (view.id) {
                // Close button: detaches the callbacks and clears pending timeouts before
                // dismissing, so no late message changes the UI.
                R.id.em -> {
                    RewardAdManager.callback = null
                    FullAdManager.listener = null
                    uiHandler?.removeCallbacksAndMessages(null)
                    dismissSafely()
                }

                R.id.g6 -> {
                    FirebaseEventLogger.logActionWithLabel(
                        activity, AnalyticsEvent.PRO_CLICK, StringDecoder.decode("", "")
                    )
                    // The same FRAGMENT_TAG is stored under two keys for the pro screen.
                    val goProBundle = Bundle().apply {
                        putString(StringDecoder.decode("", ""), FRAGMENT_TAG)
                        putString(StringDecoder.decode("", ""), FRAGMENT_TAG)
                    }
                    FragmentNavigator.showMainFragment(
                        parentFragmentManager, requireContext(), goProBundle, true
                    )
                }

                R.id.hs -> {
                    // An ad is requested only if the active network has Wi-Fi, cellular, Ethernet,
                    // VPN or Wi-Fi Aware transport; otherwise an error message is reported.
                    val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                        ) {
                            uiHandler!!.sendEmptyMessage(STATE_AD_WARMUP)
                            unlockRequested = true
                            unlockClicks++

                            if (RewardAdManager.isRewardReady(requireActivity())) {
                                adCompleted = true
                                return
                            }

                            // FIRST_TIMEOUT is scheduled before the request, so a reward result
                            // that has not arrived after firstTimeoutMs (default 10000) triggers
                            // the full-screen fallback.
                            uiHandler!!.sendEmptyMessageDelayed(FIRST_TIMEOUT, firstTimeoutMs.toLong())
                            RewardAdManager.callback = rewardListener
                            RewardAdManager.requestReward()
                            return
                        }
                    }
                    AppUtils.reportError(requireActivity().getString(2131886563))
                }
                else -> {}
            }
        }
    }

    override fun isMatchParentHeight(): Boolean {
        return true
    }

    override fun isMatchParentWidth(): Boolean {
        return true
    }

    companion object {
        /**
         * Used as the analytics name and passed to the pro screen in onClick.
         */
        val FRAGMENT_TAG: String = StringDecoder.decode("", "")

        // Handler message codes
        private const val STATE_UNLOCK_REQUESTED = 1
        private const val STATE_AD_WARMUP = 2
        private const val STATE_RETRY = 3
        private const val LOCK_TIMEOUT = 4
        private const val STATE_UNLOCKED = 5
        /**
         * FIRST_TIMEOUT is only sent delayed, and LOCK_TIMEOUT is sent delayed or, from
         * onLoadCancelled, immediately.
         */
        private const val FIRST_TIMEOUT = 6
    }
}
