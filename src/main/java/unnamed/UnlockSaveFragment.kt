/*
 * A bottom dialog that unlocks a save when the user watches a rewarded ad, buys pro, or reaches
 * the retry limit. A tap on the watch-ad button checks the network, shows the loading state and
 * either finds the reward ad ready or registers rewardListener with a delayed timeout message. The
 * RewardAdManager and FullAdManager callbacks and UnlockHandler messages share the unlocked,
 * adShown and started flags. These pick the next UI state or full-screen fallback, and onStart
 * turns them into an outcome. grantUnlock reports timeoutSeconds to the activity-scoped
 * EventViewModel and closes the dialog. Every exit path clears the manager listeners and pending
 * messages.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import java.lang.ref.WeakReference
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel

/**
 * One onClick serves the cancel, pro and watch-ad buttons, told apart by view id.
 */
class UnlockSaveFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        val TAG: String = StringDecoder.decode("", "")
    }

    private var binding: UnlockSaveBinding? = null
    private val viewModel by activityViewModels<EventViewModel>()
    private var unlockName: String? = null
    private var saveName: String? = null
    /**
     * grantUnlock passes this value to viewModel.setPageIndex. It is replaced from the arguments,
     * with 12 when the key is absent, and grantUnlock also falls back to 12 if it is null.
     */
    private var timeoutSeconds: Int? = 12
    /**
     * Set when an ad that counts as unlocking has been shown or a reward view completed. onStart
     * then calls grantUnlock.
     */
    private var unlocked = false
    /**
     * Set when the reward ad was found ready. onStart then asks RewardAdManager.status() instead
     * of granting directly.
     */
    private var adShown = false
    /**
     * Set by the first accepted watch-ad tap. It makes onViewCreated reattach listeners after
     * recreation and lets onResume post message 3.
     */
    private var started = false
    private var handler: UnlockHandler? = null
    /**
     * Counts watch-ad taps that passed the network check. It is not saved, so a recreated dialog
     * starts again from 0.
     */
    private var attemptCount = 0
    /**
     * These three values are filled from PreferenceReader in onViewCreated, with defaults of 10000
     * ms, 4000 ms and 3.
     */
    private var rewardTimeoutMs = 0
    private var retryDelayMs = 0
    private var maxAttempts = 0

    override fun isMatchParentWidth(): Boolean = true

    override fun getAnalyticsName(): String = TAG

    /**
     * Returns true in every path. If the base class reports it did not dismiss, dismissSafely
     * closes the dialog instead.
     */
    override fun dismissIfShowing(): Boolean {
        if (!super.dismissIfShowing()) {
            dismissSafely()
        }
        return true
    }

    /**
     * Only attached on fallback paths: onAdUnavailable, message 6, or restore when the reward ad
     * had not been shown.
     */
    private val adListener = object : FullAdManager.AdEventListener {
        override fun onAdShown(type: AdType2) {}

        override fun onAdLoaded(type: AdType2) {
            if (type != AdType2.Unlock) return
            Logger2.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            val currentHandler = handler
            // A pending message 4 means the retry delay has not yet run out. A load that arrives
            // after it fired is ignored, because the retry UI is already showing.
            if (currentHandler != null && currentHandler.hasMessages(4)) {
                val isShowingAd = FullAdManager.showAd(requireActivity(), type)
                if (isShowingAd) {
                    unlocked = true
                    RewardAdManager.listener = null
                    // Cancels the scheduled retry so the retry UI does not appear over the ad that
                    // is now showing.
                    handler!!.removeMessages(4)
                    handler!!.sendEmptyMessage(5)
                }
            }
        }

        // Tries the ResultPage ad and then the Picker ad. If neither shows, it runs message 4 at
        // once, replacing any delayed copy.
        override fun onLoadCancelled(type: AdType2) {
            if (type == AdType2.Unlock) {
                FullAdManager.listener = null
                val requestType = AdType2.ResultPage
                if (FullAdManager.showAd(requireActivity(), requestType)) {
                    unlocked = true
                    RewardAdManager.listener = null
                    FullAdManager.resumeAd(requestType)
                } else {
                    val requestType2 = AdType2.Picker
                    if (FullAdManager.showAd(requireActivity(), requestType2)) {
                        unlocked = true
                        RewardAdManager.listener = null
                        FullAdManager.resumeAd(requestType2)
                    } else {
                        handler!!.removeMessages(4)
                        handler!!.sendEmptyMessage(4)
                    }
                }
            }
        }
    }

    private val rewardListener = object : RewardAdManager.Listener {
        override fun onRewarded(isCompletedView: Boolean) {
            Logger2.log(
                StringDecoder.decode("", ""),
                "onRewarded isCompletedView = $isCompletedView"
            )
            // A completed view only sets the flag. The grant happens in onStart when the dialog
            // becomes visible again.
            if (isCompletedView) {
                unlocked = true
                Logger2.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            } else {
                // An incomplete view posts message 3, which skips the full-screen attempts and
                // goes straight to the attempt-limit check or the retry UI.
                handler?.sendEmptyMessage(3)
            }
        }

        override fun onAdUnavailable() {
            RewardAdManager.listener = null
            // A pending message 4 means a full-screen fallback is already waiting, so a second one
            // is not started.
            if (handler!!.hasMessages(4)) return

            // The reward request has answered, so the timeout from onClick is cancelled before the
            // Unlock ad is tried.
            handler!!.removeMessages(6)
            val adType = AdType2.Unlock
            val isShowingAd2 = FullAdManager.showAd(requireActivity(), adType)
            if (isShowingAd2) {
                unlocked = true
            } else {
                // If the Unlock ad is not loaded yet, it is requested and message 4 is scheduled
                // after retryDelayMs. adListener shows the ad if it loads before then.
                FullAdManager.listener = adListener
                FullAdManager.loadAd(adType)
                handler!!.removeMessages(4)
                handler!!.sendEmptyMessageDelayed(4, retryDelayMs.toLong())
            }
        }

        override fun onAdReady() {
            Logger2.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            // Readiness is checked again here. If the ad is no longer ready, this falls through to
            // onAdUnavailable.
            val status = RewardAdManager.isReady(requireActivity())
            if (status) {
                // When ready, it cancels both the timeout and the fallback retry, detaches the
                // full-screen listener and marks adShown. If handler is null, nothing is changed.
                handler?.let {
                    it.removeMessages(4)
                    it.removeMessages(6)
                    FullAdManager.listener = null
                    adShown = true
                    it.sendEmptyMessage(5)
                }
            } else {
                onAdUnavailable()
            }
        }
    }

    /**
     * Holds the fragment weakly so delayed messages do not keep it alive. The no-argument Handler
     * constructor binds to the looper of the creating thread, which here is the thread running
     * onViewCreated.
     */
    class UnlockHandler(fragment: UnlockSaveFragment) : Handler() {

        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            // Messages that arrive after the fragment is gone are dropped. onDestroyView removes
            // all messages before nulling binding, which is what lets the branches use binding!!.
            val fragment = fragmentRef.get() ?: return

            when (msg.what) {
                // Initial state: the watch-ad button is ready
                1 -> {
                    ViewUtils.setVisible(fragment.binding!!.watchAdButton, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdText, true)
                    ViewUtils.setVisible(fragment.binding!!.progressBar, false)
                    ViewUtils.setVisible(fragment.binding!!.adHintText, true)
                    fragment.binding!!.watchAdText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    fragment.binding!!.watchAdButton.setBackgroundResource(R.drawable.ji)
                }

                // Loading the rewarded ad
                2 -> {
                    ViewUtils.setEnabledSafely(fragment.binding!!.watchAdButton, false)
                    ViewUtils.setVisible(fragment.binding!!.progressBar, true)
                    ViewUtils.setVisible(fragment.binding!!.adHintText, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdText, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdButton, true)
                    fragment.binding!!.watchAdButton.setBackgroundResource(R.drawable.ji)
                }

                // The reward did not arrive: try a full-screen ad, otherwise offer a retry
                3, 4 -> {
                    // Message 4 first tries the ResultPage and then the Picker full-screen ad.
                    // Message 3 goes directly to the limit check.
                    val type = msg.what

                    // Both listeners are detached so that late callbacks cannot show an ad over
                    // the retry state.
                    RewardAdManager.listener = null
                    FullAdManager.listener = null

                    if (type == 4) {
                        val fullAdType = AdType2.ResultPage
                        if (FullAdManager.showAd(fragment.requireActivity(), fullAdType)) {
                            fragment.unlocked = true
                            FullAdManager.resumeAd(fullAdType)
                            return
                        }
                        val fullAdType2 = AdType2.Picker
                        if (FullAdManager.showAd(fragment.requireActivity(), fullAdType2)) {
                            fragment.unlocked = true
                            FullAdManager.resumeAd(fullAdType2)
                            return
                        }
                    }

                    // The retry limit ends in an unlock. With maxAttempts 3, the third failed tap
                    // gives attemptCount 3, which calls grantUnlock. A configured 0 grants on the
                    // first failure.
                    if (fragment.attemptCount >= fragment.maxAttempts) {
                        fragment.grantUnlock()
                        return
                    }

                    // Restores the watch-ad button as an enabled retry control with an icon and
                    // new text. It also re-enables the pro button that onClick disabled.
                    ViewUtils.setEnabledSafely(fragment.binding!!.watchAdButton, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdButton, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdText, true)
                    ViewUtils.setVisible(fragment.binding!!.progressBar, false)
                    ViewUtils.setVisible(fragment.binding!!.adHintText, false)
                    fragment.binding!!.watchAdText.compoundDrawablePadding =
                        DensityUtil.dp2px(fragment.requireContext(), 12f)
                    fragment.binding!!.watchAdText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.s2, 0, 0, 0)
                    ViewUtils.setTextIfNotNull(fragment.binding!!.watchAdText, fragment.getString(R.string.f9))
                    fragment.binding!!.watchAdButton.setBackgroundResource(R.drawable.k_)
                    ViewUtils.setEnabledSafely(fragment.binding!!.proButton, true)
                }

                // The rewarded ad was not ready in time: fall back to the unlock full-screen ad
                6 -> {
                    val type = AdType2.Unlock
                    val isShowingAd2 = FullAdManager.showAd(fragment.requireActivity(), type)
                    if (isShowingAd2) {
                        RewardAdManager.listener = null
                        fragment.unlocked = true
                    } else {
                        FullAdManager.listener = fragment.adListener
                        FullAdManager.loadAd(type)
                        sendEmptyMessageDelayed(4, fragment.retryDelayMs.toLong())
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read only when present. The saved state below then overrides
        // unlockName and saveName.
        arguments?.apply {
            requireArguments().getString(StringDecoder.decode("", ""))
            timeoutSeconds = requireArguments().getInt(
                StringDecoder.decode("", ""),
                12
            )
            unlockName = requireArguments().getString(StringDecoder.decode("", ""))
            saveName = requireArguments().getString(StringDecoder.decode("", ""))
        }

        // Restores the flags saved in onSaveInstanceState. The keys must match the ones written
        // there.
        savedInstanceState?.apply {
            adShown = getBoolean(
                StringDecoder.decode("", ""),
                false
            )
            started = getBoolean(
                StringDecoder.decode("", ""),
                false
            )
            unlocked = getBoolean(
                StringDecoder.decode("", ""),
                false
            )
            unlockName = getString(StringDecoder.decode("", ""))
            saveName = getString(StringDecoder.decode("", ""))
        }

        // The pro button is shown and clickable only for users who are not pro.
        binding!!.apply {
            val isProUser = PurchaseManager.isProUser()
            if (!isProUser) {
                ViewUtils.setVisible(proButton, true)
                proButton.setOnClickListener(this@UnlockSaveFragment)
            } else {
                ViewUtils.setVisible(proButton, false)
            }
            watchAdButton.setOnClickListener(this@UnlockSaveFragment)
            cancelButton.setOnClickListener(this@UnlockSaveFragment)
            val touchListener: View.OnTouchListener =
                UnlockTouchListener(this@UnlockSaveFragment)
            rootLayout.setOnTouchListener(touchListener)
        }

        // The handler must exist before any listener is attached, because the callbacks use
        // handler!!. Message 1 is queued and runs after this method returns.
        handler = UnlockHandler(this)
        handler?.sendEmptyMessage(1)

        rewardTimeoutMs = PreferenceReader.getInt(
            MelvoRioApplication.instance,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            10000
        )
        retryDelayMs = PreferenceReader.getInt(
            MelvoRioApplication.instance,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            4000
        )
        // Unlike the two reads above, this one passes null as the second argument.
        maxAttempts = PreferenceReader.getInt(
            MelvoRioApplication.instance,
            null,
            StringDecoder.decode("", ""),
            3
        )

        // After recreation during an active flow, the listeners are pointed back at this instance.
        // adListener is attached only if the reward ad had not been shown.
        if (started) {
            RewardAdManager.listener = rewardListener
            if (!adShown) {
                FullAdManager.listener = adListener
            }
        }

        if (!unlockName.isNullOrEmpty()) {
            FirebaseEventLogger.logUserEvent(
                requireContext(),
                "Unlock_${unlockName}_View"
            )
        }

        // When pageTag matches a fixed tag, the base dismissIfShowing is called directly, which
        // skips this class's dismissSafely fallback.
        viewModel.pageTag.observe(viewLifecycleOwner) { value ->
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                super.dismissIfShowing()
            }
        }

        // A purchase that turns true at any time while the scope is alive grants the unlock and
        // closes the dialog.
        PurchaseManager.observe(
            PurchaseManager.PurchaseKeys.getPurchaseKey(),
            LifecycleScopes.of(this)
        ) {
            if (it == true) {
                grantUnlock()
            }
        }
    }

    /**
     * Reached from the purchase observer, the attempt limit in messages 3 and 4, and onStart.
     */
    private fun grantUnlock() {
        viewModel.setPageIndex(timeoutSeconds ?: 12)
        dismissSafely()
    }

    override fun onClick(v: View) {
        val ctx = context
        // Clicks are ignored once the fragment is detached, because every branch needs a context.
        if (ctx == null || !isAdded) return
        when (v.id) {
            R.id.em -> {
                FirebaseEventLogger.logActionWithLabel(
                    ctx,
                    UMEvent.UNLOCK,
                    "Unlock_${unlockName}_Cancel"
                )
                // Detaches both listeners and clears all pending timeouts and retries so no
                // fallback fires after the dialog closes.
                RewardAdManager.listener = null
                FullAdManager.listener = null
                handler?.removeCallbacksAndMessages(null)
                dismissSafely()
            }

            R.id.g6 -> {
                FirebaseEventLogger.logActionWithLabel(
                    ctx,
                    UMEvent.UNLOCK,
                    "Unlock_${unlockName}"
                )
                val bundle = Bundle().apply {
                    putString(StringDecoder.decode("", ""), TAG)
                    putString(StringDecoder.decode("", ""), "Unlock_Save_$saveName")
                    // Bundle.getInt returns 0 for a missing key. So whenever arguments exist, an
                    // int is forwarded, either 0 or the stored value.
                    arguments?.getInt(StringDecoder.decode("", ""))?.let {
                        putInt(StringDecoder.decode("", ""), it)
                    }
                }
                FragmentMainExternal.showMainFragment(
                    parentFragmentManager,
                    requireContext(),
                    bundle,
                    canChooseItems = true
                )
            }

            R.id.hs -> {
                // Only an active network with WiFi, cellular, ethernet, VPN or WiFi Aware
                // transport counts as online. Anything else goes to the error report below.
                val connManager =
                    requireContext().getSystemService("connectivity") as ConnectivityManager

                val activeNetwork = connManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                )
                    ) {
                        // The log label depends on whether message 3 is still queued at the time
                        // of the tap.
                        val handlerS: String = if (handler!!.hasMessages(3)) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                        val source = "Unlock_${unlockName}_$handlerS"
                        FirebaseEventLogger.logActionWithLabel(requireActivity(), UMEvent.UNLOCK, source)
                        // The pro button stays disabled while loading. The retry state in messages
                        // 3 and 4 enables it again.
                        ViewUtils.setEnabledSafely(binding!!.proButton, false)
                        handler!!.sendEmptyMessage(2)
                        started = true
                        // With the default maxAttempts of 3, the third tap sets this to 3, and the
                        // next failure message grants the unlock.
                        attemptCount++

                        if (RewardAdManager.isReady(requireActivity())) {
                            FirebaseEventLogger.logActionWithLabel(
                                ctx,
                                UMEvent.UNLOCK,
                                StringDecoder.decode("", "")
                            )
                            adShown = true
                            return
                        }
                        // The timeout is posted before the listener and the request. That way a
                        // callback arriving during requestReward can find message 6 and cancel it.
                        handler!!.sendEmptyMessageDelayed(6, rewardTimeoutMs.toLong())
                        RewardAdManager.listener = rewardListener
                        RewardAdManager.requestReward()
                        return
                    }
                }
                // Without a usable network, an error is reported and nothing changes: no loading
                // state, no attempt counted.
                AppUtils.reportError(requireActivity().getString(R.string.kw))
                FirebaseEventLogger.logActionWithLabel(
                    ctx,
                    UMEvent.UNLOCK,
                    StringDecoder.decode("", "")
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Key events go to this fragment, and a touch outside the dialog cancels it.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(this@UnlockSaveFragment)
            setCanceledOnTouchOutside(true)
            val dialogWindow = window!!
            dialogWindow.attributes.apply {
                gravity = 80
                windowAnimations = R.style.h4
            }
            // The cutout mode is set only above API level 27. The attributes are assigned back so
            // the window applies the change.
            if (Build.VERSION.SDK_INT > 27) {
                val attributes = dialogWindow.attributes
                CutoutUtils.applyCutoutMode(attributes)
                dialogWindow.attributes = attributes
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the views by hand. missingId always holds the id being looked up, so the exception
        // names the first view that is absent.
        val v = inflater.inflate(R.layout.ff, null, false)
        // Every child is required; the first one that is missing is reported below
        var missingId = R.id.em
        val cancelButton = ViewFinder.findById(R.id.em, v) as TextView?
        if (cancelButton != null) {
            missingId = R.id.g6
            val proButton = ViewFinder.findById(R.id.g6, v) as ConstraintLayout?
            if (proButton != null) {
                missingId = R.id.hs
                val watchAdButton = ViewFinder.findById(R.id.hs, v) as ConstraintLayout?
                if (watchAdButton != null) {
                    missingId = R.id.lz
                    if ((ViewFinder.findById(R.id.lz, v) as ConstraintLayout?) != null) {
                        missingId = R.id.qg
                        val adContainer = ViewFinder.findById(R.id.qg, v) as FrameLayout?
                        if (adContainer != null) {
                            missingId = R.id.va
                            val progressbar = ViewFinder.findById(R.id.va, v) as ProgressBar?
                            if (progressbar != null) {
                                val root = v as ConstraintLayout
                                missingId = R.id.agk
                                if ((ViewFinder.findById(R.id.agk, v) as AppCompatTextView?) != null) {
                                    missingId = R.id.agl
                                    if ((ViewFinder.findById(R.id.agl, v) as AppCompatTextView?) != null) {
                                        missingId = R.id.aix
                                        val watchAdText = ViewFinder.findById(R.id.aix, v) as AppCompatTextView?
                                        if (watchAdText != null) {
                                            missingId = R.id.aiy
                                            val adHintText = ViewFinder.findById(R.id.aiy, v) as AppCompatTextView?
                                            if (adHintText != null) {
                                                // The root view is passed twice: once as the root
                                                // and again as the layout that onViewCreated gives
                                                // the touch listener.
                                                binding = UnlockSaveBinding(
                                                    root,
                                                    cancelButton,
                                                    proButton,
                                                    watchAdButton,
                                                    adContainer,
                                                    progressbar,
                                                    root,
                                                    watchAdText,
                                                    adHintText
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Returning from an ad decides the outcome. An unlocked flow is granted at once. After a
        // shown reward ad, a status of 2 grants the unlock and any other status posts message 3
        // for the retry state.
        if (unlocked) {
            grantUnlock()
        } else if (adShown) {
            val rStatus =
                RewardAdManager.status()
            if (rStatus == 2) {
                grantUnlock()
            } else {
                handler?.sendEmptyMessage(3)
            }
        }
        // The reward manager is reset on every start, after its status has been read.
        RewardAdManager.reset()
    }

    /**
     * Saves the names and the three flags under the keys that onViewCreated reads. attemptCount
     * and the configured delays are not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString(StringDecoder.decode("", ""), unlockName)
            putString(StringDecoder.decode("", ""), saveName)
            putBoolean(
                StringDecoder.decode("", ""),
                adShown
            )
            putBoolean(
                StringDecoder.decode("", ""),
                started
            )
            putBoolean(
                StringDecoder.decode("", ""),
                unlocked
            )
        }
    }

    /**
     * Listeners and messages are cleared before binding is nulled, so no callback or handler
     * branch reaches a released view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RewardAdManager.reset()
        RewardAdManager.listener = null
        FullAdManager.listener = null
        handler?.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A flow that started but produced neither an unlock nor a shown reward ad is reset on
        // resume. All pending timeouts and retries are dropped and message 3 shows the retry
        // state. onStart has already run by this point.
        if (started && !unlocked && !adShown) {
            handler!!.removeCallbacksAndMessages(null)
            handler!!.sendEmptyMessage(3)
        }
    }
}
