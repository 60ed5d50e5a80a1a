/*
 * Runs a dialog that unlocks an item after the user watches a rewarded ad, after a fallback
 * interstitial is shown, after enough failed attempts, or after a purchase. A click on the hs view
 * shows the reward ad or starts loading it with a timeout. The two ad listener objects and the
 * UnlockHandler message codes then drive the flow, sharing the isUnlocked, isAdCompleted,
 * attemptCount and timing fields. Message 1 draws the initial button, 2 the loading state, 3 and 4
 * the retry state (4 first tries interstitials), and 6 handles the reward timeout. Because ads
 * cover the app, the result is applied in onStart when the user comes back, and the flags are kept
 * in the instance state so the flow survives recreation.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import java.lang.ref.WeakReference

class UnlockStoreFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        val logTag = StringDecoder.decode("", "")
    }

    /**
     * Set whenever an ad was actually put on screen or a reward view completed. onStart turns it
     * into a real unlock once the user returns.
     */
    private var isUnlocked: Boolean = false
    /**
     * Set only when the rewarded ad itself was shown. onStart then asks RewardAdManager for its
     * state before unlocking, and onResume skips the retry reset.
     */
    private var isAdCompleted = false
    private var handler: UnlockHandler? = null
    /**
     * Read from preferences in onViewCreated (default 10000). It is the delay before message 6
     * gives up waiting for the reward ad.
     */
    private var unlockTimeoutMs = 0
    /**
     * Read from preferences in onViewCreated (default 4000). It is the delay before message 4
     * gives up waiting for the unlock interstitial.
     */
    private var retryDelayMs = 0
    /**
     * Becomes true on the first ad click. It makes onViewCreated reattach the ad listeners after
     * recreation, and lets onResume reset the UI.
     */
    private var isUnlockStarted = false
    private var itemName: String? = null
    private var itemId: String? = null
    /**
     * Falls back to 1 when the argument is missing. applyUnlock passes it to the view model as the
     * page index.
     */
    private var eventCategory: Int? = 1
    /**
     * Counts clicks that passed the network check. With the default maxAttempts of 3, the third
     * failed attempt unlocks without any ad.
     */
    private var attemptCount: Int = 0
    private var maxAttempts = 0
    private var binding: UnlockStoreBinding? = null

    private val eventViewModel: EventViewModel by activityViewModels()
    /**
     * Copied into the views in onViewCreated and by message 1. A caller must set it before the
     * view is created for it to show.
     */
    @JvmField var lockedText: String = ""
    @JvmField var unlockText: String = ""

    /**
     * Listens for the unlock interstitial once message 6 or onRewardReady has fallen back to
     * loading it.
     */
    private val unlockCallback: FullAdManager.AdEventListener = object : FullAdManager.AdEventListener {

        override fun onLoadCancelled(adType: AdType2) {
            if (adType == AdType2.Unlock) {
                // Detached first so a late event from this load cannot fire the flow a second
                // time.
                FullAdManager.listener = null
                // Fall back to other interstitials before showing the retry state
                if (FullAdManager.showAd(
                        requireActivity(),
                        AdType2.ResultPage
                    )
                ) {
                    // The ad is now covering the app. onStart will apply the unlock, so the reward
                    // listener is dropped to keep the reward flow from acting too.
                    isUnlocked = true
                    RewardAdManager.listener = null
                    FullAdManager.resumeAd(AdType2.ResultPage)
                } else if (FullAdManager.showAd(
                        requireActivity(),
                        AdType2.Picker
                    )
                ) {
                    isUnlocked = true
                    RewardAdManager.listener = null
                    FullAdManager.resumeAd(AdType2.Picker)
                } else {
                    // Replaces any pending delayed message 4 with an immediate one. The handler
                    // then retries the same two interstitials and shows the retry state.
                    handler!!.removeMessages(4)
                    handler!!.sendEmptyMessage(4)
                }
            }
        }

        override fun onAdLoaded(adType: AdType2) {
            if (adType == AdType2.Unlock) {
                onAdLoadedReady(adType)
            }
        }

        override fun onAdShown(adType: AdType2) {
        }
    }

    /**
     * Shows the unlock interstitial only while message 4 is still pending, which means the
     * retryDelayMs window has not run out yet. A load that arrives after message 4 has run is
     * ignored.
     */
    private fun onAdLoadedReady(adType: AdType2) {
        if (adType == AdType2.Unlock) {
            Logger2.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            if (handler != null && handler!!.hasMessages(4)) {
                if (FullAdManager.showAd(
                        requireActivity(),
                        adType
                    )
                ) {
                    isUnlocked = true
                    RewardAdManager.listener = null
                    // Cancels the pending timeout so the retry state does not replace the ad that
                    // was just shown.
                    handler!!.removeMessages(4)
                    handler!!.sendEmptyMessage(5)
                }
            }
        }
    }

    /**
     * Listens for the rewarded ad from the moment the hs click starts loading it. It is also
     * reattached in onViewCreated after recreation.
     */
    val rewardCallback: RewardAdManager.Listener = object : RewardAdManager.Listener {
        override fun onRewarded(completedView: Boolean) {
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), "onRewarded isCompletedView = " + completedView
            )
            // A completed view only sets the flag; the unlock itself happens in onStart. An
            // incomplete view sends message 3, which shows the retry state without trying
            // interstitials.
            if (completedView) {
                isUnlocked = true
                Logger2.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            } else {
                if (handler != null) {
                    handler!!.sendEmptyMessage(3)
                }
            }
        }

        // Does nothing once message 4 is pending, because the interstitial fallback has already
        // begun. Otherwise it cancels the reward timeout and tries the unlock interstitial at
        // once.
        override fun onRewardReady() {
            RewardAdManager.listener = null
            if (!handler!!.hasMessages(4)) {
                handler!!.removeMessages(6)
                if (FullAdManager.showAd(
                        requireActivity(),
                        AdType2.Unlock
                    )
                ) {
                    isUnlocked = true
                } else {
                    // The interstitial was not ready, so unlockCallback is attached and a load
                    // starts. Message 4 is scheduled so the retry state appears if the load takes
                    // longer than retryDelayMs.
                    FullAdManager.listener = unlockCallback
                    FullAdManager.loadAd(AdType2.Unlock)
                    handler!!.removeMessages(4)
                    handler!!.sendEmptyMessageDelayed(4, retryDelayMs.toLong())
                }
            }
        }

        override fun onRewardShown() {
            Logger2.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            // Tries to put the reward ad on screen. On success every pending timer is cancelled
            // and the interstitial listener is dropped, so only the reward outcome counts. On
            // failure it takes the same fallback path as onRewardReady.
            if (RewardAdManager.showIfReady(
                    requireActivity()
                )
            ) {
                if (handler != null) {
                    handler!!.removeMessages(4)
                    handler!!.removeMessages(6)
                    FullAdManager.listener = null
                    isAdCompleted = true
                    handler!!.sendEmptyMessage(5)
                }
            } else {
                onRewardReady()
            }
        }
    }

    /**
     * Holds the fragment weakly, so a delayed message never keeps a closed dialog alive. A message
     * whose fragment is gone is dropped.
     */
    private class UnlockHandler(fragment: UnlockStoreFragment) : Handler() {

        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val fragment = fragmentRef.get() ?: return
            when (msg.what) {
                // Initial state of the watch-ad button
                1 -> {
                    ViewUtils.setVisible(fragment.binding!!.watchAdButton, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdIcon, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdText, true)
                    ViewUtils.setVisible(fragment.binding!!.loadingProgress, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdHint, true)
                    ViewUtils.setTextIfNotNull(fragment.binding!!.watchAdText, fragment.lockedText)
                    fragment.binding!!.watchAdText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    fragment.binding!!.watchAdButton.setBackgroundResource(R.drawable.ji)
                }
                // Loading state
                2 -> {
                    ViewUtils.setEnabledSafely(fragment.binding!!.watchAdButton, false)
                    ViewUtils.setVisible(fragment.binding!!.loadingProgress, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdHint, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdText, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdIcon, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdButton, true)
                    fragment.binding!!.watchAdButton.setBackgroundResource(R.drawable.ji)
                }
                // Ad failed or timed out: try fallback interstitials (4 only), unlock after too many attempts, else show retry state
                3, 4 -> {
                    RewardAdManager.listener = null
                    FullAdManager.listener = null
                    if (msg.what == 4) {
                        if (FullAdManager.showAd(
                                fragment.requireActivity(),
                                AdType2.ResultPage
                            )
                        ) {
                            fragment.isUnlocked = true
                            FullAdManager.resumeAd(AdType2.ResultPage)
                            return
                        }
                        if (FullAdManager.showAd(
                                fragment.requireActivity(),
                                AdType2.Picker
                            )
                        ) {
                            fragment.isUnlocked = true
                            FullAdManager.resumeAd(AdType2.Picker)
                            return
                        }
                    }
                    // Example with the default maxAttempts of 3: on the first and second failures
                    // attemptCount is 1 and 2, so the retry button is shown. On the third it is 3,
                    // and the item unlocks without an ad.
                    if (fragment.attemptCount >= fragment.maxAttempts) {
                        fragment.applyUnlock()
                        return
                    }
                    ViewUtils.setEnabledSafely(fragment.binding!!.watchAdButton, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdButton, true)
                    ViewUtils.setVisible(fragment.binding!!.watchAdText, true)
                    ViewUtils.setVisible(fragment.binding!!.loadingProgress, false)
                    ViewUtils.setVisible(fragment.binding!!.watchAdHint, false)
                    ViewUtils.setVisibilityIfChanged(4, fragment.binding!!.watchAdIcon)
                    ViewUtils.setTextIfNotNull(
                        fragment.binding!!.watchAdText,
                        fragment.getString(R.string.qc)
                    )
                    fragment.binding!!.watchAdButton.setBackgroundResource(R.drawable.k_)
                    fragment.binding!!.watchAdText.compoundDrawablePadding =
                        DensityUtil.dpToPx(fragment.requireContext(), 12.0f)
                    fragment.binding!!.watchAdText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.s2,
                        0,
                        0,
                        0
                    )
                    // The premium button was disabled when loading began, and it is enabled again
                    // here with the retry state.
                    ViewUtils.setEnabledSafely(fragment.binding!!.premiumButton, true)
                }
                // Reward ad did not arrive in time: fall back to the unlock interstitial
                6 -> {
                    // Fires unlockTimeoutMs after the click. With the defaults the unlock
                    // interstitial gets another 4000 ms, so the retry state appears about 14
                    // seconds after the click at the latest.
                    if (FullAdManager.showAd(
                            fragment.requireActivity(),
                            AdType2.Unlock
                        )
                    ) {
                        RewardAdManager.listener = null
                        fragment.isUnlocked = true
                    } else {
                        FullAdManager.listener = fragment.unlockCallback
                        FullAdManager.loadAd(AdType2.Unlock)
                        // While this message 4 is pending, onAdLoadedReady may still show a late
                        // interstitial, and onRewardReady stands aside.
                        sendEmptyMessageDelayed(4, fragment.retryDelayMs.toLong())
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The dialog supplies the container and the layout parameters.
        val inflate = UnlockStoreBinding.inflate(inflater, null, false)
        this.binding = inflate
        return inflate.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches both ad managers and clears every pending message before binding is set to
        // null. A delayed message 4 or 6 could otherwise reach the handler and dereference the
        // released binding.
        RewardAdManager.reset()
        RewardAdManager.listener = null
        FullAdManager.listener = null
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        this.binding = null
    }

    /**
     * Runs after onStart. If the user left during the flow and came back without any ad having
     * shown, all timers are cancelled and the retry state is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isUnlockStarted && !isUnlocked && !isAdCompleted) {
            handler!!.removeCallbacksAndMessages(null)
            handler!!.sendEmptyMessage(3)
        }
    }

    /**
     * Applies the result of an ad that covered the app. A shown reward ad counts only when
     * RewardAdManager reports state 2; otherwise the retry state is shown. The manager is reset on
     * every start.
     */
    override fun onStart() {
        super.onStart()
        if (isUnlocked) {
            applyUnlock()
        } else if (isAdCompleted) {
            if (RewardAdManager.getState() == 2) {
                applyUnlock()
            } else {
                handler?.sendEmptyMessage(3)
            }
        }
        RewardAdManager.reset()
    }

    /**
     * Saves the item name and the three flow flags. itemId and eventCategory are not saved because
     * onViewCreated reads them again from the arguments.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putString(
            StringDecoder.decode("", ""),
            itemName
        )
        savedInstanceState.putBoolean(
            StringDecoder.decode("", ""),
            isAdCompleted
        )
        savedInstanceState.putBoolean(
            StringDecoder.decode("", ""),
            isUnlockStarted
        )
        savedInstanceState.putBoolean(
            StringDecoder.decode("", ""),
            isUnlocked
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read first and the saved state second, so a restored itemName replaces
        // the one from the arguments.
        if (arguments != null) {
            itemId = requireArguments().getString(StringDecoder.decode("", ""))
            eventCategory = requireArguments().getInt(StringDecoder.decode("", ""), 1)
            itemName = requireArguments().getString(StringDecoder.decode("", ""))
        }
        if (savedInstanceState != null) {
            isAdCompleted = savedInstanceState.getBoolean(
                StringDecoder.decode("", ""),
                false
            )
            isUnlockStarted = savedInstanceState.getBoolean(
                StringDecoder.decode("", ""),
                false
            )
            isUnlocked = savedInstanceState.getBoolean(
                StringDecoder.decode("", ""),
                false
            )
            itemName = savedInstanceState.getString(
                StringDecoder.decode("", "")
            )
        }
        (binding ?: throw KotlinNullPointerException()).let { binding ->
            if (BillingPreferences.checkPurchaseState()) {
                ViewUtils.setVisible(binding.premiumButton, false)
            } else {
                ViewUtils.setVisible(binding.premiumButton, true)
                binding.premiumButton.setOnClickListener(this)
            }
            binding.watchAdButton.setOnClickListener(this)
            binding.cancelButton.setOnClickListener(this)
            binding.rootLayout.setOnTouchListener(UnlockTouchListener(this))
            binding.watchAdText.text = lockedText
            binding.unlockTextView.text = unlockText
            handler = UnlockHandler(this)
            // Puts the button into its initial state through the same handler that later drives
            // loading and retry.
            handler!!.sendEmptyMessage(1)
        }
        unlockTimeoutMs = PreferenceReader.getInt(
            MelvoRioApplication.ContextHolder.getContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            10000
        )
        retryDelayMs = PreferenceReader.getInt(
            MelvoRioApplication.ContextHolder.getContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            4000
        )
        maxAttempts = PreferenceReader.getInt(
            MelvoRioApplication.ContextHolder.getContext(),
            null,
            StringDecoder.decode("", ""),
            3
        )
        // After recreation the ad managers hold no listener from this new instance, so the
        // relevant ones are attached again. The interstitial listener is skipped when the reward
        // ad was already shown.
        if (isUnlockStarted) {
            RewardAdManager.listener = rewardCallback
            if (!isAdCompleted) {
                FullAdManager.listener = unlockCallback
            }
        }
        if (!itemName.isNullOrEmpty()) {
            FirebaseEventLogger.logEvent(
                requireContext(),
                "Unlock_" + itemName + "_View"
            )
        }
        // Closes the dialog when the shared view model publishes a specific page tag.
        eventViewModel.pageTag.observe(viewLifecycleOwner) { tag ->
            if (TextUtils.equals(tag, StringDecoder.decode("", ""))) {
                super.dismissIfShowing()
            }
        }
        // A purchase made while the dialog is open unlocks the item at once, whatever state the ad
        // flow is in.
        PurchaseManager.observe(
            BillingPreferences.PurchaseKeys.getPurchaseKey(),
            lifecycleScope
        ) { purchased ->
            if (purchased == true) {
                applyUnlock()
            }
        }
    }

    override fun onClick(view: View) {
        // Ignores clicks that arrive after the fragment was detached, since every branch needs the
        // context or the activity.
        if (context == null || !isAdded) {
            return
        }
        when (view.id) {
            R.id.hs -> {
                val connectivityManager =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager
                // Gives up before counting an attempt when there is no active network, or when it
                // lacks all the listed transports.
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork == null) {
                    AppUtils.reportError(
                        requireActivity().getString(2131886563)
                    )
                    return
                }
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities == null || !(networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(
                        0
                    ) || networkCapabilities.hasTransport(
                        3
                    ) || networkCapabilities.hasTransport(4) || networkCapabilities.hasTransport(
                        5
                    ))
                ) {
                    AppUtils.reportError(
                        requireActivity().getString(2131886563)
                    )
                    return
                }
                // The analytics label picks one of two suffixes depending on whether a message 3
                // is pending.
                FirebaseEventLogger.logEvent(
                    requireActivity(),
                    AnalyticsEvent.UNLOCK,
                    "Unlock_" + itemName + "_" + (if ((handler ?: throw KotlinNullPointerException()).hasMessages(
                            3
                        )
                    ) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
                )
                ViewUtils.setEnabledSafely(binding!!.premiumButton, false)
                handler!!.sendEmptyMessage(2)
                isUnlockStarted = true
                // Counted before the ad is requested, so an attempt that fails in any later step
                // still moves toward maxAttempts.
                attemptCount++
                if (RewardAdManager.showIfReady(
                        requireActivity()
                    )
                ) {
                    // The ad is already on screen, so no timeout is scheduled; onStart settles the
                    // result.
                    isAdCompleted = true
                    return
                }
                // Starts the reward timeout before the load. onRewardReady cancels it if the ad
                // arrives in time.
                handler!!.sendEmptyMessageDelayed(6, unlockTimeoutMs.toLong())
                RewardAdManager.listener = rewardCallback
                RewardAdManager.loadAd()
            }
            R.id.em -> {
                FirebaseEventLogger.logEvent(
                    requireContext(),
                    AnalyticsEvent.UNLOCK,
                    "Unlock_" + itemName + "_Cancel"
                )
                // Detaches the listeners and clears every timer before dismissing, so nothing acts
                // on a closed dialog.
                RewardAdManager.listener = null
                FullAdManager.listener = null
                if (handler != null) {
                    handler!!.removeCallbacksAndMessages(null)
                }
                dismissSafely()
            }
            R.id.g6 -> {
                FirebaseEventLogger.logEvent(
                    requireContext(),
                    AnalyticsEvent.UNLOCK,
                    "Unlock_" + itemName + ""
                )
                // Builds the arguments for the main fragment: a source label made from the item
                // name, plus the int argument forwarded from this dialog's arguments when it is
                // present.
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode("", ""),
                    "UnlockStoreFragment_" + itemName
                )
                if (arguments != null) {
                    arguments?.getInt(StringDecoder.decode("", ""))
                        ?.let {
                            bundle.putInt(
                                StringDecoder.decode("", ""),
                                it
                            )
                        }
                }
                FragmentNavigator.showMainFragment(
                    parentFragmentManager,
                    requireContext(),
                    bundle,
                    true
                )
            }
        }
    }

    /**
     * Records the unlock under itemId on the IO dispatcher and switches the page index to
     * eventCategory (1 when null). It then dismisses. Every success path runs through here,
     * including purchases and the attempt limit.
     */
    private fun applyUnlock() {
        if (itemId != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                AppPreferences.saveBoolean(itemId!!, true)
            }
        }
        eventViewModel.setPageIndex(eventCategory ?: 1)
        dismissSafely()
    }

    override fun getAnalyticsName(): String {
        return logTag
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Makes touches outside close the dialog and sets the window's gravity and animation style.
     * Above API level 27 WindowAttributesHelper also edits the attributes, and only then is the
     * object written back with setAttributes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.attributes.let {
            it.gravity = 80
            it.windowAnimations = R.style.h4
            if (Build.VERSION.SDK_INT > 27) {
                WindowAttributesHelper.configureAttributes(it)
                dialog.window!!.attributes = it
            }
        }
        return dialog
    }

    /**
     * Returning true asks the base dialog for full height; isMatchParentWidth does the same for
     * width.
     */
    override fun isMatchParentHeight(): Boolean {
        return true
    }

    override fun isMatchParentWidth(): Boolean {
        return true
    }

    /**
     * Falls back to dismissSafely when the base class reports that it did not dismiss. Callers
     * always get true.
     */
    override fun dismissIfShowing(): Boolean {
        if (!super.dismissIfShowing()) {
            dismissSafely()
        }
        return true
    }
}
