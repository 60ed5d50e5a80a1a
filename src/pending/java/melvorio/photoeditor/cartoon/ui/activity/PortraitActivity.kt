/*
 * Hosts a template picker: the user pages vertically through portrait templates, picks face photos
 * from a gallery screen, and unlocks a swap or edit either through pro status or by watching an
 * ad. The view model delivers templates to onTemplatesLoaded, which filters them by the free flag
 * and inserts a custom template. The swap button then runs a network check, a pro check and the ad
 * flow. After that, startEditOnNetwork or startSwapOnNetwork asks the view model for a result, and
 * openEditor passes that result to the next screen. UnlockHandler is the shared timer for the ad
 * flow: its numbered messages move the swap button between idle, busy and failed looks, and both
 * ad listeners post to it. The flags adRequested, adSkipped, rewardGranted and adLocked carry the
 * ad state across pause, resume and saved instance state, and onResume turns a granted reward into
 * the actual edit or swap call.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.camerasideas.baseutils.widget.AnimCircleView

import java.lang.ref.WeakReference
import java.util.Arrays

import melvorio.photoeditor.cartoon.ad.LoadingBannerAd
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.adapter.PortraitTemplateAdapter

import unnamed.ActivityPortraitBinding
import unnamed.AdPlacement
import unnamed.AdViewModel
import unnamed.AnalyticsEvent
import unnamed.AppDispatchers
import unnamed.AppLog
import unnamed.AppPrefs
import unnamed.AppTracker
import unnamed.AspectRatio
import unnamed.CachePolicy
import unnamed.ColorCompat
import unnamed.ConfirmDialog
import unnamed.CoroutineBuilders
import unnamed.DisplayUtils
import unnamed.EditDelayRunnable
import unnamed.EditSession
import unnamed.EffectScrollListener
import unnamed.FaceAdapter
import unnamed.FaceAddListener
import unnamed.FaceClickListener
import unnamed.FaceItem
import unnamed.FaceTipTask
import unnamed.FragmentShowHelper
import unnamed.FragmentStack
import unnamed.GalleryResultCallback
import unnamed.GuideDialog
import unnamed.GuideHideTask
import unnamed.GuidePrefs
import unnamed.GuideShowTask
import unnamed.ImageRequests
import unnamed.InterstitialAdManager
import unnamed.LifecycleLaunch
import unnamed.LifecycleScopes
import unnamed.LoadProgressCollector
import unnamed.LoadingCloseListener
import unnamed.LoadingDialog
import unnamed.LoadingFinishListener
import unnamed.NavigationUtils
import unnamed.NotchAdapter
import unnamed.NumberUtils
import unnamed.OverlayFragment
import unnamed.PackageGuard
import unnamed.PagerLayoutRunnable
import unnamed.PanelFragment
import unnamed.PortraitViewModel
import unnamed.ProState
import unnamed.RemoteConfig
import unnamed.ReplaceResultCallback
import unnamed.RequestDefaults
import unnamed.RequestTargets
import unnamed.RewardedAdManager
import unnamed.ScreenNotch
import unnamed.ScreenStage
import unnamed.SignatureGuard
import unnamed.StringCipher
import unnamed.SwapButtonRunnable
import unnamed.SwapDelayRunnable
import unnamed.Template
import unnamed.TemplateGroup
import unnamed.TemplatePageCallback
import unnamed.TemplateStateCollector
import unnamed.TextViewHelper
import unnamed.TipAnimRunnable
import unnamed.ToastUtils
import unnamed.ViewUtils

/**
 * Acts as its own View.OnClickListener, so a single onClick dispatches every view registered in
 * onCreate by comparing view ids.
 */
class PortraitActivity : BaseActivity(), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = StringCipher.decrypt("", "")

        @JvmStatic
        fun PortraitActivity.onTemplatesLoaded(list: List<TemplateGroup>) {
            val filtered = list
                .filter { it.type != 6 && it.free == isFree }
                .map { it.items }
                .flatten()
                .toMutableList()

            templates.apply {
                clear()
                addAll(filtered)
            }
            if (templates.isNotEmpty()) {

                // Index of the template whose key matches the launching intent, or -1 when none
                // matches; it is used only when there is no custom image.
                val checkIndex = templates.indexOfFirst { it.key == templateKey }

                // With a custom image, any earlier custom entry found by key is removed first, so
                // the list never holds two of them. A fresh entry of type 5 is then built from the
                // view model's image and ratio.
                if (viewModel.customImage.length > 0) {
                    templates.find { it.key == StringCipher.decrypt("", "") }?.let {
                        templates.remove(it)
                    }
                    val custom = Template()
                    custom.imageUrl = viewModel.customImage
                    custom.key = StringCipher.decrypt("", "")
                    custom.type = 5
                    custom.name = StringCipher.decrypt("", "")
                    custom.ratio = viewModel.customRatio.let { value ->
                        when {
                            // An empty ratio string, or the one matching constant, maps to 4:5;
                            // any other value maps to 9:16.
                            value.length == 0 -> AspectRatio(4, 5)
                            value == StringCipher.decrypt("", "") -> AspectRatio(4, 5)
                            else -> AspectRatio(9, 16)
                        }
                    }
                    // A customPosition of -1 means no custom slot yet, so the entry goes right
                    // after the current selection: selectedPosition 2 puts it at 3, and -1 puts it
                    // at 0. An existing slot is reused, so the entry now sitting there is removed
                    // and the new one takes its index. ArrayList.add throws if the index is larger
                    // than the list size.
                    if (customPosition != -1) {
                        if (customPosition < templates.size) {
                            templates.removeAt(customPosition)
                        }
                    } else {
                        customPosition = selectedPosition + 1
                    }
                    templates.add(customPosition, custom)
                    // The custom entry becomes the selection, so the pager opens on it.
                    selectedPosition = customPosition
                } else {
                    selectedPosition = checkIndex
                }
                // The adapter receives the whole list and redraws every item, because positions
                // may have shifted after the removal and insertion.
                templateAdapter.data = templates
                templateAdapter.notifyDataSetChanged()
                // The target page is offset by templates.size, and the jump has no animation. With
                // 10 templates and selection 3, the pager moves to page 13; a selection of -1
                // gives page 9.
                binding.templatePager.setCurrentItem(templates.size + selectedPosition, false)
            } else {
                finish()
            }

        }

        @JvmStatic
        fun PortraitActivity.showProgressDialog(progress: Int) {
            val current = loadingDialog
            if (current == null && progress < 10) {
                if (loadingDialog == null) {
                    val created = LoadingDialog(0)
                    loadingDialog = created
                    created.apply {
                        p0(false)
                        title = this@showProgressDialog.getString(2131886138)
                        source = StringCipher.decrypt("", "")
                        initProgress(progress)
                        // The close and finish listeners are attached before showDialog, so they
                        // are in place from the moment the dialog appears.
                        onClose = LoadingCloseListener(this@showProgressDialog)
                        onFinish = LoadingFinishListener()
                        showDialog(this@showProgressDialog.supportFragmentManager)
                    }
                }
            } else {
                current?.updateProgress(progress)
            }
        }

        @JvmStatic
        fun PortraitActivity.dismissLoadingDialog() {
            AppLog.d(TAG, StringCipher.decrypt("", ""))
            loadingDialog?.m0()
            loadingDialog = null
        }

        @JvmStatic
        fun PortraitActivity.openGallery() {
            val tag = StringCipher.decrypt("", "")
            val intent = Intent(this, GalleryActivity::class.java).apply {
                putExtra(StringCipher.decrypt("", ""), true)
                putExtra(StringCipher.decrypt("", ""), tag)
                putExtra(StringCipher.decrypt("", ""), 1024)
                putExtra(StringCipher.decrypt("", ""), 5)
                putExtra(StringCipher.decrypt("", ""), 8)
            }
            editLauncher.launch(intent)
            // The enter and exit animations are overridden right after launch, so they apply to
            // this transition.
            overridePendingTransition(R.anim.au, R.anim.q)
        }
    }

    lateinit var binding: ActivityPortraitBinding
    /**
     * The active face slot: 0 is front and 1 is back. The front and back image clicks switch it,
     * and it is saved across recreation.
     */
    var pageMode = 0
    /**
     * Set once a rewarded ad has actually been shown. onResume uses it to check the reward state,
     * and onPause skips the cancel step while it is set.
     */
    var adSkipped = false
    /**
     * Set when the swap button starts an ad flow; onPause and onCreate consult it, and onResume
     * clears it once the action runs.
     */
    var adRequested = false
    /**
     * True once the unlock is earned, either by a reward or by a fallback interstitial. onResume
     * turns it into the edit or swap call, and the start methods clear it so the call is not
     * repeated.
     */
    var rewardGranted = false
    /**
     * Set when a VIP template sends the user to the pro page, so onObserveProState can resume the
     * action once pro becomes active.
     */
    var pendingEditAfterPro = false
    /**
     * Marks a notice dialog that could not be shown; onResume retries it once.
     */
    var pendingDialog = false
    var pendingIndex = 0
    var dialog: ConfirmDialog? = null
    /**
     * The face captured from the effect list when swap is tapped in free mode; startEditOnNetwork
     * reads this field, not the adapter.
     */
    var selectedItem: FaceItem? = null
    /**
     * Saved across recreation and passed to viewModel.restore together with savedValue.
     */
    var savedKeyword = ""
    var savedValue = ""

    var loadingDialog: LoadingDialog? = null
    var handler: UnlockHandler? = null
    /**
     * Milliseconds to wait for the Unlock interstitial before timeout message 4 fires. Remote
     * config supplies it, with a default of 4000.
     */
    var adTimeout = 0
    /**
     * Milliseconds after the swap tap before message 6 tries an interstitial in place of a
     * rewarded ad that has not shown. The default is 10000.
     */
    var adDelay = 0
    /**
     * Counts ad-flow starts from the swap button; UnlockHandler compares it with maxAttempts
     * (default 3).
     */
    var attemptCount = 0
    var maxAttempts = 0
    /**
     * Blocks the gallery, pro, add and face buttons while an ad flow is running; UnlockHandler
     * messages 3 and 4, and onResume, release it.
     */
    var adLocked = false
    /**
     * Backs the template pager; selectedPosition and customPosition index into it.
     */
    val templates = ArrayList<Template>()
    var firstImageUrl: String? = null
    var secondImageUrl: String? = null
    /**
     * Set before a front-face load task is launched, so repeated calls to loadPreviewImages do not
     * launch another one while it stays set; editLoading does the same for the back face.
     */
    var swapLoading = false
    var editLoading = false
    val viewModel: PortraitViewModel by viewModels()
    /**
     * Read once from the launching intent and defaults to true when the extra is missing. It
     * decides between the edit path and the swap path throughout the screen.
     */
    val isFree: Boolean by lazy {
        intent.getBooleanExtra(StringCipher.decrypt("", ""), true)
    }
    /**
     * Key of the template to preselect; empty when the intent has none.
     */
    val templateKey: String by lazy {
        intent.getStringExtra(StringCipher.decrypt("", "")) ?: ""
    }
    val sourceExtra: String? by lazy {
        intent.getStringExtra(StringCipher.decrypt("", ""))
    }
    /**
     * Set to -1 until a custom template has been placed; after that it is the custom entry's
     * index.
     */
    var customPosition = -1
    /**
     * -1 means no selection. Each use that indexes templates checks against -1 first.
     */
    var selectedPosition = -1
    val adViewModel: AdViewModel by viewModels()
    val templateAdapter by lazy { PortraitTemplateAdapter() }
    val effectAdapter by lazy { FaceAdapter() }

    /**
     * Both launchers are registered while the activity is being constructed, as the Activity
     * Result API requires registration before the activity starts.
     */
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultCallback(this))

    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReplaceResultCallback(this))

    /**
     * Listens to the interstitial fallback that runs when the rewarded ad cannot be shown.
     */
    val rewardListener: InterstitialAdManager.Listener = object : InterstitialAdManager.Listener {
        // Shows the Unlock interstitial only while timeout message 4 is still pending, so an ad
        // that loads after the timeout is ignored. On success, it cancels the timeout and sends 5;
        // UnlockHandler has no case for 5, so that message only clears the swap text drawables.
        override fun onLoaded(type: AdPlacement) {
            if (type == AdPlacement.Unlock) {
                val localHandler = handler
                if (localHandler != null &&
                    localHandler.hasMessages(4) &&
                    InterstitialAdManager.show(this@PortraitActivity, type)
                ) {
                    rewardGranted = true
                    RewardedAdManager.listener = null
                    localHandler.removeMessages(4)
                    localHandler.sendEmptyMessage(5)
                }
            }
        }

        // Tries the ResultPage placement and then Picker; the first one that shows grants the
        // reward and is marked used. If neither shows, message 4 is sent at once instead of
        // waiting for the timeout.
        override fun onFailed(type: AdPlacement) {
            if (type == AdPlacement.Unlock) {
                InterstitialAdManager.listener = null
                if (InterstitialAdManager.show(this@PortraitActivity, AdPlacement.ResultPage)) {
                    rewardGranted = true
                    RewardedAdManager.listener = null
                    InterstitialAdManager.markUsed(AdPlacement.ResultPage)
                } else if (InterstitialAdManager.show(this@PortraitActivity, AdPlacement.Picker)) {
                    rewardGranted = true
                    RewardedAdManager.listener = null
                    InterstitialAdManager.markUsed(AdPlacement.Picker)
                } else {
                    handler?.let {
                        it.removeMessages(4)
                        it.sendEmptyMessage(4)
                    }
                }
            }
        }

        override fun onClosed(type: AdPlacement) {
        }
    }

    /**
     * Listens to the rewarded ad that the swap button loads when no ad was ready.
     */
    val adCallback: RewardedAdManager.Listener = object : RewardedAdManager.Listener {
        override fun onLoaded() {
            AppLog.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
            // When the loaded ad shows, the pending timeout 4 and the fallback 6 are dropped and
            // the interstitial listener is detached. adSkipped records that the ad was shown, and
            // message 1 returns the button to idle. If the ad cannot show, control falls through
            // to onFailed.
            if (RewardedAdManager.showAd(this@PortraitActivity)) {
                handler?.let {
                    it.removeMessages(4)
                    it.removeMessages(6)
                    InterstitialAdManager.listener = null
                    adSkipped = true
                    it.sendEmptyMessage(1)
                }
                return
            }
            onFailed()
        }

        // Does nothing while a timeout is already pending, because an interstitial attempt is
        // under way. Otherwise it cancels fallback 6 and shows a ready Unlock interstitial at
        // once. If none is ready, it loads one with rewardListener attached and sets message 4 for
        // adTimeout milliseconds.
        override fun onFailed() {
            RewardedAdManager.listener = null

            handler?.let {
                if (!it.hasMessages(4)) {
                    it.removeMessages(6)
                    if (!InterstitialAdManager.show(this@PortraitActivity, AdPlacement.Unlock)) {
                        InterstitialAdManager.listener = rewardListener
                        InterstitialAdManager.load(AdPlacement.Unlock)
                        it.removeMessages(4)
                        it.sendEmptyMessageDelayed(4, adTimeout.toLong())
                    } else {
                        rewardGranted = true
                    }
                }
            }
        }

        override fun onRewarded(completed: Boolean) {
            AppLog.d(StringCipher.decrypt("", ""), "onRewarded isCompletedView = $completed")
            // An incomplete view sends 3, which unlocks the UI and clears the reward. The action
            // for a completed view runs later, in onResume.
            if (!completed) {
                handler?.sendEmptyMessage(3)
            } else {
                rewardGranted = true // Mặc định là thành công nếu người dùng xem xong
            }
        }
    }

    override fun getTAG() = TAG

    /**
     * Back first closes an overlay, then a panel, and only then leaves the screen; when both
     * fragments are on the stack, the overlay is handled first.
     */
    override fun onBackPressed() {
        when {
            FragmentStack.contains(this, OverlayFragment::class.java) -> {
                (NavigationUtils.findFragment(this, OverlayFragment::class.java) as OverlayFragment?)?.t0()
            }

            FragmentStack.contains(this, PanelFragment::class.java) -> {
                (NavigationUtils.findFragment(this, PanelFragment::class.java) as PanelFragment?)?.let {
                    NavigationUtils.removeFragment(it.e0(), PanelFragment::class.java)
                }
            }

            else -> {
                mAppExitUtils.handleExit(this)
                overridePendingTransition(R.anim.ah, R.anim.ai)
                super.onBackPressed()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.backButton.id -> onBackPressed()
            binding.guideLayout.id -> ViewUtils.setVisible(binding.guideLayout, false)
            binding.swapButton.id -> {
                // In free mode with no face items yet, the swap button opens the gallery to add a
                // face instead of swapping.
                if (isFree && effectAdapter.items.size <= 0) {
                    launchGallery(StringCipher.decrypt("", ""))
                    return
                }
                if (isFree) {
                    selectedItem = effectAdapter.items[effectAdapter.selectedIndex] as FaceItem
                }
                // The swap path runs only with a valid selection and a loaded template list;
                // otherwise the tap does nothing beyond the steps above.
                if (selectedPosition != -1 && templates.isNotEmpty()) {
                    val template = templates[selectedPosition]
                    AppTracker.logEvent(
                        this,
                        AnalyticsEvent.portraitSwap,
                        "Swap_" + template.name + "_Click"
                    )
                    // Pro users skip the ad flow entirely; the start methods still run their own
                    // network check.
                    if (ProState.isProEnabled() && ProState.isProUser()) {
                        if (isFree) {
                            startEditOnNetwork()
                        } else {
                            startSwapOnNetwork()
                        }
                        return
                    }
                    // The active network counts as online if it uses Wi-Fi, cellular, Ethernet,
                    // VPN or Wi-Fi Aware. No active network, or no capabilities, means offline.
                    // Both start methods repeat the same test.
                    val cm = getSystemService("connectivity") as ConnectivityManager
                    val nw = cm.activeNetwork
                    val nc = if (nw != null) cm.getNetworkCapabilities(nw) else null
                    val hasInternet = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                    if (!hasInternet) {
                        showErrorDialog()
                        return
                    }
                    // A VIP template with pro enabled opens the pro page and stops here, and
                    // pendingEditAfterPro lets onObserveProState resume the action later. With pro
                    // disabled, a VIP template falls through to the ad flow and the flag stays
                    // set.
                    if (template.isVip) {
                        pendingEditAfterPro = true
                        if (ProState.isProEnabled()) {
                            NavigationUtils.openProPage(
                                this,
                                Bundle().apply {
                                    putString(
                                        StringCipher.decrypt("", ""),
                                        StringCipher.decrypt("", "")
                                    )
                                }, true
                            )
                            return
                        }
                    }
                    // Message 2 shows the busy spinner. Paging and the other buttons stay locked
                    // until UnlockHandler handles message 3 or 4, or until onResume releases
                    // adLocked.
                    handler?.sendEmptyMessage(2)
                    adRequested = true
                    attemptCount++
                    binding.templatePager.isUserInputEnabled = false
                    adLocked = true
                    // A ready rewarded ad shows at once. Otherwise the fallback 6 is scheduled for
                    // adDelay milliseconds and the rewarded ad loads with adCallback attached.
                    // With the default of 10000, the fallback fires after 10 seconds unless
                    // adCallback.onLoaded cancels it first.
                    if (RewardedAdManager.showAd(this)) {
                        adSkipped = true
                    } else {
                        handler?.sendEmptyMessageDelayed(6, adDelay.toLong())
                        RewardedAdManager.listener = adCallback
                        RewardedAdManager.load()
                    }
                    LoadingBannerAd.show(this)
                }
            }

            R.id.r_ -> {
                if (!adLocked) {
                    // Adds a face through the gallery unless ten or more are already listed. In
                    // that case a toast appears at the bottom center (gravity 81), raised 186 dp.
                    if (effectAdapter.items.size >= 10) {
                        ToastUtils.setGravity(81, 0, DisplayUtils.dip2px(this, 186.0f))
                        ToastUtils.show(getString(2131886710))
                    } else {
                        launchGallery(StringCipher.decrypt("", ""))
                    }
                }
            }

            binding.proButton.id -> {
                if (!adLocked)
                    NavigationUtils.openProPage(
                        this, Bundle().apply {
                            putString(
                                StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")
                            )
                        }
                    )
            }


            binding.galleryButton.id -> {
                if (!adLocked)
                    launchGallery(StringCipher.decrypt("", ""))
            }

            // Tapping the side that is already active opens the gallery for that side; tapping the
            // other side only switches pageMode and the highlight. The face tip is hidden in both
            // cases.
            binding.frontImage.id, binding.faceTipView.id -> {
                if (!adLocked) {
                    ViewUtils.setVisible(binding.faceTipView, false)
                    if (pageMode == 0) {
                        openGallery()
                    } else {
                        pageMode = 0
                        ViewUtils.setVisible(binding.frontSelected, true)
                        ViewUtils.setVisible(binding.backSelected, false)
                    }
                }
            }

            binding.backImage.id -> {
                if (!adLocked) {
                    // Mirrors the front-image logic for slot 1.
                    if (pageMode == 1) {
                        openGallery()
                    } else {
                        pageMode = 1
                        ViewUtils.setVisible(binding.frontSelected, false)
                        ViewUtils.setVisible(binding.backSelected, true)
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Integrity checks: compare part of the app's signing data with the expected bytes
        try {
            // Compares a fixed slice of the signature string. substring throws when the string is
            // too short, and the catch block below treats any exception as a failure.
            val signature = SignatureGuard.getSignature(this).substring(2640, 2671)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            // On an even millisecond, only a prefix of random length, up to half the array, is
            // compared; on an odd one, the whole arrays must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                // The loop ends with 134217728 (0x8000000) when every byte up to limit matched, or
                // with 16 at the first mismatch. The xor below gives zero only for the first
                // value.
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        // Repeats the same comparison against a second source, with its own slice and its own
        // failure handler.
        try {
            val signature = PackageGuard.getSignature(this).substring(530, 561)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = PackageGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    PackageGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                PackageGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PackageGuard.fail()
        }

        binding = ActivityPortraitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Template loading starts before the handler exists; message 1 then sets the swap button
        // to its idle look.
        viewModel.loadTemplates()
        handler = UnlockHandler(this)
        handler?.sendEmptyMessage(1)

        // Remote config values, with defaults of 10000 ms for adDelay, 3 for maxAttempts and 4000
        // ms for adTimeout.
        adDelay = RemoteConfig.getInt(MelvoRioApplication.appContext(), StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), 10000)
        maxAttempts = RemoteConfig.getInt(MelvoRioApplication.appContext(), null, StringCipher.decrypt("", ""), 3)
        adTimeout = RemoteConfig.getInt(MelvoRioApplication.appContext(), StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), 4000)

        // Reattaches the ad listeners when an ad flow was already under way. The interstitial
        // listener is needed only while no rewarded ad has been shown.
        if (adRequested) {
            RewardedAdManager.listener = adCallback

            if (!adSkipped) {
                InterstitialAdManager.listener = rewardListener
            }
        }

        // The gallery button appears only in free mode, and the header only in non-free mode.
        ViewUtils.setVisible(binding.galleryButton, isFree)
        ViewUtils.setVisible(binding.freeHeader, !isFree)

        binding.templatePager.apply {
            adapter = templateAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }
        binding.effectList.apply {
            layoutManager = LinearLayoutManager(this@PortraitActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = effectAdapter
        }

        val pins = PagerLayoutRunnable(1, binding, this)
        // Posted to the container, so it runs after the container's layout pass.
        binding.templateContainer.post(pins)

        binding.templatePager.registerOnPageChangeCallback(TemplatePageCallback(this))

        val guidePrefs = GuidePrefs.prefs
        // Both guide flags default to true. The first one shows the guide dialog and hides the
        // inline guide. Otherwise, in free mode only, the second one shows the inline guide, with
        // one quoted word wrapped in a red font tag.
        if (guidePrefs.getBoolean(StringCipher.decrypt("", ""), true)) {
            ViewUtils.setVisible(binding.guideLayout, false)
            GuideDialog.show(this)
            CoroutineBuilders.launchDefault(
                LifecycleScopes.scopeOf(this), LifecycleScopes.mainContext(), null,
                GuideHideTask(2, null), 2
            )
        } else if (guidePrefs.getBoolean(StringCipher.decrypt("", ""), true) && isFree) {
            ViewUtils.setVisible(binding.guideLayout, true)
            val guideText = getString(
                2131886209,
                "<font color=\"#FF504D\">'${getString(2131886703)}'</font>"
            )
            binding.guideText.text = Html.fromHtml(guideText)
            CoroutineBuilders.launchDefault(
                LifecycleScopes.scopeOf(this), LifecycleScopes.mainContext(), null,
                GuideShowTask(2, null), 2
            )
        }

        if (!isFree) {
            // In non-free mode the tip header is shown by preference, and its animation starts 200
            // ms later.
            val isShowSwapTipsHeader = AppPrefs.prefs.getBoolean(StringCipher.decrypt("", ""), true)
            val swapAdBgView = findViewById<AnimCircleView>(R.id.i0)
            ViewUtils.setVisible(swapAdBgView, isShowSwapTipsHeader)
            if (isShowSwapTipsHeader) {
                swapAdBgView.postDelayed(TipAnimRunnable(swapAdBgView, 1), 200L)
            }

            CoroutineBuilders.launchDefault(LifecycleScopes.scopeOf(this), null, null, FaceTipTask(2, null), 3)
        }

        // Templates are collected whenever the screen is at least CREATED, and load progress only
        // while it is at least STARTED.
        LifecycleLaunch.repeatOn(this, Lifecycle.State.CREATED, TemplateStateCollector(this, null))
        LifecycleLaunch.repeatOn(this, Lifecycle.State.STARTED, LoadProgressCollector(this, null))

        ViewUtils.setOnClickListener(
            this@PortraitActivity,
            binding.swapButton,
            binding.addButton,
            binding.backButton,
            binding.proButton,
            binding.galleryButton,
            binding.frontImage,
            binding.backImage,
            binding.guideLayout,
            binding.faceTipView
        )

        binding.effectList.addOnScrollListener(EffectScrollListener(this))

        effectAdapter.onItemClick = FaceClickListener(this)
        effectAdapter.onAddClick = FaceAddListener(this)

        // The ad state is observed with this activity as lifecycle owner, so updates stop when the
        // activity is destroyed.
        val onAdState = AdStateHandler(this)
        adViewModel.adState.observe(this) { state ->
            onAdState.invoke(state)
        }
    }

    /**
     * When pro turns active after a VIP tap, the pending action runs once. Every active update
     * hides the pro button with visibility 4 (INVISIBLE, keeping its space) and removes the swap
     * icon.
     */
    override fun onObserveProState(active: Boolean) {
        super.onObserveProState(active)
        if (pendingEditAfterPro && active && selectedPosition != -1) {
            pendingEditAfterPro = false
            if (isFree) {
                startEditOnNetwork()
            } else {
                startSwapOnNetwork()
            }
        }
        if (active) {
            ViewUtils.setVisibility(4, binding.proButton)
            binding.swapText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores centered toast gravity (17), replacing the bottom offset set by the add-face
        // toast.
        ToastUtils.setGravity(17, 0, 0)
        // When an ad flow was requested but no ad was shown and no reward was granted, leaving the
        // screen removes every pending message and runnable and sends 3 to unlock the UI.
        if (adRequested && !rewardGranted && !adSkipped) {
            handler?.let {
                it.removeCallbacksAndMessages(null)
                it.sendEmptyMessage(3)
            }
        }
        InterstitialAdManager.onPause()
    }

    /**
     * Pads the back button and title by the notch info so they stay clear of the cutout.
     */
    override fun onResult(result: ScreenNotch.Info) {
        super.onResult(result)
        val listViews = listOf(binding.backButton, binding.titleText)
        NotchAdapter.applyPadding(listViews, result)
    }

    /**
     * Restores the values written in onSaveInstanceState, then adds up to two faces back to the
     * view model, one per side, and restores it from the saved strings.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        adSkipped = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        adRequested = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        rewardGranted = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        pendingEditAfterPro = savedInstanceState.getBoolean(StringCipher.decrypt("", ""), false)
        pendingDialog = savedInstanceState.getBoolean(StringCipher.decrypt("", ""))
        customPosition = savedInstanceState.getInt(StringCipher.decrypt("", ""), 0)
        selectedPosition = savedInstanceState.getInt(StringCipher.decrypt("", ""), -1)
        pageMode = savedInstanceState.getInt(StringCipher.decrypt("", ""), -1)
        savedKeyword = savedInstanceState.getString(StringCipher.decrypt("", ""), "")
        savedValue = savedInstanceState.getString(StringCipher.decrypt("", ""), "")
        viewModel.customImage = savedInstanceState.getString(StringCipher.decrypt("", ""), "")
        viewModel.customRatio = savedInstanceState.getString(StringCipher.decrypt("", ""), "")
        selectedItem = savedInstanceState.getSerializable(StringCipher.decrypt("", "")) as? FaceItem
        val frontItem = savedInstanceState.getSerializable(StringCipher.decrypt("", "")) as? FaceItem
        val backItem = savedInstanceState.getSerializable(StringCipher.decrypt("", "")) as? FaceItem
        frontItem?.let {
            viewModel.faces.add(it)
        }
        backItem?.let {
            viewModel.faces.add(it)
        }

        viewModel.restore(savedValue, savedKeyword)
        // Closes and clears any loading dialog, so the next showProgressDialog starts fresh.
        dismissLoadingDialog()

        // A pageMode of 0 highlights the front image; any other value, including the default -1,
        // highlights the back image.
        if (pageMode == 0) {
            ViewUtils.setVisible(binding.frontSelected, true)
            ViewUtils.setVisible(binding.backSelected, false)
        } else {
            ViewUtils.setVisible(binding.frontSelected, false)
            ViewUtils.setVisible(binding.backSelected, true)
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            // A granted reward unlocks the UI and starts the edit or swap.
            rewardGranted -> {
                adSkipped = false
                adRequested = false
                updateUiState(0)
                binding.templatePager.isUserInputEnabled = true
                adLocked = false
                if (isFree) {
                    startEditOnNetwork()
                } else {
                    startSwapOnNetwork()
                }
            }

            adSkipped -> {
                // When an ad was shown but no reward has been seen yet, a RewardedAdManager state
                // of 2 counts as granted; any other state sends 3.
                if (RewardedAdManager.state == 2) {
                    rewardGranted = true
                    adSkipped = false
                    adRequested = false
                    updateUiState(0)
                    binding.templatePager.isUserInputEnabled = true
                    adLocked = false
                    if (isFree) {
                        startEditOnNetwork()
                    } else {
                        startSwapOnNetwork()
                    }
                } else {
                    handler?.sendEmptyMessage(3)
                }
            }
        }
        // The state resets to 1 on every resume, so the state-2 check applies to one resume only.
        RewardedAdManager.state = 1
        // Retries a notice dialog that could not be shown earlier.
        if (pendingDialog) {
            pendingDialog = false
            showNoticeDialog()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringCipher.decrypt("", ""), pendingDialog)
        outState.putInt(StringCipher.decrypt("", ""), customPosition)
        outState.putInt(StringCipher.decrypt("", ""), selectedPosition)
        outState.putBoolean(StringCipher.decrypt("", ""), adSkipped)
        outState.putBoolean(StringCipher.decrypt("", ""), adRequested)
        outState.putBoolean(StringCipher.decrypt("", ""), rewardGranted)
        outState.putBoolean(StringCipher.decrypt("", ""), pendingEditAfterPro)
        outState.putString(StringCipher.decrypt("", ""), savedKeyword)
        outState.putString(StringCipher.decrypt("", ""), savedValue)
        outState.putSerializable(StringCipher.decrypt("", ""), viewModel.customImage)
        outState.putSerializable(StringCipher.decrypt("", ""), viewModel.customRatio)
        outState.putSerializable(StringCipher.decrypt("", ""), selectedItem)
        outState.putInt(StringCipher.decrypt("", ""), pageMode)
        // Front and back faces are saved separately under side 0 and side 1; either one may be
        // null.
        outState.putSerializable(StringCipher.decrypt("", ""),
            viewModel.faces.firstOrNull { it.side == 0 })
        outState.putSerializable(StringCipher.decrypt("", ""),
            viewModel.faces.firstOrNull { it.side == 1 })
    }

    override fun onStart() {
        super.onStart()
        // The screen is tracked only while the stored stage has not passed PORTRAIT's ordinal;
        // later stages launch PortraitStartTask instead.
        val stage = AppPrefs.prefs.getStage()
        val screen = ScreenStage.PORTRAIT
        if (stage > screen.ordinal) {
            CoroutineBuilders.launchDefault(
                LifecycleScopes.scopeOf(this), LifecycleScopes.mainContext(), null,
                PortraitStartTask(2, null), 2
            )
        } else {
            AppTracker.trackScreen(this, screen)
        }
    }

    fun openEditor() {
        AppLog.d(TAG, StringCipher.decrypt("", ""))
        EditSession.active = false
        // The single-face editor is used only in free mode without a double result; every other
        // case uses the double editor.
        val req = if (isFree && !viewModel.isDouble) PortraitEditActivity::class.java
        else PortraitDoubleEditActivity::class.java
        val editIntent = Intent().apply {
            setClass(this@PortraitActivity, req)
            putExtra(StringCipher.decrypt("", ""), sourceExtra)
            if (!isFree) {
                putExtra(StringCipher.decrypt("", ""), viewModel.getSwapResult())
            } else {
                val size = effectAdapter.items.size
                val index = effectAdapter.selectedIndex
                // Because apply is inline, this return exits openEditor itself, so nothing starts
                // when the selected index is out of range.
                if (index < 0 || index >= size) return
                val item = effectAdapter.items[effectAdapter.selectedIndex] as FaceItem
                val effectUrl = viewModel.getResult(item)
                // The cache key joins the task id and the item's hash with "&"; for example, task
                // 42 and hash 7 give "42&7".
                val key = "${viewModel.taskId}&${item.hashCode()}"
                val path = viewModel.outputPath
                val workFile = viewModel.resultCache[key] as String?
                putExtra(StringCipher.decrypt("", ""), effectUrl)
                putExtra(StringCipher.decrypt("", ""), item.imagePath)
                putExtra(StringCipher.decrypt("", ""), workFile)
                putExtra(StringCipher.decrypt("", ""), path)
                putExtra(StringCipher.decrypt("", ""), item.maskPath)
                putExtra(StringCipher.decrypt("", ""), item.faceInfo)
            }
            putExtra(StringCipher.decrypt("", ""), viewModel.taskId)
            putExtra(StringCipher.decrypt("", ""), viewModel.isDouble)
            putExtra(StringCipher.decrypt("", ""), isFree)
            putExtra(StringCipher.decrypt("", ""), viewModel.styleName)
        }
        startActivity(editIntent)
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    /**
     * Pro users get no icon. For everyone else, one drawable marks VIP templates while pro is
     * enabled, and another drawable covers all other cases. The icon sits on the start side: left
     * in LTR, right in RTL.
     */
    fun updateSwapIcon(vipRequired: Boolean) {
        if (ProState.isProUser() && ProState.isProEnabled()) {
            binding.swapText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            val icon = if (vipRequired && ProState.isProEnabled()) R.drawable.pv else R.drawable.ve
            val rtl = DisplayUtils.isRtl(this)
            binding.swapText.setCompoundDrawablesWithIntrinsicBounds(
                if (rtl) 0 else icon, 0, if (rtl) icon else 0, 0
            )
        }

        // The upgrade button is visible only for a non-VIP template, a non-pro user and pro
        // enabled; otherwise it is INVISIBLE (4).
        val hideUpgrade = vipRequired || ProState.isProUser() || !ProState.isProEnabled()
        ViewUtils.setVisibility(if (hideUpgrade) 4 else 0, binding.proButton)
    }

    fun startEditOnNetwork() {
        // Scheduled before the network check, so it still runs when the device is offline.
        handler?.postDelayed(EditDelayRunnable(), 200L)

        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let {
            connectivityManager.getNetworkCapabilities(it)
        }
        val hasInternet = capabilities != null && with(capabilities) {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }
        if (!hasInternet) {
            showErrorDialog()
            return
        }

        // A null selectedItem returns quietly and leaves rewardGranted unchanged.
        val item = selectedItem ?: return
        // A cached result opens the editor directly. Otherwise a progress dialog starts at a value
        // from 5 to 9, and the view model begins the edit. rewardGranted is cleared on both paths,
        // so onResume does not repeat the action.
        if (viewModel.getResult(item).isNotEmpty()) {
            openEditor()
            rewardGranted = false
            return
        }
        showProgressDialog(NumberUtils.between(5, 9))
        viewModel.startEdit(selectedItem!!)
        rewardGranted = false
    }

    fun startSwapOnNetwork() {
        handler?.postDelayed(SwapDelayRunnable(), 200L)

        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let {
            connectivityManager.getNetworkCapabilities(it)
        }
        val hasInternet = capabilities != null && with(capabilities) {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }
        if (!hasInternet) {
            showErrorDialog()
            return
        }

        // Swapping needs at least one face. After that, a stored swap result opens the editor;
        // otherwise the swap starts behind the progress dialog.
        if (viewModel.faces.isEmpty()) return
        val modelValue = viewModel.getSwapResult()
        if (modelValue.isNotEmpty()) {
            openEditor()
            rewardGranted = false
            return
        }
        showProgressDialog(NumberUtils.between(5, 9))
        viewModel.startSwap()
        rewardGranted = false
    }

    /**
     * State 0 is idle, 1 is busy (spinner, no clicks), and 2 is the look after a failed or
     * cancelled ad flow, with its own icon, label and color.
     */
    fun updateUiState(state: Int) {
        when (state) {
            0 -> {
                val hasEffect = effectAdapter.items.size > 0
                // The effect panel is visible only in free mode when at least one face item
                // exists.
                ViewUtils.setVisibility(if (hasEffect && isFree) 0 else 4, binding.effectPanel)
                ViewUtils.setVisible(binding.swapText, true)
                ViewUtils.setVisible(binding.progressBar, false)
                ViewUtils.setClickable(binding.swapButton, true)
                binding.swapText.compoundDrawablePadding = DisplayUtils.dp2px(this, 12.0f)
                // In free mode with no faces, the button shows the add icon; otherwise the icon
                // follows the selected template's VIP flag.
                if (!hasEffect && isFree) {
                    val start = if (DisplayUtils.isRtl(this)) 0 else R.drawable.rc
                    val end = if (!DisplayUtils.isRtl(this)) 0 else R.drawable.rc
                    binding.swapText.setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0)
                } else if (selectedPosition != -1) {
                    if (templates.isNotEmpty()) {
                        updateSwapIcon(templates[selectedPosition].isVip)
                    }
                }
                TextViewHelper.setDrawableTint(binding.swapText, 0)
                ViewUtils.setText(binding.swapText, getString(2131886702))
                binding.swapText.setTextColor(ColorCompat.getColorStateList(R.color.t9, this))
                binding.progressBar.indeterminateTintList =
                    ColorStateList.valueOf(ColorCompat.Api23.getColor(this, R.color.ae))
                // In non-free mode with no faces, the swap button is disabled, uses the disabled
                // background and dims its text to 20%.
                if (!isFree && viewModel.faces.isEmpty()) {
                    binding.swapButton.isEnabled = false
                    binding.swapButton.setBackgroundResource(R.drawable.fk)
                    binding.swapText.alpha = 0.2f
                } else {
                    binding.swapButton.isEnabled = true
                    binding.swapButton.setBackgroundResource(R.drawable.i6)
                    binding.swapText.alpha = 1.0f
                }
                binding.swapText.post(SwapButtonRunnable(this, 1))
            }

            1 -> {
                ViewUtils.setClickable(binding.swapButton, false)
                ViewUtils.setVisible(binding.progressBar, true)
                ViewUtils.setVisible(binding.swapText, false)
                ViewUtils.setVisible(binding.swapButton, true)
            }

            2 -> {
                ViewUtils.setVisible(binding.swapText, true)
                ViewUtils.setVisible(binding.progressBar, false)
                ViewUtils.setClickable(binding.swapButton, true)
                binding.swapText.compoundDrawablePadding = DisplayUtils.dp2px(this, 12.0f)
                val start = if (DisplayUtils.isRtl(this)) 0 else R.drawable.pz
                val end = if (!DisplayUtils.isRtl(this)) 0 else R.drawable.pz
                binding.swapText.setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0)
                ViewUtils.setText(binding.swapText, getString(2131886817))
                binding.progressBar.indeterminateTintList =
                    ColorStateList.valueOf(ColorCompat.Api23.getColor(this, R.color.c7))
                binding.swapText.setTextColor(ColorCompat.Api23.getColor(this, R.color.c7))
                binding.swapButton.setBackgroundResource(R.drawable.it)
            }
        }
    }

    /**
     * If showDialog reports that it could not show, pendingDialog makes onResume try again.
     */
    fun showNoticeDialog() {
        dialog = ConfirmDialog().apply {
            title = this@PortraitActivity.resources.getString(2131886663)
            closable = false
            autoDismiss = true
            val text = this@PortraitActivity.resources.getString(2131886527)
            val listener = NoticeDialogListener()
            positiveText = text
            positiveListener = listener
        }
        if (!dialog!!.showDialog(supportFragmentManager)) {
            pendingDialog = true
        }
    }

    fun showErrorDialog() {
        dialog = ConfirmDialog().apply {
            title = this@PortraitActivity.resources.getString(2131886511)
            message = this@PortraitActivity.resources.getString(2131886171)
            // 8388659 is START (8388611) combined with TOP (48), so the message aligns to the top
            // start corner.
            messageGravity = 8388659
            iconRes = R.drawable.po
            icon = null

            closable = false
            autoDismiss = true
            val text = this@PortraitActivity.resources.getString(2131886160)
            val listener = ErrorDialogListener()
            positiveText = text
            positiveListener = listener
        }
        val fragmentManager = supportFragmentManager
        FragmentShowHelper.show("", "", fragmentManager, dialog!!, fragmentManager)
    }

    /**
     * Same extras as openGallery, but the result goes to GalleryResultCallback through
     * galleryLauncher.
     */
    private fun launchGallery(tag: String) {
        val intent = Intent(this, GalleryActivity::class.java).apply {
            putExtra(StringCipher.decrypt("", ""), true)
            putExtra(StringCipher.decrypt("", ""), tag)
            putExtra(StringCipher.decrypt("", ""), 1024)
            putExtra(StringCipher.decrypt("", ""), 5)
            putExtra(StringCipher.decrypt("", ""), 8)
        }
        galleryLauncher.launch(intent)
        overridePendingTransition(R.anim.au, R.anim.q)
    }

    /**
     * Stores both URLs first. A side that has a face item launches a background load task once,
     * guarded by its loading flag. A side without one loads its URL into the image view through
     * Glide, using the standard disk-cache policy.
     */
    private fun loadPreviewImages(first: String?, second: String?) {

        firstImageUrl = first
        secondImageUrl = second

        val front = viewModel.faces.firstOrNull { it.side == 0 }
        if (front != null) {
            if (!swapLoading) {
                swapLoading = true
                CoroutineBuilders.launchDefault(
                    LifecycleScopes.scopeOf(this), AppDispatchers.background, null,
                    FrontFaceLoadTask(front, this, null), 2
                )
            }
        } else {
            val request = RequestTargets.prepare(
                RequestDefaults.apply(
                    (Glide.with(this) as ImageRequests).load(first).diskCache(CachePolicy.standard)
                )
            )
            request.into(binding.frontImage)
        }

        val back = viewModel.faces.firstOrNull { it.side == 1 }
        if (back != null) {
            if (!editLoading) {
                editLoading = true
                CoroutineBuilders.launchDefault(
                    LifecycleScopes.scopeOf(this), AppDispatchers.background, null,
                    BackFaceLoadTask(back, this, null), 2
                )
            }
        } else {
            val request = RequestTargets.prepare(
                RequestDefaults.apply(
                    (Glide.with(this) as ImageRequests).load(second).diskCache(CachePolicy.standard)
                )
            )
            request.into(binding.backImage)
        }
    }


    /**
     * Runs on the main looper and holds the activity only weakly, so delayed ad messages do not
     * keep a destroyed activity alive; messages that arrive after it is collected are dropped.
     */
    class UnlockHandler(activity: PortraitActivity) : Handler(Looper.getMainLooper()) {
        val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return
            // Every message first clears the swap text drawables, and cases 0 and 2 of
            // updateUiState then set their own.
            activity.binding.swapText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            when (msg.what) {
                1 -> activity.updateUiState(0)
                2 -> activity.updateUiState(1)
                // Message 3 (cancel) and message 4 (timeout) both release the lock, clear the
                // reward and detach both ad listeners.
                3, 4 -> {
                    activity.adLocked = false
                    activity.rewardGranted = false
                    RewardedAdManager.listener = null
                    InterstitialAdManager.listener = null
                    // On timeout, fall back to an already loaded interstitial
                    if (msg.what == 4) {
                        if (InterstitialAdManager.show(activity, AdPlacement.ResultPage)) {
                            activity.rewardGranted = true
                            InterstitialAdManager.markUsed(AdPlacement.ResultPage)
                            return
                        }
                        if (InterstitialAdManager.show(activity, AdPlacement.Picker)) {
                            activity.rewardGranted = true
                            InterstitialAdManager.markUsed(AdPlacement.Picker)
                            return
                        }
                    }

                    // After a failure the button shows state 2. Once attemptCount reaches
                    // maxAttempts, the action runs without an ad, and the count drops to one below
                    // the limit. With maxAttempts 3, the third failed try starts the edit or swap,
                    // and the count goes back to 2, so every later click that fails also runs it.
                    activity.updateUiState(2)
                    if (activity.attemptCount >= activity.maxAttempts) {
                        activity.attemptCount = activity.maxAttempts - 1
                        if (activity.isFree) {
                            activity.startEditOnNetwork()
                        } else {
                            activity.startSwapOnNetwork()
                        }
                        return
                    }
                }

                // Message 6 is the delayed fallback set by the swap tap. It shows a ready Unlock
                // interstitial, or loads one and arms timeout 4 for adTimeout milliseconds.
                6 -> {
                    if (InterstitialAdManager.show(activity, AdPlacement.Unlock)) {
                        activity.rewardGranted = true
                        RewardedAdManager.listener = null
                    } else {
                        InterstitialAdManager.listener = activity.rewardListener
                        InterstitialAdManager.load(AdPlacement.Unlock)
                        sendEmptyMessageDelayed(4, activity.adTimeout.toLong())
                    }
                }
            }
        }
    }
}
