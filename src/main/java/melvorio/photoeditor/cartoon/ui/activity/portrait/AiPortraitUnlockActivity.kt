/*
 * Gates a face-swap result behind a reward ad, a chain of full-screen fallback ads, a premium
 * purchase or a stored free-credit count, and opens the portrait editor once the swap result
 * exists. onCreate binds the views, reads the face models and a SwapCacheBean from the intent,
 * registers the faces on PortraitViewModel, and launches LoadingDetectTask, which fills the
 * per-slot face stores. The unlock click picks the chosen face models and then either swaps at
 * once or starts an ad. Ad outcomes come back through the two listener objects and UnlockHandler
 * messages on the main looper, and they only set flags. onResume reads those flags to run
 * swapFaceOldImage (single-face mode) or swapFace (two-slot mode). The ad flags, the picked models
 * and the bean are written in onSaveInstanceState and read back in onRestoreInstanceState.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import com.bumptech.glide.Glide
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel
import unnamed.AppDirs
import unnamed.AppDispatchers
import unnamed.AppLog
import unnamed.BannerAdManager
import unnamed.BannerPlacement
import unnamed.BitmapCache
import unnamed.BitmapChecks
import unnamed.BitmapUtils
import unnamed.CacheUtils
import unnamed.ClaimCreditCallback
import unnamed.ColorCompat
import unnamed.CoroutineLauncher
import unnamed.CreditLimitAction
import unnamed.CreditPreferences
import unnamed.DensityUtil
import unnamed.DoubleSwapTask
import unnamed.EditorState
import unnamed.EventKey
import unnamed.FaceModelProcess
import unnamed.FaceRect
import unnamed.FaceTipConfirmAction
import unnamed.FaceTipDismissAction
import unnamed.FileUtils
import unnamed.FullAdManager
import unnamed.FullAdType
import unnamed.FunnelLogger
import unnamed.FunnelRecorder
import unnamed.FunnelStep
import unnamed.FunnelSyncTask
import unnamed.ImageMessageDialog
import unnamed.ImageProgressDialog
import unnamed.ImageRequests
import unnamed.IncludeLayoutBinding
import unnamed.KeyUtils
import unnamed.LifecycleScopes
import unnamed.LifecycleTasks
import unnamed.LoadingDetectTask
import unnamed.NotchHelper
import unnamed.NotchScreen
import unnamed.PathUtils
import unnamed.PortraitStateCollector
import unnamed.PremiumState
import unnamed.ProPageLauncher
import unnamed.ProgressCancelAction
import unnamed.RandomUtils
import unnamed.RemoteConfigHelper
import unnamed.RequestConfig
import unnamed.RequestDecor
import unnamed.RewardAdManager
import unnamed.RoundCornerTransform
import unnamed.SaveFaceTask
import unnamed.StoragePaths
import unnamed.StringDecoder
import unnamed.StyleModel
import unnamed.SwapCacheBean
import unnamed.SwapFaceBinding
import unnamed.TextSizing
import unnamed.ToastManager
import unnamed.UiHelper
import unnamed.FaceSelectionListener
import unnamed.UnlockTextRunnable
import unnamed.ViewFinder
import unnamed.ViewModelScopes
import unnamed.ViewUtils

/**
 * The screen is its own click listener, and onClick tells the views apart by id. Ad state is
 * spread over several flags that the listeners, UnlockHandler, onPause and onResume all read and
 * write, so a change to one flag must be checked against every one of those paths.
 */
class AiPortraitUnlockActivity : BaseActivity(), View.OnClickListener {
    /**
     * The last message dialog built here. It holds either the credit-limit dialog from the unlock
     * click or the face tip dialog from showFaceTipDialog.
     */
    var imageMessageDialog: ImageMessageDialog? = null

    /**
     * The loading popup. A null value means setLoadingPopupAlertType may create a new popup; a
     * non-null value means calls only update its progress.
     */
    var imageProgressDialog: ImageProgressDialog? = null

    /**
     * The last progress value given to setLoadingPopupAlertType. When it lies between 1 and 99,
     * onResume recreates the popup at that value.
     */
    var messageShowDialogType = 0

    /**
     * When true, onResume shows one toast and clears the flag. It is kept across instance state.
     */
    var scheduleShowToast = false

    /**
     * Set when the Pro page is opened from the Pro button. onObserveProState starts the swap once
     * premium turns true and then clears the flag, so one purchase triggers one swap.
     */
    var isComeFromPay: Boolean = false

    /**
     * True while an ad attempt from the unlock button is running. It blocks further unlock and Pro
     * clicks until a failure message or onResume clears it.
     */
    var isShowingAd = false

    /**
     * True once a reward ad has actually been shown. onPause then does not count leaving the
     * screen as a failure, and onResume asks RewardAdManager for the reward state instead.
     */
    var isWatchAdsShowed = false

    /**
     * True once the unlock button has started an ad attempt. onPause combines it with the other
     * two ad flags to decide whether leaving the screen is a failure.
     */
    var isWatchAdReward = false

    /**
     * Created in onCreate. Every listener callback skips its timer work while this is null.
     */
    var unlockHandler: UnlockHandler? = null

    /**
     * Milliseconds to wait for the Unlock full ad before MSG_FULL_AD_FALLBACK fires. It comes from
     * remote config with a default of 4000.
     */
    var fullAdTimeout = 0

    /**
     * Milliseconds to wait for a reward ad to load before MSG_REWARD_TIMEOUT fires. It comes from
     * remote config with a default of 10000.
     */
    var rewardAdTimeout = 0

    /**
     * Set when an ad counts as watched, either a completed reward or a full ad that was shown.
     * onResume starts the swap while it is true. Both swap methods reset it once they start a swap
     * or open the editor, so the swap does not start twice.
     */
    var isWatchAdOk = false

    /**
     * Incremented on each unlock attempt that goes through ads. UnlockHandler compares it with
     * maxCountAd after each failure.
     */
    var countAd = 0

    /**
     * The number of failed ad attempts after which the swap runs without an ad. It comes from
     * remote config with a default of 3.
     */
    var maxCountAd = 0

    lateinit var binding: SwapFaceBinding

    /**
     * Read from the intent. Its categorySwapFaceId selects the free-credit rules wherever it is
     * compared with the decoded constant, and its idSwapFace and categorySwapFaceId feed
     * setSwapHash.
     */
    var swapCacheBean: SwapCacheBean? = null

    /**
     * The face model picked on unlock in single-face mode. swapFaceOldImage returns early while it
     * is null, and startEditActivity dereferences it with !! in that mode.
     */
    var swapCacheModel: StyleModel? = null

    /**
     * The face slot, 0 or 1, shown in the preview and the selection view.
     */
    var selectedPosition = 0

    /**
     * Holds the registered face list, the swap hash, the result paths and URLs, and the running
     * swap job. Both swap methods and startEditActivity read it.
     */
    val portraitViewModel: PortraitViewModel by ViewModelLazy(
        PortraitViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    private val eventViewModel: EventViewModel by ViewModelLazy(
        EventViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Taken from the intent, defaulting to true. True selects the single-face flow; false selects
     * the two-slot flow with the slot chooser.
     */
    var showSwapFace = true

    /**
     * Read from the intent and carried through instance state.
     */
    var imagePath = ""

    /**
     * Passed unchanged to the editor as the original image path.
     */
    var originPath = ""

    /**
     * The face models from the intent. onCreate finishes the screen when this list is empty.
     */
    var faceImages = ArrayList<StyleModel>()

    /**
     * The models chosen in two-slot mode at unlock time. They are saved with the instance state
     * and registered again on restore.
     */
    var newFaceImages = ArrayList<StyleModel>()

    /**
     * Face boxes keyed by slot. onClick ignores a slot button until its slot has an entry.
     */
    val facePathCaches = SparseArray<List<FaceRect>>()

    /**
     * Candidate face models keyed by slot. They are indexed by the choice stored in
     * sparseIntArray.
     */
    val faceModelCaches = SparseArray<List<StyleModel>>()

    /**
     * The chosen face index keyed by slot. Every read here passes a default of 0 for a slot with
     * no entry.
     */
    val sparseIntArray = SparseArray<Int>()

    // The same stores under the names the Java detection tasks give them: the face boxes of each
    // face slot, its face models, and the face chosen in each slot.
    @JvmField
    val facesByTab = facePathCaches
    /**
     * These three names refer to the same SparseArray instances as the fields above, so a write
     * through either name is seen through the other.
     */
    @JvmField
    val facesByIndex = faceModelCaches
    @JvmField
    val selectedPositions = sparseIntArray

    /**
     * Waits for the Unlock full ad while the MSG_FULL_AD_FALLBACK timer is armed. If that load is
     * cancelled, it falls through to the ResultPage ad, then the Picker ad, and then to the
     * failure path.
     */
    val fullAdListener =
        object : FullAdManager.AdEventListener {
            override fun onAdLoaded(type: FullAdType) {
                if (type == FullAdType.Unlock) {
                    val activity = this@AiPortraitUnlockActivity
                    val handler: Handler? = activity.unlockHandler
                    // A pending fallback message means the wait has not expired yet. An ad that
                    // loads after the timer fired is therefore not shown here.
                    if (handler != null && handler.hasMessages(MSG_FULL_AD_FALLBACK) && FullAdManager.show(activity, type)) {
                        activity.isWatchAdOk = true
                        // Detaching the reward listener stops a reward ad that loads late from
                        // showing over this full ad.
                        RewardAdManager.listener = null
                        // Cancelling the timer keeps UnlockHandler from running the fallback chain
                        // or the retry UI after the ad has already shown.
                        handler.removeMessages(MSG_FULL_AD_FALLBACK)
                        handler.sendEmptyMessage(MSG_FULL_AD_SHOWN)
                    }
                }
            }

            // Each fallback ad is reloaded right after it shows, so it is ready for the next time.
            override fun onLoadCancelled(type: FullAdType) {
                if (type == FullAdType.Unlock) {
                    FullAdManager.listener = null
                    val resultPage = FullAdType.ResultPage
                    val activity = this@AiPortraitUnlockActivity
                    if (FullAdManager.show(activity, resultPage)) {
                        activity.isWatchAdOk = true
                        RewardAdManager.listener = null
                        FullAdManager.reload(resultPage)
                    } else {
                        val picker = FullAdType.Picker
                        if (FullAdManager.show(activity, picker)) {
                            activity.isWatchAdOk = true
                            RewardAdManager.listener = null
                            FullAdManager.reload(picker)
                        } else {
                            // When no full ad can be shown, the fallback fires now instead of
                            // waiting. Removing any pending copy first leaves exactly one fallback
                            // message.
                            val handler: Handler? = activity.unlockHandler
                            if (handler != null) {
                                handler.removeMessages(MSG_FULL_AD_FALLBACK)
                                handler.sendEmptyMessage(MSG_FULL_AD_FALLBACK)
                            }
                        }
                    }
                }
            }

            override fun onAdShown(type: FullAdType) {
            }
        }

    /**
     * Registered only when the reward ad was not ready at click time. It covers a late load, a
     * failed load and the reward result.
     */
    val rewardAdListener =
        object : RewardAdManager.Listener {
            override fun onAdLoaded() {
                AppLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                val activity = this@AiPortraitUnlockActivity
                // When the ad shows, both timers are cancelled and the full-ad listener is
                // detached so that no fallback ad stacks on top. MSG_RESET_UI puts the unlock
                // button back to its normal look behind the ad.
                if (RewardAdManager.show(activity)) {
                    val handler: Handler? = activity.unlockHandler
                    if (handler != null) {
                        handler.removeMessages(MSG_FULL_AD_FALLBACK)
                        handler.removeMessages(MSG_REWARD_TIMEOUT)
                        FullAdManager.listener = null
                        activity.isWatchAdsShowed = true
                        handler.sendEmptyMessage(MSG_RESET_UI)
                    }
                    return
                }
                // A reward ad that loads but cannot be shown is handled exactly like a failed
                // load.
                onAdLoadFailed()
            }

            // Switches to the Unlock full ad when the reward ad fails.
            override fun onAdLoadFailed() {
                RewardAdManager.listener = null
                val activity = this@AiPortraitUnlockActivity
                val handler: Handler? = activity.unlockHandler
                // A pending fallback means the full-ad path is already running, for example after
                // MSG_REWARD_TIMEOUT. The call then does nothing, so a second full-ad load is not
                // started.
                if (handler != null && !handler.hasMessages(MSG_FULL_AD_FALLBACK)) {
                    handler.removeMessages(MSG_REWARD_TIMEOUT)
                    val type = FullAdType.Unlock
                    // If the Unlock full ad is ready it is shown now and counted as watched.
                    // Otherwise it is loaded with fullAdListener attached and the fallback timer
                    // is armed for fullAdTimeout.
                    if (!FullAdManager.show(activity, type)) {
                        FullAdManager.listener = activity.fullAdListener
                        FullAdManager.load(type)
                        handler.removeMessages(MSG_FULL_AD_FALLBACK)
                        handler.sendEmptyMessageDelayed(MSG_FULL_AD_FALLBACK, activity.fullAdTimeout.toLong())
                    } else {
                        activity.isWatchAdOk = true
                    }
                }
            }

            // Only a completed view unlocks the swap. It sets isWatchAdOk and leaves the swap to
            // onResume; an incomplete view goes down the failure path.
            override fun onRewarded(isCompletedView: Boolean) {
                AppLog.d(StringDecoder.decode("", ""), "onRewarded isCompletedView = $isCompletedView")
                val activity = this@AiPortraitUnlockActivity
                if (!isCompletedView) {
                    activity.unlockHandler?.sendEmptyMessage(MSG_AD_FAILED)
                } else {
                    activity.isWatchAdOk = true
                }
            }
        }

    /**
     * onPause passes false, which keeps the reference, so setLoadingPopupAlertType will only
     * update the hidden popup. onResume and onRestoreInstanceState pass true, which lets a new
     * popup be created.
     */
    fun dismissProgressDialog(clear: Boolean) {
        val message = StringDecoder.decode("", "")
        AppLog.d(TAG, message)
        imageProgressDialog?.dismissDialog()
        if (clear) {
            imageProgressDialog = null
        }
    }

    /**
     * Opens the editor for the finished result. Single-face mode on a view model that is not
     * multi-face goes to PortraitEditActivity; every other case goes to
     * PortraitDoubleEditActivity.
     */
    fun startEditActivity() {
        val message = StringDecoder.decode("", "")
        AppLog.d(TAG, message)
        // Marks the editor state as unsaved before every new result opens.
        EditorState.isSaved = false
        val intent = Intent()
        intent.setClass(
            this,
            if (showSwapFace && !portraitViewModel.isMultiFace) PortraitEditActivity::class.java else PortraitDoubleEditActivity::class.java,
        )
        intent.putExtra(StringDecoder.decode("", ""), originPath)
        // Two-slot mode sends only the combined result path. Single-face mode also sends the
        // model's own paths, the result URL and the category id.
        if (!showSwapFace) {
            val resultPath = portraitViewModel.getDoubleResultPath()
            intent.putExtra(StringDecoder.decode("", ""), resultPath)
        } else {
            val model = swapCacheModel!!
            val resultPath = portraitViewModel.getResultPath(model)
            // The key joins the model's hash and swapHash with "&". If resultUrls has no entry for
            // it, the URL extra is null.
            val key = UiHelper.joinKey(model.hashCode(), portraitViewModel.swapHash, "&")
            val viewModel = portraitViewModel
            val categoryId = viewModel.categorySwapFaceId
            val resultUrl = viewModel.resultUrls[key]
            intent.putExtra(StringDecoder.decode("", ""), resultPath)
            intent.putExtra(StringDecoder.decode("", ""), model.pathOrigin)
            intent.putExtra(StringDecoder.decode("", ""), resultUrl as String?)
            intent.putExtra(StringDecoder.decode("", ""), categoryId)
            intent.putExtra(StringDecoder.decode("", ""), model.pathOpacity)
            intent.putExtra(StringDecoder.decode("", ""), model.pathMask)
        }
        // These extras are sent in both modes, after the mode-specific ones.
        intent.putExtra(StringDecoder.decode("", ""), portraitViewModel.swapHash)
        intent.putExtra(StringDecoder.decode("", ""), portraitViewModel.isMultiFace)
        intent.putExtra(StringDecoder.decode("", ""), showSwapFace)
        intent.putExtra(StringDecoder.decode("", ""), portraitViewModel.sourceType)
        startActivity(intent)
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    /**
     * Shows the current slot's face image with 20dp rounded corners and hands the slot's boxes and
     * chosen index to the selection view.
     */
    fun showSelectedFace() {
        val model = faceImages.firstOrNull { it.positionFace == selectedPosition }
        val bitmap = BitmapCache.load(model?.pathOrigin)
        // Nothing changes when the slot's bitmap cannot be loaded from BitmapCache.
        if (BitmapUtils.isValid(bitmap)) {
            val request =
                RequestConfig.configure(
                    (Glide.with(this) as ImageRequests).load(bitmap)
                        .transform(RoundCornerTransform(DensityUtil.dpToPx(this, 20.0f))),
                )
            request.into(binding.ivPreview)
            // Callers must make sure the slot already has boxes. onClick checks for this before
            // calling.
            val faces: List<FaceRect> = facePathCaches.get(selectedPosition)
            val index: Int = sparseIntArray.get(selectedPosition, 0)
            binding.photoFaceSelectionView.setFaces(index, faces)
        }
    }

    /**
     * Only slots 0 and 1 change the indicators. Any other value leaves them as they are.
     */
    fun changeColorWhenSelected(position: Int) {
        if (position == 0) {
            binding.indicator1.setBackgroundResource(R.drawable.gp)
            binding.indicator2.setBackgroundResource(R.drawable.g1)
        } else if (position == 1) {
            binding.indicator1.setBackgroundResource(R.drawable.g1)
            binding.indicator2.setBackgroundResource(R.drawable.gp)
        }
    }

    /**
     * Runs the two-slot swap, or opens the editor when a combined result already exists.
     */
    fun swapFace() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
            val capabilities = manager.getNetworkCapabilities(activeNetwork)
            // Any Wi-Fi, cellular, Ethernet, VPN or Wi-Fi Aware transport counts as online. Every
            // other case falls through to the no-network toast at the end.
            if (capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                )
            ) {
                // With no registered faces there is nothing to swap, so the method returns without
                // any message.
                if (portraitViewModel.faceList.isEmpty()) {
                    return
                }
                // A non-empty combined result path means the swap already ran, so the editor opens
                // and no new job starts.
                if (portraitViewModel.getDoubleResultPath().length > 0) {
                    startEditActivity()
                    isWatchAdOk = false
                    return
                }
                // Any value in this range is below 10, so setLoadingPopupAlertType creates the
                // popup when none exists.
                setLoadingPopupAlertType(RandomUtils.nextInt(5, 9), false)
                // If the funnel has already recorded a later step than UNLOCK_SWAP, a
                // FunnelSyncTask runs on the IO dispatcher instead of logging this step again.
                val lastStep = FunnelRecorder.instance.lastStepOrdinal()
                val step = FunnelStep.UNLOCK_SWAP
                if (lastStep > step.ordinal) {
                    CoroutineLauncher.launch(LifecycleScopes.of(this), ViewFinder.ioDispatcher(), FunnelSyncTask(2, null))
                } else {
                    FunnelLogger.logStep(this, step)
                }
                val model = portraitViewModel
                FunnelLogger.logEvent(MelvoRioApplication.appContext(), EventKey.PORTRAIT_SWAP, StringDecoder.decode("", ""))
                val list = model.faceList
                // Looks up the faces in slots 0 and 1. Either may be absent, in which case it
                // contributes an empty key part.
                val firstFace = list.firstOrNull { it.positionFace == 0 }
                val secondFace = list.firstOrNull { it.positionFace == 1 }
                var secondKey = ""
                val firstKey: String
                // Each slot adds the hash of its keyCache passed through KeyUtils.withSeparator
                // with "&". A null keyCache counts as hash 0.
                if (firstFace != null) {
                    val keyCache = firstFace.keyCache
                    firstKey = KeyUtils.withSeparator(keyCache?.hashCode() ?: 0, "&")
                } else {
                    firstKey = ""
                }
                if (secondFace != null) {
                    val keyCache = secondFace.keyCache
                    secondKey = KeyUtils.withSeparator(keyCache?.hashCode() ?: 0, "&")
                }
                // The cached result for swapHash plus both slot parts is removed so that the new
                // job computes a fresh result.
                CacheUtils.remove(model.getResultCache(), model.swapHash + firstKey + secondKey)
                // The job is kept on the view model as swapJob.
                model.swapJob =
                    CoroutineLauncher.launch(
                        ViewModelScopes.of(model),
                        AppDispatchers.background,
                        DoubleSwapTask(model, firstFace, secondFace, null),
                    ).job
                // Reset so that onResume does not start the same swap again.
                isWatchAdOk = false
                return
            }
        }
        // Reached only when there is no active network or none of the listed transports.
        ToastManager.show(getString(2131887000))
    }

    /**
     * Runs the single-face swap for swapCacheModel, or opens the editor when that model already
     * has a result.
     */
    fun swapFaceOldImage() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
            val capabilities = manager.getNetworkCapabilities(activeNetwork)
            if (capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                )
            ) {
                // Returns without any message until the unlock click has picked a model.
                if (swapCacheModel == null) {
                    return
                }
                val model = portraitViewModel
                // An existing result path for this model skips the swap and opens the editor
                // directly.
                if (model.getResultPath(swapCacheModel!!).length > 0) {
                    startEditActivity()
                    isWatchAdOk = false
                    return
                }
                // Shows the popup, logs or syncs the funnel step as swapFace does, then hands the
                // model to the view model's single swap.
                setLoadingPopupAlertType(RandomUtils.nextInt(5, 9), false)
                val lastStep = FunnelRecorder.instance.lastStepOrdinal()
                val step = FunnelStep.UNLOCK_SWAP
                if (lastStep > step.ordinal) {
                    CoroutineLauncher.launch(LifecycleScopes.of(this), ViewFinder.ioDispatcher(), FunnelSyncTask(2, null))
                } else {
                    FunnelLogger.logStep(this, step)
                }
                portraitViewModel.swapSingleFace(swapCacheModel!!)
                isWatchAdOk = false
                return
            }
        }
        ToastManager.show(getString(2131887000))
    }

    /**
     * Applies one of three looks to the unlock button: STATE_NORMAL, STATE_LOADING or STATE_RETRY.
     */
    fun setResultTextUI(state: Int) {
        when (state) {
            // The normal state clears any retry icon and restores the label, colours and spinner
            // tint.
            STATE_NORMAL -> {
                ViewUtils.visible(binding.tvUnlock, true)
                val bean = swapCacheBean
                // In the credit category the free count shows for non-Pro users. Otherwise it
                // shows whenever ads are enabled.
                val showFreeCount: Boolean =
                    if (bean?.categorySwapFaceId == StringDecoder.decode("", "")) {
                        !PremiumState.isPro()
                    } else {
                        PremiumState.isAdEnabled()
                    }
                ViewUtils.visible(binding.tvFreeCount, showFreeCount)
                ViewUtils.visible(binding.pbUnlock, false)
                ViewUtils.setEnabledState(binding.btnUnlock, true)
                binding.tvUnlock.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvUnlock.compoundDrawablePadding = DensityUtil.dpToPx(this, 12.0f)
                TextSizing.setAutoSizeType(binding.tvUnlock, 0)
                ViewUtils.setText(binding.tvUnlock, getString(2131886901))
                val textColors = ColorCompat.getColorStateList(this, R.color.ti)
                binding.tvUnlock.setTextColor(textColors)
                binding.pbUnlock.indeterminateTintList = ColorStateList.valueOf(ColorCompat.getColor(this, R.color.ae))
                // Two-slot mode with no registered face disables the button and dims the label to
                // 0.2 alpha. Otherwise the button is enabled at full alpha.
                if (!showSwapFace && portraitViewModel.faceList.isEmpty()) {
                    binding.btnUnlock.isEnabled = false
                    binding.btnUnlock.setBackgroundResource(R.drawable.gu)
                    binding.tvUnlock.alpha = 0.2f
                } else {
                    binding.btnUnlock.isEnabled = true
                    binding.btnUnlock.setBackgroundResource(R.drawable.jv)
                    binding.tvUnlock.alpha = 1.0f
                }
                // UnlockTextRunnable is posted to the label, so it runs after the label has been
                // laid out.
                binding.tvUnlock.post(UnlockTextRunnable(this, 1))
            }

            // The spinner replaces the label and free count. The button stays visible but
            // disabled.
            STATE_LOADING -> {
                ViewUtils.setEnabledState(binding.btnUnlock, false)
                ViewUtils.visible(binding.pbUnlock, true)
                ViewUtils.visible(binding.tvUnlock, false)
                ViewUtils.visible(binding.tvFreeCount, false)
                ViewUtils.visible(binding.btnUnlock, true)
            }

            // The retry look adds an icon beside the label in the retry colour.
            STATE_RETRY -> {
                ViewUtils.visible(binding.tvUnlock, true)
                ViewUtils.visible(binding.tvFreeCount, false)
                ViewUtils.visible(binding.pbUnlock, false)
                ViewUtils.setEnabledState(binding.btnUnlock, true)
                binding.tvUnlock.compoundDrawablePadding = DensityUtil.dpToPx(this, 12.0f)
                // setCompoundDrawablesWithIntrinsicBounds takes left and right positions. The icon
                // therefore goes in the left slot for left-to-right layouts and in the right slot
                // for right-to-left layouts.
                val startIcon = if (DensityUtil.isRtl(this)) 0 else R.drawable.s1
                val endIcon = if (!DensityUtil.isRtl(this)) 0 else R.drawable.s1
                binding.tvUnlock.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, endIcon, 0)
                ViewUtils.setText(binding.tvUnlock, getString(2131886945))
                binding.pbUnlock.indeterminateTintList = ColorStateList.valueOf(ColorCompat.getColor(this, R.color.ce))
                binding.tvUnlock.setTextColor(ColorCompat.getColor(this, R.color.ce))
                binding.btnUnlock.setBackgroundResource(R.drawable.ki)
            }
        }
    }

    /**
     * Creates the popup only when none exists and the progress is below 10 or force is true.
     * Otherwise it updates an existing popup. For example, 7 creates it, a later 40 updates it,
     * and 40 with no popup and no force shows nothing.
     */
    fun setLoadingPopupAlertType(progress: Int, force: Boolean) {
        val dialog = imageProgressDialog
        if (dialog == null && (progress < 10 || force)) {
            if (imageProgressDialog == null) {
                imageProgressDialog = ImageProgressDialog(0)
                val tips = arrayListOf(getString(2131887009))
                val model = faceImages.getOrNull(0)
                val bitmap = BitmapCache.load(model?.pathOrigin)
                val newDialog = imageProgressDialog!!
                newDialog.isCancelable = false
                newDialog.setInitialProgress(progress)
                newDialog.bitmap = bitmap
                newDialog.tips = tips
                // Cancelling drops the reference, so the next call can create a fresh popup.
                newDialog.onCancel = { dismissProgressDialog(true) }
                newDialog.showDialog(supportFragmentManager)
            }
        } else if (dialog != null) {
            dialog.updateProgress(progress)
        }
        // The value is recorded even when no popup was created or updated, so onResume can restore
        // the popup.
        messageShowDialogType = progress
    }

    /**
     * Sets the Pro button, the unlock button and the free-count visibility for the current premium
     * state.
     */
    fun updateUICountTimeCredit() {
        val isPro = PremiumState.isPro()
        var showFreeCount = true
        if (!isPro) {
            val bean = swapCacheBean
            if (bean != null) {
                val unlockType = bean.unlockType
                // For a non-Pro user, unlock type 3 hides the unlock button and restyles the Pro
                // button, which leaves Pro as the only way forward.
                if (unlockType != null && unlockType == 3) {
                    ViewUtils.visible(binding.btnUnlock, false)
                    binding.btnPro.setBackgroundResource(R.drawable.h1)
                    binding.tvProSubtitle.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    binding.tvProTitle.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
            }
            ViewUtils.visible(binding.btnPro, true)
            val currentBean = swapCacheBean
            // In the credit category the count stays visible unless isPro reports true. In other
            // categories it follows isAdEnabled.
            if (currentBean?.categorySwapFaceId == StringDecoder.decode("", "")) {
                if (PremiumState.isPro()) {
                    showFreeCount = false
                }
            } else {
                showFreeCount = PremiumState.isAdEnabled()
            }
            ViewUtils.visible(binding.tvFreeCount, showFreeCount)
            // The Pro title text depends on whether a free trial is offered.
            binding.tvProTitle.text = getString(if (PremiumState.hasFreeTrial()) 2131886968 else 2131886661)
        } else {
            ViewUtils.visible(binding.btnUnlock, true)
            // INVISIBLE keeps the Pro button's space in the layout, unlike GONE.
            ViewUtils.setVisibility(View.INVISIBLE, binding.btnPro)
            ViewUtils.visible(binding.tvFreeCount, false)
        }
    }

    override fun getTAG(): String = TAG

    /**
     * Handles the back, slot, unlock, Pro and remove-ads buttons by comparing ids.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == binding.ivBack.id) {
            onBackPressed()
        } else {
            val choose1Id = binding.btnChose1.id
            val faceCaches = facePathCaches
            // The slot is stored even when it has no boxes yet. The preview and indicators change
            // only once it has them.
            if (id == choose1Id) {
                selectedPosition = 0
                if (faceCaches.get(0) == null) return
                showSelectedFace()
                changeColorWhenSelected(0)
            } else if (id == binding.btnChose2.id) {
                selectedPosition = 1
                if (faceCaches.get(1) == null) return
                showSelectedFace()
                changeColorWhenSelected(1)
            } else if (id == binding.btnUnlock.id) {
                // The loading view is shown from the end of onCreate until detection finishes.
                // Clicks are ignored while it is visible.
                if (ViewUtils.isVisible(binding.loadingView)) return
                val bean = swapCacheBean
                // In the credit category, a non-Pro user whose stored free count is 0 or less gets
                // the credit-limit dialog instead of an unlock. A count that was never stored
                // reads as 3.
                if (bean?.categorySwapFaceId == StringDecoder.decode("", "")) {
                    if (!PremiumState.isPro() &&
                        (CreditPreferences.freeCount.get(CreditPreferences.Store.instance(), 3) as Number).toInt() <= 0
                    ) {
                        val dialog = ImageMessageDialog()
                        imageMessageDialog = dialog
                        dialog.styleType = 1
                        dialog.title1Text = resources.getString(2131886225)
                        dialog.title21 = resources.getString(2131887053)
                        dialog.title2Gravity = Gravity.CENTER
                        dialog.imageRes21 = R.drawable.a2h
                        dialog.title22 = null
                        dialog.isShowGraphics2 = true
                        dialog.isCancelable = true
                        dialog.isShowCloseText1 = false
                        dialog.isPremiumOut = true
                        val buttonText = resources.getString(2131886943)
                        val action = CreditLimitAction(this)
                        dialog.textButtonPremium = buttonText
                        dialog.actionPremium = action
                        val shownDialog = imageMessageDialog!!
                        val fragmentManager = supportFragmentManager
                        UiHelper.showDialog("", "", fragmentManager, shownDialog, fragmentManager)
                        return
                    }
                }
                // A running ad attempt ignores repeated taps.
                if (isShowingAd) return
                val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                        )
                    ) {
                        val modelCaches = faceModelCaches
                        val indexes = sparseIntArray
                        // Two-slot mode takes the chosen index for each slot. A missing list or an
                        // out-of-range index skips that slot, so 0, 1 or 2 models end up in
                        // newFaceImages and the view model.
                        if (!showSwapFace) {
                            val index0 = indexes.get(0, 0)
                            val index1 = indexes.get(1, 0)
                            val list0 = modelCaches.get(0)
                            val list1 = modelCaches.get(1)
                            newFaceImages.clear()
                            if (list0 != null) {
                                val model = list0.getOrNull(index0)
                                if (model != null) {
                                    newFaceImages.add(model)
                                    portraitViewModel.addFacePath(model)
                                }
                            }
                            if (list1 != null) {
                                val model = list1.getOrNull(index1)
                                if (model != null) {
                                    newFaceImages.add(model)
                                    portraitViewModel.addFacePath(model)
                                }
                            }
                        } else {
                            // Single-face mode picks a model from the list of the current slot and
                            // keeps it as swapCacheModel for swapFaceOldImage and the editor.
                            val index = indexes.get(0, 0)
                            val list: List<StyleModel> = modelCaches.get(selectedPosition)
                            val model = list[index]
                            swapCacheModel = model
                            // A model not marked reSwapFace is rebuilt from its paths and key and
                            // saved in the background by SaveFaceTask.
                            if (!model.reSwapFace) {
                                val savedModel =
                                    StyleModel(model.pathOrigin, model.pathOpacity, model.pathMask, model.pathInMix, model.keyCache, 0, true)
                                val viewModel = portraitViewModel
                                CoroutineLauncher.launch(
                                    ViewModelScopes.of(viewModel),
                                    AppDispatchers.background,
                                    SaveFaceTask(viewModel, savedModel, null),
                                )
                            }
                        }
                        // Without ads the swap starts at once and no ad flags are touched.
                        if (!PremiumState.isAdEnabled()) {
                            if (showSwapFace) {
                                swapFaceOldImage()
                            } else {
                                swapFace()
                            }
                            return
                        }
                        // This branch uses the loading look, marks the attempt and counts it. If
                        // the reward ad is ready it shows now, and onResume finishes the flow
                        // after it closes.
                        unlockHandler?.sendEmptyMessage(MSG_SHOW_LOADING)
                        isWatchAdReward = true
                        countAd++
                        isShowingAd = true
                        if (RewardAdManager.show(this)) {
                            isWatchAdsShowed = true
                            return
                        }
                        // When the reward ad is not ready, the timeout is armed before loading, so
                        // MSG_REWARD_TIMEOUT can switch to the full ad if the load is slow.
                        unlockHandler?.sendEmptyMessageDelayed(MSG_REWARD_TIMEOUT, rewardAdTimeout.toLong())
                        RewardAdManager.listener = rewardAdListener
                        RewardAdManager.load()
                        return
                    }
                }
                ToastManager.show(getString(2131887000))
            } else if (id == binding.btnPro.id) {
                if (ViewUtils.isVisible(binding.loadingView)) return
                if (isShowingAd) return
                // Pro users get no action from this button.
                if (!PremiumState.isPro()) {
                    isComeFromPay = true
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    bundle.putInt(StringDecoder.decode("", ""), 1)
                    ProPageLauncher.open(this, bundle, true)
                    return
                }
            } else if (id == (binding.removeAds.root as ConstraintLayout).id) {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                ProPageLauncher.open(this, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and only becomes the content view after every
        // required view has been found.
        val view = layoutInflater.inflate(R.layout.ak, null, false)
        // Binds every view of the layout; stops at the first missing one and keeps its id for the error.
        var missingId = R.id.bs
        // Each id is stored before its lookup, so the error names the first view that is missing.
        val newBinding: SwapFaceBinding? =
            run bind@{
                val bannerContainer = ViewFinder.findChildViewById(R.id.bs, view) as FrameLayout? ?: return@bind null
                missingId = R.id.ec
                val ivBack = ViewFinder.findChildViewById(R.id.ec, view) as AppCompatImageView? ?: return@bind null
                missingId = R.id.fp
                val btnUnlock = ViewFinder.findChildViewById(R.id.fp, view) as ConstraintLayout? ?: return@bind null
                missingId = R.id.ga
                val btnPro = ViewFinder.findChildViewById(R.id.ga, view) as LinearLayout? ?: return@bind null
                missingId = R.id.i7
                val ivPreview = ViewFinder.findChildViewById(R.id.i7, view) as AppCompatImageView? ?: return@bind null
                missingId = R.id.j0
                ViewFinder.findChildViewById(R.id.j0, view) as ConstraintLayout? ?: return@bind null
                missingId = R.id.ja
                val faceChooseGroup = ViewFinder.findChildViewById(R.id.ja, view) as ConstraintLayout? ?: return@bind null
                missingId = R.id.p5
                val photoFaceSelectionView =
                    ViewFinder.findChildViewById(R.id.p5, view) as PhotoFaceSelectionView? ?: return@bind null
                missingId = R.id.qg
                val previewContainer = ViewFinder.findChildViewById(R.id.qg, view) as FrameLayout? ?: return@bind null
                missingId = R.id.va
                val pbUnlock = ViewFinder.findChildViewById(R.id.va, view) as ProgressBar? ?: return@bind null
                missingId = R.id.wn
                val btnChose1 = ViewFinder.findChildViewById(R.id.wn, view) as AppCompatImageView? ?: return@bind null
                missingId = R.id.wo
                val btnChose2 = ViewFinder.findChildViewById(R.id.wo, view) as AppCompatImageView? ?: return@bind null
                missingId = R.id.x3
                val ivFaceChoose1 = ViewFinder.findChildViewById(R.id.x3, view) as AppCompatImageView? ?: return@bind null
                missingId = R.id.x4
                val ivFaceChoose2 = ViewFinder.findChildViewById(R.id.x4, view) as AppCompatImageView? ?: return@bind null
                missingId = R.id.xt
                val adsLayout = ViewFinder.findChildViewById(R.id.xt, view) as FrameLayout? ?: return@bind null
                missingId = R.id.xv
                val adsPlaceholder = ViewFinder.findChildViewById(R.id.xv, view) as FrameLayout? ?: return@bind null
                missingId = R.id.ye
                val faceTip1 = ViewFinder.findChildViewById(R.id.ye, view) as ConstraintLayout? ?: return@bind null
                missingId = R.id.yf
                val faceTip2 = ViewFinder.findChildViewById(R.id.yf, view) as ConstraintLayout? ?: return@bind null
                missingId = R.id.a50
                val removeAdsView = ViewFinder.findChildViewById<View>(R.id.a50, view) ?: return@bind null
                val removeAds = IncludeLayoutBinding(removeAdsView as ConstraintLayout, 4)
                missingId = R.id.a51
                val loadingView = ViewFinder.findChildViewById(R.id.a51, view) as CircularProgressView? ?: return@bind null
                missingId = R.id.a9h
                val statusBarSpace = ViewFinder.findChildViewById<View>(R.id.a9h, view) ?: return@bind null
                missingId = R.id.afj
                val tvFreeCount = ViewFinder.findChildViewById(R.id.afj, view) as AppCompatTextView? ?: return@bind null
                missingId = R.id.afl
                val tvUnlock = ViewFinder.findChildViewById(R.id.afl, view) as AppCompatTextView? ?: return@bind null
                missingId = R.id.agt
                val tvProTitle = ViewFinder.findChildViewById(R.id.agt, view) as AppCompatTextView? ?: return@bind null
                missingId = R.id.agu
                val tvProSubtitle = ViewFinder.findChildViewById(R.id.agu, view) as AppCompatTextView? ?: return@bind null
                missingId = R.id.ahp
                ViewFinder.findChildViewById(R.id.ahp, view) as AppCompatTextView? ?: return@bind null
                missingId = R.id.ai7
                val tvTitle = ViewFinder.findChildViewById(R.id.ai7, view) as AppCompatTextView? ?: return@bind null
                missingId = R.id.ajv
                val indicator1 = ViewFinder.findChildViewById<View>(R.id.ajv, view) ?: return@bind null
                missingId = R.id.ajw
                val indicator2 = ViewFinder.findChildViewById<View>(R.id.ajw, view) ?: return@bind null
                SwapFaceBinding(
                    view as ConstraintLayout, bannerContainer, ivBack, btnUnlock,
                    btnPro, ivPreview, faceChooseGroup, photoFaceSelectionView, previewContainer,
                    pbUnlock, btnChose1, btnChose2, ivFaceChoose1, ivFaceChoose2,
                    adsLayout, adsPlaceholder, faceTip1, faceTip2, removeAds,
                    loadingView, statusBarSpace, tvFreeCount, tvUnlock, tvProTitle,
                    tvProSubtitle, tvTitle, indicator1, indicator2,
                )
            }
        // A missing required view ends onCreate with a NullPointerException that carries that
        // view's resource name.
        if (newBinding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = newBinding
        setContentView(view)

        showSwapFace = intent.getBooleanExtra(StringDecoder.decode("", ""), true)
        imagePath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        originPath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""

        // From API 33 the typed getter is used; older releases use the deprecated one. A missing
        // extra becomes an empty list.
        faceImages =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(StringDecoder.decode("", ""), StyleModel::class.java) ?: ArrayList()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<StyleModel>(StringDecoder.decode("", "")) ?: ArrayList()
            }

        swapCacheBean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(StringDecoder.decode("", ""), SwapCacheBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(StringDecoder.decode("", ""))
            }

        // With no face models the screen closes at once.
        if (faceImages.isEmpty()) {
            finish()
            return
        }

        // The screen also closes if any model has a non-empty pathInMix whose file does not exist,
        // unless that path contains the decoded marker.
        for (model in faceImages) {
            val pathInMix = model.pathInMix
            if (pathInMix != null && pathInMix.length != 0 && !FileUtils.exists(pathInMix) &&
                !pathInMix.contains(StringDecoder.decode("", ""), false)
            ) {
                finish()
                return
            }
        }

        // Every face from the intent is registered before the state collector starts and before
        // the swap hash is set.
        for (model in faceImages) {
            portraitViewModel.addFacePath(model)
        }

        // Starts PortraitStateCollector tied to this activity's lifecycle.
        LifecycleTasks.start(this, PortraitStateCollector(this, null))

        // The swap hash comes from the bean's id and category and is used later in the
        // result-cache keys.
        if (swapCacheBean != null) {
            portraitViewModel.setSwapHash(swapCacheBean!!.idSwapFace, swapCacheBean!!.categorySwapFaceId)
        }
        setResultTextUI(STATE_NORMAL)

        // The handler is created here and immediately queues a reset of the button UI.
        unlockHandler = UnlockHandler(this).also { it.sendEmptyMessage(MSG_RESET_UI) }
        // All three remote-config reads pass a default value: 10000 ms, 3 attempts and 4000 ms.
        rewardAdTimeout = RemoteConfigHelper.getInt(MelvoRioApplication.appContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), 10000)
        maxCountAd = RemoteConfigHelper.getInt(MelvoRioApplication.appContext(), null, StringDecoder.decode("", ""), 3)
        fullAdTimeout = RemoteConfigHelper.getInt(MelvoRioApplication.appContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4000)

        if (isWatchAdReward) {
            RewardAdManager.listener = rewardAdListener
            if (!isWatchAdsShowed) FullAdManager.listener = fullAdListener
        }

        // Two-slot mode shows the slot chooser. With exactly one face, it shows faceTip1 and
        // selects slot 0 when that face is in slot 0; otherwise it shows faceTip2 and selects slot
        // 1.
        if (!showSwapFace) {
            ViewUtils.visible(binding.faceChooseGroup, true)

            if (faceImages.size == 1) {
                if (faceImages.any { it.positionFace == 0 }) {
                    ViewUtils.visible(binding.faceTip1, true)
                    ViewUtils.visible(binding.faceTip2, false)
                    selectedPosition = 0
                } else {
                    ViewUtils.visible(binding.faceTip1, false)
                    ViewUtils.visible(binding.faceTip2, true)
                    selectedPosition = 1
                }
            }

            // The chooser thumbnails load from the bean's pathChoose and pathChoose2. A null bean
            // gives a null source.
            val requests = Glide.with(this) as ImageRequests
            val bean = swapCacheBean
            val request = RequestDecor.decorate(RequestConfig.configure(requests.load(bean?.pathChoose)))
            request.into(binding.ivFaceChoose1)

            val requests2 = Glide.with(this) as ImageRequests
            val bean2 = swapCacheBean
            val request2 = RequestDecor.decorate(RequestConfig.configure(requests2.load(bean2?.pathChoose2)))
            request2.into(binding.ivFaceChoose2)
        }
        // The preview starts on the selected slot in two-slot mode and on the first face in
        // single-face mode. In both cases it has 20dp rounded corners.
        if (!showSwapFace) {
            changeColorWhenSelected(selectedPosition)

            val model = faceImages.firstOrNull { it.positionFace == selectedPosition }
            val bitmap = BitmapCache.load(model?.pathOrigin)

            if (BitmapUtils.isValid(bitmap)) {
                val request =
                    RequestConfig.configure(
                        (Glide.with(this) as ImageRequests).load(bitmap)
                            .transform(RoundCornerTransform(DensityUtil.dpToPx(this, 20.0f))),
                    )
                request.into(binding.ivPreview)
            }
        } else {
            val model = faceImages.getOrNull(0)
            val bitmap = BitmapCache.load(model?.pathOrigin)
            if (BitmapUtils.isValid(bitmap)) {
                val request =
                    RequestConfig.configure(
                        (Glide.with(this) as ImageRequests).load(bitmap)
                            .transform(RoundCornerTransform(DensityUtil.dpToPx(this, 20.0f))),
                    )
                request.into(binding.ivPreview)
            }
        }

        val bean = swapCacheBean
        // The credit category gets its own title, and the button area is then set for the current
        // premium state.
        if (bean?.categorySwapFaceId == StringDecoder.decode("", "")) {
            binding.tvTitle.text = getString(2131886790)
        }
        updateUICountTimeCredit()

        // Claim-credit events from EventViewModel are handled by ClaimCreditCallback while this
        // activity is alive.
        val claimCredit = eventViewModel.claimCredit
        val callback = ClaimCreditCallback(this, 1)
        claimCredit.observe(this) { value -> callback.invoke(value) }

        ViewUtils.setClickListeners(
            this,
            binding.ivBack,
            binding.btnUnlock,
            binding.btnPro,
            binding.removeAds.root as ConstraintLayout,
            binding.btnChose1,
            binding.btnChose2,
        )
        binding.photoFaceSelectionView.setOnFaceSelectedListener(FaceSelectionListener(this))

        // Shows the loading view first, because onClick ignores the unlock and Pro buttons while
        // it is visible. Then it runs LoadingDetectTask with a FaceModelProcess.
        ViewUtils.visible(binding.loadingView, true)
        val process = FaceModelProcess(this, true, true)

        CoroutineLauncher.launch(LifecycleScopes.of(this), null, LoadingDetectTask(this, process, null))
    }

    /**
     * After a purchase started from the Pro button, the swap begins exactly once. Premium users
     * also get the button area refreshed and the ad area hidden.
     */
    override fun onObserveProState(isPremium: Boolean) {
        super.onObserveProState(isPremium)
        if (isComeFromPay && isPremium) {
            isComeFromPay = false
            if (showSwapFace) {
                swapFaceOldImage()
            } else {
                swapFace()
            }
        }

        if (isPremium) {
            updateUICountTimeCredit()
            ViewUtils.setVisibility(View.INVISIBLE, binding.adsLayout)
        } else {
            ViewUtils.visible(binding.adsLayout, true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing false keeps the popup reference, so progress updates still go to it while the
        // screen is paused.
        dismissProgressDialog(false)

        // An ad attempt that has neither shown an ad nor been counted as watched fails when the
        // screen is left. This clears every pending timer and sends MSG_AD_FAILED.
        if (isWatchAdReward && !isWatchAdOk && !isWatchAdsShowed) {
            unlockHandler?.apply {
                removeCallbacksAndMessages(null)
                sendEmptyMessage(MSG_AD_FAILED)
            }
        }

        // Pauses full ads and releases the banner along with its listener. onResume attaches the
        // listener again.
        FullAdManager.pause()
        BannerAdManager.release()
        BannerAdManager.listener = null
    }

    /**
     * Restores the ad flags and picked models, registers newFaceImages on the view model again and
     * resets the swap hash from the restored bean.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isWatchAdsShowed = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        isWatchAdReward = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        isWatchAdOk = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        isComeFromPay = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        scheduleShowToast = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
        imagePath = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        showSwapFace = savedInstanceState.getBoolean(StringDecoder.decode("", ""), true)
        @Suppress("DEPRECATION")
        val serializable = savedInstanceState.getSerializable(StringDecoder.decode("", ""))
        swapCacheModel = serializable as? StyleModel
        @Suppress("DEPRECATION")
        newFaceImages = savedInstanceState.getParcelableArrayList(StringDecoder.decode("", "")) ?: ArrayList()

        for (model in newFaceImages) {
            portraitViewModel.addFacePath(model)
        }
        val bean: SwapCacheBean? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(StringDecoder.decode("", ""), SwapCacheBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(StringDecoder.decode("", ""))
            }
        swapCacheBean = bean

        if (bean != null) {
            portraitViewModel.setSwapHash(swapCacheBean!!.idSwapFace, swapCacheBean!!.categorySwapFaceId)
        }
        // The restored screen has no popup reference, so onResume can recreate the popup from
        // messageShowDialogType.
        dismissProgressDialog(true)
    }

    override fun onResult(result: NotchHelper.NotchInfo) {
        super.onResult(result)
        NotchHelper.applyPadding(binding.statusBarSpace, result)
    }

    /**
     * Completes an ad flow once the ad screen has closed and refreshes the credit text and banner.
     */
    override fun onResume() {
        super.onResume()

        dismissProgressDialog(true)

        // Recreates the popup with force when a swap was in progress, for example at 40, which the
        // under-10 rule would otherwise block.
        val progress = messageShowDialogType
        if (progress in 1..99) {
            setLoadingPopupAlertType(progress, true)
        }

        if (scheduleShowToast) {
            scheduleShowToast = false
            ToastManager.show(getString(2131886998))
        }

        // A watched ad clears the ad flags, restores the button and starts the swap for the
        // current mode.
        if (isWatchAdOk) {
            isWatchAdsShowed = false
            isWatchAdReward = false
            setResultTextUI(STATE_NORMAL)
            isShowingAd = false
            if (showSwapFace) {
                swapFaceOldImage()
            } else {
                swapFace()
            }
        } else if (isWatchAdsShowed) {
            // State 2 means the reward was earned while the app was in the background.
            if (RewardAdManager.state() == 2) {
                // Treats the reward earned in the background like a watched ad and starts the
                // swap. Any other reward state fails the attempt.
                isWatchAdOk = true
                isWatchAdsShowed = false
                isWatchAdReward = false
                setResultTextUI(STATE_NORMAL)
                isShowingAd = false
                if (showSwapFace) {
                    swapFaceOldImage()
                } else {
                    swapFace()
                }
            } else {
                unlockHandler?.sendEmptyMessage(MSG_AD_FAILED)
            }
        }

        // For a non-Pro user in the credit category, this shows the stored free count (default 3),
        // hides the Pro title and sets the Pro subtitle text.
        RewardAdManager.resume()
        if (!PremiumState.isPro()) {
            val bean = swapCacheBean
            if (bean?.categorySwapFaceId == StringDecoder.decode("", "")) {
                val freeCount = (CreditPreferences.freeCount.get(CreditPreferences.Store.instance(), 3) as Number).toInt()
                ViewUtils.setText(binding.tvFreeCount, getString(2131886792, freeCount))
                ViewUtils.visible(binding.tvProTitle, false)
                ViewUtils.setText(binding.tvProSubtitle, getString(2131886966))
            }
        }

        // The banner listener shows the remove-ads view once loaded and shows the placeholder
        // while loading. On failure it hides both.
        if (PremiumState.isAdEnabled()) {
            BannerAdManager.listener =
                object : BannerAdManager.Listener {
                    override fun onAdLoaded(placement: BannerPlacement) {
                        val activity = this@AiPortraitUnlockActivity
                        ViewUtils.visible(activity.binding.removeAds.root as ConstraintLayout, true)
                        ViewUtils.visible(activity.binding.adsPlaceholder, false)
                    }

                    override fun onAdLoading(placement: BannerPlacement) {
                        ViewUtils.visible(this@AiPortraitUnlockActivity.binding.adsPlaceholder, true)
                    }

                    override fun onAdFailed(placement: BannerPlacement) {
                        val activity = this@AiPortraitUnlockActivity
                        ViewUtils.visible(activity.binding.removeAds.root as ConstraintLayout, false)
                        ViewUtils.visible(activity.binding.adsPlaceholder, false)
                    }
                }
            BannerAdManager.show(binding.bannerContainer)
        } else {
            ViewUtils.setVisibility(View.INVISIBLE, binding.adsLayout)
        }
    }

    /**
     * Saves the flags and models that onRestoreInstanceState reads back, so an ad flow can finish
     * after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringDecoder.decode("", ""), scheduleShowToast)
        outState.putBoolean(StringDecoder.decode("", ""), isWatchAdsShowed)
        outState.putBoolean(StringDecoder.decode("", ""), isWatchAdReward)
        outState.putBoolean(StringDecoder.decode("", ""), isWatchAdOk)
        outState.putBoolean(StringDecoder.decode("", ""), isComeFromPay)
        outState.putString(StringDecoder.decode("", ""), imagePath)
        outState.putBoolean(StringDecoder.decode("", ""), showSwapFace)
        outState.putSerializable(StringDecoder.decode("", ""), swapCacheModel)
        outState.putSerializable(StringDecoder.decode("", ""), newFaceImages)
        outState.putParcelable(StringDecoder.decode("", ""), swapCacheBean)
    }

    /**
     * Logs UNLOCK_PAGE on every start, or runs a FunnelSyncTask when the funnel has already
     * recorded a later step.
     */
    override fun onStart() {
        super.onStart()

        val lastStep = FunnelRecorder.instance.lastStepOrdinal()
        val step = FunnelStep.UNLOCK_PAGE

        if (lastStep > step.ordinal) {
            CoroutineLauncher.launch(LifecycleScopes.of(this), ViewFinder.ioDispatcher(), FunnelSyncTask(2, null))
        } else {
            FunnelLogger.logStep(this, step)
        }
    }

    /**
     * Runs ad timeouts and results on the main looper. It holds the activity through a
     * WeakReference so that delayed messages do not keep a finished screen alive.
     */
    class UnlockHandler(activity: AiPortraitUnlockActivity) : Handler(Looper.getMainLooper()) {
        val activityReference: WeakReference<AiPortraitUnlockActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Messages that arrive after the activity has been collected are dropped.
            val activity = activityReference.get() ?: return
            val what = msg.what
            when (what) {
                MSG_RESET_UI -> activity.setResultTextUI(STATE_NORMAL)

                MSG_SHOW_LOADING -> activity.setResultTextUI(STATE_LOADING)

                // Failure and fallback share the same cleanup of flags and listeners. The fallback
                // also tries the ResultPage ad and then the Picker ad, and either success counts
                // as watched, leaving the swap to onResume.
                MSG_AD_FAILED, MSG_FULL_AD_FALLBACK -> {
                    activity.isShowingAd = false
                    activity.isWatchAdOk = false
                    RewardAdManager.listener = null
                    FullAdManager.listener = null
                    if (what == MSG_FULL_AD_FALLBACK) {
                        val resultPage = FullAdType.ResultPage
                        if (FullAdManager.show(activity, resultPage)) {
                            activity.isWatchAdOk = true
                            FullAdManager.reload(resultPage)
                            return
                        }
                        val picker = FullAdType.Picker
                        if (FullAdManager.show(activity, picker)) {
                            activity.isWatchAdOk = true
                            FullAdManager.reload(picker)
                            return
                        }
                    }
                    // With no ad shown, the button switches to retry.
                    activity.setResultTextUI(STATE_RETRY)
                    val count = activity.countAd
                    val max = activity.maxCountAd
                    // After too many failed attempts the swap goes ahead without an ad.
                    if (count >= max) {
                        // The count is set just below the limit, so the next failed attempt also
                        // reaches it. With a limit of 3, a third failure sets the count to 2 and
                        // swaps, and the next click raises it to 3 again.
                        activity.countAd = max - 1
                        if (activity.showSwapFace) {
                            activity.swapFaceOldImage()
                        } else {
                            activity.swapFace()
                        }
                        return
                    }
                }

                // When the reward ad is too slow, this switches to the Unlock full ad. It shows
                // the ad now if it is ready, or loads it and arms the fallback timer. The reward
                // listener stays attached in the second case.
                MSG_REWARD_TIMEOUT -> {
                    val type = FullAdType.Unlock
                    if (FullAdManager.show(activity, type)) {
                        activity.isWatchAdOk = true
                        RewardAdManager.listener = null
                    } else {
                        // Once the fallback message is pending, a late reward load failure becomes
                        // a no-op, because onAdLoadFailed checks for this message.
                        FullAdManager.listener = activity.fullAdListener
                        FullAdManager.load(type)
                        sendEmptyMessageDelayed(MSG_FULL_AD_FALLBACK, activity.fullAdTimeout.toLong())
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        /**
         * Message codes for UnlockHandler. Code 5 is sent by fullAdListener but matches no branch
         * in handleMessage.
         */
        private const val MSG_RESET_UI = 1

        private const val MSG_SHOW_LOADING = 2

        private const val MSG_AD_FAILED = 3

        private const val MSG_FULL_AD_FALLBACK = 4

        private const val MSG_FULL_AD_SHOWN = 5

        private const val MSG_REWARD_TIMEOUT = 6

        /**
         * States accepted by setResultTextUI. Any other value changes nothing.
         */
        private const val STATE_NORMAL = 0

        private const val STATE_LOADING = 1

        private const val STATE_RETRY = 2

        /**
         * Crops rect out of bitmap, writes the crop under the hidden cache folder and returns the
         * path. It returns an empty path when the bitmap is not valid.
         */
        @JvmStatic
        fun saveCroppedFace(activity: AiPortraitUnlockActivity, bitmap: Bitmap?, rect: Rect): String {
            val path: String
            if (!BitmapUtils.isValid(bitmap)) {
                path = ""
            } else {
                // Bitmap.createBitmap throws IllegalArgumentException when rect extends past the
                // bitmap, so rect must lie inside it.
                val cropped = Bitmap.createBitmap(bitmap!!, rect.left, rect.top, rect.width(), rect.height())
                // The file name is the hash of a random UUID and can be negative, for example
                // "-1834567".
                path = PathUtils.join(AppDirs.rootPath() + "/.cache", "/swapFacePhoto") + File.separator + UUID.randomUUID().hashCode()
                BitmapCache.saveToCache(cropped, path)
            }
            return path
        }

        /**
         * Saves the whole bitmap and returns its path, or an empty path when BitmapChecks rejects
         * it. Single-face mode writes to the hidden cache folder; two-slot mode writes under
         * StoragePaths.savePath().
         */
        @JvmStatic
        fun saveFaceBitmap(activity: AiPortraitUnlockActivity, bitmap: Bitmap?): String {
            val path: String
            if (!BitmapChecks.isUsable(bitmap)) {
                path = ""
            } else {
                path = (
                    if (activity.showSwapFace) {
                        PathUtils.join(AppDirs.rootPath() + "/.cache", "/swapFacePhoto")
                    } else {
                        StoragePaths.savePath()
                    }
                    ) + File.separator + UUID.randomUUID().hashCode()
                BitmapCache.saveToCache(bitmap, path)
            }
            return path
        }

        /** The Java detection task's names for the two savers and the no-face tip. */
        @JvmStatic
        fun cropFace(activity: AiPortraitUnlockActivity, bitmap: Bitmap?, rect: Rect): String =
            saveCroppedFace(activity, bitmap, rect)

        @JvmStatic
        fun saveSourceBitmap(activity: AiPortraitUnlockActivity, bitmap: Bitmap?): String =
            saveFaceBitmap(activity, bitmap)

        @JvmStatic
        fun showGuideDialog(activity: AiPortraitUnlockActivity) = showFaceTipDialog(activity)

        /**
         * Builds and shows the face tip dialog, keeping it in imageMessageDialog. Its button runs
         * FaceTipConfirmAction, and FaceTipDismissAction runs when it is dismissed.
         */
        @JvmStatic
        fun showFaceTipDialog(activity: AiPortraitUnlockActivity) {
            val dialog = ImageMessageDialog()
            activity.imageMessageDialog = dialog
            dialog.title1Text = activity.resources.getString(2131886154)
            dialog.title21 = activity.resources.getString(2131886576)
            // The body text aligns to the top and start edge, unlike the centred text of the
            // credit-limit dialog.
            dialog.title2Gravity = Gravity.TOP or Gravity.START
            dialog.imageRes21 = R.drawable.ro
            dialog.title22 = null
            dialog.isCancelable = true
            dialog.isShowCloseText1 = false
            dialog.isPremiumOut = false
            val buttonText = activity.resources.getString(2131886173)
            val confirmAction = FaceTipConfirmAction()
            dialog.textButtonPremium = buttonText
            dialog.actionPremium = confirmAction
            dialog.onDismiss = FaceTipDismissAction(activity)
            val shownDialog = activity.imageMessageDialog!!
            val fragmentManager = activity.supportFragmentManager
            UiHelper.showDialog("", "", fragmentManager, shownDialog, fragmentManager)
        }
    }
}
