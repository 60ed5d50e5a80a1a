/*
 * Runs AI avatar generation on an image passed in through the intent, showing it in an
 * AvatarEditorView and sending the request through AiAvatarViewModel. onCreate builds the view
 * binding by hand, starts image loading through ImageEditViewModel and creates an ActivityHandler
 * that switches the generate button between idle, busy and fallback looks based on message codes.
 * The rewarded and interstitial listeners post messages to that handler and set mIsNeedShowAds,
 * mIsCompletedAds and mIsAdsVideoCompleted. onResume and the handler read those flags to decide
 * when loadAvatars runs. The progress dialog's last value is kept in dialogLoading so onResume can
 * rebuild the dialog, and the flags survive recreation through the instance-state bundle.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.avatar.AvatarEditorView
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel
import unnamed.AdPlacement
import unnamed.AiAvatarEditBinding
import unnamed.AlertConfirmAction
import unnamed.AlertTipDialog
import unnamed.AppEvents
import unnamed.AutoShowErrorLoader
import unnamed.AutoShowNameLoader
import unnamed.AiAvatarResultBean
import unnamed.StoreAvatarInitCoroutine
import unnamed.HiltAvatarEditBaseActivity
import unnamed.BitmapUtils
import unnamed.ConfigValues
import unnamed.Coroutines
import unnamed.DeviceInfo
import unnamed.Dimens
import unnamed.EncodingDefaults
import unnamed.EnhanceFilterClick
import unnamed.EventKey
import unnamed.FaceDetectFailedAction
import unnamed.FaceDetectedAction
import unnamed.FaceModelProcess
import unnamed.FragmentShowHelper
import unnamed.GenerateCallback
import unnamed.GlowFilterClick
import unnamed.Helpers
import unnamed.PreviewBitmapCache
import unnamed.ViewOffsetUtils
import unnamed.InterstitialAds
import unnamed.LifecycleScopes
import unnamed.ClickActionListener
import unnamed.InitViewCoroutine3
import unnamed.LoadingProgressDialog
import unnamed.LogConcat
import unnamed.Logs
import unnamed.MediaFileInfo
import unnamed.MemoryInfo
import unnamed.NotchHelper
import unnamed.OriginFilterClick
import unnamed.PackageGuard
import unnamed.PerformanceLevel
import unnamed.ParcelableValue
import unnamed.ProPageLauncher
import unnamed.ProStatus
import unnamed.ProgressCancelAction
import unnamed.RandomInts
import unnamed.RewardedAds
import unnamed.SelectTypeLoader
import unnamed.SignatureGuard
import unnamed.StringCipher
import unnamed.StringConcat
import unnamed.ToastHelper
import unnamed.Toasts
import unnamed.ViewExt
import unnamed.UserFlowPreferences

/**
 * AI avatar editor screen.
 *
 * - Shows the picked image in [AvatarEditorView].
 * - Calls [AiAvatarViewModel] to create an AI avatar.
 * - Shows a progress dialog and gates generation behind rewarded / interstitial ads
 *   via [InterstitialAds] and [RewardedAds].
 */
class StoreAiAvatarEditActivity : HiltAvatarEditBaseActivity(), View.OnClickListener {

    /**
     * TAG is the log tag used throughout and is also what getTAG returns.
     */
    companion object {
        @JvmField
        val TAG: String = StringCipher.decode("", "")
    }

    // Template style id (default)
    var style = 6

    // Flags / status
    var mIsProVersion = false
    /**
     * When true, the next Pro state reported to onObserveProState resets the ratio name,
     * outFolderName and filter buttons, then clears this flag so the reset happens once.
     */
    var mNeedReset = false

    // Error + ads/reward state
    var mIsNeedShowAvatarError = false
    /**
     * Set when an interstitial has been shown or a rewarded view completed; onResume clears it and
     * calls loadAvatars.
     */
    var mIsCompletedAds = false
    /**
     * When true, onCreate reattaches the ad listeners and onPause restores the idle button state
     * if no ad has finished yet.
     */
    var mIsNeedShowAds = false
    /**
     * Set when a rewarded ad closed with a reward; onResume calls loadAvatars only if
     * RewardedAds.state() also returns 2.
     */
    var mIsAdsVideoCompleted = false
    /**
     * Created in onCreate. Listener and lifecycle code that uses !! on it relies on onCreate
     * having run the branch that creates it.
     */
    var mHandler: ActivityHandler? = null
    var adFetchTimeout = 0
    /**
     * Delay in milliseconds before UNLOCK_AD_REFRESH fires as a timeout while an Unlock
     * interstitial loads. It comes from config and defaults to 4000.
     */
    var adFetchRetryInterval = 0
    /**
     * Compared against backupCount in the handler's refresh branch. Once retryCount is at least
     * backupCount (default 3), generation starts without an ad; for example, 3 >= 3 calls
     * loadAvatars.
     */
    var retryCount = 0
    var backupCount = 0

    // Avatar request data
    var outFolderName: String = StringCipher.decode("", "")
    /**
     * Holds the preview and edit bitmaps. It must be assigned before the generate click,
     * showProgress or loadAvatars run, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imgSource: PreviewBitmapCache
    var imgUri: MediaFileInfo? = null
    /**
     * Built on the first loadAvatars call with a single bean and then reused, so later calls send
     * that same first element.
     */
    var avatarList: ArrayList<AiAvatarResultBean>? = null

    // Progress dialog
    var dialog: LoadingProgressDialog? = null
    /**
     * Last progress value passed to showProgress. 100 means finished: dismissProgress then skips
     * the dialog, and onResume rebuilds the dialog only for values 1 to 99.
     */
    var dialogLoading = 0
    var alertDialog: AlertTipDialog? = null

    /**
     * Assigned in onCreate from views found by hand; onClick and ActivityHandler read it.
     */
    lateinit var binding: AiAvatarEditBinding

    /**
     * Each of these three values is computed on first read by its loader with this activity, then
     * cached by lazy for the activity's lifetime.
     */
    val mAutoShowName: String by lazy(AutoShowNameLoader(this, 8))
    val mAutoShowError: String by lazy(AutoShowErrorLoader(this, 10))
    val mSelectType: Int by lazy(SelectTypeLoader(this, 11))

    /**
     * Both view models are scoped to this activity through viewModels(), so they outlive
     * configuration changes.
     */
    val mImgEditModel: ImageEditViewModel by viewModels()
    val mAiAvatarModel: AiAvatarViewModel by viewModels()

    // Ads listener
    val mAdLoadListener: InterstitialAds.Listener = object : InterstitialAds.Listener {
        // Reacts only to the Unlock placement; loads for other placements are ignored.
        override fun onAdLoaded(placementEnum: AdPlacement) {
            if (placementEnum != AdPlacement.Unlock) return
            Logs.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
            // The ad is shown only while an UNLOCK_AD_REFRESH timeout is still pending, so a load
            // that arrives after the timeout fired does not start a second unlock path. Clearing
            // the reward listener stops a late reward from unlocking again.
            if (mHandler != null && mHandler!!.hasMessages(ActivityHandler.UNLOCK_AD_REFRESH) && InterstitialAds.showIfReady(this@StoreAiAvatarEditActivity, placementEnum)) {
                mIsCompletedAds = true
                RewardedAds.listener = null
                mHandler!!.removeMessages(ActivityHandler.UNLOCK_AD_REFRESH)
                // UNLOCK_AD_REFRESH_SUCCESS has no branch in handleMessage, so it only clears the
                // button's compound drawables there.
                mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_REFRESH_SUCCESS)
            }
        }

        // On a cancelled Unlock load it tries the ResultPage interstitial and then the Picker one,
        // reloading whichever was shown so it is ready next time.
        override fun onLoadCancelled(placementEnum: AdPlacement) {
            if (placementEnum != AdPlacement.Unlock) return
            InterstitialAds.listener = null
            if (InterstitialAds.showIfReady(this@StoreAiAvatarEditActivity, AdPlacement.ResultPage)) {
                mIsCompletedAds = true
                RewardedAds.listener = null
                InterstitialAds.reload(AdPlacement.ResultPage)
            } else if (InterstitialAds.showIfReady(this@StoreAiAvatarEditActivity, AdPlacement.Picker)) {
                mIsCompletedAds = true
                RewardedAds.listener = null
                InterstitialAds.reload(AdPlacement.Picker)
            } else {
                // With no interstitial ready, the timeout is replaced by an immediate
                // UNLOCK_AD_REFRESH so the handler's fallback branch runs at once.
                mHandler!!.removeMessages(ActivityHandler.UNLOCK_AD_REFRESH)
                mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_REFRESH)
            }
        }

        override fun onAdShown(p0: AdPlacement) {}
    }

    /**
     * Rewarded ad callbacks. These are the first step of the unlock flow; the interstitial
     * listener is only attached when the rewarded path fails.
     */
    val mRewardVideoiListener: RewardedAds.Listener = object : RewardedAds.Listener {
        override fun onAdClosed() {
            Logs.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
            // If a reward was granted, pending timeouts are cancelled and the interstitial
            // listener detached, so a late interstitial load cannot show a second ad.
            // mIsAdsVideoCompleted then lets onResume start generation.
            if (RewardedAds.hasReward(this@StoreAiAvatarEditActivity)) {
                if (mHandler != null) {
                    mHandler!!.removeMessages(ActivityHandler.UNLOCK_AD_REFRESH)
                    mHandler!!.removeMessages(ActivityHandler.UNLOCK_VIDEO_REFRESH)
                    InterstitialAds.listener = null
                    mIsAdsVideoCompleted = true
                    mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_REFRESH_SUCCESS)
                }
            } else {
                onAdFailed()
            }
        }

        // Switches to the interstitial fallback unless one is already running, which a pending
        // UNLOCK_AD_REFRESH indicates.
        override fun onAdFailed() {
            RewardedAds.listener = null
            if (!mHandler!!.hasMessages(ActivityHandler.UNLOCK_AD_REFRESH)) {
                mHandler!!.removeMessages(ActivityHandler.UNLOCK_VIDEO_REFRESH)
                // A ready Unlock interstitial is shown at once. Otherwise it is loaded and a
                // timeout is posted after adFetchRetryInterval; whichever comes first,
                // mAdLoadListener.onAdLoaded or the timeout, decides the outcome.
                if (InterstitialAds.showIfReady(this@StoreAiAvatarEditActivity, AdPlacement.Unlock)) {
                    mIsCompletedAds = true
                } else {
                    InterstitialAds.listener = mAdLoadListener
                    InterstitialAds.load(AdPlacement.Unlock)
                    mHandler!!.removeMessages(ActivityHandler.UNLOCK_AD_REFRESH)
                    mHandler!!.sendEmptyMessageDelayed(ActivityHandler.UNLOCK_AD_REFRESH, adFetchRetryInterval.toLong())
                }
            }
        }

        // A completed view marks the unlock done. An incomplete one posts
        // UNLOCK_VIDEO_OPEN_AD_AFTER, which the handler treats like a failed refresh but without
        // the interstitial fallbacks.
        override fun onRewarded(completedView: Boolean) {
            Logs.d(StringCipher.decode("", ""), "onRewarded isCompletedView = $completedView")
            if (completedView) {
                mIsCompletedAds = true
                Logs.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
            } else {
                mHandler?.sendEmptyMessage(ActivityHandler.UNLOCK_VIDEO_OPEN_AD_AFTER)
            }
        }
    }

    /**
     * View click handling.
     */
    override fun onClick(v: View) {
        // Dispatches by view id against the binding. Views registered with this listener but not
        // matched here are ignored.
        val id = v.id
        if (id == binding.aiAvatarBack.id) {
            // Back
            onBackPressed()
        } else if (id == binding.proFlagTv.id) {
            // Pro
            val bundle = Bundle()
            bundle.putString(StringCipher.decode("", ""), StringCipher.decode("", ""))
            ProPageLauncher.launch(this, bundle)
        } else if (id == binding.aiAvatarBase.id) {
            // Generate button
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // The network counts as available only if there is an active network whose
            // capabilities include at least one of the listed transports; a null network or null
            // capabilities leave it false.
            val activeNetwork = connectivityManager.activeNetwork
            var networkAvailable = false

            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    networkAvailable = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                }
            }

            if (networkAvailable) {
                // The preview is copied with its own config (or a default from BitmapUtils) and
                // mutability, so the crop works on a separate bitmap from the one imgSource holds.
                // A null preview passes null to the crop and leaves the validity check to decide.
                var inputBitmap = imgSource.previewBitmap
                val copyBitmap = if (inputBitmap != null) {
                    val config = BitmapUtils.getConfigOrDefault(inputBitmap)
                    inputBitmap.copy(config, inputBitmap.isMutable)
                } else {
                    null
                }
                inputBitmap = binding.aiEditView.cropFilter.crop(copyBitmap)

                // An invalid or missing cropped bitmap shows the generic error toast instead of
                // starting generation.
                if (BitmapUtils.isBitmapValid(inputBitmap)) {
                    // Now call callback with real bitmap
                    val callback = GenerateCallback(3, this, inputBitmap)

                    // Style 12 checks the face first
                    if (style == 12) {
                        // Style 12 runs face detection asynchronously in the activity's lifecycle
                        // scope. The success action wraps the generate callback and the failure
                        // action gets the activity, so the click handler returns at once and
                        // generation continues from those actions.
                        val imageProcessor = FaceModelProcess(this, 6)
                        val executor = LifecycleScopes.of(this)
                        imageProcessor.detectFaceAsync(executor, inputBitmap!!, FaceDetectedAction(callback, 5), FaceDetectFailedAction(this, 10))
                        return
                    }
                    // No face detection needed: call callback directly with the bitmap
                    callback.invoke()
                    return
                }
                showErrorToast()
                return
            }
            // No internet connection
            ToastHelper.show(getString(2131887000))
        }
    }

    /**
     * Activity init: verify apk, init UI, load image model, init ads.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // integrity checks
        try {
            // Takes a fixed 31-character slice of the signature string and compares its bytes with
            // the expected bytes. A string too short for the slice throws, and the catch turns
            // that into abort.
            val signature = SignatureGuard.read(this).substring(474, 505)
            val bytes = signature.toByteArray(EncodingDefaults.charset)
            val expected = "".toByteArray(EncodingDefaults.charset)
            val now = System.currentTimeMillis()

            // The parity of the current time chooses between a random-length prefix check and a
            // full content comparison.
            if (now % 2L == 0L) {
                // Compare only a prefix of random length
                val limit = SignatureGuard.random.nextInt(0, bytes.size / 2)
                // For a 31-byte slice, bytes.size / 2 is 15, so limit is 0 to 14, and the
                // inclusive loop compares the first 1 to 15 bytes. An index past the end of either
                // array, or an empty nextInt range, throws into the catch and aborts.
                var matches = true
                var i = 0
                while (i <= limit) {
                    if (bytes[i] != expected[i]) {
                        matches = false
                        break
                    }
                    i++
                }
                if (!matches) {
                    SignatureGuard.abort()
                }
            } else if (!expected.contentEquals(bytes)) {
                SignatureGuard.abort()
            }
        } catch (t: Exception) {
            t.printStackTrace()
            SignatureGuard.abort()
        }

        try {
            // Same check as above, applied to a 31-character slice of the package data read by
            // PackageGuard.
            val signature = PackageGuard.read(this).substring(871, 902)
            val bytes = signature.toByteArray(EncodingDefaults.charset)
            val expected = "".toByteArray(EncodingDefaults.charset)
            val now = System.currentTimeMillis()

            if (now % 2L == 0L) {
                // Compare only a prefix of random length
                val limit = PackageGuard.random.nextInt(0, bytes.size / 2)
                var matches = true
                var i = 0
                while (i <= limit) {
                    if (bytes[i] != expected[i]) {
                        matches = false
                        break
                    }
                    i++
                }
                if (!matches) {
                    PackageGuard.abort()
                }
            } else if (!expected.contentEquals(bytes)) {
                PackageGuard.abort()
            }
        } catch (t: Exception) {
            t.printStackTrace()
            PackageGuard.abort()
        }

        // View binding
        val view = layoutInflater.inflate(R.layout.bb, null, false)

        // Looks up a child the layout must contain, failing like generated binding code
        fun <T : View> requireView(id: Int): T {
            // Throws NullPointerException with the resource name when the layout lacks a view, so
            // a layout missing a required id fails at once inside onCreate.
            val child = Helpers.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            @Suppress("UNCHECKED_CAST")
            return child as T
        }

        val aiAvatarBack: AppCompatImageView = requireView(R.id.ec)
        val aiAvatarBase: LinearLayout = requireView(R.id.ey)
        // These three views are looked up only to check that they exist; they are not kept in the
        // binding.
        requireView<ConstraintLayout>(R.id.jh)
        val aiEditView: AvatarEditorView = requireView(R.id.p4)
        val aiEditViewContainer: FrameLayout = requireView(R.id.qg)
        val editLoading: ProgressBar = requireView(R.id.va)
        val effectProBt: AppCompatImageView = requireView(R.id.w5)
        requireView<LinearLayout>(R.id.a57)
        val enhanceFilterBt: AppCompatCheckedTextView = requireView(R.id.a63)
        val glowFilterBt: AppCompatCheckedTextView = requireView(R.id.a64)
        val lightFilterBt: AppCompatCheckedTextView = requireView(R.id.a65)
        val originFilterBt: AppCompatCheckedTextView = requireView(R.id.a66)
        requireView<LinearLayout>(R.id.a7e)
        // The inflated root is cast directly, so the layout's top-level element must be a
        // ConstraintLayout.
        val root = view as ConstraintLayout
        val filterLoading: ProgressBar = requireView(R.id.a9u)
        val proFlagBottom: View = requireView(R.id.acx)
        val effectSelectedTv: AppCompatTextView = requireView(R.id.add)
        val filterEffectTv: AppCompatTextView = requireView(R.id.aeh)
        val proFlagTv: AppCompatTextView = requireView(R.id.agk)

        // Arguments are positional and must match the order of AiAvatarEditBinding's constructor
        // parameters.
        binding = AiAvatarEditBinding(
            root, aiAvatarBack, aiAvatarBase, aiEditView,
            aiEditViewContainer, editLoading, effectProBt, enhanceFilterBt,
            glowFilterBt, lightFilterBt, originFilterBt, filterLoading,
            proFlagBottom, effectSelectedTv, filterEffectTv, proFlagTv
        )
        setContentView(root)

        // A stored level above PerformanceLevel.Basic launches the init coroutine on a background
        // context; anything else, including a negative value, goes through AppEvents.checkLevel
        // with Basic.
        val lockState = UserFlowPreferences.getSettingIntOrMinusOne()
        if (lockState > PerformanceLevel.Basic.ordinal) {
            Coroutines.launchDefault(LifecycleScopes.of(this), Helpers.backgroundContext(), StoreAvatarInitCoroutine(2, null), 2)
        } else {
            AppEvents.checkLevel(this, PerformanceLevel.Basic)
        }

        // read style & image from intent
        style = intent.getIntExtra(StringCipher.decode("", ""), 6)
        imgUri = intent.getParcelableExtra<MediaFileInfo>(StringCipher.decode("", ""))
        // Only this second extra decides whether the screen continues; imgUri is stored but does
        // not gate anything here.
        val parcelableExtra = intent.getParcelableExtra<MediaFileInfo>(StringCipher.decode("", ""))

        Logs.d(TAG, "filePath=$parcelableExtra")
        Logs.d(
            TAG, "totalMem1 = " + MemoryInfo.totalMemory() + "" + MemoryInfo.memoryUnit() +
                    ", totalMem2 = " + MemoryInfo.deviceTotalMemory(this)
        )

        // if no image, go back
        if (parcelableExtra == null) {
            // On this path mHandler is not created and the ad settings keep their zero defaults,
            // while the filter and click listeners below are still attached.
            exitApp()
        } else {
            // Two values restored from the saved-state bundle are passed to loadImage together
            // with the style read above.
            val pictureWidth = ParcelableValue.restoreToolResult(savedInstanceState)
            val pictureHeight = ParcelableValue.restorePreviewId(savedInstanceState)

            Logs.d(TAG, StringCipher.decode("", ""))

            val mediaItem = MediaFileInfo(parcelableExtra)

            mImgEditModel.loadImage(this, mediaItem, pictureHeight, pictureWidth, style)

            // Runs the view-initialisation coroutine with the original extra as a receiver call
            // inside lifecycleScope.
            with(InitViewCoroutine3(this, parcelableExtra)) { lifecycleScope.initView() }

            // A purchased state hides effectProBt and proFlagTv. The trial state decides whether
            // effectSelectedTv is visible and which of two strings proFlagTv shows.
            val needAds = ProStatus.isPurchased()
            val needPro = ProStatus.hasTrial()

            // Pro button
            ViewExt.setEnabledState(binding.aiAvatarBase, true)
            ViewExt.setVisible(binding.filterEffectTv, true)
            ViewExt.setVisible(binding.editLoading, false)
            ViewExt.setVisible(binding.effectProBt, !needAds)

            // Select types 3 and 0 hide both Pro labels whatever the purchase state;
            // ActivityHandler applies the same rule for effectSelectedTv.
            if (mSelectType != 3 && mSelectType != 0) {
                ViewExt.setVisible(binding.proFlagTv, !needAds)
                ViewExt.setVisible(binding.effectSelectedTv, needPro)
                val text: String = if (needPro) {
                    getString(2131886841)
                } else {
                    getString(2131886840)
                }
                binding.proFlagTv.text = text
            } else {
                ViewExt.setVisible(binding.proFlagTv, false)
                ViewExt.setVisible(binding.effectSelectedTv, false)
            }

            // Generate text
            val buText: String = getString(2131886876)
            // This idle styling duplicates the UNLOCK_AD_STRAT branch in ActivityHandler; both
            // must change together or the button will look different after a reset.
            ViewExt.setTextSafe(binding.filterEffectTv, buText)
            val textColor = getColor(R.color.uf)
            binding.filterEffectTv.setTextColor(textColor)
            ViewExt.applyTextStyle(binding.filterEffectTv, this)
            binding.aiAvatarBase.setBackgroundResource(
                R.drawable.a3x
            )

            // Messages + handler
            mHandler = ActivityHandler(this)
            // Posting UNLOCK_AD_STRAT reapplies the idle button state on the next main-loop pass.
            mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_STRAT)

            // Ads fetch/retry settings
            adFetchTimeout = ConfigValues.getInt(MelvoRioApplication.ContextHolder.getContext(), StringCipher.decode("", ""), StringCipher.decode("", ""), 10000)
            // Ad timing settings are read through the application context, with defaults of 10000,
            // 4000 and 3 when config has no value.
            adFetchRetryInterval = ConfigValues.getInt(MelvoRioApplication.ContextHolder.getContext(), StringCipher.decode("", ""), StringCipher.decode("", ""), 4000)
            backupCount = ConfigValues.getInt(MelvoRioApplication.ContextHolder.getContext(), null, StringCipher.decode("", ""), 3)

            // Re-attach ad listeners
            if (mIsNeedShowAds) {
                // The rewarded listener is reattached whenever ads are pending; the interstitial
                // listener is reattached only until the rewarded video has completed.
                RewardedAds.listener = mRewardVideoiListener
                if (!mIsAdsVideoCompleted) {
                    InterstitialAds.listener = mAdLoadListener
                }
            }
        }

        // Each filter button gets its own click object. onClick above does not handle these
        // buttons.
        binding.enhanceFilterBt.setOnClickListener(EnhanceFilterClick(this, 2))
        binding.lightFilterBt.setOnClickListener(ClickActionListener(this, 5))
        binding.glowFilterBt.setOnClickListener(GlowFilterClick(this, 2))
        binding.originFilterBt.setOnClickListener(OriginFilterClick(this, 2))

        // Click handling
        ViewExt.setClickListeners(this, binding.proFlagTv, binding.effectProBt, binding.aiAvatarBase)
        // The back button is registered separately, with the same activity listener that onClick
        // dispatches.
        ViewExt.setClickListeners(this, binding.aiAvatarBack)

        // Reading mAutoShowName here runs its lazy loader no later than the end of onCreate.
        LogConcat.log("mAutoShowName = ", mAutoShowName, TAG)
    }

    /**
     * Returns the companion TAG for the base class's logging.
     */
    override fun getTAG(): String? =
        TAG

    override fun onDestroy() {
        super.onDestroy()
        // The ad listeners are shared and reference this activity through anonymous objects, so
        // they are cleared here to keep a destroyed activity from receiving callbacks.
        RewardedAds.clearPending()
        RewardedAds.listener = null
        InterstitialAds.listener = null
        // Removes every pending message, including delayed timeouts, so none fires after
        // destruction.
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onObserveProState(isPro: Boolean) {
        super.onObserveProState(isPro)
        // Becoming Pro hides all Pro prompts; a pending reset then returns filters to the origin
        // filter and clears the output folder name.
        if (isPro) {
            ViewExt.setVisible(binding.effectProBt, false)
            ViewExt.setVisible(binding.proFlagTv, false)
            ViewExt.setVisible(binding.effectSelectedTv, false)
            if (mNeedReset) {
                mNeedReset = false
                binding.aiEditView.mRatioName = StringCipher.decode("", "")
                outFolderName = StringCipher.decode("", "")
                binding.enhanceFilterBt.isChecked = false
                binding.lightFilterBt.isChecked = false
                binding.glowFilterBt.isChecked = false
                binding.originFilterBt.isChecked = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // If an ad unlock is pending with no ad or video finished, every queued timeout is dropped
        // and the button goes back to idle, so leaving the screen abandons the unlock attempt.
        if (mIsNeedShowAds && !mIsCompletedAds && !mIsAdsVideoCompleted) {
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_STRAT)
        }
        // With false, the dialog is finished but the reference kept; onResume calls again with
        // true to drop it.
        dismissProgress(false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the flags and folder name saved in onSaveInstanceState; keys and types must
        // stay paired with that method.
        mIsNeedShowAvatarError = savedInstanceState.getBoolean(StringCipher.decode("", ""))
        mIsAdsVideoCompleted = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
        mIsNeedShowAds = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
        mIsCompletedAds = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
        outFolderName = savedInstanceState.getString(StringCipher.decode("", ""), StringCipher.decode("", ""))
    }

    /**
     * Apply insets to selected views.
     */
    override fun onResult(insets: NotchHelper.NotchInfo) {
        super.onResult(insets)
        // Only proFlagBottom is shifted by the top notch inset.
        ViewOffsetUtils.applyTopMarginToList(listOf(binding.proFlagBottom), insets)
    }

    /**
     * On resume: if need show progress, restore; handle reward/ads callbacks.
     */
    override fun onResume() {
        super.onResume()
        // Drops any earlier dialog instance first, so the restore below builds a new one through
        // showProgress's showAnimation path.
        dismissProgress(true)

        // restore dialog if still shown
        if (dialogLoading >= 1 && dialogLoading < 100) {
            // A value between 1 and 99 means generation was mid-way, so the dialog is rebuilt at
            // that value.
            showProgress(dialogLoading, true)
        }

        // show error only if needed
        if (mIsNeedShowAvatarError) {
            // The flag is cleared before the toast so the error shows only once per set.
            mIsNeedShowAvatarError = false
            showErrorToast()
        }

        // reward / ads
        if (mIsCompletedAds) {
            // A finished interstitial or completed view resets the button and flags and starts
            // generation. mHandler must exist here, which holds whenever onCreate found an image.
            mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_STRAT)
            mIsCompletedAds = false
            mIsNeedShowAds = false
            loadAvatars()
        } else {
            if (mIsAdsVideoCompleted) {
                // After a rewarded close, generation starts only when RewardedAds.state() returns
                // 2. Otherwise only the button is reset and mIsAdsVideoCompleted stays set for a
                // later resume.
                if (RewardedAds.state() == 2) {
                    mHandler!!.sendEmptyMessage(ActivityHandler.UNLOCK_AD_STRAT)
                    mIsCompletedAds = false
                    mIsNeedShowAds = false
                    loadAvatars()
                } else {
                    mHandler?.sendEmptyMessage(ActivityHandler.UNLOCK_AD_STRAT)
                }
            }
        }

        // Runs on every resume, whatever path was taken above.
        RewardedAds.clearPending()
    }

    /**
     * Save instance state values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringCipher.decode("", ""), mIsNeedShowAvatarError)
        outState.putBoolean(StringCipher.decode("", ""), mIsAdsVideoCompleted)
        outState.putBoolean(StringCipher.decode("", ""), mIsNeedShowAds)
        outState.putBoolean(StringCipher.decode("", ""), mIsCompletedAds)
        outState.putString(StringCipher.decode("", ""), outFolderName)
    }

    /**
     * Dismisses the progress dialog unless it already reached 100.
     */
    fun dismissProgress(animation: Boolean) {
        // The parameter does not animate: it only decides whether the dialog reference is dropped.
        // At 100 the dialog is not touched.
        Logs.d(TAG, StringConcat.join(dialogLoading, "dialogLoadingDismiss "))
        if (dialogLoading == 100) {
            if (animation) dialog = null
            return
        }

        dialog?.showProgress100AndDismiss()

        // onResume passes true so the next show creates a new instance
        if (animation) dialog = null
    }

    /**
     * Progress dialog show/update.
     */
    fun showProgress(progress: Int, showAnimation: Boolean) {
        val current = dialog
        // A new dialog is created only when none exists and the progress is below 10 (the start of
        // a run) or showAnimation is set (the onResume restore). For example, showProgress(40,
        // false) with no dialog shows nothing but still sets dialogLoading to 40.
        if (current == null && (progress < 10 || showAnimation)) {
            // Checks again that the activity is still alive and no dialog exists before showing a
            // fragment dialog.
            if (!isFinishing && !isDestroyed && dialog == null) {
                dialog = LoadingProgressDialog(0)
                // The loading title depends on style: one string for 12, another for 20, and a
                // third for every other style.
                val loadingTitle: String = if (style == 12) {
                    getString(2131887003)
                } else if (style == 20) {
                    getString(2131886992)
                } else {
                    getString(2131886993)
                }

                val loadingTextList = arrayListOf(loadingTitle)

                // The dialog shows the edit bitmap, not the cropped one sent from onClick.
                val loadingBitmap: Bitmap? = imgSource.editBitmap

                val progressDialog = dialog!!
                progressDialog.u0(false)
                progressDialog.setInitialProgress(progress)
                progressDialog.source = StringCipher.decode("", "")
                progressDialog.bitmap = loadingBitmap
                progressDialog.tips = loadingTextList
                progressDialog.showClose = false
                progressDialog.onCancel = ProgressCancelAction(this)
                progressDialog.showDialog(supportFragmentManager)
            }
        } else if (current != null) {
            // An existing dialog only gets its progress updated, whatever showAnimation is.
            current.updateProgress(progress)
        }
        dialogLoading = progress
    }

    /**
     * Avatar API call.
     */
    fun loadAvatars() {
        // Event
        val label = EventKey.AiAvatar
        // Logs the AiAvatar event with the auto-show name followed by "_Load".
        AppEvents.logEvent(this, label, mAutoShowName + "_Load")

        // A start value from RandomInts.between(5, 9) stays below 10, so showProgress creates the
        // dialog if none exists.
        showProgress(RandomInts.between(5, 9), false)

        // The request bean takes the current outFolderName, names and Pro flag only on first
        // creation; later changes to those fields are not reflected.
        if (avatarList == null) {
            val list = ArrayList<AiAvatarResultBean>()
            list.add(AiAvatarResultBean(outFolderName, mAutoShowName, mAutoShowError, mIsProVersion))
            if (avatarList != null) {
                avatarList!!.clear()
            }
            avatarList = ArrayList<AiAvatarResultBean>(list)
        }

        // Sends the first bean, the edit bitmap and the style to the view model; avatarList is
        // non-null here because the block above fills it.
        AiAvatarViewModel.startAvatarTask(mAiAvatarModel, mAutoShowName, avatarList!![0], imgSource.editBitmap, style)
    }

    fun showErrorToast() {
        // Skips the toast once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            ToastHelper.show(getString(2131886998))
        }
    }

    /**
     * Show ads alert dialog.
     */
    fun showAlertDialog() {
        // A new dialog is built on each call and replaces the previous field value. It has only a
        // positive button, with no negative text, cancel button or close icon.
        alertDialog = AlertTipDialog()
        alertDialog?.title = resources.getString(2131886154)
        alertDialog?.message = resources.getString(2131886576)
        alertDialog?.messageGravity = Gravity.START or Gravity.TOP
        alertDialog?.iconRes = R.drawable.ro
        alertDialog?.negativeText = null

        alertDialog?.u0(true)
        alertDialog?.showCancelButton = false
        alertDialog?.showCloseIcon = false

        alertDialog?.positiveText = resources.getString(2131886173)

        alertDialog?.positiveListener = AlertConfirmAction()

        val supportFragmentManager = supportFragmentManager
        // Shows the dialog through the fragment manager passed twice with empty tag strings.
        FragmentShowHelper.show("", "", supportFragmentManager, alertDialog!!, supportFragmentManager)
    }

    /**
     * Leaves through mAppExitUtils and then shows a toast from a string resource; onCreate calls
     * it when no image extra is present.
     */
    fun exitApp() {
        mAppExitUtils.exit(this)
        val msg = getString(2131886571)
        Dimens.dpToPx(this, 50f)
        Toasts.show(msg)
    }

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, which is the
     * main thread when onCreate creates it.
     */
    class ActivityHandler(activity: StoreAiAvatarEditActivity) : Handler() {

        /**
         * A WeakReference lets a pending delayed message avoid holding the activity alive; once
         * the activity is collected, messages are ignored.
         */
        val mActivity = WeakReference<StoreAiAvatarEditActivity>(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get() ?: return
            val binding = activity.binding

            // Every message first removes the compound drawables, so the icon set by the refresh
            // branch lasts only until the next message.
            binding.filterEffectTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            when (msg.what) {
                // Idle look: enabled button, generate text and styling, no spinner.
                UNLOCK_AD_STRAT -> {
                    ViewExt.setEnabledState(binding.aiAvatarBase, true)
                    ViewExt.setVisible(binding.filterEffectTv, true)
                    ViewExt.setVisible(binding.editLoading, false)
                    if (activity.mSelectType != 3 && activity.mSelectType != 0) {
                        ViewExt.setVisible(binding.effectSelectedTv, ProStatus.hasTrial())
                    } else {
                        ViewExt.setVisible(binding.effectSelectedTv, false)
                    }
                    val content: String = activity.getString(2131886876)
                    ViewExt.setTextSafe(binding.filterEffectTv, content)
                    val textColor = activity.getColor(R.color.uf)
                    binding.filterEffectTv.setTextColor(textColor)
                    ViewExt.applyTextStyle(binding.filterEffectTv, activity)
                    binding.aiAvatarBase.setBackgroundResource(
                        R.drawable.a3x
                    )
                }

                // Busy look: button disabled, spinner shown, text and selected label hidden, busy
                // background.
                WHAT_STATE_DIALOG_DISMISS -> {
                    ViewExt.setEnabledState(binding.aiAvatarBase, false)

                    ViewExt.setVisible(binding.editLoading, true)

                    ViewExt.setVisible(binding.filterEffectTv, false)
                    ViewExt.setVisible(binding.aiAvatarBase, true)
                    ViewExt.applyTextStyle(binding.filterEffectTv, activity)

                    ViewExt.setVisible(binding.effectSelectedTv, false)
                    binding.aiAvatarBase.setBackgroundResource(
                        R.drawable.gt
                    )
                }

                // Timeout or incomplete reward: clears flags and both shared ad listeners so no
                // later callback can unlock.
                UNLOCK_VIDEO_OPEN_AD_AFTER, UNLOCK_AD_REFRESH -> {
                    activity.mIsCompletedAds = false
                    activity.mIsNeedShowAds = false
                    RewardedAds.listener = null
                    InterstitialAds.listener = null
                    if (msg.what == UNLOCK_AD_REFRESH) {
                        // On a timeout only, a ready ResultPage or Picker interstitial is shown
                        // and reloaded, and the method returns early. mIsCompletedAds then lets
                        // onResume start generation.
                        if (InterstitialAds.showIfReady(activity, AdPlacement.ResultPage)) {
                            activity.mIsCompletedAds = true
                            InterstitialAds.reload(AdPlacement.ResultPage)
                            return
                        }

                        if (InterstitialAds.showIfReady(activity, AdPlacement.Picker)) {
                            activity.mIsCompletedAds = true
                            InterstitialAds.reload(AdPlacement.Picker)
                            return
                        }
                    }

                    // Once retryCount reaches backupCount, generation starts without an ad, and
                    // the button below is still restyled afterwards.
                    if (activity.retryCount >= activity.backupCount) {
                        activity.mIsCompletedAds = false
                        activity.mIsNeedShowAds = false
                        activity.loadAvatars()
                    }

                    // Fallback look: enabled button with a leading icon, 12 dp icon padding, and
                    // its own text, color and background, all different from the idle state.
                    ViewExt.setEnabledState(binding.aiAvatarBase, true)

                    ViewExt.setVisible(binding.aiAvatarBase, true)
                    ViewExt.setVisible(binding.filterEffectTv, true)
                    ViewExt.setVisible(binding.editLoading, false)
                    ViewExt.setVisible(binding.effectSelectedTv, false)
                    binding.filterEffectTv.compoundDrawablePadding = Dimens.dpToPx(
                        activity,
                        12f
                    )
                    binding.filterEffectTv.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.s1,
                        0,
                        0,
                        0
                    )
                    val content: String = activity.getString(2131886945)
                    ViewExt.setTextSafe(binding.filterEffectTv, content)
                    val textColor = activity.getColor(R.color.ce)
                    binding.filterEffectTv.setTextColor(textColor)

                    ViewExt.applyTextStyle(binding.filterEffectTv, activity)
                    binding.aiAvatarBase.setBackgroundResource(
                        R.drawable.ki
                    )
                }

                // Tries the Unlock interstitial directly. If it is not ready, it loads it and
                // posts UNLOCK_AD_REFRESH after adFetchRetryInterval as the timeout.
                UNLOCK_VIDEO_REFRESH -> {
                    val pageEnum = AdPlacement.Unlock
                    if (InterstitialAds.showIfReady(activity, pageEnum)) {
                        RewardedAds.listener = null
                        activity.mIsCompletedAds = true
                    } else {
                        InterstitialAds.listener = activity.mAdLoadListener
                        InterstitialAds.load(pageEnum)
                        sendEmptyMessageDelayed(UNLOCK_AD_REFRESH, activity.adFetchRetryInterval.toLong())
                    }
                }
                else -> {
                }
            }
        }

        companion object {
            /**
             * The values must stay distinct because handleMessage dispatches on them;
             * UNLOCK_AD_REFRESH_SUCCESS has no branch there.
             */
            const val UNLOCK_VIDEO_REFRESH: Int = 6
            const val WHAT_STATE_DIALOG_DISMISS: Int = 2
            const val UNLOCK_VIDEO_OPEN_AD_AFTER: Int = 3
            const val UNLOCK_AD_STRAT: Int = 1
            const val UNLOCK_AD_REFRESH: Int = 4
            const val UNLOCK_AD_REFRESH_SUCCESS: Int = 5
        }
    }
}
