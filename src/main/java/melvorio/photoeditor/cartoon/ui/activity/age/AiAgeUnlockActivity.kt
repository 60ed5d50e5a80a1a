/*
 * Shows a photo with its detected faces, lets the user pick one, and unlocks an AI age
 * transformation for that face through a rewarded ad, an interstitial fallback, or a subscription.
 * onCreate checks the intent's faces, image path and style, builds one StyleModel per face and
 * wires the clicks. The unlock click starts an ad sequence shared between the flags declared near
 * the bottom, the ActivityHandler message codes (1 normal UI, 2 loading, 3 and 4 failure or retry,
 * 6 reward-load timeout) and the two ad listeners. A reward or a purchase leads to tryUnlock,
 * which checks the network and then either opens AiAgeEditActivity with a stored result or starts
 * the request and shows a progress dialog. onResume and onPause settle the flags after the user
 * returns from an ad or the subscription page, and they dismiss and rebuild that dialog.
 */
package melvorio.photoeditor.cartoon.ui.activity.age

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import unnamed.AgeUnlockLifecycleBlock
import unnamed.AiAgeUnlockBinding
import unnamed.StringDecoder
import unnamed.LifecycleScopes
import unnamed.LifecycleLaunchers
import unnamed.FullAdManager
import unnamed.BitmapCache
import unnamed.FirebaseEventLogger
import unnamed.StyleModel
import unnamed.EditorMode
import unnamed.AppState
import unnamed.SelectionMatcher
import unnamed.FragmentNavigator
import unnamed.ArrayUtils
import unnamed.CollectionsHelper
import unnamed.PreferenceReader
import unnamed.PathUtils2
import unnamed.ImageProgressDialogCallback
import unnamed.IntentExtras
import unnamed.AdType2
import unnamed.ViewFinder
import unnamed.ExtraValueSupplier
import unnamed.AiAgeFaceSelectionListener
import unnamed.ViewUtils
import unnamed.ViewSizer
import unnamed.NotchHelper
import unnamed.BillingPreferences
import unnamed.AppPreferences
import unnamed.RandomUtils
import unnamed.ToastManager
import unnamed.ToastRunnable
import unnamed.RewardAdManager
import unnamed.ViewOffsetUtils
import unnamed.DensityUtil
import unnamed.OneFaceInfoWrapper
import unnamed.StringUtils
import unnamed.BitmapUtils3
import unnamed.Logger2
import unnamed.ImageProgressDialog as BaseFullScreenDialogFragment

/**
 * Hosts the face-pick and unlock screen; handles its own clicks for the back, unlock and pro
 * buttons.
 */
class AiAgeUnlockActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Log tag produced by StringDecoder; it is also returned from getTAG.
         */
        @JvmField
        val TAG = StringDecoder.decode("", "")
    }

    /**
     * Set in onCreate before any other view access; reading it before setContentView throws
     * because it is lateinit.
     */
    lateinit var binding: AiAgeUnlockBinding

    /**
     * Owns the request and the stored results; its style is set from the intent and again after
     * state restore.
     */
    val viewModelja: AiAgeViewModel by viewModels()
    val eventViewModel: EventViewModel by viewModels()
    /**
     * Computed once on first use and passed unchanged to AiAgeEditActivity as an extra.
     */
    val extraVal: String? by lazy { ExtraValueSupplier(this, 0).c() as String? }

    /**
     * Created only after the intent passes validation, so the ad code checks it for null.
     */
    var handler: ActivityHandler? = null

    /**
     * Set from items[selectedTag] in tryUnlock; openEditActivity reads it with a non-null
     * assertion, so it must be set before that call.
     */
    var selectedItem: StyleModel? = null

    //变化多，用来记录是第几个选择了
    var selectedTag = 0

    /**
     * One entry per detected face; onCreate finishes the activity if it is null or empty.
     */
    var faceList: ArrayList<OneFaceInfoWrapper>? = null

    /**
     * Key for BitmapCache; the same path loads the preview, the dialog thumbnail and the request.
     */
    var imagePath: String = ""

    //风格
    var style: String = ""

    //是哪一阶段
    var animeStage = -1

    /**
     * Set when the pro page is opened; onObserveProState calls tryUnlock once and clears it when
     * the user becomes pro.
     */
    var pendingProUnlock = false

    override fun getTAG(): String = TAG

    /**
     * Rebuilt from faceList in onCreate; its index matches the face index, so items[selectedTag]
     * selects the picked face.
     */
    val items = ArrayList<StyleModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = layoutInflater
        val layout = inflater.inflate(R.layout.a4, null, false)
        // Returns Nothing, so each elvis below either yields a non-null view or throws with the
        // missing resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))
        val ivBack = ViewFinder.findChildViewById(R.id.ec, layout) as AppCompatImageView? ?: missingView(R.id.ec)
        val btnUnlock = ViewFinder.findChildViewById(R.id.fp, layout) as ConstraintLayout? ?: missingView(R.id.fp)
        val btnPro = ViewFinder.findChildViewById(R.id.ga, layout) as LinearLayout? ?: missingView(R.id.ga)
        val ivPhoto = ViewFinder.findChildViewById(R.id.i7, layout) as AppCompatImageView? ?: missingView(R.id.i7)
        // Checked for presence only; this view is not passed to the binding.
        ViewFinder.findChildViewById(R.id.j0, layout) as ConstraintLayout? ?: missingView(R.id.j0)
        val faceSelectionView = ViewFinder.findChildViewById(R.id.p5, layout) as PhotoFaceSelectionView?
            ?: missingView(R.id.p5)
        val adContainer = ViewFinder.findChildViewById(R.id.qg, layout) as FrameLayout? ?: missingView(R.id.qg)
        val progressBar = ViewFinder.findChildViewById(R.id.va, layout) as ProgressBar? ?: missingView(R.id.va)
        val topSpace = ViewFinder.findChildViewById(R.id.a3v, layout) ?: missingView(R.id.a3v)
        ViewFinder.findChildViewById(R.id.a51, layout) as CircularProgressView? ?: missingView(R.id.a51)
        val tvAdLabel = ViewFinder.findChildViewById(R.id.afj, layout) as AppCompatTextView? ?: missingView(R.id.afj)
        val tvUnlock = ViewFinder.findChildViewById(R.id.afl, layout) as AppCompatTextView? ?: missingView(R.id.afl)
        val tvProDesc = ViewFinder.findChildViewById(R.id.agt, layout) as AppCompatTextView? ?: missingView(R.id.agt)
        val tvProTitle = ViewFinder.findChildViewById(R.id.agu, layout) as AppCompatTextView? ?: missingView(R.id.agu)
        ViewFinder.findChildViewById(R.id.ai7, layout) as AppCompatTextView? ?: missingView(R.id.ai7)
        val bottomSpace = ViewFinder.findChildViewById(R.id.ajz, layout) ?: missingView(R.id.ajz)
        // The inflated root itself is the ConstraintLayout handed to the binding and to
        // setContentView.
        val root = layout as ConstraintLayout
        binding = AiAgeUnlockBinding(
            root,
            ivBack,
            btnUnlock,
            btnPro,
            ivPhoto,
            faceSelectionView,
            adContainer,
            progressBar,
            topSpace,
            tvAdLabel,
            tvUnlock,
            tvProDesc,
            tvProTitle,
            bottomSpace
        )
        setContentView(root)

        // From API 33 the list is read through IntentExtras; older versions use the untyped
        // getter.
        faceList = if (Build.VERSION.SDK_INT >= 33)
            IntentExtras.getParcelableList(intent, StringDecoder.decode("", ""))
        else
            intent.getParcelableArrayListExtra(StringDecoder.decode("", ""))
        imagePath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        style = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        animeStage = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        // Style, image path and at least one face are all required; without them nothing can be
        // requested, so the screen closes before the handler exists.
        if (
            StringUtils.isBlank(style) || StringUtils.isBlank(imagePath) || faceList == null
            || faceList!!.isEmpty()
        ) {
            finish()
            return
        }
        handler = ActivityHandler(this)
        // Message 1 makes the handler apply stage 0, the normal unlock-button look.
        handler?.sendEmptyMessage(1)

        // Remote values with defaults: ad load timeout 10000 ms, retry cap 3, retry delay 4000 ms.
        adTimeoutMs = PreferenceReader.getRemoteInt(MelvoRioApplication.appContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 10000)
        MAX_RETRY_COUNT = PreferenceReader.getRemoteInt(MelvoRioApplication.appContext(),
            null, StringDecoder.decode("", ""), 3)
        RETRY_DELAY_MS = PreferenceReader.getRemoteInt(MelvoRioApplication.appContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 4000)
        // Re-attaches the ad listeners only when an ad request is already marked; the interstitial
        // listener is skipped while a shown reward is pending.
        if (adRequested) {
            RewardAdManager.rewardListener = rewardedListener
            if (!mAdShownPending)
                FullAdManager.listener = interstitialListener
        }
        viewModelja.style = style
        LifecycleLaunchers.repeatOn(this, Lifecycle.State.CREATED, AgeUnlockLifecycleBlock(this, null))
        items.clear()
        // Builds one StyleModel per face; a null rect gives "null,null,null,null", and a rect of
        // 10,20,110,140 gives "10.0,20.0,110.0,140.0" because the fields are floats.
        faceList!!.forEachIndexed { i: Int, mOneFaceDetectionInfo: OneFaceInfoWrapper ->
            val rect: RectF? = mOneFaceDetectionInfo.rectF2
            val boundingBoxString = "${rect?.left},${rect?.top},${rect?.right},${rect?.bottom}"
            // Face points are joined with a decoded separator; with no points the string is empty.
            val result = mOneFaceDetectionInfo.facePoint?.let {
                ArrayUtils.join(it,
                    StringDecoder.decode("", ""))
            } ?: ""

            items.add(
                StyleModel(
                    faceRect = boundingBoxString,
                    facePoints = result,
                    faceIndex = i,
                )
            )
        }
        // The image must already be in BitmapCache; an invalid bitmap closes the screen.
        val bitmap: Bitmap? = BitmapCache.getBitmap(imagePath)
        if (BitmapUtils3.isValid(bitmap)) {
            // Rounded corners of 20 dp with a cross-fade into the photo view.
            Glide.with(this).load(bitmap)
                .transform(RoundedCorners(DensityUtil.dp(this, 20f)))
                .transition(DrawableTransitionOptions().crossFade())
                .into(binding.ivPhoto)
            // Draws the face markers with selectedTag as the initially highlighted face.
            binding.faceSelectionView.setFaces(selectedTag, faceList!!.map { it.toMutable() })
            updateProUi()
        } else {
            finish()
        }
        // A back event from the shared EventViewModel is routed through the back dispatcher.
        eventViewModel.backEvent.observe(this, Observer { onBackPressedDispatcher.onBackPressed() })
        ViewUtils.setClickListeners(
            this, binding.ivBack, binding.btnUnlock, binding.btnPro)
        // Face taps go to AiAgeFaceSelectionListener, which receives this activity.
        binding.faceSelectionView.setOnFaceSelectedListener(AiAgeFaceSelectionListener(this))
    }

    override fun onStart() {
        super.onStart()
        // Once the stored flow state is past AGE_UNLOCK_SHOWN, it is set to 100 on a background
        // dispatcher; otherwise the first showing is logged as a flow event.
        val mUserFlowState = AppPreferences.getSettingIntOrMinusOne()
        if (mUserFlowState > EditorMode.AGE_UNLOCK_SHOWN.ordinal) {
            LifecycleScopes.scopeOf(this@AiAgeUnlockActivity).launch(ViewFinder.dispatcher()) {
                AppPreferences.saveUserFlowState(100)
            }
        } else FirebaseEventLogger.sendFlowNewEvent(this, EditorMode.AGE_UNLOCK_SHOWN)
    }

    /**
     * Runs on the main looper and holds the activity weakly, so delayed ad messages do not keep a
     * finished activity alive and are dropped once it is collected.
     */
    class ActivityHandler(activity: AiAgeUnlockActivity) :
        Handler(Looper.getMainLooper()) {

        val activityRef: WeakReference<AiAgeUnlockActivity> =
            WeakReference<AiAgeUnlockActivity>(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            if (activity == null) {
                return
            }
            if (msg.what == 1) {
                activity.applyStageUi(0)
            } else if (msg.what == 2) {
                activity.applyStageUi(1)
            } else if (msg.what == 3 || msg.what == 4) { // Timeout
                activity.mAdInProgress = false
                activity.mRewardEarned = false
                // Clear the reward listener
                RewardAdManager.rewardListener = null
                FullAdManager.listener = null
                // Code 4 is the delayed retry; it first tries a ResultPage and then a Picker
                // interstitial, and a shown one counts as the reward.
                if (msg.what == 4) {
                    if (FullAdManager.showAd(activity,
                            AdType2.ResultPage)) {
                        activity.mRewardEarned = true
                        FullAdManager.resumeAd(AdType2.ResultPage)
                        return
                    }
                    if (FullAdManager.showAd(activity,
                            AdType2.Picker)) {
                        activity.mRewardEarned = true
                        FullAdManager.resumeAd(AdType2.Picker)
                        return
                    }
                }
                // No ad could be shown, so the button switches to the retry look.
                activity.applyStageUi(2)
                // After the cap, each further failure unlocks anyway. With a cap of 3, the third
                // failed click sets retryCount to 2 and unlocks; the next click raises it to 3
                // again and unlocks again.
                if (activity.retryCount >= activity.MAX_RETRY_COUNT) {
                    activity.retryCount = activity.MAX_RETRY_COUNT - 1
                    activity.tryUnlock()
                }
            } else if (msg.what == 6) { // reward load timeout
                if (FullAdManager.showAd(activity,
                        AdType2.Unlock)) {
                    activity.mRewardEarned = true
                    RewardAdManager.rewardListener = null
                } else {
                    FullAdManager.listener = activity.interstitialListener
                    FullAdManager.loadAd(AdType2.Unlock)
                    sendEmptyMessageDelayed(4, activity.RETRY_DELAY_MS.toLong())
                }
            }
        }
    }

    override fun onResult(notchInfo: NotchHelper.NotchInfo) {
        super.onResult(notchInfo)
        // Pushes the top spacer down by the notch inset.
        ViewOffsetUtils.applyTopMargin(binding.topSpace, notchInfo)
    }

    override fun onObserveProState(isPro: Boolean) {
        super.onObserveProState(isPro)
        // Completes an unlock the user started from the pro page, then restyles the buttons for a
        // subscriber.
        if (pendingProUnlock && isPro) {
            pendingProUnlock = false
            tryUnlock()
        }
        if (isPro) {
            updateProUi()
        }
    }

    /**
     * Checks connectivity, reuses a stored result if there is one, and otherwise starts the
     * request and shows the progress dialog. Callers reach it after an ad reward, a purchase or
     * the retry cap.
     */
    fun tryUnlock() {
        // 1.无网检测
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        if (network == null) {
            val s = getString(R.string.hn)
            ToastManager.show(s)
            return
        }
        val caps = cm.getNetworkCapabilities(network)
        // A network counts only with Wi-Fi, cellular, Ethernet, VPN or Wi-Fi Aware transport;
        // otherwise the same no-network toast is shown.
        if (caps == null || !((caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))) {
            val s = getString(R.string.hn)
            ToastManager.show(s)
        } else {
            // selectedTag must be a valid index into items.
            selectedItem = items[selectedTag]
            // 2.已有结果直接跳转
            if (viewModelja.getResultPath(selectedItem!!).isNotEmpty()) {
                openEditActivity()
                // Cleared so onResume does not unlock again when the user comes back from the
                // editor.
                mRewardEarned = false
                return
            }
            // Opens the progress dialog; showAgeSelector creates a new one only below 10, and the
            // bounds 5 and 9 given here sit under that threshold.
            showAgeSelector(RandomUtils.nextInt(5, 9), false)
            // 3.请求接口
            val mUserFlowState = AppPreferences.getSettingIntOrMinusOne()
            if (mUserFlowState > EditorMode.AGE_UNLOCK_REQUESTED.ordinal) {
                LifecycleScopes.scopeOf(this@AiAgeUnlockActivity).launch(ViewFinder.dispatcher()) {
                    AppPreferences.saveUserFlowState(100)
                }
            } else FirebaseEventLogger.sendFlowNewEvent(this, EditorMode.AGE_UNLOCK_REQUESTED)
            // The request gets every face's rect, each wrapped in a one-element list, not just the
            // selected face.
            val descList = ArrayList<Any>().apply {
                    for (item in items) {
                        val array = arrayOf(item.faceRect)
                        val list = CollectionsHelper.toList(array)
                        add(list)
                    }
                }

            viewModelja.startRequest(
                imagePath,
                selectedItem!!,
                descList,
            )
            // Consumes the reward so each reward starts at most one request.
            mRewardEarned = false
        }
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == binding.ivBack.id) {
            onBackPressed()
            return
        }
        if (id == binding.btnUnlock.id) {
            // Ignores taps while an ad attempt is running.
            if (mAdInProgress) {
                return
            }
            // 1.无网检测
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            if (network == null) {
                val s = getString(R.string.hn)
                ToastManager.show(s)
                return
            }
            val caps = cm.getNetworkCapabilities(network)
            if (caps == null || !((caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))) {
                val s = getString(R.string.hn)
                ToastManager.show(s)
                return
            } else if (!BillingPreferences.canShowAds()) {
                tryUnlock()
                return
            }
            // Code 2 shows the loading look; retryCount counts each ad attempt toward
            // MAX_RETRY_COUNT.
            handler?.sendEmptyMessage(2)
            adRequested = true
            retryCount++
            // try to show the reward ad
            mAdInProgress = true
            // A ready reward only marks mAdShownPending; onResume then checks the reward status.
            // Otherwise a code 6 timeout is armed before loading starts.
            if (RewardAdManager.isRewardReady(this)) {
                mAdShownPending = true
            } else {
                handler?.sendEmptyMessageDelayed(6, adTimeoutMs.toLong())
                RewardAdManager.rewardListener = rewardedListener
                RewardAdManager.loadAd()
            }
        } else if (id == binding.btnPro.id) {
            if (mAdInProgress) {
                return
            }
            // A subscriber's tap on the pro button does nothing.
            if (!BillingPreferences.checkPurchaseState()) {
                pendingProUnlock = true
                val args = Bundle()
                args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                FragmentNavigator.openProPage(this, args, true)
            }
        }
    }

    /**
     * Stage 0 is the normal button, 1 is loading with the text hidden, and 2 is the retry look;
     * other values change nothing.
     */
    fun applyStageUi(stage: Int) {
        if (stage == 0) { // normal stage
            ViewUtils.setVisible(binding.tvUnlock, true)
            // The ad label is shown only when ads can be shown.
            ViewUtils.setVisible(binding.tvAdLabel, BillingPreferences.canShowAds())
            ViewUtils.setVisible(binding.progressBar, false)
            // 1.启用解锁按钮
            ViewUtils.setEnabledSafely(binding.btnUnlock, true)

            // 2.调整按钮样式（背景、文字颜色、drawableLeft 等）
            binding.tvUnlock.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvUnlock.setCompoundDrawablePadding(DensityUtil.dp(this, 12f))
            ViewSizer.update(binding.tvUnlock, 0)

            val defaultRetryText = getString(R.string.gi)
            ViewUtils.setTextIfNotNull(binding.tvUnlock, defaultRetryText)

            val colorStateList = ContextCompat.getColorStateList(this, R.color.ti)
            binding.tvUnlock.setTextColor(colorStateList)

            binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.ae)
            ))
            binding.btnUnlock.setEnabled(true)
            binding.btnUnlock.setBackgroundResource(R.drawable.jv)
            binding.tvUnlock.setAlpha(1f)
            // Posts ToastRunnable with mode 2 on the button text, so it runs after the current
            // layout pass.
            val countdownRunnable: ToastRunnable = ToastRunnable(this, 2)
            binding.tvUnlock.post(countdownRunnable)
        } else if (stage == 1) {
            ViewUtils.setEnabledSafely(binding.btnUnlock, false)
            ViewUtils.setVisible(binding.progressBar, true)
            ViewUtils.setVisible(binding.tvUnlock, false)
            ViewUtils.setVisible(binding.tvAdLabel, false)
            // The button stays visible but disabled while the spinner runs.
            ViewUtils.setVisible(binding.btnUnlock, true)
        } else if (stage == 2) { // Retry stage
            ViewUtils.setVisible(binding.tvUnlock, true)
            ViewUtils.setVisible(binding.tvAdLabel, false)
            ViewUtils.setVisible(binding.progressBar, false)
            // 1.启用解锁按钮
            ViewUtils.setEnabledSafely(binding.btnUnlock, true)
            // 2.调整按钮样式（背景、文字颜色、drawableLeft 等）
            binding.tvUnlock.setCompoundDrawablePadding(DensityUtil.dp(this, 12f))
                // The icon goes into the left slot in LTR and the right slot in RTL, so it always
                // leads the text.
                val startDrawableRes = if (DensityUtil.isRtl(this)) 0 else R.drawable.s1
                val endDrawableRes = if (!DensityUtil.isRtl(this)) 0 else R.drawable.s1
                binding.tvUnlock.setCompoundDrawablesWithIntrinsicBounds(startDrawableRes, 0, endDrawableRes, 0)


            ViewUtils.setTextIfNotNull(binding.tvUnlock, getString(R.string.fv))

            binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.ce)
            ))
            binding.tvUnlock.setTextColor(ContextCompat.getColor(this, R.color.ce))
            binding.btnUnlock.setBackgroundResource(R.drawable.ki)
        }
    }

    /**
     * mAdInProgress blocks clicks during an attempt; mAdShownPending means a rewarded ad was ready
     * or shown and onResume must settle it; adRequested means a flow began; mRewardEarned means
     * the unlock may proceed.
     */
    var mAdInProgress = false
    var mAdShownPending = false
    var adRequested = false
    var mRewardEarned = false
    /**
     * The progress dialog; it is null after each onResume and recreated from mlastProgress.
     */
    var mlastFullScreenDialog: BaseFullScreenDialogFragment? = null
    /**
     * Last progress sent to the dialog; 100 means done, and 1 to 99 makes onResume show the dialog
     * again.
     */
    var mlastProgress = 0
    var pendingToast = false
    var retryCount = 0
    /**
     * Filled from remote config in onCreate; they stay 0 until then.
     */
    var MAX_RETRY_COUNT = 0
    var RETRY_DELAY_MS = 0
    var adTimeoutMs = 0

    /**
     * Rewarded-ad callbacks; each outcome either marks mRewardEarned or hands over to the
     * interstitial fallback.
     */
    val rewardedListener = object : RewardAdManager.RewardListener {
        override fun onRewardRequested() {
            RewardAdManager.rewardListener = null
            // A pending code 4 means the interstitial fallback is already running, so this call
            // leaves it to finish.
            if (handler == null || handler!!.hasMessages(4)) return //the interstitial ad is loading, wait for it to show
            handler?.removeMessages(6)
            if (!FullAdManager.showAd(this@AiAgeUnlockActivity,
                    AdType2.Unlock)) {
                FullAdManager.listener = interstitialListener
                FullAdManager.loadAd(AdType2.Unlock)
                // Replaces any earlier retry so only one code 4 is queued.
                handler?.removeMessages(4)
                handler?.sendEmptyMessageDelayed(4, RETRY_DELAY_MS.toLong()) //Set retry message
            } else {
                mRewardEarned = true
            }
        }

        override fun onRewarded(isCompletedView: Boolean) {
            Logger2.log(StringDecoder.decode("", ""), "onRewarded isCompletedView = ${isCompletedView}")
            // An incomplete view is not rewarded; code 3 resets the attempt.
            if (!isCompletedView) {
                handler?.sendEmptyMessage(3)
            } else {
                mRewardEarned = true
            }
        }

        override fun onRewardClosed() {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // If another reward is ready, the pending retry and timeout are cancelled and the button
        // returns to normal; otherwise the interstitial fallback runs.
        if (RewardAdManager.isRewardReady(this@AiAgeUnlockActivity)) {
            handler?.let {
                it.removeMessages(4)
                it.removeMessages(6)
                FullAdManager.listener = null
                mAdShownPending = true
                it.sendEmptyMessage(1)
            }
        } else {
            onRewardRequested()
        }
        }
    }

    /**
     * Interstitial callbacks; only Unlock ads are handled.
     */
    val interstitialListener = object : FullAdManager.AdEventListener {
        override fun onAdLoaded(p: AdType2) {
            if (p == AdType2.Unlock) {
                handler?.let {
                    // Shows the loaded ad only while a code 4 retry is still pending, so a load
                    // that comes after the retry window is ignored.
                    if (it.hasMessages(4)) {
                        if (FullAdManager.showAd(this@AiAgeUnlockActivity, AdType2.Unlock)) {
                            mRewardEarned = true
                            RewardAdManager.rewardListener = null
                            it.removeMessages(4)
                            it.sendEmptyMessage(5)
                        }
                    }
                }
            }
        }
        override fun onAdShown(p: AdType2) {
        }
        override fun onLoadCancelled(p: AdType2) {
            // If the Unlock load is cancelled, ResultPage and then Picker interstitials are tried;
            // if neither shows, code 4 runs at once instead of waiting for the delay.
            if (p == AdType2.Unlock) {
                FullAdManager.listener = null
                if (FullAdManager.showAd(this@AiAgeUnlockActivity,
                        AdType2.ResultPage)) {
                    mRewardEarned = true
                    RewardAdManager.rewardListener = null
                    FullAdManager.resumeAd(AdType2.ResultPage)
                } else if (FullAdManager.showAd(this@AiAgeUnlockActivity,
                        AdType2.Picker)) {
                    mRewardEarned = true
                    RewardAdManager.rewardListener = null
                    FullAdManager.resumeAd(AdType2.Picker)
                } else {
                    handler?.let {
                        it.removeMessages(4)
                        it.sendEmptyMessage(4)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dismisses and drops the old dialog, then rebuilds it with force at the last progress,
        // for example 40, so the progress continues after returning.
        updateDialogState(true)
        val myAgeTempProgress = mlastProgress
        if (myAgeTempProgress >= 1 && myAgeTempProgress < 100) {
            showAgeSelector(myAgeTempProgress, true)
        }
        if (pendingToast) {
            pendingToast = false
            ToastManager.show(this.getString(R.string.gr))
        }
        // A reward earned while away resets the ad flags and runs the unlock.
        if (mRewardEarned) {
            mAdShownPending = false
            adRequested = false
            applyStageUi(0)
            mAdInProgress = false
            tryUnlock()
        } else if (mAdShownPending) {
            // Status 2 from RewardAdManager is treated as a finished reward; any other status
            // resets the attempt through code 3.
            if (RewardAdManager.getStatus() == 2) {
                mRewardEarned = true
                mAdShownPending = false
                adRequested = false
                applyStageUi(0)
                mAdInProgress = false
                tryUnlock()
            } else {
                handler?.sendEmptyMessage(3)
            }
        }
        RewardAdManager.resume()
    }

    override fun onPause() {
        super.onPause()
        // remove the dialog
        updateDialogState(false)
        // Leaving mid-load without a reward ends the attempt: all queued handler messages go and
        // code 3 resets the state.
        if (adRequested && !mRewardEarned && !mAdShownPending) {
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessage(3)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the ad flags and the inputs from the intent under decoded keys;
        // onRestoreInstanceState reads them back with the same keys.
        outState.putBoolean(StringDecoder.decode("", ""), pendingToast)
        outState.putBoolean(StringDecoder.decode("", ""), mAdShownPending)
        outState.putBoolean(StringDecoder.decode("", ""), adRequested)
        outState.putBoolean(StringDecoder.decode("", ""), mRewardEarned)
        outState.putBoolean(StringDecoder.decode("", ""), pendingProUnlock)
        outState.putString(StringDecoder.decode("", ""), style)
        outState.putSerializable(StringDecoder.decode("", ""), selectedItem)
        outState.putInt(StringDecoder.decode("", ""), selectedTag)
        outState.putSerializable(StringDecoder.decode("", ""), faceList)
        outState.putString(StringDecoder.decode("", ""), imagePath)
        outState.putInt(StringDecoder.decode("", ""), animeStage)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mAdShownPending = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        adRequested = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        mRewardEarned = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        pendingProUnlock = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        pendingToast = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
        style = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        val serializable: Serializable? = savedInstanceState.getSerializable(StringDecoder.decode("", ""))
        selectedItem = serializable as? StyleModel
        selectedTag = savedInstanceState.getInt(StringDecoder.decode("", ""))
        // Restoring without a face list leaves an empty list rather than null.
        faceList = savedInstanceState.getParcelableArrayList<OneFaceInfoWrapper>(StringDecoder.decode("", ""))
            ?: ArrayList()
        imagePath = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        animeStage = savedInstanceState.getInt(StringDecoder.decode("", ""), -1)
        viewModelja.style = style
        // Drops any dialog reference from before recreation so onResume can build a new one.
        updateDialogState(true)
    }

    /**
     * At 100 the dialog is left alone; otherwise it is dismissed if the activity is still alive.
     * The reference is cleared only on resume, so onPause dismisses it but keeps it.
     */
    fun updateDialogState(isResume: Boolean) {
        Logger2.log(TAG, StringDecoder.decode("", ""))
        if (mlastProgress == 100) {
            if (isResume) {
                mlastFullScreenDialog = null
            }
            return
        }
        if (mlastFullScreenDialog != null && !isFinishing && !isDestroyed) {
            mlastFullScreenDialog!!.dismissDialog()
        }
        if (isResume) {
            mlastFullScreenDialog = null
        }
    }

    /**
     * With no dialog, one is created only when progress is under 10 or force is set; an existing
     * dialog only gets the new value. At 50 with no dialog, nothing opens, but 50 is stored for
     * onResume.
     */
    fun showAgeSelector(progress: Int, force: Boolean) {
        val currentDialog = mlastFullScreenDialog
        if (currentDialog == null && (progress < 10 || force)) {
            if (mlastFullScreenDialog == null) {
                mlastFullScreenDialog = BaseFullScreenDialogFragment(0)
                val tips = CollectionsHelper.toArrayList(arrayOf(getString(R.string.dz)))
                // bitmap
                val bitmap: Bitmap? = BitmapCache.getBitmap(imagePath)
                // set the dialog
                val dialog = mlastFullScreenDialog!!
                // The user cannot close the dialog; ImageProgressDialogCallback on this activity
                // handles its events.
                dialog.setDismissible(false)
                dialog.setInitialProgress(progress)
                dialog.previewBitmap = bitmap
                dialog.tips = tips
                dialog.callback = ImageProgressDialogCallback(this)
                dialog.show(supportFragmentManager)
            }
        } else if (currentDialog != null) {
            // when dialog is not null, update the progress
            currentDialog.updateProgress(progress)
        }
        mlastProgress = progress
    }

    fun openEditActivity() {
        Logger2.log(TAG, StringDecoder.decode("", ""))
        // Resets the shared result flag before the editor starts.
        AppState.resultReady = false
        val data = Intent()
        data.setClass(this, AiAgeEditActivity::class.java)
        val item = selectedItem!!
        val result = viewModelja.getResultPath(item)
        // Looks up the style value with a key made from the item's hash code, the style and "&";
        // the lookup must use the same key as the one stored.
        val animeStyle = PathUtils2.joinKey(
            item.hashCode(), viewModelja.style, "&")
        val styleValue = viewModelja.getStyleStore()[animeStyle] as String?
        val descList = ArrayList<Any>().apply {
            for (styleItem in items) {
                val list = CollectionsHelper.toArrayList(arrayOf(styleItem.faceRect))
                add(list)
            }
        }
        data.putExtra(StringDecoder.decode("", ""), result)
        data.putExtra(StringDecoder.decode("", ""), imagePath)
        data.putExtra(StringDecoder.decode("", ""), styleValue)
        data.putExtra(StringDecoder.decode("", ""), descList)
        data.putExtra(StringDecoder.decode("", ""), item.facePoints)
        data.putExtra(StringDecoder.decode("", ""), item.faceIndex)
        data.putExtra(StringDecoder.decode("", ""), viewModelja.style)
        data.putExtra(StringDecoder.decode("", ""), extraVal)
        startActivity(data)
        // Custom enter and exit animations for the editor.
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    /**
     * Non-subscribers see the pro button, and in stage 3 it replaces the unlock button with its
     * own styling; subscribers see only the unlock button.
     */
    fun updateProUi() {
        if (!BillingPreferences.checkPurchaseState()) {
            if (animeStage == 3) {
                ViewUtils.setVisible(binding.btnUnlock, false)
                binding.btnPro.setBackgroundResource(R.drawable.h1)
                binding.tvProTitle.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                binding.tvProDesc.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
            ViewUtils.setVisible(binding.btnPro, true)
            ViewUtils.setVisible(binding.tvAdLabel, BillingPreferences.canShowAds())
            binding.tvProDesc.setText(if (BillingPreferences.useAltProLabel()) getString(R.string.gu) else getString(R.string.cs))
            return
        }

        // 2) Subscribed user
        ViewUtils.setVisible(binding.btnUnlock, true)
        // INVISIBLE rather than gone, so the pro button keeps its space in the layout.
        ViewUtils.setVisibilityIfChanged(View.INVISIBLE, binding.btnPro)
        ViewUtils.setVisible(binding.tvAdLabel, false)
    }
}
