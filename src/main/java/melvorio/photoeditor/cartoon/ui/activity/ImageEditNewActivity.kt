/*
 * Runs the photo editor screen. It binds its views by hand, sizes the edit area to the screen
 * minus a bottom panel, sets up the pro, flash-offer and open-ad views, and passes the intent's
 * file info to the view model to load the picture. applyEffect finds the tool page on screen, gets
 * or builds that tool's processor, records its effect info, starts a coroutine that watches the
 * apply status and then runs the processor. flashOfferJob is shared by onCreate, onClick and
 * onObserveProState. onCreate must assign both bindings before any other method touches them, and
 * the ad listener installed in onResume is cleared in onPause.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView
import melvorio.photoeditor.cartoon.ui.widget.EraserPreviewStroke
import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel
import unnamed.ActivityImageEditNewBinding
import unnamed.ActivityRefs
import unnamed.AdPlacement
import unnamed.AdjustProcessor
import unnamed.AdjustResetTask
import unnamed.AppUtils
import unnamed.BackPressHelper
import unnamed.BackPressedHandler
import unnamed.BaseEditActivity
import unnamed.CoroutineContexts
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.CountdownCallback
import unnamed.CountdownLauncher
import unnamed.DimenUtils
import unnamed.EditFileInfo
import unnamed.EditImageState
import unnamed.EditInitTask
import unnamed.EditPageHelper
import unnamed.EditRestoreHelper
import unnamed.EffectInfo
import unnamed.EffectProcessor
import unnamed.EnhanceProcessor
import unnamed.EventIds
import unnamed.EventLogger
import unnamed.ExitEditDialog
import unnamed.FlashOffer
import unnamed.FragmentUtils
import unnamed.ImageAdjustFragment
import unnamed.ImageChangeBgNewFragment
import unnamed.ImageEditContentBinding
import unnamed.ImageEnhanceNewFragment
import unnamed.ImageNeonNewFragment
import unnamed.ImageOutLineNewFragment
import unnamed.IncludeBinding
import unnamed.IntValueProvider
import unnamed.LayoutRootBinding
import unnamed.LogUtils
import unnamed.MemoryUtils
import unnamed.NotchHelper
import unnamed.NotchUtils
import unnamed.ObserveApplyStatusCoroutine
import unnamed.OfferIconTask
import unnamed.OpenAdManager
import unnamed.OutlineProcessor
import unnamed.PageLifecycle
import unnamed.FragmentNavigator as PageRouter
import unnamed.ProManager
import unnamed.ScreenAdapter
import unnamed.StringDecoder
import unnamed.ViewUtils as UiUtils
import unnamed.ValueProvider
import unnamed.ViewFinder
import unnamed.WindowAdapter

class ImageEditNewActivity : BaseEditActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate from the hand-built binding; any method that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityImageEditNewBinding
    lateinit var contentBinding: ImageEditContentBinding
    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes
     * that recreate the activity.
     */
    val viewModel: ImageEditViewModel by viewModels()

    init {
        EventViewModel::class
    }

    var editImageState: EditImageState? = null
    var targetView: View? = null
    var isHandled = false
    /**
     * The IntValueProvider runs once, on the first read of value, and later reads return the
     * cached result; getEditIndex is the reader used in onCreate.
     */
    val editIndexLazy = lazy(IntValueProvider(this, 5))
    val extraLazy = lazy(IntValueProvider(this, 8))
    val optionLazy = lazy(IntValueProvider(this, 10))
    var sourceTag: String = StringDecoder.decode("", "")
    /**
     * Starts as false; state gives other code a read-only view of the same flow.
     */
    val mutableState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = mutableState
    /**
     * Set by applyEffect to the chosen processor's effect info just before processing; it becomes
     * null when no processor was chosen for a shown page.
     */
    var appliedEffectInfo: EffectInfo? = null
    var editPageHelper: EditPageHelper? = null
    /**
     * Holds the countdown started in onCreate when no flash offer is active. onClick checks
     * whether it is still active, and onObserveProState cancels it once the user is pro.
     */
    var flashOfferJob: Job? = null
    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started; its callback does nothing with the result.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    fun getEditIndex(): Int {
        // The provider's value is cast to Number and converted with toInt, so any numeric type it
        // yields becomes an Int.
        return (editIndexLazy.value as Number).toInt()
    }

    /**
     * With force set, exit runs at once. Otherwise an ExitEditDialog is shown and the same steps
     * run only when the user confirms.
     */
    fun exitEdit(force: Boolean) {
        if (force) {
            // tryExit reports success as a Boolean; true only adds a log line, and the exit goes
            // ahead either way.
            if (mAppExitUtils.tryExit(this)) {
                val message = StringDecoder.decode("", "")
                LogUtils.d(TAG, message)
            }
            // Four extras are stripped from the launching intent whether or not tryExit returned
            // true.
            intent.removeExtra(StringDecoder.decode("", ""))
            intent.removeExtra(StringDecoder.decode("", ""))
            intent.removeExtra(StringDecoder.decode("", ""))
            intent.removeExtra(StringDecoder.decode("", ""))
        } else {
            // Nothing is removed or exited until onConfirm; dismissing the dialog any other way
            // leaves the intent unchanged.
            val dialog = ExitEditDialog()
            dialog.listener = object : ExitEditDialog.Listener {
                override fun onConfirm() {
                    val activity = this@ImageEditNewActivity
                    if (activity.mAppExitUtils.tryExit(activity)) {
                        LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                    activity.intent.removeExtra(StringDecoder.decode("", ""))
                    activity.intent.removeExtra(StringDecoder.decode("", ""))
                    activity.intent.removeExtra(StringDecoder.decode("", ""))
                    activity.intent.removeExtra(StringDecoder.decode("", ""))
                }
            }
            dialog.showDialog(supportFragmentManager)
        }
    }

    /** [applyEffect] under the name the outline page's coroutines call it by. */
    suspend fun applyCurrentEffect() = applyEffect()

    /**
     * The tool pages are checked in a fixed order: adjust, change background, outline, neon,
     * enhance. The first one shown picks the processor, and the later checks are skipped.
     */
    suspend fun applyEffect() {
        val processor: EffectProcessor?
        val fragmentName: String?
        if (FragmentUtils.isFragmentShown(this, ImageAdjustFragment::class.java)) {
            val fragment = PageRouter.findFragment(this, ImageAdjustFragment::class.java) as ImageAdjustFragment
            val params = fragment.adjustParams
            // When the adjust page holds default parameters there is nothing to apply, so a reset
            // task runs on the fragment's scope instead and processor stays null. The name is
            // still set, so the log and the status observer run, but process is skipped by the
            // safe call.
            if (params != null && params.isDefault()) {
                // The same background dispatcher is passed twice to combine.
                val dispatcher = CoroutineDispatchers.background
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    CoroutineContexts.combine(dispatcher, dispatcher),
                    AdjustResetTask(2, null),
                    2
                )
                processor = null
            } else {
                val state = fragment.editImageState
                val context = fragment.requireContext()
                // The adjust processor is a shared instance, built from the first fragment state
                // and context it sees. Later calls reuse it and only replace its params with the
                // fragment's current ones.
                if (AdjustProcessor.instance == null) {
                    AdjustProcessor.instance = AdjustProcessor(state, context)
                }
                val instance = AdjustProcessor.instance
                processor = instance
                if (instance != null) {
                    instance.params = fragment.adjustParams
                }
            }
            fragmentName = "ImageAdjustFragment"
        } else if (FragmentUtils.isFragmentShown(this, ImageChangeBgNewFragment::class.java)) {
            val fragment = PageRouter.findFragment(this, ImageChangeBgNewFragment::class.java) as ImageChangeBgNewFragment
            // The change-background page supplies its own processor, so no shared instance is
            // involved here.
            processor = fragment.getEffectProcessor()
            fragmentName = "ImageChangeBgNewFragment"
        } else if (FragmentUtils.isFragmentShown(this, ImageOutLineNewFragment::class.java)) {
            val fragment = PageRouter.findFragment(this, ImageOutLineNewFragment::class.java) as ImageOutLineNewFragment
            val state = fragment.editImageState
            val context = fragment.requireContext()
            // Same get-or-create pattern as the adjust branch: the first call builds the shared
            // outline processor, and each call then copies the fragment's outlineParams into it.
            if (OutlineProcessor.instance == null) {
                OutlineProcessor.instance = OutlineProcessor(state, context)
            }
            val instance = OutlineProcessor.instance
            processor = instance
            if (instance != null) {
                instance.params = fragment.outlineParams
            }
            fragmentName = "ImageOutLineNewFragment"
        } else if (FragmentUtils.isFragmentShown(this, ImageNeonNewFragment::class.java)) {
            val fragment = PageRouter.findFragment(this, ImageNeonNewFragment::class.java) as ImageNeonNewFragment
            processor = fragment.getEffectProcessor()
            fragmentName = "ImageNeonNewFragment"
        } else if (FragmentUtils.isFragmentShown(this, ImageEnhanceNewFragment::class.java)) {
            val fragment = PageRouter.findFragment(this, ImageEnhanceNewFragment::class.java) as ImageEnhanceNewFragment
            // The enhance page's state comes from requireEditImageState rather than a plain
            // property, unlike the adjust and outline branches.
            val state = fragment.requireEditImageState()
            val context = fragment.requireContext()
            if (EnhanceProcessor.instance == null) {
                EnhanceProcessor.instance = EnhanceProcessor(state, context)
            }
            val instance = EnhanceProcessor.instance
            processor = instance
            if (instance != null) {
                instance.params = fragment.enhanceParams
            }
            fragmentName = "ImageEnhanceNewFragment"
        } else {
            fragmentName = null
            processor = null
        }
        // The observer coroutine is launched before process(true) is called, and appliedEffectInfo
        // is recorded before either.
        if (fragmentName != null) {
            val message = fragmentName + " apply"
            LogUtils.d(TAG, message)
            appliedEffectInfo = processor?.effectInfo
            CoroutineLauncher.launch(lifecycleScope, null, ObserveApplyStatusCoroutine(this, null), 3)
            processor?.process(true)
        }
    }

    override fun dismissMaskView() {
        // 8 is View.GONE, so the mask leaves the layout rather than just turning invisible.
        UiUtils.setVisibility(8, binding.maskContainer)
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * Pro button and offer button both log the pro click and open the pro page. The flash banner
     * opens it flagged by the countdown state, and the remove-ad view opens it without logging.
     * Any other view, or a null view whose id is null, matches nothing and returns.
     */
    override fun onClick(view: View?) {
        val id: Int? = view?.id
        if (id != contentBinding.proButton.id) {
            if (id != contentBinding.offerButton.id) {
                if (id != contentBinding.flashOfferBanner.id) {
                    if (id != (binding.removeAdBinding.root as ConstraintLayout).id) {
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    PageRouter.openProPage(this, bundle)
                    return
                }
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                val job = flashOfferJob
                // fromFlashOffer is true only while the countdown job exists and is still active;
                // after it ends, the banner click counts as a normal pro entry.
                PageRouter.openProPage(this, bundle, fromFlashOffer = job != null && job.isActive)
                return
            }
        }
        // Reached only when id equals the pro button's or the offer button's id, since every other
        // match returns earlier.
        EventLogger.logEvent(this, EventIds.CLICK_PRO, StringDecoder.decode("", ""))
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        PageRouter.openProPage(this, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen and window setup run right after super.onCreate and before the layout is
        // inflated.
        ScreenAdapter.setup(this)
        WindowAdapter.setup(this)

        // Binds the activity layout, failing with the id of the first missing view
        val view = layoutInflater.inflate(R.layout.ax, null, false)
        // missingId is updated just before each lookup, so when a lookup returns null and the
        // block yields null, the elvis throw names that id. For example, if the lookup after
        // missingId = R.id.qc fails, the message names R.id.qc.
        var missingId = R.id.bs
        val activityBinding = run bind@{
            val loadingAdContainer = ViewFinder.findChildViewById(R.id.bs, view) as FrameLayout? ?: return@bind null
            missingId = R.id.mt
            val lytLoadingOpenAd = ViewFinder.findChildViewById(R.id.mt, view) as EditLayoutNewView? ?: return@bind null
            missingId = R.id.qc
            val maskContainer = ViewFinder.findChildViewById(R.id.qc, view) as FrameLayout? ?: return@bind null
            missingId = R.id.qd
            val containerLayout1 = ViewFinder.findChildViewById(R.id.qd, view) as FrameLayout? ?: return@bind null
            missingId = R.id.qg
            val containerLayout2 = ViewFinder.findChildViewById(R.id.qg, view) as FrameLayout? ?: return@bind null
            missingId = R.id.xt
            val adContainer = ViewFinder.findChildViewById(R.id.xt, view) as FrameLayout? ?: return@bind null
            missingId = R.id.xv
            val adLoadingLayout = ViewFinder.findChildViewById(R.id.xv, view) as FrameLayout? ?: return@bind null
            missingId = R.id.a50
            val removeAdView = ViewFinder.findChildViewById(R.id.a50, view) ?: return@bind null
            // The remove-ad view is wrapped in its own LayoutRootBinding; onClick and the ad
            // listener reach it through root.
            val removeAdBinding = LayoutRootBinding(removeAdView as ConstraintLayout, 4)
            missingId = R.id.akc
            val viewStub = ViewFinder.findChildViewById(R.id.akc, view) as ViewStub? ?: return@bind null
            ActivityImageEditNewBinding(
                view as ConstraintLayout, loadingAdContainer, lytLoadingOpenAd, maskContainer,
                containerLayout1, containerLayout2, adContainer, adLoadingLayout, removeAdBinding, viewStub
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding = activityBinding

        // Binds the editor content views inside the same root layout
        val rootLayout = activityBinding.rootLayout
        var contentMissingId = R.id.dk
        val editContentBinding = run bind@{
            val frameLayout1 = ViewFinder.findChildViewById(R.id.dk, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.dl
            val frameLayout2 = ViewFinder.findChildViewById(R.id.dl, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.dn
            // Some views are looked up only to check that they exist: the result is dropped, but a
            // missing one still ends the block and triggers the throw.
            ViewFinder.findChildViewById(R.id.dn, rootLayout) as ConstraintLayout? ?: return@bind null
            contentMissingId = R.id.dm
            val frameLayout3 = ViewFinder.findChildViewById(R.id.dm, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.dp
            val frameLayout4 = ViewFinder.findChildViewById(R.id.dp, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.dq
            val frameLayout5 = ViewFinder.findChildViewById(R.id.dq, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.ec
            ViewFinder.findChildViewById(R.id.ec, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.es
            ViewFinder.findChildViewById(R.id.es, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.f0
            ViewFinder.findChildViewById(R.id.f0, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.f9
            ViewFinder.findChildViewById(R.id.f9, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.fh
            ViewFinder.findChildViewById(R.id.fh, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.g8
            ViewFinder.findChildViewById(R.id.g8, rootLayout) as AppCompatTextView? ?: return@bind null
            contentMissingId = R.id.g9
            ViewFinder.findChildViewById(R.id.g9, rootLayout) as CardView? ?: return@bind null
            contentMissingId = R.id.g_
            val flashOfferBanner = ViewFinder.findChildViewById(R.id.g_, rootLayout) as FlashOfferBannerView? ?: return@bind null
            contentMissingId = R.id.gb
            val offerButton = ViewFinder.findChildViewById(R.id.gb, rootLayout) as CustomLottieAnimationView? ?: return@bind null
            contentMissingId = R.id.gq
            ViewFinder.findChildViewById(R.id.gq, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.gy
            ViewFinder.findChildViewById(R.id.gy, rootLayout) as LinearLayout? ?: return@bind null
            contentMissingId = R.id.h7
            ViewFinder.findChildViewById(R.id.h7, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.ha
            ViewFinder.findChildViewById(R.id.ha, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.hg
            val proButton = ViewFinder.findChildViewById(R.id.hg, rootLayout) as CustomLottieAnimationView? ?: return@bind null
            contentMissingId = R.id.j4
            ViewFinder.findChildViewById(R.id.j4, rootLayout) as ConstraintLayout? ?: return@bind null
            contentMissingId = R.id.j6
            val frameLayout6 = ViewFinder.findChildViewById(R.id.j6, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.jp
            ViewFinder.findChildViewById(R.id.jp, rootLayout) as ConstraintLayout? ?: return@bind null
            contentMissingId = R.id.l7
            val frameLayout7 = ViewFinder.findChildViewById(R.id.l7, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.mv
            ViewFinder.findChildViewById(R.id.mv, rootLayout) as SeekBarWithTextView? ?: return@bind null
            contentMissingId = R.id.mw
            ViewFinder.findChildViewById(R.id.mw, rootLayout) as SeekBarWithTextView? ?: return@bind null
            contentMissingId = R.id.mz
            val topBar = ViewFinder.findChildViewById(R.id.mz, rootLayout) as ConstraintLayout? ?: return@bind null
            contentMissingId = R.id.n0
            val editDisplayView = ViewFinder.findChildViewById(R.id.n0, rootLayout) as EditDisplayView? ?: return@bind null
            contentMissingId = R.id.nd
            ViewFinder.findChildViewById(R.id.nd, rootLayout) as EraserPreviewStroke? ?: return@bind null
            contentMissingId = R.id.r3
            val frameLayout8 = ViewFinder.findChildViewById(R.id.r3, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.sy
            ViewFinder.findChildViewById(R.id.sy, rootLayout) as ItemAnimationView? ?: return@bind null
            contentMissingId = R.id.ym
            val frameLayout9 = ViewFinder.findChildViewById(R.id.ym, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.a1o
            val frameLayout10 = ViewFinder.findChildViewById(R.id.a1o, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.a3p
            val editOriginView = ViewFinder.findChildViewById(R.id.a3p, rootLayout) as EditOriginView? ?: return@bind null
            contentMissingId = R.id.a4q
            val editContainer = ViewFinder.findChildViewById(R.id.a4q, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.a4u
            ViewFinder.findChildViewById(R.id.a4u, rootLayout) as CustomLottieAnimationView? ?: return@bind null
            contentMissingId = R.id.a4v
            ViewFinder.findChildViewById(R.id.a4v, rootLayout) as AppCompatImageView? ?: return@bind null
            contentMissingId = R.id.a4x
            ViewFinder.findChildViewById(R.id.a4x, rootLayout) as AppCompatTextView? ?: return@bind null
            contentMissingId = R.id.a5b
            val includedView = ViewFinder.findChildViewById(R.id.a5b, rootLayout) ?: return@bind null
            // The included layout is bound here and the result dropped; a view missing inside it
            // fails at this step.
            IncludeBinding.bind(includedView)
            contentMissingId = R.id.aa4
            val frameLayout11 = ViewFinder.findChildViewById(R.id.aa4, rootLayout) as FrameLayout? ?: return@bind null
            contentMissingId = R.id.ady
            ViewFinder.findChildViewById(R.id.ady, rootLayout) as AppCompatTextView? ?: return@bind null
            contentMissingId = R.id.af6
            ViewFinder.findChildViewById(R.id.af6, rootLayout) as TextView? ?: return@bind null
            contentMissingId = R.id.akv
            ViewFinder.findChildViewById(R.id.akv, rootLayout) as ViewStub? ?: return@bind null
            // Only nineteen of the views found above are stored in the binding; the others exist
            // solely for the presence checks.
            ImageEditContentBinding(
                rootLayout, frameLayout1, frameLayout2, frameLayout3, frameLayout4, frameLayout5,
                flashOfferBanner, offerButton, proButton, frameLayout6, frameLayout7, topBar,
                editDisplayView, frameLayout8, frameLayout9, frameLayout10, editOriginView,
                editContainer, frameLayout11
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootLayout.resources.getResourceName(contentMissingId)
        )
        contentBinding = editContentBinding

        // The content view is set only after both bindings succeeded, so a missing view throws
        // before anything is shown.
        setContentView(binding.rootLayout)
        editPageHelper = EditPageHelper(this)
        val message = "onCreate=" + this + ", savedInstanceState=" + savedInstanceState
        val tag = TAG
        LogUtils.d(tag, message)
        // Without file info the load-failure path runs and onCreate returns early: the pro views,
        // listeners, back handler and image load are all left unset.
        val fileInfo = intent.getParcelableExtra<EditFileInfo>(StringDecoder.decode("", ""))
        LogUtils.d(tag, "filePath=" + fileInfo)
        LogUtils.d(
            tag,
            "totalMem1 = " + MemoryUtils.getTotalMemory() + "" + MemoryUtils.getFreeMemory() +
                ", totalMem2 = " + MemoryUtils.getDeviceTotalMemory(this)
        )
        if (fileInfo == null) {
            handleLoadFailed()
            return
        }
        EventLogger.logScreen(this, StringDecoder.decode("", ""))
        CoroutineLauncher.launch(lifecycleScope, null, EditInitTask(this, null), 3)
        // Pro users get no pro button; the flash-offer block below can change these views again
        // for non-pro users.
        if (ProManager.isPro()) {
            UiUtils.setVisible(contentBinding.proButton, false)
        } else {
            UiUtils.setVisible(contentBinding.proButton, true)
        }
        // The edit area is the screen minus a 167 dp bottom panel and the system bar. For example,
        // a 1080×2400 screen at density 2.75 makes the panel about 459 px, leaving 1941; a 66 px
        // bar then gives an edit rect of 1080×1875.
        val bottomHeight = DimenUtils.dp2px(this, 167.0f)
        val screenRect = UiUtils.getScreenRect(this)
        val width = screenRect.width()
        val availableHeight = screenRect.height() - bottomHeight
        val editHeight = availableHeight - UiUtils.getSystemBarHeight(this, true)
        val editRect = Rect(0, 0, width, editHeight)
        // The new layout params are assigned back to the container so the size takes effect, and
        // both overlay views get the same size so they line up with it.
        val params = contentBinding.editContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.width = editRect.width()
        params.height = editRect.height()
        contentBinding.editContainer.layoutParams = params
        contentBinding.editDisplayView.setViewSize(editRect.width(), editRect.height())
        contentBinding.editOriginView.setViewSize(editRect.width(), editRect.height())
        // Any earlier countdown is cancelled before a new one may start; on a fresh instance the
        // job is still null and the safe call does nothing.
        flashOfferJob?.cancel(null)
        if (!ProManager.isPro()) {
            // During an active flash offer the offer button replaces the pro button and the banner
            // is hidden. A local icon is loaded by a background task, and a remote one through
            // Glide from the offer's icon URL.
            if (FlashOffer.isActive) {
                UiUtils.setVisible(contentBinding.offerButton, true)
                UiUtils.setVisible(contentBinding.proButton, false)
                UiUtils.setVisible(contentBinding.flashOfferBanner, false)
                val provider: FlashOffer.Provider? = FlashOffer.promotion
                // promotion is assumed non-null whenever FlashOffer.isActive is true; a null here
                // throws NullPointerException.
                val offer = provider!!.getOffer()
                if (offer != null) {
                    if (offer.isLocal) {
                        CoroutineLauncher.launch(
                            lifecycleScope,
                            CoroutineDispatchers.background,
                            OfferIconTask(this, offer, null),
                            2
                        )
                    } else {
                        Glide.with(this).load(FlashOffer.getIconUrl(offer.iconPath))
                            .into(contentBinding.offerButton)
                    }
                }
            } else {
                // With no active offer a countdown is started, and its job is kept for onClick and
                // onObserveProState.
                flashOfferJob = CountdownLauncher.start(lifecycleScope, null, CountdownCallback(this, 3))
            }
        }
        val content = contentBinding
        val removeAdRoot = binding.removeAdBinding.root as ConstraintLayout
        // This activity is the one click listener for all four views; onClick tells them apart by
        // id.
        UiUtils.setClickListener(this, content.proButton, content.flashOfferBanner, content.offerButton, removeAdRoot)
        // The back-press callback is tied to this activity as lifecycle owner, so it is removed
        // when the activity is destroyed.
        BackPressHelper.addCallback(onBackPressedDispatcher, this, BackPressedHandler(this, 3))
        // Both restore calls read savedInstanceState, which is null on a first launch.
        val restoredState = EditRestoreHelper.restoreState(savedInstanceState)
        val restoredExtra = EditRestoreHelper.restoreExtra(savedInstanceState)
        LogUtils.d(tag, StringDecoder.decode("", ""))
        val editFileInfo = EditFileInfo(fileInfo)
        // The saved state, saved extra and lazily read edit index go to the view model together
        // with the file info.
        viewModel.loadImage(this, editFileInfo, restoredExtra, restoredState, getEditIndex())
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityRefs.clear()
    }

    /**
     * Rather than reusing this instance, a copy of the new intent starts a fresh activity and this
     * one finishes, so onCreate runs again with the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(Intent(intent))
        finish()
    }

    override fun onObserveProState(isPro: Boolean) {
        super.onObserveProState(isPro)
        // On becoming pro the countdown is cancelled if it is still running, and all three upsell
        // views are hidden. Otherwise only the pro button's visibility is refreshed from
        // ProManager.
        if (isPro) {
            val job = flashOfferJob
            if (job != null && job.isActive) {
                job.cancel(null)
            }
            UiUtils.setVisible(contentBinding.flashOfferBanner, false)
            UiUtils.setVisible(contentBinding.proButton, false)
            UiUtils.setVisible(contentBinding.offerButton, false)
        } else {
            UiUtils.setVisible(contentBinding.proButton, !ProManager.isPro())
        }
    }

    override fun onPause() {
        super.onPause()
        PageLifecycle.onPagePaused()
        // Releasing the ad and clearing its listener here pairs with onResume installing a new
        // listener, so a paused screen gets no ad callbacks.
        OpenAdManager.release()
        OpenAdManager.listener = null
    }

    override fun onResult(result: NotchHelper.NotchInfo?) {
        super.onResult(result)
        val views = ViewFinder.asList(contentBinding.topBar)
        // A null notch result gives a top inset of 0 for the top bar.
        NotchUtils.applyTopInset(result?.getNotchHeight() ?: 0, views)
    }

    override fun onResume() {
        super.onResume()
        // While ads are enabled, the listener links the remove-ad view and the loading layout to
        // the ad's state. Show reveals remove-ad and hides loading, loading shows the spinner, and
        // dismiss hides both.
        if (AppUtils.isAdEnabled()) {
            OpenAdManager.listener = object : OpenAdManager.Listener {
                override fun onShow(placement: AdPlacement) {
                    val activity = this@ImageEditNewActivity
                    UiUtils.setVisible(activity.binding.removeAdBinding.root as ConstraintLayout, true)
                    UiUtils.setVisible(activity.binding.adLoadingLayout, false)
                }

                override fun onLoading(placement: AdPlacement) {
                    UiUtils.setVisible(this@ImageEditNewActivity.binding.adLoadingLayout, true)
                }

                override fun onDismiss(placement: AdPlacement) {
                    val activity = this@ImageEditNewActivity
                    UiUtils.setVisible(activity.binding.removeAdBinding.root as ConstraintLayout, false)
                    UiUtils.setVisible(activity.binding.adLoadingLayout, false)
                }
            }
            OpenAdManager.show(binding.loadingAdContainer)
        } else {
            // With ads disabled, the ad container is hidden and no listener is installed.
            UiUtils.setVisible(binding.adContainer, false)
        }
    }

    override fun showMaskView() {
        // 0 is View.VISIBLE, the reverse of dismissMaskView.
        UiUtils.setVisibility(0, binding.maskContainer)
    }

    fun handleLoadFailed() {
        // tryExit's result is ignored here, and the dp2px value is computed but not used; the
        // toast shows the load-failure string.
        mAppExitUtils.tryExit(this)
        val message = getString(R.string.hj)
        DimenUtils.dp2px(this, 50.0f)
        AppUtils.showToast(message)
    }

    fun hideLoadingView() {
        val message = StringDecoder.decode("", "")
        LogUtils.d(TAG, message)
        // Only the loading layout inside the open-ad view is hidden; the view itself stays in
        // place.
        UiUtils.setVisible(binding.lytLoadingOpenAd.loadingLayout, false)
    }

    companion object {
        /**
         * Exposed as a static field so Java code and getTAG share one value.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    /** A tool's result was applied to the picture since it was loaded (the tool pages show their panel then). */
    @JvmField var isDirty = false

    /** Whether a page's tip shows over the editor, and its state for the pages that follow it. */
    @JvmField
    var tipShowing = false
    /**
     * Created without a starting value, so its value reads null until a page sets it.
     */
    @JvmField
    val tipState = androidx.lifecycle.MutableLiveData<Boolean>()
}
