/*
 * Shows a cached photo with its detected faces, lets the user pick one, and starts an AI beauty
 * generation for that face once it is unlocked by Pro status or by watching an ad. onCreate reads
 * the face list and image cache path from the intent, builds one FaceItem per face, loads ad
 * timings from remote config, and subscribes to the view model's progress so that reaching 100
 * opens AiBeautyEditActivity. Tapping the edit button checks the network and then either generates
 * directly or starts an ad attempt. In an ad attempt a rewarded ad is tried first, and delayed
 * ActivityHandler messages fall back to interstitial placements or end the attempt. The flags
 * adInProgress, adShown, adPending and unlocked are shared by the click handler, the ad listeners,
 * the handler and the lifecycle callbacks, and are saved with the instance state. onResume starts
 * the generation through requestBeauty when an ad has unlocked it.
 */
package melvorio.photoeditor.cartoon.ui.activity.beauty

import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView
import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import unnamed.ActivityAiBeautyUnlockBinding
import unnamed.AdPlacement
import unnamed.Analytics
import unnamed.BeautyEditState
import unnamed.ImageProgressDialog as BeautyProgressDialog
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.DisplayUtils
import unnamed.EventKey
import unnamed.OneFaceInfoWrapper as FaceInfo
import unnamed.StyleModel as FaceItem
import unnamed.FunnelStep
import unnamed.UserFlowPreferences as FunnelTracker
import unnamed.InterstitialAds
import unnamed.LifecycleLaunch
import unnamed.LogUtils
import unnamed.NotchUtils
import unnamed.FragmentNavigator as ProRouter
import unnamed.ProState
import unnamed.RandomUtils
import unnamed.RemoteConfigHelper
import unnamed.RewardAdManager as RewardAds
import unnamed.NotchHelper as ScreenNotch
import unnamed.StringCipher
import unnamed.TextViewHelper
import unnamed.ToastHelper
import unnamed.ViewFinder
import unnamed.ViewUtils

/**
 * Receives clicks for the back, edit and reset buttons through onClick.
 */
class AiBeautyUnlockActivity : BaseActivity(), View.OnClickListener {
    companion object {
        @JvmField val TAG: String = StringCipher.decode("", "")
    }

    private val viewModel: AiBeautyViewModel by viewModels<AiBeautyViewModel>()
    private val eventViewModel: EventViewModel by viewModels<EventViewModel>()
    /**
     * Read lazily from the intent, with "" when the extra is absent, and passed unchanged to the
     * editor by openEditor.
     */
    private val resultPath: String by lazy {
        intent.getStringExtra(StringCipher.decode("", "")) ?: ""
    }

    /**
     * Set when the user starts an ad unlock from the edit button. onPause uses it to abort an
     * attempt that is still running, and onResume clears it once the face is unlocked.
     */
    private var adInProgress = false
    /**
     * Consumed once in onResume, which shows a toast and resets the flag.
     */
    private var toastPending = false
    /**
     * True once a rewarded ad has actually been shown. onResume then asks RewardAds for its state
     * to decide whether the reward was earned.
     */
    private var adShown = false
    /**
     * Created lazily by showProgressDialog. onUpdateFlag drops the reference so the dialog can be
     * rebuilt after a pause.
     */
    private var loadingDialog: BeautyProgressDialog? = null
    /**
     * The last percent given to showProgressDialog. A value in 1..99 makes onResume re-show the
     * dialog, and 100 makes onUpdateFlag keep the dialog instead of dismissing it.
     */
    private var dialogProgress = 0
    /**
     * Blocks further edit and reset clicks while an ad attempt runs. Handler messages 3 and 4
     * clear it, and so does onResume after an unlock.
     */
    private var adPending = false
    /**
     * Set when the Pro page is opened from the reset button, so that onObserveProState can start
     * generation once Pro becomes active.
     */
    private var pendingGenerate = false
    /**
     * Counts ad attempts started from the edit button. When a failed attempt finds retryCount >=
     * maxRetries, the handler clamps it to maxRetries - 1 and generates without an unlock. With
     * maxRetries 3, the third failure gives retryCount 3, which is clamped to 2 and generates;
     * every later failure then generates as well.
     */
    private var retryCount = 0
    private var maxRetries = 0
    /**
     * Set when a reward is earned or an interstitial is shown. onResume consumes it by calling
     * requestBeauty.
     */
    private var unlocked: Boolean = false
    /**
     * Milliseconds to wait for the Unlock interstitial to load before message 4 ends the attempt.
     * It comes from remote config with a default of 4000.
     */
    private var adDelay = 0
    /**
     * Milliseconds to wait for a rewarded ad to load before message 6 switches to the interstitial
     * path. It comes from remote config with a default of 10000.
     */
    private var rewardTimeout: Int = 0
    /**
     * Created only when onCreate accepts its inputs, which is why every caller reaches it through
     * a null check.
     */
    private var handler: ActivityHandler? = null

    /**
     * Runs on the main looper and holds the activity weakly, so a delayed timeout message does not
     * keep a finished activity alive; messages arriving after the activity is collected are
     * dropped. Message 1 shows the idle button, 2 shows loading, 3 ends a failed or cancelled
     * attempt, 4 is the interstitial deadline, and 6 is the rewarded-ad timeout. Message 5 matches
     * no branch and falls through to else.
     */
    class ActivityHandler(a: AiBeautyUnlockActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<AiBeautyUnlockActivity> = WeakReference(a)
        override fun handleMessage(msg: Message) {
            val activity: AiBeautyUnlockActivity = activityRef.get() ?: return
            when (msg.what) {
                1 -> {
                    activity.updateState(0)
                    return
                }
                2 -> {
                    activity.updateState(1)
                    return
                }
                // Both codes end the current attempt. Detaching both ad listeners keeps late load
                // callbacks from acting on an attempt that is already over.
                3, 4 -> {
                    activity.adPending = false
                    activity.unlocked = false
                    RewardAds.listener = null
                    InterstitialAds.listener = null
                    if (msg.what == 4) {
                        // The rewarded ad timed out, fall back to an interstitial if one is ready
                        if (InterstitialAds.show(activity, AdPlacement.ResultPage)) {
                            // Marking unlocked lets onResume start generation after the
                            // interstitial closes. The reload refills the placement that was just
                            // used.
                            activity.unlocked = true
                            InterstitialAds.reload(AdPlacement.ResultPage)
                            return
                        } else if (InterstitialAds.show(activity, AdPlacement.Picker)) {
                            activity.unlocked = true
                            InterstitialAds.reload(AdPlacement.Picker)
                            return
                        }
                    }
                    // Mode 2 restores the edit button as a retry button with an icon.
                    activity.updateState(2)
                    if (activity.retryCount >= activity.maxRetries) {
                        activity.retryCount = activity.maxRetries - 1
                        activity.requestBeauty()
                    }
                    return
                }
                // The rewarded ad did not load within rewardTimeout. The code shows a ready Unlock
                // interstitial if there is one, otherwise it starts loading one and arms message 4
                // as the deadline after adDelay.
                6 -> {
                    if (InterstitialAds.show(activity, AdPlacement.Unlock)) {
                        activity.unlocked = true
                        RewardAds.listener = null
                    } else {
                        InterstitialAds.listener = activity.playbackListener
                        InterstitialAds.load(AdPlacement.Unlock)
                        sendEmptyMessageDelayed(4, activity.adDelay.toLong())
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Decoded once. onCreate finishes the activity when it is empty, and requestBeauty puts it
     * into the view model's style and taskKey.
     */
    private val style: String = StringCipher.decode("", "")
    /**
     * One entry per selection, in the same order, with index equal to its position, so
     * selectedIndex from the face view can index it directly.
     */
    private val items: ArrayList<FaceItem> = ArrayList()
    private var selections: ArrayList<FaceInfo>? = null
    /**
     * Set by requestBeauty and by state restore. openEditor dereferences it with !!, so it must be
     * set before the editor is opened.
     */
    private var selectedItem: FaceItem? = null
    private var selectedIndex: Int = 0
    /**
     * Key used to fetch the source bitmap from BitmapCache and passed on to generation and the
     * editor.
     */
    private var imageCachePath: String = ""

    override fun getTAG(): String {
        return TAG
    }

    private lateinit var binding: ActivityAiBeautyUnlockBinding

    /**
     * Reacts only to the Unlock placement; callbacks for other placements are ignored.
     */
    private val playbackListener = object : InterstitialAds.Listener {
        override fun onLoaded(p0: AdPlacement) {
            if (p0 === AdPlacement.Unlock) {
                val activity = this@AiBeautyUnlockActivity
                val h = activity.handler
                // The interstitial is shown only while message 4 is still queued, meaning the
                // deadline has not yet ended the attempt. Removing 4 stops the failure path from
                // running after the ad is already showing.
                if (h != null && h.hasMessages(4) && InterstitialAds.show(activity, p0)) {
                    activity.unlocked = true
                    RewardAds.listener = null
                    h.removeMessages(4)
                    h.sendEmptyMessage(5)
                }

            }
        }

        // When the Unlock load is cancelled, a ready ResultPage ad is tried, then a Picker ad. If
        // neither shows, message 4 is fired at once, after removing any queued copy so the failure
        // runs only once.
        override fun onLoadCancelled(p0: AdPlacement) {
            if (p0 === AdPlacement.Unlock) {
                InterstitialAds.listener = null
                val activity = this@AiBeautyUnlockActivity
                if (InterstitialAds.show(activity, AdPlacement.ResultPage)) {
                    activity.unlocked = true
                    RewardAds.listener = null
                    InterstitialAds.reload(AdPlacement.ResultPage)
                } else if (InterstitialAds.show(activity, AdPlacement.Picker)) {
                    activity.unlocked = true
                    RewardAds.listener = null
                    InterstitialAds.reload(AdPlacement.Picker)
                } else {
                    val h = activity.handler
                    if (h != null) {
                        h.removeMessages(4)
                        h.sendEmptyMessage(4)
                    }
                }
            }
        }

        override fun onAdShown(p0: AdPlacement) {}
    }

    /**
     * Rewarded-ad callbacks, attached only while an attempt that needed to load an ad is running.
     */
    private val rewardListener = object : RewardAds.Listener {
        override fun onRewarded(z: Boolean) {
            LogUtils.d(StringCipher.decode("", ""), "onRewarded isCompletedView = " + z)
            val activity = this@AiBeautyUnlockActivity
            // False means the ad ended without the reward being earned, so message 3 ends the
            // attempt without unlocking.
            if (!z) {
                val h = activity.handler
                if (h != null) {
                    h.sendEmptyMessage(3)
                }
            } else {
                activity.unlocked = true
            }
        }

        // A loaded ad is shown immediately. Both timeouts and the interstitial listener are
        // cleared so no fallback ad also appears, and message 1 restores the idle button behind
        // the ad. If show returns false, the load is handled as a failure.
        override fun onLoaded() {
            LogUtils.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
            val activity = this@AiBeautyUnlockActivity
            if (RewardAds.show(activity)) {
                val h = activity.handler
                if (h != null) {
                    h.removeMessages(4)
                    h.removeMessages(6)
                    InterstitialAds.listener = null
                    activity.adShown = true
                    h.sendEmptyMessage(1)
                }
            } else {
                onLoadFailed()
            }
        }

        // If message 4 is queued, the interstitial fallback is already running and nothing more is
        // done. Otherwise the rewarded timeout is cancelled and a ready Unlock interstitial is
        // shown, or one is loaded with a fresh deadline.
        override fun onLoadFailed() {
            RewardAds.listener = null
            val activity = this@AiBeautyUnlockActivity
            val h = activity.handler
            if (h != null) {
                if (h.hasMessages(4)) {
                    return
                } else {
                    h.removeMessages(6)
                    if (!InterstitialAds.show(activity, AdPlacement.Unlock)) {
                        InterstitialAds.listener = activity.playbackListener
                        InterstitialAds.load(AdPlacement.Unlock)
                        // Removing before sending keeps a single deadline in the queue.
                        h.removeMessages(4)
                        h.sendEmptyMessageDelayed(4, activity.adDelay.toLong())
                    } else {
                        activity.unlocked = true
                    }
                }
            }
        }
    }

    /**
     * Binds views by hand, validates the intent extras, and sets up the handler, the progress
     * collector and the face list before showing the preview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val r = layoutInflater.inflate(R.layout.a9, null, false)
        // Updated before each lookup so the exception below names the first view that was not
        // found.
        var missingId = R.id.ec
        val viewBinding: ActivityAiBeautyUnlockBinding? = run {
            val ivBack = ViewFinder.find(R.id.ec, r) as AppCompatImageView? ?: return@run null
            missingId = R.id.fp
            val btEdit = ViewFinder.find(R.id.fp, r) as ConstraintLayout? ?: return@run null
            missingId = R.id.ga
            val btReset = ViewFinder.find(R.id.ga, r) as LinearLayout? ?: return@run null
            missingId = R.id.i7
            val ivPreview = ViewFinder.find(R.id.i7, r) as AppCompatImageView? ?: return@run null
            missingId = R.id.j0
            // Looked up only to confirm that it exists; it is not passed to the binding.
            ViewFinder.find(R.id.j0, r) as ConstraintLayout? ?: return@run null
            missingId = R.id.p5
            val faceSelectionView =
                ViewFinder.find(R.id.p5, r) as PhotoFaceSelectionView? ?: return@run null
            missingId = R.id.qg
            val flLoading = ViewFinder.find(R.id.qg, r) as FrameLayout? ?: return@run null
            missingId = R.id.va
            val ivLoading = ViewFinder.find(R.id.va, r) as ProgressBar? ?: return@run null
            missingId = R.id.a3v
            val notchView = ViewFinder.find(R.id.a3v, r) ?: return@run null
            missingId = R.id.a51
            ViewFinder.find(R.id.a51, r) as CircularProgressView? ?: return@run null
            missingId = R.id.afj
            val tvAdTips = ViewFinder.find(R.id.afj, r) as AppCompatTextView? ?: return@run null
            missingId = R.id.afl
            val tvEdit = ViewFinder.find(R.id.afl, r) as AppCompatTextView? ?: return@run null
            missingId = R.id.agt
            val tvReset = ViewFinder.find(R.id.agt, r) as AppCompatTextView? ?: return@run null
            missingId = R.id.agu
            ViewFinder.find(R.id.agu, r) as AppCompatTextView? ?: return@run null
            missingId = R.id.ai7
            ViewFinder.find(R.id.ai7, r) as AppCompatTextView? ?: return@run null
            missingId = R.id.ajz
            val bottomView = ViewFinder.find(R.id.ajz, r) ?: return@run null
            ActivityAiBeautyUnlockBinding(
                r as ConstraintLayout,
                ivBack,
                btEdit,
                btReset,
                ivPreview,
                faceSelectionView,
                flLoading,
                ivLoading,
                notchView,
                tvAdTips,
                tvEdit,
                tvReset,
                bottomView
            )
        }
        // Fails fast with the resource name of the missing view instead of continuing with a
        // partial binding.
        if (viewBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + r.resources.getResourceName(missingId)
            )
        }
        binding = viewBinding
        val layout: ConstraintLayout = r as ConstraintLayout
        setContentView(layout)
        // API 33 and above use the typed overload; older versions use the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            selections = intent.getParcelableArrayListExtra(
                StringCipher.decode("", ""),
                FaceInfo::class.java
            )
        } else {
            selections =
                intent.getParcelableArrayListExtra(StringCipher.decode("", ""))
        }
        val stringExtra: String? = intent.getStringExtra(StringCipher.decode("", ""))
        if (stringExtra != null) {
            imageCachePath = stringExtra
        } else {
            imageCachePath = ""
        }
        val selObj: ArrayList<FaceInfo>? = selections
        // Needs a non-empty style, a non-blank cache path and at least one face. Otherwise the
        // activity finishes before the handler exists, and the other code handles a null handler
        // through its safe calls.
        if ((style.isNotEmpty()) && !(imageCachePath.isBlank()) && (selObj != null && !selObj.isEmpty())) {
            val handler: ActivityHandler = ActivityHandler(this)
            this.handler = handler
            // Starts in idle mode 0 with the edit button enabled.
            handler.sendEmptyMessage(1)
            val app = MelvoRioApplication.getAppContext()
            rewardTimeout = RemoteConfigHelper.getInt(
                app,
                StringCipher.decode("", ""),
                StringCipher.decode("", ""),
                10000
            )
            val app1 = MelvoRioApplication.getAppContext()
            maxRetries = RemoteConfigHelper.getInt(
                app1,
                null,
                StringCipher.decode("", ""),
                3
            )
            val app2 = MelvoRioApplication.getAppContext()
            adDelay = RemoteConfigHelper.getInt(
                app2,
                StringCipher.decode("", ""),
                StringCipher.decode("", ""),
                4000
            )
            // Re-attach the ad callbacks after the activity was recreated during an unlock
            if (adInProgress) {
                RewardAds.listener = this.rewardListener
                if (!adShown) {
                    InterstitialAds.listener = this.playbackListener
                }
            }
            // Every progress value updates the dialog, and 100 opens the editor. Nothing else in
            // this class starts the editor after generation.
            LifecycleLaunch.launchWhen(this, Lifecycle.State.CREATED) {
                viewModel.progress.collect { progress ->
                    showProgressDialog(progress, false)
                    if (progress == 100) {
                        openEditor()
                    }
                }
            }

            // Each face's rect is flattened into "left,top,right,bottom". For example, a rect of
            // 10,20,110,140 gives "10.0,20.0,110.0,140.0"; a null rect gives "null,null,null,null"
            // because of string concatenation.
            items.clear()
            var index = 0
            for (item in selections!!) {
                val rect = item.rectF2
                val f1 = rect?.left
                val f2 = rect?.top
                val f3 = rect?.right
                val f4 = rect?.bottom
                val faceRect = "" + f1 + "," + f2 + "," + f3 + "," + f4
                val r0: FloatArray? = item.facePoint
                // Landmark floats are joined with the decoded separator, giving "" when the face
                // has no points.
                val landmarks: String = r0?.joinToString(StringCipher.decode("", "")) ?: ""

                items.add(
                    FaceItem(
                        faceRect = faceRect,
                        landmarks = landmarks,
                        index = index
                    )
                )
                index++
            }
        } else {
            finish()
            return
        }
        // An invalid cached bitmap finishes the activity, because there would be nothing to
        // preview or generate from.
        val tempBitmap = BitmapCache.get(imageCachePath)
        if (BitmapUtils.isValid(tempBitmap)) {
            val cmax: Int = DisplayUtils.dpToPx(this, 20.0f)
            Glide.with(this)
                .load(tempBitmap)
                .transform(RoundedCorners(cmax))
                .transition(DrawableTransitionOptions().crossFade())
                .into(binding.ivPreview)
            // The face view receives mutable copies and the current selection, which starts at 0.
            val cropUrls = selections!!.map { it.toMutable() }
            binding.faceSelectionView.setFaces(this.selectedIndex, cropUrls)
            updateProUi()
        } else {
            finish()
        }
        this.eventViewModel.events.observe(this) {
            updateProUi()
        }
        ViewUtils.setClickListeners(this, binding.ivBack, binding.btEdit, binding.btReset)
        // A face selection only records the index. The FaceItem is resolved later in
        // requestBeauty.
        binding.faceSelectionView.setOnFaceSelectedListener { position ->
            selectedIndex = position
        }
    }

    /**
     * Requires an active network with a Wi-Fi, cellular, Ethernet, VPN or Wi-Fi Aware transport.
     * Without one it shows a toast and leaves unlocked unchanged. selectedIndex must be a valid
     * index into items.
     */
    fun requestBeauty() {
        val cm: ConnectivityManager =
            getSystemService("connectivity") as ConnectivityManager
        val network = cm.activeNetwork
        if ((network == null) || (!(cm.getNetworkCapabilities(network)?.let {
                it.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ) || it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI_AWARE
                )
            } ?: false))
        ) {
            ToastHelper.show(getString(2131887000))
            return
        } else {
            selectedItem = items.get(selectedIndex)
            // A result that is already cached for this face opens the editor directly, without
            // starting another generation.
            if (viewModel.getResultPath(selectedItem!!).length > 0) {
                openEditor()
                unlocked = false
                return
            } else {
                // Opens the dialog at a random starting percent from RandomUtils, so it appears
                // before the first real progress value arrives.
                showProgressDialog(RandomUtils.nextInt(5, 9), false)
                val sessionCount = FunnelTracker.currentStep()
                val fullCheckPoint = FunnelStep.BEAUTY_REQUESTED
                // If the funnel is already past this step, only its progress is updated, on IO.
                // Otherwise the step is logged once.
                if (sessionCount > fullCheckPoint.ordinal) {
                    lifecycleScope.launch(Dispatchers.IO) { FunnelTracker.updateProgress(100) }
                } else {
                    Analytics.logStep(this, fullCheckPoint)
                }
                // One single-element list per face holding its rect string, in the same order as
                // items.
                val imageUrls = ArrayList<List<String>>()
                for (item in items) {
                    val imageUrl = item.faceRect
                    imageUrls.add(listOf(imageUrl))
                }
                val cachePath = imageCachePath
                val item = selectedItem!!
                Analytics.logEvent(
                    MelvoRioApplication.getAppContext(),
                    EventKey.BEAUTY_GENERATE,
                    StringCipher.decode("", "")
                )
                viewModel.style = style
                // The task is keyed by style plus the face item's hash, so different faces in the
                // same style get separate cache entries.
                viewModel.taskKey = style + "&" + item.hashCode()
                // Reserve a fresh output file for this style and face
                val cache = viewModel.getResultCache()
                val key = viewModel.taskKey
                // The output path is the cache directory plus a random integer name. It is
                // registered under taskKey and made current before the job launches.
                val savePath = cache.cacheDir() + File.separator + UUID.randomUUID().hashCode()
                cache.currentKey = key
                cache.paths.put(key, savePath)
                // The job is kept on the view model so the dialog's cancel action can stop it.
                viewModel.job = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.generate(cachePath, item, imageUrls)
                }
                // Cleared so the next onResume does not start a second generation.
                unlocked = false
            }
        }
    }

    /**
     * Mode 0 is the ready state with the plain edit label, 1 hides the label and shows the spinner
     * with the button disabled, and 2 is the retry state with an icon. Any other value does
     * nothing.
     */
    fun updateState(mode: Int) {
        when (mode) {
            0 -> {
                ViewUtils.setVisible(binding.tvEdit, true)
                ViewUtils.setVisible(binding.tvAdTips, ProState.isAdUnlockEnabled())
                ViewUtils.setVisible(binding.ivLoading, false)
                ViewUtils.setEnabledState(binding.btEdit, true)
                binding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvEdit.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 12.0f))
                TextViewHelper.resetStyle(binding.tvEdit, 0)
                ViewUtils.setText(binding.tvEdit, getString(2131886827))
                binding.tvEdit.setTextColor(ContextCompat.getColorStateList(this, R.color.ti))
                binding.ivLoading.setIndeterminateTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.ae
                        )
                    )
                )
                binding.btEdit.setEnabled(true)
                binding.btEdit.setBackgroundResource(R.drawable.jv)
                binding.tvEdit.setAlpha(1.0f)
                // The relayout is posted so it runs after the drawable and text changes above have
                // been applied.
                binding.tvEdit.post { binding.tvEdit.requestLayout() }
            }
            1 -> {
                ViewUtils.setEnabledState(binding.btEdit, false)
                ViewUtils.setVisible(binding.ivLoading, true)
                ViewUtils.setVisible(binding.tvEdit, false)
                ViewUtils.setVisible(binding.tvAdTips, false)
                ViewUtils.setVisible(binding.btEdit, true)
            }
            2 -> {
                ViewUtils.setVisible(binding.tvEdit, true)
                ViewUtils.setVisible(binding.tvAdTips, false)
                ViewUtils.setVisible(binding.ivLoading, false)
                ViewUtils.setEnabledState(binding.btEdit, true)
                // The icon goes on the start side: left in left-to-right layouts, right in
                // right-to-left layouts.
                @DrawableRes val leftIconRes: Int =
                    if (DisplayUtils.isRtl(this)) 0 else R.drawable.s1
                @DrawableRes val rightIconRes: Int =
                    if (!DisplayUtils.isRtl(this)) 0 else R.drawable.s1
                binding.tvEdit.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 12.0f))
                binding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(
                    leftIconRes,
                    0,
                    rightIconRes,
                    0
                )
                ViewUtils.setText(binding.tvEdit, getString(2131886945))
                binding.ivLoading
                    .setIndeterminateTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.ce
                            )
                        )
                    )
                binding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.ce))
                binding.btEdit.setBackgroundResource(R.drawable.ki)
            }
            else -> {
            }
        }
    }

    /**
     * Updates an existing dialog. A new one is created only when percent < 10 or show is true. For
     * example, progress 30 arriving after the dialog was dropped does not recreate it; onResume
     * does, by passing show = true. dialogProgress is recorded in every case.
     */
    fun showProgressDialog(percent: Int, show: Boolean) {
        if (loadingDialog != null || ((percent >= 10) && !show)) {
            if (loadingDialog != null) {
                loadingDialog!!.updateProgress(percent)
            }
        } else {
            if (loadingDialog == null) {
                val dialog = BeautyProgressDialog(0)
                loadingDialog = dialog
                val tips = arrayListOf(getString(2131886996))
                val bitmap = BitmapCache.get(imageCachePath)
                dialog.setCancelable(false)
                dialog.setProgress(percent)
                dialog.previewBitmap = bitmap
                dialog.tips = tips
                // Cancelling the dialog cancels the generation job stored on the view model.
                dialog.onCancel = { viewModel.job?.cancel() }
                dialog.show(supportFragmentManager)
            }
        }
        dialogProgress = percent
    }

    /**
     * Pro users get the reset button set to visibility 4, so it keeps its space, and no ad tips.
     * Other users get the reset button, with a label that depends on whether a trial offer
     * applies.
     */
    fun updateProUi() {
        if (ProState.isPro()) {
            ViewUtils.setVisible(binding.btEdit, true)
            ViewUtils.setVisibility(4, binding.btReset)
            ViewUtils.setVisible(binding.tvAdTips, false)
        } else {
            ViewUtils.setVisible(binding.btReset, true)
            ViewUtils.setVisible(binding.tvAdTips, ProState.isAdUnlockEnabled())
            binding.tvReset
                .setText(
                    getString(
                        if (ProState.isTrialOffer()) 2131886968 else 2131886156
                    )
                )
        }
    }


    override fun onObserveProState(z: Boolean) {
        super.onObserveProState(z)
        // The flag is cleared before generating, so a Pro-state change starts at most one
        // generation for the request.
        if (pendingGenerate && z) {
            pendingGenerate = false
            requestBeauty()
        }
        if (z) {
            updateProUi()
        }
    }

    override fun onResult(b1: ScreenNotch.NotchInfo) {
        super.onResult(b1)
        NotchUtils.fitNotch(binding.notchView, b1)
    }

    override fun onPause() {
        super.onPause()
        onUpdateFlag(false)
        // Leaving while an ad attempt is still loading, with nothing unlocked or shown, cancels
        // every pending timeout and ends the attempt through message 3.
        if (adInProgress && (!(unlocked)) && !adShown) {
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessage(3)
        }
    }

    /**
     * Restores the unlock flags, the selection and the cache path, then drops the dialog reference
     * so onResume can rebuild the dialog.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        adShown = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
        adInProgress = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
        unlocked = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
        pendingGenerate = savedInstanceState.getBoolean(
            StringCipher.decode("", ""),
            false
        )
        toastPending = savedInstanceState.getBoolean(StringCipher.decode("", ""))
        selectedItem = savedInstanceState.getSerializable(
            StringCipher.decode("", "")
        ) as? FaceItem
        selectedIndex =
            savedInstanceState.getInt(StringCipher.decode("", ""), 0)
        selections = savedInstanceState.getParcelableArrayList<FaceInfo>(
            StringCipher.decode("", "")
        ) ?: ArrayList<FaceInfo>()
        imageCachePath =
            savedInstanceState.getString(StringCipher.decode("", ""), "")
        onUpdateFlag(true)
    }

    /**
     * onUpdateFlag(true) drops the old dialog first, so a generation interrupted at, say, 40 gets
     * a new dialog at 40 from the forced show below.
     */
    override fun onResume() {
        super.onResume()
        onUpdateFlag(true)
        if (dialogProgress in 1..99) {
            showProgressDialog(dialogProgress, true)
        }
        if (toastPending) {
            toastPending = false
            ToastHelper.show(getString(2131886998))
        }
        // An earned unlock resets all ad flags, restores the idle button and starts generation.
        if (unlocked) {
            adShown = false
            adInProgress = false
            updateState(0)
            adPending = false
            requestBeauty()
        } else if (adShown) {
            // When RewardAds.getState() returns 2, the code takes the same path as an earned
            // unlock. Any other state ends the attempt through message 3.
            if (RewardAds.getState() == 2) {
                unlocked = true
                adShown = false
                adInProgress = false
                updateState(0)
                adPending = false
                requestBeauty()
            } else {
                handler?.sendEmptyMessage(3)
            }
        }
        RewardAds.refresh()
    }


    /**
     * Saves the flags and selection that onRestoreInstanceState reads back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringCipher.decode("", ""), toastPending)
        outState.putBoolean(StringCipher.decode("", ""), adShown)
        outState.putBoolean(StringCipher.decode("", ""), adInProgress)
        outState.putBoolean(StringCipher.decode("", ""), unlocked)
        outState.putBoolean(
            StringCipher.decode("", ""),
            pendingGenerate
        )
        outState.putSerializable(StringCipher.decode("", ""), selectedItem)
        outState.putInt(StringCipher.decode("", ""), selectedIndex)
        outState.putSerializable(StringCipher.decode("", ""), selections)
        outState.putString(StringCipher.decode("", ""), imageCachePath)
    }

    /**
     * Same funnel rule as in requestBeauty, applied to the unlock-page step each time the activity
     * starts.
     */
    override fun onStart() {
        super.onStart()
        val fullCheckPoint = FunnelStep.UNLOCK_PAGE
        if (FunnelTracker.currentStep() > fullCheckPoint.ordinal) {
            lifecycleScope.launch(Dispatchers.IO) { FunnelTracker.updateProgress(100) }
        } else {
            Analytics.logStep(this, fullCheckPoint)
        }
    }

    /**
     * At progress 100 the dialog is left open while the editor starts, and only the reference is
     * dropped when start is true. Otherwise the dialog is dismissed if the activity is still
     * alive. onPause passes false, so the reference survives until onResume passes true.
     */
    fun onUpdateFlag(start: Boolean) {
        LogUtils.d(TAG, StringCipher.decode("", ""))
        if (dialogProgress == 100) {
            if (start) {
                loadingDialog = null
            }
            return
        }
        loadingDialog?.let { dialog: BeautyProgressDialog ->
            if (!isFinishing && (!isDestroyed)) {
                dialog.dismissDialog()
            }
        }
        if (start) {
            loadingDialog = null
        }
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == binding.ivBack.id) {
            onBackPressed()
        } else if (id == binding.btEdit.id) {
            // Ignored while an ad attempt is pending, so double taps cannot start parallel
            // attempts.
            if (adPending) {
                return
            } else {
                val cm: ConnectivityManager =
                    getSystemService("connectivity") as ConnectivityManager
                val network = cm.activeNetwork
                if ((network == null) || (!(cm.getNetworkCapabilities(network)?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || it.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        ) || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    } ?: false))
                ) {
                    ToastHelper.show(getString(2131887000))
                    return
                } else if (ProState.isAdUnlockEnabled()) {
                    handler?.sendEmptyMessage(2)
                    this.adInProgress = true
                    this.retryCount = retryCount + 1
                    adPending = true

                    if (RewardAds.show(this)) {
                        adShown = true
                        return
                    } else {
                        val h = handler
                        h?.sendEmptyMessageDelayed(6, this.rewardTimeout.toLong())
                        RewardAds.listener = this.rewardListener
                        RewardAds.load()
                        return
                    }
                } else {
                    // With ad unlock disabled, generation starts straight away.
                    requestBeauty()
                    return
                }
            }
        } else if (id == binding.btReset.id) {
            if (adPending) {
                return
            } else {
                // Non-Pro users are sent to the Pro page with generation deferred until Pro is
                // active. Pro users get no action here.
                if (!ProState.isPro()) {

                    pendingGenerate = true
                    val b: Bundle = Bundle()
                    b.putString(
                        StringCipher.decode("", ""),
                        StringCipher.decode("", "")
                    )
                    ProRouter.openProPage(this, b, true)
                    return

                }
                return
            }
        } else return
    }

    fun getAiViewModel(): AiBeautyViewModel {
        return viewModel
    }

    /**
     * Resets the edit state, then passes the generated result path for selectedItem, the source
     * cache path and resultPath to the editor. selectedItem must be non-null.
     */
    fun openEditor() {
        LogUtils.d(TAG, StringCipher.decode("", ""))
        BeautyEditState.hasChanges = false

        val intent: Intent = Intent()
        intent.setClass(this@AiBeautyUnlockActivity, AiBeautyEditActivity::class.java)
        val result: String =
            viewModel.getResultPath(selectedItem!!)
        intent.putExtra(StringCipher.decode("", ""), result)
        intent.putExtra(StringCipher.decode("", ""), imageCachePath)
        intent.putExtra(StringCipher.decode("", ""), resultPath)
        startActivity(intent)
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }
}
