/*
 * Hosts a portrait-restyling screen that shows the original photo beside a styled result, with a
 * horizontal category strip and a style list kept in step as the user scrolls. onCreate binds
 * every view up front, wires the adapters, listeners and view-model observers, and loads both
 * bitmaps from BitmapCache by path. startRequest sends requestStyle to PortraitViewModel when a
 * network transport is present. If the view model already reports a result path, showResult
 * displays the cached result without a request. Selection state, paths and the displayed style are
 * saved in the instance-state Bundle and read back in onRestoreInstanceState. Subscription changes
 * arriving through onObserveProState can resume a request that was waiting for pro.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView
import melvorio.photoeditor.cartoon.ui.widget.PortraitImageView
import melvorio.photoeditor.cartoon.ui.widget.ScrollableLayoutManager
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel

import unnamed.ActivityActionTask2
import unnamed.ActivityBinding
import unnamed.ActivityFieldSupplier
import unnamed.ActivityLazyProvider
import unnamed.ActivityResultHandler
import unnamed.ActivityStringSupplier
import unnamed.ActivityTaskSupplier
import unnamed.ActivityValueSupplier
import unnamed.ActivityValueSupplier2
import unnamed.ActivityValueSupplier3
import unnamed.AdType
import unnamed.AnalyticsEvent
import unnamed.AppDispatchers
import unnamed.AppPreferences
import unnamed.AppState
import unnamed.AppUtils
import unnamed.BannerAdManager
import unnamed.BaseActivity
import unnamed.BillingPreferences
import unnamed.BitmapCache
import unnamed.PortraitListAdapter as CategoryAdapter
import unnamed.CategoryItem
import unnamed.ClickEventHandler
import unnamed.ConfigUtils
import unnamed.DensityUtil
import unnamed.EditOverlayFragment
import unnamed.EditSession
import unnamed.EditorMode
import unnamed.EventResultHandler
import unnamed.ExtKtLambda
import unnamed.ExtraValueSupplier
import unnamed.FirebaseEventLogger
import unnamed.FragmentNavigator
import unnamed.ImageFormatLambda
import unnamed.ImageRequestManager
import unnamed.IntentExtraSupplier
import unnamed.ItemClickHandler3
import unnamed.LifecycleLauncher
import unnamed.LoadingFragment
import unnamed.Logger2
import unnamed.NotchHelper
import unnamed.NotchInfoStore
import unnamed.NotchUtils
import unnamed.PermissionRequester
import unnamed.PlatformHelper
import unnamed.PopupOverlayFragment
import unnamed.PortraitEditDelegate
import unnamed.PortraitScrollListener
import unnamed.PortraitStateCollector
import unnamed.PromInfo
import unnamed.PromotionBannerLoader
import unnamed.RandomUtils
import unnamed.RecyclerViewUtils
import unnamed.RequestConfigurator
import unnamed.RequestDecorator
import unnamed.SaveImageTask
import unnamed.ScopeJob
import unnamed.ScopeJobs
import unnamed.ScreenUtils
import unnamed.SimpleLayoutBinding
import unnamed.StartActivityContract
import unnamed.StringDecoder
import unnamed.StyleAdapter
import unnamed.StyleClickListener
import unnamed.StyleItem
import unnamed.StyleListHelper
import unnamed.StyleModel
import unnamed.ToastManager
import unnamed.ViewFinder
import unnamed.ViewOffsetUtils
import unnamed.ViewUtils

/**
 * Registers itself as the click listener for eight views in onCreate, so every button tap arrives
 * at onClick and is routed by view id.
 */
class PortraitEditActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before setContentView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    /**
     * Scoped to the activity's ViewModelStore, so the same PortraitViewModel survives
     * configuration changes; viewModel below delegates to it.
     */
    val viewModelLazy = ViewModelLazy(
        PortraitViewModel::class,
        {viewModelStore},
        {defaultViewModelProviderFactory},
        {defaultViewModelCreationExtras},
    )
    /**
     * Created in onCreate; the save path calls it through a safe call, so a null value there skips
     * the permission request.
     */
    var permissionRequester: PermissionRequester? = null
    var session: EditSession? = null
    val viewModel by viewModelLazy
    val launchExtra: Any? by lazy(ActivityLazyProvider(this, 11))
    val sourceExtra: String? by lazy(ActivityValueSupplier2(this, 9))
    val filterItems = ArrayList<Any?>()
    /**
     * syncCategory indexes this list by style-adapter position, so it must stay the same length
     * and order as styleAdapter's items.
     */
    val styleItems = ArrayList<StyleItem>()
    var selectedId = ""
    var inputPath = ""
    var previousId = ""
    var categoryId = ""
    var resultImagePath = ""
    /**
     * If a supplier returns the wrong type, the unchecked cast in the file's lazy helper defers
     * the ClassCastException to the first read of the property.
     */
    val categoryAdapter: CategoryAdapter by lazy(ActivityTaskSupplier(this, 11))
    val styleAdapter: StyleAdapter by lazy(ActivityValueSupplier(this, 11))
    val originalPath: String by lazy(IntentExtraSupplier(this, 13))
    val styleNameExtra: String by lazy(ActivityValueSupplier(this, 8))
    val avatarPointExtra: String? by lazy(ExtraValueSupplier(this, 11))
    /**
     * Only the starting result path; onCreate copies it into resultImagePath, which then follows
     * whatever result is on screen.
     */
    val resultPath: String by lazy(ActivityFieldSupplier(this, 7))
    val eventName: String? by lazy(ActivityStringSupplier(this, 9))
    var styleLayoutManager: ScrollableLayoutManager? = null
    var categoryLayoutManager: LinearLayoutManager? = null
    var editDelegate: PortraitEditDelegate? = null
    var itemIndex = 0
    var originalBitmap: Bitmap? = null
    var resultBitmap: Bitmap? = null
    /**
     * requestStyle is what startRequest sends and showResult reads. displayedStyle is what
     * onSaveInstanceState writes. onCreate points both at the same instance built from the intent
     * extras.
     */
    var requestStyle = StyleModel("","","")
    var displayedStyle = StyleModel("","","")
    /**
     * -1 means no style is selected; onObserveProState retries a request only when this holds a
     * real position.
     */
    var selectedPosition = -1
    var previousPosition = -1
    /**
     * Set while a selection waits for a subscription; onObserveProState calls startRequest once
     * the subscription arrives.
     */
    var waitingForPro = false
    val eventViewModelLazy = ViewModelLazy(
        EventViewModel::class,
        {viewModelStore},
        {defaultViewModelProviderFactory},
        {defaultViewModelCreationExtras}
    )
    /**
     * Holds the offer job started in onCreate when promotion info is not loaded. A subscription
     * cancels it, and its isActive flag decides whether the pro page shows the offer timer.
     */
    var offerJob : ScopeJob? = null
    /**
     * Registered as a field initializer so it runs during construction, before the activity is
     * started, which registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(StartActivityContract(), ActivityResultHandler(this, 2))
    var isFirstLoad = true
    /**
     * Half the width of a measured style item; 0 means not yet measured, and scrollStyleList
     * retries the measurement until it gets a view.
     */
    var styleItemHalfWidth = 0
    /**
     * Width of the last measured category item, -1 until measured; syncCategory uses it to centre
     * the selected category.
     */
    var categoryItemWidth = -1
    /**
     * Persisted across recreation and consumed once in onResume, which shows a toast and clears
     * it.
     */
    var pendingToast = false

    companion object {
        @JvmField val TAG = StringDecoder.decode("", "")

        @JvmStatic
        fun showResult(activity: PortraitEditActivity) {
            val style = activity.requestStyle
            val path = activity.viewModel.getResultPath(style)
            activity.resultImagePath = path
            val bitmap = BitmapCache.loadFromCache(path)
            activity.resultBitmap = bitmap
            activity.binding.portraitImageView.setResultBitmap(bitmap)
            RequestDecorator.decorate(
                RequestConfigurator.configure(
                    (Glide.with(activity) as ImageRequestManager).load(activity.originalBitmap)
                )
            ).into(activity.binding.originalImageView)
        }
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * The steps run in a fixed order: all views are bound, then the content view is set, then the
     * style and state fields are filled, then the lists are wired, then the bitmaps are loaded,
     * and last the observers and listeners are attached. Anything that reads binding must come
     * after the binding step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views; a missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.b6, null, false)
        val bannerContainer = ViewFinder.findChildViewById(R.id.bs, view) as FrameLayout?
            ?: throw missingViewException(view, R.id.bs)
        val backButton = ViewFinder.findChildViewById(R.id.em, view) as AppCompatImageView?
            ?: throw missingViewException(view, R.id.em)
        val flashOfferBanner = ViewFinder.findChildViewById(R.id.g_, view) as FlashOfferBannerView?
            ?: throw missingViewException(view, R.id.g_)
        val promotionView = ViewFinder.findChildViewById(R.id.gb, view) as CustomLottieAnimationView?
            ?: throw missingViewException(view, R.id.gb)
        val proButton = ViewFinder.findChildViewById(R.id.h6, view) as CustomLottieAnimationView?
            ?: throw missingViewException(view, R.id.h6)
        val saveButton = ViewFinder.findChildViewById(R.id.h_, view) as LinearLayout?
            ?: throw missingViewException(view, R.id.h_)
        val galleryButton = ViewFinder.findChildViewById(R.id.ji, view) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.ji)
        val contentFrame = ViewFinder.findChildViewById(R.id.qd, view) as FrameLayout?
            ?: throw missingViewException(view, R.id.qd)
        val previewFrame = ViewFinder.findChildViewById(R.id.qg, view) as FrameLayout?
            ?: throw missingViewException(view, R.id.qg)
        val originalImageView = ViewFinder.findChildViewById(R.id.w2, view) as AppCompatImageView?
            ?: throw missingViewException(view, R.id.w2)
        val portraitImageView = ViewFinder.findChildViewById(R.id.w3, view) as PortraitImageView?
            ?: throw missingViewException(view, R.id.w3)
        // Only its presence is checked; this view is not kept in the binding.
        if (ViewFinder.findChildViewById(R.id.wh, view) as AppCompatImageView? == null) {
            throw missingViewException(view, R.id.wh)
        }
        val bannerLayout = ViewFinder.findChildViewById(R.id.xt, view) as FrameLayout?
            ?: throw missingViewException(view, R.id.xt)
        val bannerLoadingView = ViewFinder.findChildViewById(R.id.xv, view) as FrameLayout?
            ?: throw missingViewException(view, R.id.xv)
        val imageCard = ViewFinder.findChildViewById(R.id.yq, view) as CardView?
            ?: throw missingViewException(view, R.id.yq)
        val removeAdView = ViewFinder.findChildViewById(R.id.a50, view)
            ?: throw missingViewException(view, R.id.a50)
        // The remove-ad view is wrapped, and its root is read back later as a ConstraintLayout in
        // onClick and onResume.
        val removeAdLayout = SimpleLayoutBinding(removeAdView as ConstraintLayout, 4)
        val styleList = ViewFinder.findChildViewById(R.id.a6r, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.a6r)
        val categoryList = ViewFinder.findChildViewById(R.id.a6s, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.a6s)
        val offerButton = ViewFinder.findChildViewById(R.id.a7_, view) as AppCompatImageView?
            ?: throw missingViewException(view, R.id.a7_)
        val rootLayout = view as ConstraintLayout
        val topBar = ViewFinder.findChildViewById(R.id.acx, view) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.acx)
        val bottomSpace = ViewFinder.findChildViewById(R.id.aju, view)
            ?: throw missingViewException(view, R.id.aju)
        // Arguments are positional and several share a type (FrameLayout, AppCompatImageView), so
        // a swapped order still compiles but binds the wrong views.
        binding = ActivityBinding(
            rootLayout, bannerContainer, backButton, flashOfferBanner,
            promotionView, proButton, saveButton, galleryButton, contentFrame,
            previewFrame, originalImageView, portraitImageView, bannerLayout, bannerLoadingView,
            imageCard, removeAdLayout, styleList, categoryList, offerButton,
            topBar, bottomSpace
        )
        setContentView(rootLayout)

        permissionRequester = PermissionRequester(this)

        // A missing avatar point extra becomes an empty string, so StyleModel never receives null
        // here.
        val style = StyleModel(originalPath, styleNameExtra, avatarPointExtra ?: "")
        requestStyle = style
        displayedStyle = style

        // A missing extra leaves inputPath empty; onRestoreInstanceState may overwrite it later.
        inputPath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""

        // The pro button shows only for users without a purchase while the celebrate flag is on.
        val cleanScreenMode = !BillingPreferences.checkPurchaseState() && BillingPreferences.isProCelebrateEnabled()
        ViewUtils.setVisible(binding.proButton, cleanScreenMode)

        ViewUtils.setVisible(binding.offerButton, !AppState.offerDisabled && !BillingPreferences.checkPurchaseState())

        offerJob?.cancel(null)

        // For non-pro users, loaded promotion info replaces the pro button and flash banner with
        // the promotion view. A local image is loaded in a coroutine, and otherwise Glide loads
        // the resolved image. If no promotion info is loaded, the offer job starts instead.
        val isPro = BillingPreferences.checkPurchaseState()
        if (!isPro){
            when(PromInfo.loaded){
                true ->{
                    ViewUtils.setVisible(binding.promotionView, true)
                    ViewUtils.setVisible(binding.proButton, false)
                    ViewUtils.setVisible(binding.flashOfferBanner, false)
                    // When load returns null, nothing is loaded into the promotion view.
                    val promInfo = PromInfo.load()
                    if (promInfo != null){
                        when(promInfo.useLocalImage){
                            true ->{
                                lifecycleScope.launch(
                                    AppDispatchers.dispatcher,
                                    block = PromotionBannerLoader(this, promInfo, null)
                                )
                            }

                            else -> {
                                Glide.with(this).load(PromInfo.resolveImage(promInfo.image)).into(binding.promotionView)
                            }
                        }
                    }
                }
                else -> {
                    offerJob = ScopeJobs.start(
                        lifecycleScope,
                        null,
                        ExtKtLambda(this@PortraitEditActivity, 2)
                    )
                }
            }
        }

        categoryLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)//水平横向
        editDelegate = PortraitEditDelegate(this)
        binding.categoryList.layoutManager = categoryLayoutManager
        binding.categoryList.adapter = categoryAdapter
        // Passes 8dp converted to pixels for the category strip; the style list gets 12dp below.
        val itemDecoration = ViewOffsetUtils(DensityUtil.dpToPx(this, 8f), 0)
        binding.categoryList.addItemDecoration(itemDecoration)

        styleLayoutManager = ScrollableLayoutManager(this)
        binding.styleList.layoutManager = styleLayoutManager

        StyleListHelper(this)
        binding.styleList.adapter = styleAdapter
        val itemDecoration1 = ViewOffsetUtils(DensityUtil.dpToPx(this, 12f), 0)
        binding.styleList.addItemDecoration(itemDecoration1)

        // Starts the state collector once the lifecycle reaches CREATED.
        LifecycleLauncher.launchWhen(this, Lifecycle.State.CREATED, PortraitStateCollector(this, null))

        resultBitmap = BitmapCache.loadFromCache(resultPath)

        resultImagePath = resultPath

        originalBitmap = BitmapCache.loadFromCache(originalPath)
        RequestDecorator.decorate(
            RequestConfigurator.configure(
                (Glide.with(this) as ImageRequestManager).load(originalBitmap)
            )
        ).into(binding.originalImageView)

        // Height left for the image: screen height minus the largest notch (0 when no notch info
        // is stored) minus 252dp. For example, a 2400px screen with an 80px notch at density 3
        // gives 2400 - 80 - 756 = 1564.
        val layoutMaxHeight = ViewUtils.getScreenBounds(this).height()-
                (NotchInfoStore.loadNotchInfo(this)?.maxNotchHeight ?: 0) -
                DensityUtil.dpToPx(this, 252F)
        Logger2.debug(TAG, "layoutMaxHeight: $layoutMaxHeight")

        // Posted so the sizing runs after the card has been laid out.
        binding.imageCard.post(
            ImageFormatLambda(this@PortraitEditActivity, layoutMaxHeight)
        )

        eventViewModelLazy.value.resultEvent.observe(this, Observer(EventResultHandler(this, 2)))

        // The eight views whose clicks are routed to onClick.
        val emptyViews = arrayOf(
            binding.backButton, binding.proButton, binding.offerButton, binding.saveButton,
            binding.galleryButton, binding.removeAdLayout.root as ConstraintLayout,
            binding.flashOfferBanner, binding.promotionView
        )
        ViewUtils.setClickListeners(this, *emptyViews)

        RecyclerViewUtils.of(binding.categoryList).itemClickListener = ItemClickHandler3(this, 4)

        styleAdapter.itemListener = StyleClickListener(this)
        binding.styleList.addOnScrollListener(PortraitScrollListener(this))

        eventViewModelLazy.value.selectEvent.observe(this, Observer(ClickEventHandler(this, 8)))

        // The event name is built by concatenation, so a null eventName logs as "New_null_Edit".
        // An eventName of X logs "New_X_Edit".
        if (sourceExtra != null && TextUtils.equals(sourceExtra, StringDecoder.decode("", ""))){
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.styleEdit, "New"+"_"+eventName+"_"+"Edit")
        }
    }

    /**
     * Reports the layout resource name of the missing id instead of the raw integer, so the
     * failing view can be found.
     */
    private fun missingViewException(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the toast is shown, so a saved pending toast appears only once after
        // recreation.
        if (pendingToast){
            pendingToast = false
            ToastManager.show(getString(2131886998))
        } else {
            val textFormat = StringDecoder.decode("", "")
            Logger2.debug(TAG, textFormat)
        }

        // When isRestrictedRegion returns true, the banner is loaded and its callbacks toggle the
        // remove-ad row and the loading view. Otherwise the whole banner area is hidden.
        if (AppUtils.isRestrictedRegion()){
            // The listener captures this activity and is set again on each resume; onPause clears
            // it so the manager holds no reference to a paused screen.
            BannerAdManager.listener = object : BannerAdManager.Listener {
                override fun onAdLoaded(adType: AdType) {
                    ViewUtils.setVisible(binding.removeAdLayout.root as ConstraintLayout, true)
                    ViewUtils.setVisible(binding.bannerLoadingView, false)
                }

                override fun onAdLoading(adType: AdType) {
                    ViewUtils.setVisible(binding.bannerLoadingView, true)
                }

                override fun onAdFailed(adType: AdType) {
                    ViewUtils.setVisible(binding.removeAdLayout.root as ConstraintLayout, false)
                    ViewUtils.setVisible(binding.bannerLoadingView, false)
                }
            }
            BannerAdManager.show(binding.bannerContainer)
        } else {
            ViewUtils.setVisible(binding.bannerLayout, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets toast placement to the centre when leaving the screen.
        ToastManager.setGravity(Gravity.CENTER, 0, 0)
        BannerAdManager.pause()
        BannerAdManager.listener = null
    }

    override fun onStart() {
        super.onStart()
        val mode = EditorMode.J
        // Ordinals start at 0, so a stored value of -1 never passes this check and the mode is
        // logged instead.
        if (AppPreferences.getSettingIntOrMinusOne() > mode.ordinal) {
            lifecycleScope.launch(ViewFinder.coroutineDispatcher()) {
                AppPreferences.saveUserFlowState(100)
            }
        } else {
            FirebaseEventLogger.logMode(this, mode)
        }
    }

    /**
     * Moves the top bar clear of the display cutout once notch info arrives.
     */
    override fun onResult(notchHeight: NotchHelper.NotchInfo?) {
        super.onResult(notchHeight)
        NotchUtils.adjustForNotch(binding.topBar, notchHeight)
    }

    override fun onObserveProState(isSubscribed: Boolean) {
        super.onObserveProState(isSubscribed)
        // Resumes the request that was waiting for a subscription, provided a style position is
        // selected.
        if (isSubscribed && waitingForPro && selectedPosition != -1){
            startRequest()
        }
        if (BillingPreferences.isProCelebrateEnabled()){
            ViewUtils.setVisible(binding.proButton, !isSubscribed)
            ViewUtils.setVisible(binding.offerButton, !isSubscribed)
        }
        // Once subscribed, the offer countdown and both promotional banners go away.
        if (isSubscribed){
            val job = offerJob
            if (job != null && job.isActive){
                job.cancel(null)
            }
            ViewUtils.setVisible(binding.flashOfferBanner, false)
            ViewUtils.setVisible(binding.promotionView, false)
        }
    }

    /**
     * Runs after onStart, so it overwrites the intent-based fields set in onCreate. Keys must
     * match those written in onSaveInstanceState; because a Bundle is keyed, the order of puts and
     * gets does not matter. requestStyle is not read back here and keeps its onCreate value.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        pendingToast = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
        waitingForPro = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
        selectedPosition = savedInstanceState.getInt(StringDecoder.decode("", ""), -1)
        previousPosition = savedInstanceState.getInt(StringDecoder.decode("", ""), -1)
        selectedId = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        inputPath = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        previousId = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        categoryId = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        resultImagePath = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        viewModel.restore(inputPath, selectedId)
        val styleName = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        val avatarPointId = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        val styleId = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        val styleUrl = savedInstanceState.getString(StringDecoder.decode("", ""), "")
        // Uses the four-argument StyleModel constructor to bring back styleUrl, which the
        // intent-built style lacks.
        displayedStyle = StyleModel(styleId, styleName, avatarPointId, styleUrl)
        val bitmap = BitmapCache.loadFromCache(resultImagePath)
        resultBitmap = bitmap
        binding.portraitImageView.setResultBitmap(bitmap)
    }

    /**
     * Each key written here has a matching read in onRestoreInstanceState, with defaults of false,
     * -1 or "".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringDecoder.decode("", ""), pendingToast)
        outState.putBoolean(StringDecoder.decode("", ""), waitingForPro)
        outState.putString(StringDecoder.decode("", ""), selectedId)
        outState.putString(StringDecoder.decode("", ""), previousId)
        outState.putString(StringDecoder.decode("", ""), inputPath)
        outState.putString(StringDecoder.decode("", ""), categoryId)
        outState.putInt(StringDecoder.decode("", ""), selectedPosition)
        outState.putInt(StringDecoder.decode("", ""), previousPosition)
        outState.putString(StringDecoder.decode("", ""), displayedStyle.styleName)
        outState.putString(StringDecoder.decode("", ""), displayedStyle.avatarPointId)
        outState.putString(StringDecoder.decode("", ""), displayedStyle.styleId)
        outState.putString(StringDecoder.decode("", ""), displayedStyle.styleUrl)
        outState.putString(StringDecoder.decode("", ""), resultImagePath)
    }

    override fun onBackPressed() {
        // Back is handled in order: an open loading fragment first, then the edit overlay, then
        // the popup, and only after that the default behaviour. The request is cancelled only when
        // the loading fragment reports it handled the press.
        if (PlatformHelper.isFragmentShowing(this, LoadingFragment::class.java)){
            (FragmentNavigator.findFragment(this, LoadingFragment::class.java) as LoadingFragment?)?.let {
                if (it.handleBackPressed(false)){
                    viewModel.cancelRequest()
                }
            }
        } else if (PlatformHelper.isFragmentShowing(this, EditOverlayFragment::class.java)) {
            (FragmentNavigator.findFragment(this, EditOverlayFragment::class.java) as EditOverlayFragment?)?.close()
        } else if (PlatformHelper.isFragmentShowing(this, PopupOverlayFragment::class.java)) {
            (FragmentNavigator.findFragment(this, PopupOverlayFragment::class.java) as? PopupOverlayFragment)?.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.backButton.id -> { // Back
                onBackPressed()
            }
            // The pro button and the promotion view open the same pro page with the same
            // arguments.
            binding.proButton.id, binding.promotionView.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                FragmentNavigator.openProPage(this@PortraitEditActivity, bundle)
            }
            binding.offerButton.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                FragmentNavigator.openOfferPage(this@PortraitEditActivity, bundle)
            }
            // Saves at once when storage permission is held. Without it, the conditions below
            // reduce to: API below 29, or API 29 with legacy external storage. For example, API 28
            // asks for permission, API 29 with legacy storage asks, and API 30 saves directly. The
            // sdk < Q check short-circuits first, so isExternalStorageLegacy, which needs API 29,
            // is never called on older versions.
            binding.saveButton.id -> {
                val savedPhotoPath = SaveImageTask(this, 12)
                if (!PermissionRequester.hasStoragePermission(this)) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt <= Build.VERSION_CODES.R
                        && (sdkInt < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy())
                        && sdkInt <= Build.VERSION_CODES.Q
                    ) {
                        permissionRequester?.request(true, ActivityActionTask2(savedPhotoPath, 11))
                        // Returns so the save is not also run directly while permission is
                        // pending.
                        return
                    }
                }
                savedPhotoPath.invoke()
            }
            binding.galleryButton.id -> {
                val intent = Intent(this@PortraitEditActivity, GalleryActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), true)
                intent.putExtra(StringDecoder.decode("", ""), 1024)
                intent.putExtra(StringDecoder.decode("", ""), 5)
                intent.putExtra(StringDecoder.decode("", ""), 8)
                // The result comes back through resultLauncher's handler.
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.au, R.anim.q)
            }
            (binding.removeAdLayout.root as ConstraintLayout).id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                FragmentNavigator.openProPage(this@PortraitEditActivity, bundle)
            }
            binding.flashOfferBanner.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                bundle.putInt(StringDecoder.decode("", ""), 1)
                // The offer timer is passed as shown only while the offer job is still running.
                val job = offerJob
                FragmentNavigator.openProPage(
                    this@PortraitEditActivity,
                    bundle,
                    showOfferTimer = job != null && job.isActive
                )
            }
        }
    }

    /**
     * Counts the device as online when the active network has any of five transports. An
     * internet-validated check is not made. No active network, no capabilities or none of these
     * transports ends in the toast at the bottom.
     */
    fun startRequest() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            val havingInternet = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                            )
            if (havingInternet) {
                // A non-empty result path from the view model counts as an existing result, which
                // is shown from cache with no new request.
                val fileExists = viewModel.getResultPath(requestStyle).length > 0
                if (fileExists) {
                    showResult(this)
                    return
                }
                // Shows the loading fragment with a random starting progress between 5 and 9 from
                // RandomUtils before the request begins.
                updateProgress(RandomUtils.nextInt(5, 9))
                viewModel.requestPortrait(requestStyle)
                return
            }
        }
        ToastManager.show(getString(2131887000))
    }

    /**
     * The first two positions and the last one scroll flush to the start. Any other position
     * scrolls so that the previous item starts styleItemHalfWidth pixels in. For example, position
     * 5 with a half width of 60 puts item 4's left edge at 60px.
     */
    fun scrollStyleList(position: Int) {
        val layoutMgr = styleLayoutManager ?: return
        if (position <= 1 || position == styleAdapter.itemCount - 1) {
            layoutMgr.scrollToPositionWithOffset(position, 0)
            return
        }
        if (styleItemHalfWidth == 0) {
            val firstVisibleItemPosition = layoutMgr.findFirstVisibleItemPosition()
            val first = if (firstVisibleItemPosition == RecyclerView.NO_POSITION
            ) 0 else {
                firstVisibleItemPosition
            }
            // Skips one item when the first visible one has a view type other than 0, so the width
            // is measured from a style item.
            val anchorView = layoutMgr.getChildAt(
                if (styleAdapter.getItemViewType(first) == 0) first
                else (first + 1)
            )
            // If no view is available, the half width stays 0; this call then scrolls with offset
            // 0 and the next call measures again.
            if (anchorView != null) {
                styleItemHalfWidth = anchorView.width/2
            }
        }
        layoutMgr.scrollToPositionWithOffset(position - 1, styleItemHalfWidth)
    }

    /**
     * Finds the category of the style at seqNo by a linear search on categoryId. It then centres
     * that category in the strip and highlights it. Out-of-range positions, empty lists and an
     * already selected category return early. When no category matches, the position stays -1.
     */
    fun syncCategory(seqNo: Int) {
        if (styleItems.isEmpty()) return
        if (seqNo <= -1 || seqNo >= styleAdapter.itemCount) return
        val sItemsFiltered = categoryAdapter.items ?: return
        //get Target Position
        var filterItemPosition = -1
        for (i in sItemsFiltered.indices) {
            if (TextUtils.equals(
                    (sItemsFiltered[i] as CategoryItem).categoryId,
                    (styleItems[seqNo] as StyleItem).categoryId
                )
            ) {
                filterItemPosition = i
                break
            }
        }
        //Same item, just return
        if (categoryAdapter.selectedPosition == filterItemPosition) return

        // Throws if called before onCreate sets the layout manager.
        val lastFilterItem = categoryLayoutManager!!.getChildAt(filterItemPosition)
        if (lastFilterItem != null) {
            categoryItemWidth = lastFilterItem.width
        }

        //relocate position
        val firstVisible= ScreenUtils.getScreenWidth(this) / 2 - categoryItemWidth / 2 // 屏幕中间位置
        categoryLayoutManager?.scrollToPositionWithOffset(filterItemPosition, firstVisible)
        val adapter = categoryAdapter
        adapter.selectedPosition = filterItemPosition
        // Rebinds every item so the old highlight is cleared along with the new one drawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * Updates progress on a visible loading fragment. Otherwise, for progress below 100, it opens
     * the loading fragment, gated by ConfigUtils.checkInterval with 500 and a decoded key.
     * Progress of 100 or more with no fragment showing does nothing.
     */
    fun updateProgress(progress: Int) {
        val fragment = FragmentNavigator.findFragment(this, LoadingFragment::class.java)
        val startLoading = fragment as? LoadingFragment

        if (startLoading != null && PlatformHelper.isFragmentShowing(this, LoadingFragment::class.java)){
            startLoading.setProgress(progress)
        }else if (progress < 100 && ConfigUtils.checkInterval(500, StringDecoder.decode("", "")) && !PlatformHelper.isFragmentShowing(this, LoadingFragment::class.java)){
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            bundle.putInt(StringDecoder.decode("", ""), 1)
            FragmentNavigator.showLoading(this, bundle)
        }
    }

}

/** The activity's lazy extras and adapters: each supplier hands its value back untyped; the property's type names it. */
@Suppress("UNCHECKED_CAST")
private fun <T> lazy(supplier: () -> Any?): Lazy<T> = kotlin.lazy { supplier() as T }
