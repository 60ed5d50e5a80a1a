/*
 * Lets the user pick one detected face in a photo and unlock an AI gender change for it, either
 * directly or by sitting through an ad. onCreate reads the faces, image path and per-face gender
 * codes from the intent and builds one item per face. Taps on unlock either call generate at once
 * or start a rewarded ad, with interstitial ads as fallbacks. The ad callbacks, the handler's
 * message codes and onResume coordinate only through the shared flags busy, adRequested, adWatched
 * and unlocked. Generation progress flows from the view model's progressFlow into a progress
 * dialog, and a cached result opens the editor instead.
 */
package melvorio.photoeditor.cartoon.ui.activity.gender

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView
import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import unnamed.ActivityAiGenderUnlockBinding
import unnamed.AdPlacement
import unnamed.AiGenderEditState
import unnamed.AnalyticsEvent
import unnamed.AndroidUtils
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.ContextColors
import unnamed.DisplayUtils
import unnamed.FirebaseEventLogger as EventLogger
import unnamed.OneFaceInfoWrapper as FaceInfo
import unnamed.StyleModel as FaceItem
import unnamed.ImageProgressDialog as GenderProgressDialog
import unnamed.IntentUtils
import unnamed.InterstitialAdManager
import unnamed.LifecycleLaunch
import unnamed.Logger
import unnamed.NotchAdapter
import unnamed.NotchHelper as NotchScreenHelper
import unnamed.ProManager
import unnamed.ProPageLauncher
import unnamed.RandomUtils
import unnamed.RemoteConfigHelper
import unnamed.RewardAdManager as RewardedAdManager
import unnamed.StringCipher
import unnamed.TextViewUtils
import unnamed.ToastHelper
import unnamed.UserStep
import unnamed.UserFlowPreferences as UserStepStore
import unnamed.ViewUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Implements View.OnClickListener so that the back, unlock and pro buttons all route through
 * onClick, which tells them apart by view id.
 */
class AiGenderUnlockActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Returned by getTAG and used as the tag for Logger calls in this class.
         */
        val TAG: String = StringCipher.decrypt("", "")
    }

    private val aiViewModel: AiGenderViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()
    /**
     * Read only in openEditor, where its value is passed to the editor as an extra.
     */
    private val lazyTempPath = lazy { "" }
    /**
     * Set when an ad-backed unlock starts. While true, further unlock and pro taps are ignored.
     * Handler messages 3 and 4 clear it, as do both unlock branches of onResume.
     */
    private var busy: Boolean = false
    /**
     * True once a rewarded ad has actually been shown. onResume then asks RewardedAdManager
     * whether the reward was earned.
     */
    private var adWatched: Boolean = false
    /**
     * Marks that an ad flow started. onPause uses it, together with the other two flags, to decide
     * whether to abandon the attempt.
     */
    private var adRequested: Boolean = false
    /**
     * When true at onResume, generate runs. Set by a completed reward or by any interstitial that
     * was shown, and reset after generate so it fires only once.
     */
    private var unlocked: Boolean = false
    /**
     * Incremented on each ad-backed unlock tap and compared with maxAttempts when an attempt
     * fails.
     */
    private var attemptCount: Int = 0
    /**
     * Loaded from remote config in onCreate, with a default of 3.
     */
    private var maxAttempts: Int = 0
    /**
     * Delay before timeout message 4 while waiting for an interstitial. Remote config default is
     * 4000 ms.
     */
    private var retryDelayMs: Int = 0
    /**
     * Delay before message 6 while waiting for a rewarded ad to load. Remote config default is
     * 10000 ms.
     */
    private var waitTimeoutMs: Int = 0
    /**
     * Set when the pro page is launched, so that onObserveProState can start generation once after
     * a purchase.
     */
    private var waitingForPro: Boolean = false
    private var imagePath: String = ""
    /**
     * Stays -1 unless provided. The value 3 hides the unlock button and restyles the pro button in
     * updateViewState.
     */
    private var entryMode: Int = -1
    /**
     * Source of the items list. Each face's position becomes its item index.
     */
    private var faces: ArrayList<FaceInfo>? = null
    /**
     * Read at selectedIndex in generate, so it is expected to follow the same order as faces.
     */
    private var genderCodes: ArrayList<Int>? = null
    private val items: ArrayList<FaceItem> = arrayListOf()
    /**
     * Updated by the face picker listener. It indexes both items and genderCodes.
     */
    private var selectedIndex: Int = 0
    /**
     * Set in generate before either openEditor or the request uses it. It is kept across state
     * restore.
     */
    private var selectedImage: FaceItem? = null
    private lateinit var binding: ActivityAiGenderUnlockBinding
    /**
     * Created only when onCreate accepts its input. Every use goes through a null-safe call, so
     * with invalid input nothing is ever posted.
     */
    private var handler: ActivityHandler? = null
    private var progressDialog: GenderProgressDialog? = null
    /**
     * Last progress value shown. The value 100 stops dismissal in dismissProgressDialog, and
     * values 1..99 make onResume re-show the dialog.
     */
    private var progress: Int = 0
    /**
     * Read from restored state and shown once as a toast in onResume.
     */
    private var pendingToast: Boolean = false
    /**
     * Interstitial listener used when the rewarded ad could not be shown.
     */
    private val unlockAdCallback = object : InterstitialAdManager.AdListener {
        override fun onAdLoaded(placementPoint: AdPlacement) {
            // It shows the Unlock interstitial only while timeout message 4 is still pending,
            // which means the screen is still waiting. A late load after the timeout is ignored.
            if (placementPoint == AdPlacement.Unlock) {
                val callbackHandler = handler
                if (callbackHandler != null && callbackHandler.hasMessages(4) &&
                    InterstitialAdManager.showAd(this@AiGenderUnlockActivity, placementPoint)
                ) {
                    // Marks the unlock and drops the reward listener, so onResume generates and
                    // the rewarded path cannot fire as well.
                    unlocked = true
                    RewardedAdManager.listener = null
                    callbackHandler.removeMessages(4)
                    callbackHandler.sendEmptyMessage(5)
                }
            }
        }

        // Tries the ResultPage and then the Picker interstitials. It preloads the same placement
        // after showing one, and the showing sets unlocked.
        override fun onAdFailed(placementPoint: AdPlacement) {
            if (placementPoint == AdPlacement.Unlock) {
                InterstitialAdManager.listener = null
                when {
                    InterstitialAdManager.showAd(this@AiGenderUnlockActivity, AdPlacement.ResultPage) -> {
                        unlocked = true
                        RewardedAdManager.listener = null
                        InterstitialAdManager.preload(AdPlacement.ResultPage)
                    }

                    InterstitialAdManager.showAd(this@AiGenderUnlockActivity, AdPlacement.Picker) -> {
                        unlocked = true
                        RewardedAdManager.listener = null
                        InterstitialAdManager.preload(AdPlacement.Picker)
                    }

                    else -> {
                        // With no interstitial available, fires the timeout at once instead of
                        // waiting for retryDelayMs.
                        handler?.let { callbackHandler ->
                            callbackHandler.removeMessages(4)
                            callbackHandler.sendEmptyMessage(4)
                        }
                    }
                }
            }
        }

        override fun onAdOpened(placementPoint: AdPlacement) {
        }
    }
    /**
     * Callbacks for the rewarded ad loaded after an unlock tap.
     */
    private val rewardCallback = object : RewardedAdManager.RewardListener {
        override fun onAdLoaded() {
            Logger.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
            // A load that cannot be shown is handled exactly like a failed load.
            if (!RewardedAdManager.show(this@AiGenderUnlockActivity)) {
                onAdFailed()
                return
            }
            val callbackHandler = handler ?: return
            // Cancels both timeouts and the interstitial listener, so no fallback ad appears on
            // top of the rewarded one. Message 1 returns the button to its idle look.
            callbackHandler.removeMessages(4)
            callbackHandler.removeMessages(6)
            InterstitialAdManager.listener = null
            adWatched = true
            callbackHandler.sendEmptyMessage(1)
        }

        // Also reached from onAdLoaded when showing fails.
        override fun onAdFailed() {
            RewardedAdManager.listener = null
            val callbackHandler = handler ?: return
            // A pending message 4 means the interstitial fallback is already running, so it is not
            // started a second time.
            if (callbackHandler.hasMessages(4)) {
                return
            }

            // Removes the load timeout so message 6 does not start the same fallback again.
            callbackHandler.removeMessages(6)
            if (InterstitialAdManager.showAd(this@AiGenderUnlockActivity, AdPlacement.Unlock)) {
                unlocked = true
                return
            }

            // falls back to an interstitial and waits for it for a limited time
            InterstitialAdManager.listener = unlockAdCallback
            InterstitialAdManager.load(AdPlacement.Unlock)
            callbackHandler.removeMessages(4)
            callbackHandler.sendEmptyMessageDelayed(4, retryDelayMs.toLong())
        }

        // An incomplete view ends the attempt through message 3. A completed one only sets
        // unlocked, and onResume then calls generate.
        override fun onRewarded(isCompletedView: Boolean) {
            Logger.d(StringCipher.decrypt("", ""), "onRewarded isCompletedView = $isCompletedView")
            if (!isCompletedView) {
                handler?.sendEmptyMessage(3)
            } else {
                unlocked = true
            }
        }
    }

    /**
     * Starts the AI request for the selected face, or opens the editor if a result for it is
     * already cached. Called from onClick, onResume, onObserveProState and the handler.
     */
    private fun generate() {
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // Counts as online when the active network has any one of five listed transport types.
        // With no active network, capabilities is null and the check fails.
        val isNetworkAvailable = capabilities?.hasTransport(1) == true ||
                capabilities?.hasTransport(0) == true ||
                capabilities?.hasTransport(3) == true ||
                capabilities?.hasTransport(4) == true ||
                capabilities?.hasTransport(5) == true
        if (!isNetworkAvailable) {
            ToastHelper.show(getString(2131887000))
            return
        }

        val genderValue = genderCodes?.getOrNull(selectedIndex)
        // Only codes 0 and 1 map to a gender string. A missing index or any other code returns
        // silently, with no toast and no progress.
        val gender = when (genderValue) {
            0 -> StringCipher.decrypt("", "")
            1 -> StringCipher.decrypt("", "")
            else -> return
        }

        val selectedItem = items[selectedIndex]
        selectedImage = selectedItem
        // A cached result skips the request. unlocked is reset afterwards, so coming back from the
        // editor does not call generate again in onResume.
        if (aiViewModel.getCachedResult(selectedImage!!).isNotEmpty()) {
            openEditor()
            unlocked = false
            return
        }

        // The random start value is kept below 10, so showProgress creates the dialog whenever
        // none exists. For example, 7 is below 10, so the dialog opens at 7.
        showProgress(RandomUtils.nextInt(5, 9), false)
        val step = UserStep.GENDER_REQUEST
        // When the stored funnel step is already past GENDER_REQUEST's ordinal, the step is
        // updated to 100 instead of logging the funnel step again.
        if (UserStepStore.currentStep() > step.ordinal) {
            lifecycleScope.launch(AndroidUtils.mainDispatcher()) { UserStepStore.updateStep(100) }
        } else {
            EventLogger.logFunnelStep(this, step)
        }

        // Holds one single-element list per face, for every face and not only the selected one.
        val faceRects = ArrayList<List<String>>()
        items.forEach { item ->
            faceRects.add(listOf(item.rect))
        }

        // prepares the save path for the chosen style and starts the request
        val viewModel = aiViewModel
        val imageCachePath = imagePath
        val faceItem = selectedImage!!
        EventLogger.logEvent(MelvoRioApplication.instance(), AnalyticsEvent.AI_GENDER, StringCipher.decrypt("", ""))
        viewModel.gender = gender
        // The style key joins the gender string, "&" and the item's hash code. The same key
        // indexes savePaths in the style cache.
        viewModel.style = gender + "&" + faceItem.hashCode()
        val styleCache = viewModel.styleCache()
        val style = viewModel.style
        // The file name is the hash code of a random UUID, placed under the style cache directory.
        val savePath = styleCache.cacheDir() + File.separator + UUID.randomUUID().hashCode()
        styleCache.currentStyle = style
        styleCache.savePaths[style] = savePath
        // The job is kept on the view model so that the progress dialog's cancel listener can
        // cancel it.
        viewModel.job = viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.generateGender(imageCachePath, faceItem, faceRects)
        }
        unlocked = false
    }

    /**
     * Sets the unlock button's look: 0 is idle and clickable, 1 is loading with a spinner and no
     * clicks, and 2 is the retry look after a failed ad attempt.
     */
    private fun applyState(state: Int) {
        when (state) {
            0 -> {
                ViewUtils.setVisible(binding.unlockText, true)
                // The ad badge appears only when ad unlocking is enabled.
                ViewUtils.setVisible(binding.adBadgeText, ProManager.isAdUnlockEnabled())
                ViewUtils.setVisible(binding.unlockProgress, false)
                ViewUtils.setClickable(binding.unlockButton, true)
                binding.unlockText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.unlockText.compoundDrawablePadding = DisplayUtils.dp2px(this, 12.0f)
                TextViewUtils.setDrawableTintColor(binding.unlockText, 0)
                ViewUtils.setText(binding.unlockText, getString(2131886832))
                binding.unlockText.setTextColor(ContextColors.getColorStateList(this, R.color.ti))
                binding.unlockProgress.indeterminateTintList = ColorStateList.valueOf(
                    ContextColors.getColor(this, R.color.ae)
                )
                binding.unlockButton.setEnabled(true)
                binding.unlockButton.setBackgroundResource(R.drawable.jv)
                binding.unlockText.setAlpha(1.0f)
                binding.unlockText.post { binding.unlockText.requestLayout() }
            }
            1 -> {
                ViewUtils.setClickable(binding.unlockButton, false)
                ViewUtils.setVisible(binding.unlockProgress, true)
                ViewUtils.setVisible(binding.unlockText, false)
                ViewUtils.setVisible(binding.adBadgeText, false)
                ViewUtils.setVisible(binding.unlockButton, true)
            }
            2 -> {
                ViewUtils.setVisible(binding.unlockText, true)
                ViewUtils.setVisible(binding.adBadgeText, false)
                ViewUtils.setVisible(binding.unlockProgress, false)
                ViewUtils.setClickable(binding.unlockButton, true)
                binding.unlockText.compoundDrawablePadding = DisplayUtils.dp2px(this, 12.0f)
                // setCompoundDrawablesWithIntrinsicBounds takes left and right slots. The icon
                // goes on the left in left-to-right layouts and on the right in RTL, and the other
                // slot gets 0.
                val startDrawable = if (DisplayUtils.isRtl(this)) 0 else R.drawable.s1
                val endDrawable = if (!DisplayUtils.isRtl(this)) 0 else R.drawable.s1
                binding.unlockText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, 0, endDrawable, 0)
                ViewUtils.setText(binding.unlockText, getString(2131886945))
                binding.unlockProgress.indeterminateTintList = ColorStateList.valueOf(
                    ContextColors.getColor(this, R.color.ce)
                )
                binding.unlockText.setTextColor(ContextColors.getColor(this, R.color.ce))
                binding.unlockButton.setBackgroundResource(R.drawable.ki)
            }
        }
    }

    /**
     * Creates the dialog only when none exists and the value is below 10 or the caller forces it.
     * Otherwise it updates the existing dialog, which does nothing when there is none. For
     * example, a flow value of 40 with no dialog shows nothing but still stores 40, and onResume
     * then forces the dialog back at 40.
     */
    private fun showProgress(progressValue: Int, noProgressRequest: Boolean) {
        if (progressDialog == null && (progressValue < 10 || noProgressRequest)) {
            if (progressDialog == null) {
                val dialog = GenderProgressDialog(0)
                progressDialog = dialog
                val message = arrayListOf(getString(2131887002))
                val bitmap = BitmapCache.get(imagePath)
                dialog.setCancelable(false)
                dialog.setInitialProgress(progressValue)
                dialog.previewBitmap = bitmap
                dialog.tips = message
                // Cancelling from the dialog cancels the generation job started in generate.
                dialog.listener = { aiViewModel.job?.cancel() }
                dialog.showDialog(supportFragmentManager)
            }
        } else {
            progressDialog?.updateProgress(progressValue)
        }
        progress = progressValue
    }

    /**
     * Refreshes the pro and unlock buttons. Called at startup, on each event from eventViewModel
     * and when the user becomes pro.
     */
    private fun updateViewState() {
        // Pro users keep only the unlock button. The pro button stays in the layout but is hidden
        // and the ad badge is removed.
        if (ProManager.isPro()) {
            ViewUtils.setVisible(binding.unlockButton, true)
            ViewUtils.setVisibility(4, binding.proButton)
            ViewUtils.setVisible(binding.adBadgeText, false)
            return
        }

        // In entry mode 3 the pro button is the only way forward, so the unlock button is hidden
        // and the pro button is restyled.
        if (entryMode == 3) {
            ViewUtils.setVisible(binding.unlockButton, false)
            binding.proButton.setBackgroundResource(R.drawable.h1)
            binding.proTitleText.setTextColor(Color.parseColor(StringCipher.decrypt("", "")))
            binding.proText.setTextColor(Color.parseColor(StringCipher.decrypt("", "")))
        }

        ViewUtils.setVisible(binding.proButton, true)
        ViewUtils.setVisible(binding.adBadgeText, ProManager.isAdUnlockEnabled())
        // The pro button text depends on whether a trial is enabled.
        binding.proText.text = getString(if (ProManager.isTrialEnabled()) 2131886968 else 2131886156)
    }

    override fun getTAG(): String = TAG

    override fun onClick(view: View?) {
        val clickedId = view?.id
        if (clickedId == binding.backButton.id) {
            onBackPressed()
            return
        }

        // Unlock taps are ignored while an ad attempt is running.
        if (clickedId == binding.unlockButton.id) {
            if (busy) return
            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.getActiveNetwork()
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            val isNetworkAvailable = capabilities?.hasTransport(1) == true ||
                    capabilities?.hasTransport(0) == true ||
                    capabilities?.hasTransport(3) == true ||
                    capabilities?.hasTransport(4) == true ||
                    capabilities?.hasTransport(5) == true
            if (!isNetworkAvailable) {
                ToastHelper.show(getString(2131887000))
                return
            }

            // With ad unlocking off, there is no ad step and generation starts at once.
            if (!ProManager.isAdUnlockEnabled()) {
                generate()
                return
            }

            // Message 2 switches the button to its loading look.
            handler?.sendEmptyMessage(2)
            adRequested = true
            attemptCount++
            busy = true
            // A ready ad is shown right away and onResume handles the outcome. Otherwise message 6
            // is scheduled after waitTimeoutMs in case the ad never loads.
            if (RewardedAdManager.show(this)) {
                adWatched = true
            } else {
                handler?.sendEmptyMessageDelayed(6, waitTimeoutMs.toLong())
                RewardedAdManager.listener = rewardCallback
                RewardedAdManager.load()
            }
            return
        }

        // Taps are ignored while busy, and they do nothing for users who are already pro.
        if (clickedId == binding.proButton.id && !busy) {
            if (!ProManager.isPro()) {
                waitingForPro = true
                val eventArgs = Bundle()
                eventArgs.putString(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
                ProPageLauncher.launch(this, eventArgs, true)
            }
        }
    }

    /**
     * Binds the views, validates the intent data and wires the controls. Any invalid input
     * finishes the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = getLayoutInflater().inflate(R.layout.ae, null, false)

        // Each required view that cannot be found throws, with the view's resource name in the
        // message.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        val backButton = AndroidUtils.findChildViewById(R.id.ec, root) as AppCompatImageView?
            ?: missingView(R.id.ec)
        val unlockButton = AndroidUtils.findChildViewById(R.id.fp, root) as ConstraintLayout?
            ?: missingView(R.id.fp)
        val proButton = AndroidUtils.findChildViewById(R.id.ga, root) as LinearLayout?
            ?: missingView(R.id.ga)
        val previewImage = AndroidUtils.findChildViewById(R.id.i7, root) as AppCompatImageView?
            ?: missingView(R.id.i7)
        // This view and those looked up at 411 and 420 are only checked for presence and are not
        // kept in the binding.
        AndroidUtils.findChildViewById(R.id.j0, root) as ConstraintLayout? ?: missingView(R.id.j0)
        val faceSelectionView = AndroidUtils.findChildViewById(R.id.p5, root) as PhotoFaceSelectionView?
            ?: missingView(R.id.p5)
        val faceContainer = AndroidUtils.findChildViewById(R.id.qg, root) as FrameLayout?
            ?: missingView(R.id.qg)
        val unlockProgress = AndroidUtils.findChildViewById(R.id.va, root) as ProgressBar?
            ?: missingView(R.id.va)
        val notchSpace = AndroidUtils.findChildViewById(R.id.a3v, root) ?: missingView(R.id.a3v)
        AndroidUtils.findChildViewById(R.id.a51, root) as CircularProgressView? ?: missingView(R.id.a51)
        val adBadgeText = AndroidUtils.findChildViewById(R.id.afj, root) as AppCompatTextView?
            ?: missingView(R.id.afj)
        val unlockText = AndroidUtils.findChildViewById(R.id.afl, root) as AppCompatTextView?
            ?: missingView(R.id.afl)
        val proText = AndroidUtils.findChildViewById(R.id.agt, root) as AppCompatTextView?
            ?: missingView(R.id.agt)
        val proTitleText = AndroidUtils.findChildViewById(R.id.agu, root) as AppCompatTextView?
            ?: missingView(R.id.agu)
        AndroidUtils.findChildViewById(R.id.ai7, root) as AppCompatTextView? ?: missingView(R.id.ai7)
        val bottomSpace = AndroidUtils.findChildViewById(R.id.ajz, root) ?: missingView(R.id.ajz)
        val rootLayout = root as ConstraintLayout
        binding = ActivityAiGenderUnlockBinding(
            rootLayout, backButton, unlockButton, proButton, previewImage, faceSelectionView,
            faceContainer, unlockProgress, notchSpace, adBadgeText, unlockText, proText,
            proTitleText, bottomSpace
        )

        setContentView(rootLayout)
        faces = if (Build.VERSION.SDK_INT >= 33) {
            IntentUtils.getParcelableArrayListExtra(intent, StringCipher.decrypt("", ""))
        } else {
            intent.getParcelableArrayListExtra(StringCipher.decrypt("", ""))
        }
        imagePath = intent.getStringExtra(StringCipher.decrypt("", "")) ?: ""
        genderCodes = intent.getIntegerArrayListExtra(StringCipher.decrypt("", ""))
        entryMode = intent.getIntExtra(StringCipher.decrypt("", ""), -1)
        val genderInputs = genderCodes
        // Continues only with non-empty gender codes, a non-blank image path and at least one
        // face. Any other input falls through to finish.
        if (genderInputs != null && genderInputs.isNotEmpty() && !imagePath.isBlank()) {
            val detectedFaces = faces
            if (!detectedFaces.isNullOrEmpty()) {
                // The queued message 1 puts the button into its idle state on the main looper.
                handler = ActivityHandler(this).also { it.sendEmptyMessage(1) }
                waitTimeoutMs = RemoteConfigHelper.getInt(
                    MelvoRioApplication.instance(),
                    StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", ""),
                    10000
                )
                maxAttempts = RemoteConfigHelper.getInt(
                    MelvoRioApplication.instance(),
                    null,
                    StringCipher.decrypt("", ""),
                    3
                )
                retryDelayMs = RemoteConfigHelper.getInt(
                    MelvoRioApplication.instance(),
                    StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", ""),
                    4000
                )
                if (adRequested) {
                    RewardedAdManager.listener = rewardCallback
                    if (!adWatched) {
                        InterstitialAdManager.listener = unlockAdCallback
                    }
                }

                LifecycleLaunch.launchWhen(this, Lifecycle.State.CREATED) {
                    // Each emitted value goes through showProgress without forcing, so a first
                    // emission of 10 or more does not open a dialog.
                    aiViewModel.progressFlow.collect { value -> showProgress(value, false) }
                }

                items.clear()
                // Builds the rect string from the face box as "left,top,right,bottom". A null box
                // gives "null,null,null,null" through string templates, and null points give an
                // empty string.
                detectedFaces.forEachIndexed { index, face ->
                    val rect = face.rectF2
                    val left = rect?.left
                    val top = rect?.top
                    val right = rect?.right
                    val bottom = rect?.bottom
                    val faceRegion = "$left,$top,$right,$bottom"
                    val regionTag = face.facePoint
                    val regionCode = regionTag?.joinToString(StringCipher.decrypt("", "")) ?: ""
                    items.add(
                        FaceItem(rect = faceRegion, points = regionCode, index = index)
                    )
                }

                val bitmap = BitmapCache.get(imagePath)
                // A missing or invalid cached bitmap ends the screen.
                if (BitmapUtils.isValid(bitmap)) {
                    Glide.with(this)
                        .load(bitmap)
                        .transform(RoundedCorners(DisplayUtils.dp2px(this, 20.0f)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.previewImage)
                    // The picker starts with selectedIndex, which is 0 on a fresh start.
                    binding.faceSelectionView.setFaces(selectedIndex, faces!!.map { it.toMutable() })
                    updateViewState()
                } else {
                    finish()
                }

                eventViewModel.events.observe(this) {
                    updateViewState()
                }
                ViewUtils.setOnClickListener(this, binding.backButton, binding.unlockButton, binding.proButton)
                binding.faceSelectionView.setOnFaceSelectedListener { index -> selectedIndex = index }
                return
            }
        }

        finish()
    }

    /**
     * After the pro page, a purchase starts generation exactly once, because waitingForPro is
     * cleared first.
     */
    override fun onObserveProState(isPro: Boolean) {
        super.onObserveProState(isPro)
        if (waitingForPro && isPro) {
            waitingForPro = false
            generate()
        }
        if (isPro) {
            updateViewState()
        }
    }

    /**
     * Hides the progress dialog but keeps the reference, so onResume can dismiss it and re-show
     * it.
     */
    override fun onPause() {
        super.onPause()
        dismissProgressDialog(false)
        // An attempt that is neither watched nor unlocked is abandoned: all pending timeouts are
        // dropped and message 3 resets the button and counts the failure.
        if (adRequested && !unlocked && !adWatched) {
            handler?.let { activityHandler ->
                activityHandler.removeCallbacksAndMessages(null)
                activityHandler.sendEmptyMessage(3)
            }
        }
    }

    /**
     * Restores the flags and selection saved in onSaveInstanceState. faces defaults to an empty
     * list when missing.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        adWatched = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        adRequested = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        unlocked = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        waitingForPro = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        pendingToast = savedInstanceState.getBoolean(StringCipher.decrypt("", ""))
        genderCodes = savedInstanceState.getIntegerArrayList(StringCipher.decrypt("", ""))
        selectedImage = savedInstanceState.getSerializable(StringCipher.decrypt("", "")) as? FaceItem
        selectedIndex = savedInstanceState.getInt(StringCipher.decrypt("", ""))
        faces = savedInstanceState.getParcelableArrayList(StringCipher.decrypt("", "")) ?: arrayListOf()
        imagePath = savedInstanceState.getString(StringCipher.decrypt("", ""), "")
        entryMode = savedInstanceState.getInt(StringCipher.decrypt("", ""), -1)
        dismissProgressDialog(true)
    }

    override fun onResult(result: NotchScreenHelper.NotchInfo) {
        super.onResult(result)
        NotchAdapter.adapt(binding.notchSpace, result)
    }

    override fun onResume() {
        super.onResume()
        dismissProgressDialog(true)
        // Re-creates the dialog for an unfinished request, forcing it even when the value is 10 or
        // more.
        if (progress in 1..99) {
            showProgress(progress, true)
        }
        if (pendingToast) {
            pendingToast = false
            ToastHelper.show(getString(2131886998))
        }

        // An unlock from any ad path resets the ad flags and the button, then starts generation.
        if (unlocked) {
            adWatched = false
            adRequested = false
            applyState(0)
            busy = false
            generate()
        } else if (adWatched) {
            // After a shown rewarded ad, a rewardState of 2 counts as unlocked. Anything else ends
            // the attempt through message 3.
            if (RewardedAdManager.rewardState() == 2) {
                unlocked = true
                adWatched = false
                adRequested = false
                applyState(0)
                busy = false
                generate()
            } else {
                handler?.sendEmptyMessage(3)
            }
        }
        RewardedAdManager.resume()
    }

    /**
     * Saves the state read back in onRestoreInstanceState, including the face list as a
     * Serializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringCipher.decrypt("", ""), pendingToast)
        outState.putBoolean(StringCipher.decrypt("", ""), adWatched)
        outState.putBoolean(StringCipher.decrypt("", ""), adRequested)
        outState.putBoolean(StringCipher.decrypt("", ""), unlocked)
        outState.putBoolean(StringCipher.decrypt("", ""), waitingForPro)
        outState.putIntegerArrayList(StringCipher.decrypt("", ""), genderCodes)
        outState.putSerializable(StringCipher.decrypt("", ""), selectedImage)
        outState.putInt(StringCipher.decrypt("", ""), selectedIndex)
        outState.putSerializable(StringCipher.decrypt("", ""), faces)
        outState.putString(StringCipher.decrypt("", ""), imagePath)
        outState.putInt(StringCipher.decrypt("", ""), entryMode)
    }

    /**
     * Follows the same funnel rule as generate, but for the GENDER_UNLOCK step.
     */
    override fun onStart() {
        super.onStart()
        val step = UserStep.GENDER_UNLOCK
        if (UserStepStore.currentStep() > step.ordinal) {
            lifecycleScope.launch(AndroidUtils.mainDispatcher()) { UserStepStore.updateStep(100) }
        } else {
            EventLogger.logFunnelStep(this, step)
        }
    }

    /**
     * At progress 100 the dialog is left open and only the reference may be dropped. Otherwise it
     * is dismissed, but only while the activity is neither finishing nor destroyed.
     */
    private fun dismissProgressDialog(clearReference: Boolean) {
        Logger.d(TAG, StringCipher.decrypt("", ""))
        if (progress == 100) {
            if (clearReference) {
                progressDialog = null
            }
            return
        }

        val dialog = progressDialog
        if (dialog != null && !isFinishing() && !isDestroyed()) {
            dialog.dismissDialog()
        }
        if (clearReference) {
            progressDialog = null
        }
    }

    /**
     * Requires selectedImage to be set, which generate does before calling here. It resets the
     * editor's saved flag and passes the cached result and both paths.
     */
    private fun openEditor() {
        Logger.d(TAG, StringCipher.decrypt("", ""))
        AiGenderEditState.isSaved = false
        val intent = Intent()
        intent.setClass(this, AiGenderEditActivity::class.java)
        val item = selectedImage!!
        val result = aiViewModel.getCachedResult(item)
        intent.putExtra(StringCipher.decrypt("", ""), result)
        intent.putExtra(StringCipher.decrypt("", ""), imagePath)
        intent.putExtra(StringCipher.decrypt("", ""), lazyTempPath.value)
        startActivity(intent)
        overridePendingTransition(
            R.anim.`as`,
            R.anim.at)
    }

    /**
     * Runs on the main looper and holds the activity weakly, so delayed messages do not keep it
     * alive. A message arriving after the activity is gone is dropped.
     */
    class ActivityHandler(activity: AiGenderUnlockActivity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<AiGenderUnlockActivity>

        init {
            this.activityRef = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return
            when (msg.what) {
                1 -> activity.applyState(0)
                2 -> activity.applyState(1)
                // 3: the rewarded ad was not completed, 4: waiting for the interstitial timed out
                3, 4 -> {
                    // Clears busy and unlocked and detaches both ad listeners, so late ad
                    // callbacks cannot act on the abandoned attempt.
                    activity.busy = false
                    activity.unlocked = false
                    RewardedAdManager.listener = null
                    InterstitialAdManager.listener = null

                    // For a timeout, it tries the ResultPage and then the Picker interstitials
                    // once more before treating the attempt as failed.
                    if (msg.what == 4) {
                        if (InterstitialAdManager.showAd(activity, AdPlacement.ResultPage)) {
                            activity.unlocked = true
                            InterstitialAdManager.preload(AdPlacement.ResultPage)
                            return
                        }
                        if (InterstitialAdManager.showAd(activity, AdPlacement.Picker)) {
                            activity.unlocked = true
                            InterstitialAdManager.preload(AdPlacement.Picker)
                            return
                        }
                    }

                    // Switches to the retry look. While attemptCount is below maxAttempts, the
                    // user must tap again.
                    activity.applyState(2)
                    val currentAttempt = activity.attemptCount
                    val maxRetries = activity.maxAttempts

                    if (currentAttempt < maxRetries) {
                        return
                    }

                    // after too many failed attempts the result is granted without an ad
                    activity.attemptCount = maxRetries - 1
                    activity.generate()
                }

                // the rewarded ad did not load in time
                6 -> {
                    // Sent waitTimeoutMs after the rewarded ad was requested. It tries the Unlock
                    // interstitial at once, and otherwise loads it and schedules message 4 after
                    // retryDelayMs as the deadline checked in unlockAdCallback.onAdLoaded.
                    if (InterstitialAdManager.showAd(activity, AdPlacement.Unlock)) {
                        activity.unlocked = true
                        RewardedAdManager.listener = null
                    } else {
                        InterstitialAdManager.listener = activity.unlockAdCallback
                        InterstitialAdManager.load(AdPlacement.Unlock)
                        sendEmptyMessageDelayed(4, activity.retryDelayMs.toLong())
                    }
                }
            }
        }
    }
}
