/*
 * Runs the avatar editing screen: it builds its views by hand from a layout, pages through
 * generated avatar images, and lists categories and styles that the user can switch between,
 * toggle between enhanced and original images, unlock or save. Taps reach onClick, which opens the
 * pro or unlock pages, saves after a storage permission check, or starts generation through
 * startEnhance, which passes enhanceHolder and the edit bitmap to AiAvatarViewModel. When a style
 * needs a reward ad, four things decide what happens next: the flags isWaitingForAd, isAdCompleted
 * and isRewardGranted, the retry counters, and the delayed messages of ActivityHandler. Together
 * they choose whether generation starts in onResume, starts after a fallback full-screen ad, or
 * ends with an error. Progress is shown by animating progressValue toward a target in loadingView.
 * The ad flags, the avatar list, currentIndex and enhanceHolder are written in onSaveInstanceState
 * and read back in onCreate.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ViewFinder as ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.view.common.EffectWithSubsLoadingView
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView
import melvorio.photoeditor.cartoon.ui.widget.AvatarIndicatorView
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView
import melvorio.photoeditor.cartoon.ui.widget.GradualImageView
import melvorio.photoeditor.cartoon.ui.widget.ScrollableLayoutManager
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel
import unnamed.AdType
import unnamed.AdType2
import unnamed.AnalyticsEvent
import unnamed.AppState
import unnamed.AppUtils
import unnamed.AvatarEditBinding
import unnamed.AvatarItem
import unnamed.AvatarStyle
import unnamed.BackPressedHandler
import unnamed.BannerAdManager
import unnamed.BaseItemAdapter
import unnamed.BitmapLoader
import unnamed.BitmapUtils3
import unnamed.CardRecord
import unnamed.CategoryItemClickListener
import unnamed.CategoryNameProvider
import unnamed.CategorySelectRunnable
import unnamed.CompareTouchListener
import unnamed.ConfigUtils
import unnamed.ConstraintRootBinding
import unnamed.DensityUtils
import unnamed.EditModeProvider
import unnamed.EditPageHelper
import unnamed.EditorMode
import unnamed.EditorSettings
import unnamed.EnhanceToggleClickListener
import unnamed.ExtKt
import unnamed.UserFlowPreferences
import unnamed.FileUtils
import unnamed.FirebaseEventLogger
import unnamed.FlashOfferCountdown
import unnamed.FragmentNavigator
import unnamed.FullAdManager
import unnamed.GlideRequests
import unnamed.HiltAvatarEditBaseActivity
import unnamed.InitialItemsProvider
import unnamed.NotchHelper
import unnamed.Logger2
import unnamed.PermissionChecks
import unnamed.PermissionManager
import unnamed.PermissionResultCallback
import unnamed.PlatformHelper
import unnamed.PreviewBitmapCache
import unnamed.PreviewScroller
import unnamed.PreviewTouchListener
import unnamed.ProButtonClickAction
import unnamed.ProLottieCallback
import unnamed.ProgressUpdateListener
import unnamed.PromInfo
import unnamed.PromoLottieCallback
import unnamed.RandomUtils
import unnamed.RefreshEventHandler
import unnamed.RewardAdManager
import unnamed.RewardUnlockFragment
import unnamed.AvatarSaveAction
import unnamed.ScreenUtils
import unnamed.SourcePositionProvider
import unnamed.SpaceItemDecoration
import unnamed.StringDecoder2
import unnamed.StyleInfo
import unnamed.StyleItemClickListener
import unnamed.StyleScrollListener
import unnamed.ThumbBindRunnable
import unnamed.ThumbMissingRunnable
import unnamed.ToastUtils
import unnamed.TypeKeyProvider
import unnamed.UnlockEventHandler
import unnamed.UnlockPanelHideAction
import unnamed.UnlockPanelShowAction
import unnamed.ViewOffsetUtils
import unnamed.ViewUtils
import unnamed.DiskCacheStrategies

class AvatarEditActivity : HiltAvatarEditBaseActivity(), View.OnClickListener {

    /**
     * Assembled in onCreate from views looked up by id, and every other method reaches its views
     * through it, so no method that touches the UI may run before onCreate has set it.
     */
    lateinit var binding: AvatarEditBinding
    /**
     * Marks that a reward or a fallback full-screen ad counts as earned; onResume then calls
     * startEnhance, which clears the flag again.
     */
    var isRewardGranted = false
    /**
     * Set when saving is blocked by a premium style or a pro page was opened for it;
     * onObserveProState runs the storage check once the user turns pro, then clears it.
     */
    var isPendingStorageCheck = false
    /**
     * Becomes true in onCreate right after the preview pager gets its adapter.
     */
    var isAdaptersReady = false
    /**
     * Number of reward-ad attempts after which a failed or unearned ad still lets generation go
     * ahead, read in onCreate with a default of 3. With 3, the third attempt makes retryCount 3,
     * so ActivityHandler calls startEnhance instead of showing an error.
     */
    var maxRetryCount = 0
    /**
     * Delay in ms between loading the fallback Unlock ad and giving up on it through message 4;
     * default 4000.
     */
    var adWaitDelayMs = 0
    /**
     * Main-looper handler that runs the ad timeouts; callers use it with !! once onCreate has
     * created it.
     */
    var uiHandler: ActivityHandler? = null
    /**
     * Delay in ms before message 6 ends the wait for a reward ad to load; default 10000.
     */
    var adTimeoutMs = 0
    /**
     * Must be assigned before getEditHolder is read by startEnhance, since reading an unset
     * lateinit property throws.
     */
    lateinit var previewBitmapCache: PreviewBitmapCache
    /**
     * Percentage currently shown in loadingView. dismissLoadingDialog resets it to 0, onResume
     * restarts the animation only for values 1 to 99, and setProgressAnimated dismisses the dialog
     * once it passes 99.
     */
    var progressValue = 0
    var stylePosition = 0
    var categoryPosition = 0
    var permissionManager: PermissionManager? = null
    var scrollLayoutManager: ScrollableLayoutManager? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var pageHelper: EditPageHelper? = null
    /**
     * Index into avatarItems of the page on screen. The enhance-toggle branch checks its range;
     * updatePageNum, the save branch and the gh branch index with it directly.
     */
    @JvmField
    var currentIndex = 0
    /**
     * Set by onThumbnailSelected when an image still needs its enhanced version, so onResume does
     * not resume the reward-ad flow; the gh and apply branches clear it.
     */
    var skipAdFlow = false
    var isStyleListReady = false
    /**
     * View whose gh button loses its click listener in onDestroy.
     */
    var actionButtonHolder: View? = null
    /**
     * Countdown job behind the flash-offer banner. Whether it is still active decides
     * fromFlashOffer when the banner is tapped, and it is cancelled in onCreate before relaunching
     * and when the user turns pro.
     */
    var subscribeJob: Job? = null
    var progressAnimator: ValueAnimator? = null
    var pulseAnimator: ObjectAnimator? = null
    /**
     * Avatar that the next startEnhance call generates; while it is null startEnhance does
     * nothing. It is kept across recreation through the saved state.
     */
    var enhanceHolder: AvatarItem? = null
    /**
     * Reward-ad attempts since the last generation; the gh branch increments it and startEnhance
     * resets it to 0.
     */
    var retryCount = 0
    /**
     * True from the moment a reward ad is requested until generation starts or ActivityHandler
     * gives up on messages 3 or 4.
     */
    var isWaitingForAd = false
    /**
     * Set once a reward ad has been shown; onResume then asks RewardAdManager whether the reward
     * was earned.
     */
    var isAdCompleted = false

    private val aiAvatarViewModel: AiAvatarViewModel by viewModels()
    private val imageEnhanceViewModel: ImageEnhanceViewModel by viewModels()
    val eventViewModel: EventViewModel by viewModels()

    var currentTitle = ""
    /**
     * Categories shown in categoryList, each holding its own styles; scrollToStyle searches them
     * to find the category of a style.
     */
    val categoryItems = ArrayList<CardRecord>()
    @JvmField
    val styleItems = ArrayList<AvatarStyle>()
    var selectedItemWidth = -1
    var isFirstScroll = true
    /**
     * Category key of the first initial item once onCreate reads it; it picks the tab to preselect
     * and becomes the key of avatars built in the apply branch.
     */
    var styleKey = StringDecoder2.decode("", "")
    /**
     * Like the other provider-backed values below, computed once on first read and cached for the
     * activity's lifetime.
     */
    private val initialItems: ArrayList<AvatarItem>? by lazy(InitialItemsProvider(this, 3))
    private val sourcePosition: Int by lazy(SourcePositionProvider(this, 4))
    private val editMode: Int by lazy(EditModeProvider(this, 6))
    private val typeKey: String? by lazy(TypeKeyProvider(this, 5))
    @JvmField
    var avatarItems = ArrayList<AvatarItem>()
    private val categoryName: String? by lazy(CategoryNameProvider(this, 5))
    /**
     * Attached to categoryList, where it shows category names; styleAdapter goes on styleList and
     * titleAdapter on previewPager.
     */
    val thumbnailAdapter by lazy { ThumbnailAdapter() }
    val styleAdapter by lazy { StyleAdapter() }
    val titleAdapter by lazy { TitleAdapter() }
    /**
     * Index of the image that onThumbnailSelected sent off for enhancement.
     */
    var pendingPosition = -1
    /**
     * Style position that ActivityHandler reselects after a failed reward flow; -1 until it is
     * assigned.
     */
    var lastRequestedIndex = -1

    // region Lifecycle & Initialization
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the lookups below search this tree alone before it becomes
        // the content view.
        val root = layoutInflater.inflate(R.layout.ap, null, false)

        // Looks up a required child of the layout and fails the way a generated view binding does
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val bannerContainer: FrameLayout = requireView(R.id.bs)
        val loadingView: EffectWithSubsLoadingView = requireView(R.id.d0)
        val backButton: AppCompatImageView = requireView(R.id.em)
        val previewContainer: FrameLayout = requireView(R.id.ew)
        val enhanceToggle: FrameLayout = requireView(R.id.ex)
        val promoBackground: AppCompatTextView = requireView(R.id.g8)
        // Looked up only so that a missing view fails here, the same way it does for the kept
        // views; the result is not stored.
        requireView<CardView>(R.id.g9)
        val flashOfferBanner: FlashOfferBannerView = requireView(R.id.g_)
        val proLottieButton: CustomLottieAnimationView = requireView(R.id.gb)
        requireView<AppCompatImageView>(R.id.gq)
        val applyButton: AppCompatTextView = requireView(R.id.gw)
        requireView<AppCompatTextView>(R.id.gx)
        val proButton: CustomLottieAnimationView = requireView(R.id.h6)
        val saveButton: LinearLayout = requireView(R.id.h_)
        val headerLayout: ConstraintLayout = requireView(R.id.j6)
        val headerDivider: View = requireView(R.id.j7)
        val guideLayout: ConstraintLayout = requireView(R.id.je)
        val unlockPanel: ConstraintLayout = requireView(R.id.jp)
        val contentLayout: ConstraintLayout = requireView(R.id.k5)
        val maskView: FrameLayout = requireView(R.id.qc)
        val dialogContainer: FrameLayout = requireView(R.id.qd)
        val popupContainer: FrameLayout = requireView(R.id.qg)
        val fragmentContainer: FrameLayout = requireView(R.id.qi)
        val pageIndicator: AvatarIndicatorView = requireView(R.id.sr)
        requireView<AppCompatImageView>(R.id.u3)
        val enhanceToggleIcon: AppCompatImageView = requireView(R.id.ud)
        val proBadge: AppCompatImageView = requireView(R.id.w5)
        val adContainer: FrameLayout = requireView(R.id.xt)
        val adDivider: View = requireView(R.id.xu)
        val adPlaceholder: FrameLayout = requireView(R.id.xv)
        val previewCard: CardView = requireView(R.id.yq)
        requireView<LinearLayout>(R.id.a05)
        val guideHand: LinearLayout = requireView(R.id.a06)
        val promoLottie: CustomLottieAnimationView = requireView(R.id.a4u)
        val promoImage: AppCompatImageView = requireView(R.id.a4v)
        val promoText: AppCompatTextView = requireView(R.id.a4x)
        val removeAdsView: View = requireView(R.id.a50)
        // The remove-ads bar is kept as a small binding of its own; click handling and banner
        // callbacks reach its root through binding.removeAdsBar.root.
        val removeAdsBar = ConstraintRootBinding(removeAdsView as ConstraintLayout, 4)
        val rootLayout = root as ConstraintLayout
        val styleList: RecyclerView = requireView(R.id.a7y)
        val categoryList: RecyclerView = requireView(R.id.a7z)
        val listDivider: View = requireView(R.id.a80)
        val insetsView: View = requireView(R.id.acx)
        val pageNumber: AppCompatTextView = requireView(R.id.aga)
        val previewPager: ViewPager2 = requireView(R.id.ak8)
        val unlockStub: ViewStub = requireView(R.id.akt)
        // Arguments are positional, so their order must follow the AvatarEditBinding constructor
        // exactly.
        binding = AvatarEditBinding(
            rootLayout, bannerContainer, loadingView, backButton,
            previewContainer, enhanceToggle, promoBackground, flashOfferBanner, proLottieButton,
            applyButton, proButton, saveButton, headerLayout, headerDivider,
            guideLayout, unlockPanel, contentLayout, maskView,
            dialogContainer, popupContainer, fragmentContainer, pageIndicator,
            enhanceToggleIcon, proBadge, adContainer, adDivider,
            adPlaceholder, previewCard, guideHand, promoLottie,
            promoImage, promoText, removeAdsBar, styleList, categoryList,
            listDivider, insetsView, pageNumber, previewPager, unlockStub
        )
        setContentView(rootLayout)

        if (typeKey != null && TextUtils.equals(typeKey, StringDecoder2.decode("", ""))) {
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.EditShow, "New_" + categoryName + "_Edit")
        }

        // The handler must exist before any click or ad callback, since several of them call
        // uiHandler with !!.
        permissionManager = PermissionManager(this)
        uiHandler = ActivityHandler(this)
        uiHandler!!.sendEmptyMessage(1)

        // Ad timing limits come from EditorSettings, with the given defaults used when no value is
        // stored.
        adTimeoutMs = EditorSettings.getInt(MelvoRioApplication.getInstance(), StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), 10000)
        adWaitDelayMs = EditorSettings.getInt(MelvoRioApplication.getInstance(), StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), 4000)
        maxRetryCount = EditorSettings.getInt(MelvoRioApplication.getInstance(), null, StringDecoder2.decode("", ""), 3)

        if (isWaitingForAd) {
            RewardAdManager.listener = adListener
            if (!isAdCompleted) {
                FullAdManager.listener = unlockListener
            }
        }

        // Fills the pages from the lazily provided initial items; a saved state below replaces the
        // list entirely.
        avatarItems.addAll(initialItems ?: ArrayList())

        // Restores the reward-ad flags, the avatar list, the current page and the pending avatar
        // written by onSaveInstanceState under the same keys.
        if (savedInstanceState != null) {
            isAdCompleted = savedInstanceState.getBoolean(StringDecoder2.decode("", ""), false)
            isWaitingForAd = savedInstanceState.getBoolean(StringDecoder2.decode("", ""), false)
            isRewardGranted = savedInstanceState.getBoolean(StringDecoder2.decode("", ""), false)
            val parcelableArrayList = savedInstanceState.getParcelableArrayList<AvatarItem>(StringDecoder2.decode("", ""))
            avatarItems = if (parcelableArrayList != null) ArrayList(parcelableArrayList) else ArrayList()
            savedInstanceState.getInt(StringDecoder2.decode("", ""), 0)
            savedInstanceState.getInt(StringDecoder2.decode("", ""), 0)
            currentIndex = savedInstanceState.getInt(StringDecoder2.decode("", ""), 0)
            enhanceHolder = savedInstanceState.getParcelable(StringDecoder2.decode("", ""))
            savedInstanceState.getBoolean(StringDecoder2.decode("", ""))
        }

        // Runs after the restore so the indicator matches the list that will actually be shown.
        binding.pageIndicator.setPageCount(avatarItems.size)

        // With promo data loaded, the banner shows either a Lottie animation or a still image from
        // the promo path, plus an optional label image and a title.
        if (PromInfo.loaded) {
            val promo = PromInfo.Companion.load()
            if (promo != null) {
                if (promo.isLottieEditProBanner) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        ExtKt.loadLottie(
                            binding.promoLottie,
                            PromInfo.buildPromPath(promo.editProBanner),
                            PromoLottieCallback(this@AvatarEditActivity, 1)
                        )
                    }
                } else {
                    Glide.with(this).load(PromInfo.buildPromPath(promo.editProBanner)).into(binding.promoLottie)
                }
                val imageUrl = promo.editProBannerLabel
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(this).load(PromInfo.buildPromPath(imageUrl)).into(binding.promoImage)
                    ViewUtils.setVisible(binding.promoImage, true)
                }
                if (!promo.editProBannerTitle.isEmpty()) {
                    binding.promoText.text = promo.getLocalizedEditProBannerTitle(this)
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the promo colour values must be valid colour strings.
                    binding.promoText.setTextColor(Color.parseColor(promo.mainTextColor))
                }
                binding.promoBackground.setBackgroundColor(Color.parseColor(promo.proBannerUnlockBgColor))
            }
        }

        // Categories scroll horizontally with 10dp spacing; linearLayoutManager is kept so
        // scrollToStyle can centre a category.
        binding.categoryList.adapter = thumbnailAdapter
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.categoryList.layoutManager = linearLayoutManager
        binding.categoryList.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this, 10.0f), 0))

        // Styles use ScrollableLayoutManager with 16dp spacing; scrollToCenter later positions
        // items through scrollLayoutManager.
        binding.styleList.adapter = styleAdapter
        scrollLayoutManager = ScrollableLayoutManager(this)
        binding.styleList.layoutManager = scrollLayoutManager
        binding.styleList.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this, 16.0f), 0))

        PreviewScroller(this)

        binding.previewPager.adapter = titleAdapter
        isAdaptersReady = true
        binding.previewPager.registerOnPageChangeCallback(AvatarPageChangeListener(this))

        // The screen starts on the category and title of the first initial item, if there is one.
        val items = initialItems
        if (items != null && !items.isEmpty()) {
            val first = initialItems?.get(0)
            if (first != null) {
                styleKey = first.categoryKey
                currentTitle = first.title
            }
        }

        // Maps the starting category key to the tab to preselect; any other key falls to the else
        // value.
        val preSelectTab = when (styleKey) {
            StringDecoder2.decode("", "") -> StringDecoder2.decode("", "")
            StringDecoder2.decode("", "") -> StringDecoder2.decode("", "")
            StringDecoder2.decode("", "") -> StringDecoder2.decode("", "")
            else -> StringDecoder2.decode("", "")
        }
        // Posted so the selection runs after contentLayout has been laid out.
        binding.contentLayout.post(CategorySelectRunnable(0, this, preSelectTab))

        // updatePageNum indexes avatarItems at currentIndex, so at this point the list must not be
        // empty and the index must be valid.
        updatePageNum()
        lifecycleScope.launch(block = AvatarInitCoroutine(this, null))

        val unlockEventHandler = UnlockEventHandler(this, 1)
        eventViewModel.unlockEvent.observe(this) { unlockEventHandler(it) }

        // Every listed view routes its taps to onClick, which dispatches on the view id.
        ViewUtils.setOnClickListeners(
            this, binding.backButton, binding.proButton, binding.saveButton, binding.unlockPanel,
            binding.removeAdsBar.root as ConstraintLayout, binding.enhanceToggle, binding.applyButton,
            binding.guideLayout, binding.flashOfferBanner, binding.proLottieButton
        )

        styleAdapter.onItemClickListener = StyleItemClickListener(this, 1)
        thumbnailAdapter.onItemClickListener = CategoryItemClickListener(this, 1)

        binding.styleList.addOnScrollListener(StyleScrollListener(this))

        binding.previewContainer.setOnTouchListener(PreviewTouchListener(this, 0))

        binding.loadingView.setOnClickProButton(ProButtonClickAction(this, 4))

        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedHandler(this, 1))

        val refreshEventHandler = RefreshEventHandler(this, 4)
        eventViewModel.refreshEvent.observe(this) { refreshEventHandler(it) }

        // Any earlier countdown is cancelled first so that only one job drives the flash-offer
        // banner.
        subscribeJob?.cancel(null)
        // Non-pro users get either the promo pro button, when promo data is loaded, or a
        // flash-offer countdown; pro users get neither here.
        if (!ConfigUtils.isPro()) {
            if (PromInfo.loaded) {
                ViewUtils.setVisible(binding.proLottieButton, true)
                ViewUtils.setVisible(binding.proButton, false)
                ViewUtils.setVisible(binding.flashOfferBanner, false)
                val promo = PromInfo.Companion.load()
                if (promo != null) {
                    if (promo.isLottieEditProBanner) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            ExtKt.loadLottie(
                                binding.proLottieButton,
                                PromInfo.buildPromPath(promo.editProBanner),
                                ProLottieCallback(this@AvatarEditActivity, 2)
                            )
                        }
                    } else {
                        Glide.with(this).load(PromInfo.buildPromPath(promo.editProBanner)).into(binding.proLottieButton)
                    }
                }
            } else {
                subscribeJob = ExtKt.launchCountdown(lifecycleScope, null, FlashOfferCountdown(this, 0))
            }
        }
    }
    // endregion

    // region Click Handler
    override fun onClick(v: View) {
        // Branches are matched by view id; the gh and jp ids are compared directly with resource
        // ids rather than through binding.
        when (v.id) {
            binding.backButton.id -> {
                onBackPressed()
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.EditClick, StringDecoder2.decode("", ""))
            }

            binding.proButton.id, binding.proLottieButton.id -> {
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.EditClick, StringDecoder2.decode("", ""))
                isPendingStorageCheck = false
                val bundle = Bundle()
                bundle.putString(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                FragmentNavigator.openProPage(this, bundle)
            }

            // Saving logs a funnel step only when the stored step is not past Save; otherwise a
            // background coroutine runs instead.
            binding.saveButton.id -> {
                val step = EditorMode.Save
                if (UserFlowPreferences.getSettingIntOrMinusOne() > step.ordinal) {
                    lifecycleScope.launch(Dispatchers.IO, block = AvatarEditCoroutine(2, null))
                } else {
                    FirebaseEventLogger.logFunnelStep(this, step)
                }
                if (typeKey == StringDecoder2.decode("", "")) {
                    FirebaseEventLogger.logEventOnce(MelvoRioApplication.getInstance(), StringDecoder2.decode("", ""), false)
                } else if (typeKey == StringDecoder2.decode("", "")) {
                    FirebaseEventLogger.logEventOnce(MelvoRioApplication.getInstance(), StringDecoder2.decode("", ""), false)
                }
                val item = avatarItems[currentIndex]
                val style = styleAdapter.findStyle(item)
                // A premium style blocks saving for non-pro users: the unlock page opens and
                // isPendingStorageCheck lets onObserveProState finish the save after an upgrade.
                if (style != null && style.isPremium && !ConfigUtils.isPro()) {
                    isPendingStorageCheck = true
                    val bundle = Bundle()
                    bundle.putString(StringDecoder2.decode("", ""), LOG_TAG)
                    bundle.putString(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                    bundle.putString(StringDecoder2.decode("", ""), item.imagePath)
                    FragmentNavigator.openUnlockPage(this, bundle)
                    return
                }
                checkStoragePermission()
            }

            // Starts generation for the current page: it copies the item into enhanceHolder and
            // shows a small random starting progress before any ad is involved.
            R.id.gh -> {
                val item = avatarItems[currentIndex]
                val style: StyleInfo? = styleAdapter.findStyle(item)
                if (!PermissionChecks.isNetworkAvailable(this)) {
                    showNetworkError()
                    return
                }
                skipAdFlow = false
                enhanceHolder = AvatarItem(item.categoryKey, item.title, item.styleId, item.isFeatured)
                setProgressAnimated(RandomUtils.nextInt(5, 9))
                // Styles with unlockType 3 or 0 go straight to startEnhance. Any other type, or no
                // matching style at all, needs a reward ad unless the user is pro.
                if ((style == null || style.unlockType != 3) && (style == null || style.unlockType != 0)) {
                    if (!ConfigUtils.isPro()) {
                        if (!PermissionChecks.isNetworkAvailable(this)) {
                            AppUtils.toastText(getString(2131886563))
                            return
                        }
                        uiHandler!!.sendEmptyMessage(2)
                        isWaitingForAd = true
                        retryCount++
                        if (RewardAdManager.show(this)) {
                            isAdCompleted = true
                            return
                        }
                        uiHandler!!.sendEmptyMessageDelayed(6, adTimeoutMs.toLong())
                        RewardAdManager.listener = adListener
                        RewardAdManager.load()
                        return
                    }
                }
                startEnhance()
            }

            // Opens the unlock page for the current image and drops any save that was waiting on
            // an upgrade.
            R.id.jp -> {
                val item = avatarItems[currentIndex]
                val bundle = Bundle()
                bundle.putString(StringDecoder2.decode("", ""), LOG_TAG)
                bundle.putString(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                bundle.putString(StringDecoder2.decode("", ""), item.imagePath)
                FragmentNavigator.openUnlockPage(this, bundle)
                isPendingStorageCheck = false
            }

            (binding.removeAdsBar.root as ConstraintLayout).id -> {
                isPendingStorageCheck = false
                val bundle = Bundle()
                bundle.putString(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                FragmentNavigator.openProPage(this, bundle)
            }

            // Swaps the current page between its original and enhanced image, or requests the
            // enhanced image when none exists yet.
            binding.enhanceToggle.id -> {
                val itemCount = avatarItems.size
                val index = currentIndex
                if (index >= 0 && index < itemCount) {
                    onThumbnailSelected(index)
                }
            }

            binding.guideLayout.id -> setPulseAnimation(false)

            // Counts as online only when the active network has a Wi-Fi, cellular, Ethernet, VPN
            // or Wi-Fi Aware transport; anything else ends in showNetworkError.
            binding.applyButton.id -> {
                val connectivityManager = getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                    ) {
                        if (styleItems.isEmpty()) return
                        skipAdFlow = false
                        val currentStyleIndex = styleAdapter.selectedPosition
                        val styleItem = styleItems[currentStyleIndex]
                        // Reuses an avatar already generated for this style. If the pager is on
                        // page 0 and that style's avatar sits on page 2, the pager jumps to page 2
                        // and nothing is generated.
                        val matchedAvatar = avatarItems.lastOrNull { it.styleId == styleItem.styleId }
                        if (matchedAvatar != null && avatarItems.indexOf(matchedAvatar) != binding.previewPager.currentItem) {
                            binding.previewPager.setCurrentItem(avatarItems.indexOf(matchedAvatar), false)
                            styleAdapter.select(currentStyleIndex)
                            return
                        }
                        val title = styleItem.title ?: ""
                        currentTitle = title
                        val styleId = styleItem.styleId ?: ""
                        enhanceHolder = AvatarItem(styleKey, title, styleId, styleItem.isFeatured)
                        // With reward unlocking enabled, styles whose unlockType is neither 3 nor
                        // 0 open the unlock dialog instead of generating at once.
                        if (ConfigUtils.isRewardUnlockEnabled()) {
                            val unlockType = styleItem.unlockType
                            if (unlockType != 3 && unlockType != 0) {
                                FragmentNavigator.showStyleUnlockDialog(
                                    this, styleItem, StringDecoder2.decode("", ""),
                                    getString(2131887014), getString(2131886243)
                                )
                                return
                            }
                        }
                        styleAdapter.select(currentStyleIndex)
                        setProgressAnimated(RandomUtils.nextInt(5, 9))
                        startEnhance()
                        return
                    }
                }
                showNetworkError()
            }

            // The pro page is told whether it was opened while the countdown job is still running.
            binding.flashOfferBanner.id -> {
                val bundle = Bundle()
                bundle.putString(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                val job = subscribeJob
                FragmentNavigator.openProPage(this, bundle, fromFlashOffer = job != null && job.isActive)
            }
        }
    }
    // endregion

    override fun getTAG(): String = LOG_TAG

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder2.decode("", "")

        // Scrolls the category list to the category that holds the given style
        @JvmStatic
        fun scrollToStyle(activity: AvatarEditActivity, styleIndex: Int) {
            // Acts only when styleIndex is a valid adapter position. It finds the first category
            // whose styles contain that style's id and selects it unless it is already selected.
            val styles = activity.styleItems
            if (!styles.isEmpty() && styleIndex > -1 && styleIndex < activity.styleAdapter.itemCount) {
                val categories = activity.categoryItems
                var categoryIndex = -1
                for (index in 0 until categories.size) {
                    val match = categories[index].styles.firstOrNull { it.styleId == styles[styleIndex].styleId }
                    if (match != null) {
                        categoryIndex = index
                        break
                    }
                }
                if (categoryIndex != -1 && categoryIndex != activity.thumbnailAdapter.selectedPosition) {
                    val child = activity.linearLayoutManager?.getChildAt(categoryIndex)
                    if (child != null) {
                        activity.selectedItemWidth = child.width
                    }
                    // Centres the category on screen: a 1080px screen and a 200px item give 540 -
                    // 100 = 440. With no child found and the width still -1, integer division
                    // makes -1 / 2 = 0, so the offset is half the screen.
                    val offset = ScreenUtils.getScreenWidth(activity) / 2 - activity.selectedItemWidth / 2
                    activity.linearLayoutManager?.scrollToPositionWithOffset(categoryIndex, offset)
                    val adapter = activity.thumbnailAdapter
                    adapter.selectedPosition = categoryIndex
                    adapter.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        fun dismissLoadingDialog(activity: AvatarEditActivity) {
            // Hides the loading view and resets progressValue to 0, so the next
            // setProgressAnimated starts from zero.
            Logger2.debug(LOG_TAG, "dialogLoadingDismiss " + activity.progressValue)
            ViewUtils.setVisible(activity.binding.loadingView, false)
            activity.progressValue = 0
            activity.binding.loadingView.setProgress(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the button's listener so it no longer calls into this activity after destruction.
        actionButtonHolder?.findViewById<Button>(R.id.gh)?.setOnClickListener(null)
    }

    // region ProObserver & Bitmap
    @SuppressLint("NotifyDataSetChanged")
    override fun onObserveProState(isPro: Boolean) {
        // On becoming pro, the countdown, unlock panel, pro buttons and badge go away, and the
        // style list rebinds so its badges reflect pro status.
        if (isPro) {
            val job = subscribeJob
            if (job != null && job.isActive) {
                job.cancel(null)
            }
            ViewUtils.setVisible(binding.flashOfferBanner, false)
            toggleUnlockPanel(false)
            styleAdapter.notifyDataSetChanged()
            ViewUtils.setVisible(binding.proButton, false)
            ViewUtils.setVisible(binding.proBadge, false)
            ViewUtils.setVisible(binding.proLottieButton, false)
            // Finishes a save that was blocked by a premium style, unless a pro dialog is still on
            // screen.
            if (isPendingStorageCheck && !ConfigUtils.isProDialogShowing()) {
                checkStoragePermission()
                isPendingStorageCheck = false
            }
        }
        // Whatever the state, the loading view shows the price panel to non-pro users and the
        // subscription panel to pro users, each with its own animation.
        val notPro = !isPro
        val loadingView = binding.loadingView
        ViewUtils.setVisible(loadingView.pricePanel, notPro)
        ViewUtils.setVisible(loadingView.subsPanel, isPro)
        if (!isPro) {
            loadingView.lottieView?.setImageAssetsFolder(StringDecoder2.decode("", ""))
            loadingView.lottieView?.setAnimation(StringDecoder2.decode("", ""))
        } else {
            loadingView.lottieView?.setImageAssetsFolder(StringDecoder2.decode("", ""))
            loadingView.lottieView?.setAnimation(StringDecoder2.decode("", ""))
        }
        ViewUtils.setVisible(binding.adContainer, notPro)
    }

    override fun onPause() {
        super.onPause()
        // While a reward ad is still pending, all queued handler messages are removed, including
        // the timeouts 4 and 6, so none fires while the activity is paused.
        if (isWaitingForAd && !isRewardGranted && !isAdCompleted) {
            uiHandler?.removeCallbacksAndMessages(null)
            uiHandler?.sendEmptyMessage(1)
        }
        // The banner listener is detached so banner callbacks do not touch views while paused.
        BannerAdManager.pause()
        BannerAdManager.listener = null
    }

    override fun onResume() {
        super.onResume()

        val progress = progressValue
        // Resumes a progress animation that was interrupted part-way; 0 means idle and values over
        // 99 mean finished.
        if (progress in 1..99) {
            setProgressAnimated(progress)
        }

        // Resumes the reward flow unless onThumbnailSelected set skipAdFlow: an earned reward
        // starts generation, and a shown ad whose reward state is 2 also counts as earned.
        if (!skipAdFlow) {
            if (isRewardGranted) {
                startEnhance()
            } else if (isAdCompleted) {
                if (RewardAdManager.getRewardState() == 2) {
                    isRewardGranted = true
                    startEnhance()
                } else {
                    uiHandler?.sendEmptyMessage(1)
                }
            }
        }

        // Preloads a reward ad only when neither the tagged fragment nor a RewardUnlockFragment is
        // on screen.
        if (supportFragmentManager.findFragmentByTag(StringDecoder2.decode("", "")) == null &&
            !PlatformHelper.isFragmentShowing(this, RewardUnlockFragment::class.java)
        ) {
            RewardAdManager.preload()
        }

        AppState.callback = null
        AppState.isPending = false
        // With banners enabled, the remove-ads bar appears only once an ad has loaded, and a
        // placeholder covers the loading time; otherwise the whole ad area is hidden.
        if (AppUtils.isBannerEnabled()) {
            BannerAdManager.listener = object : BannerAdManager.Listener {
                override fun onAdLoaded(adType: AdType) {
                    ViewUtils.setVisible(binding.removeAdsBar.root as ConstraintLayout, true)
                    ViewUtils.setVisible(binding.adPlaceholder, false)
                }

                override fun onAdLoading(adType: AdType) {
                    ViewUtils.setVisible(binding.adPlaceholder, true)
                }

                override fun onAdFailed(adType: AdType) {
                    ViewUtils.setVisible(binding.removeAdsBar.root as ConstraintLayout, false)
                    ViewUtils.setVisible(binding.adPlaceholder, false)
                }
            }
            BannerAdManager.show(binding.bannerContainer)
        } else {
            ViewUtils.setVisible(binding.adContainer, false)
            ViewUtils.setVisible(binding.adDivider, false)
        }
    }

    override fun onResult(result: NotchHelper.NotchInfo) {
        super.onResult(result)
        // Pushes insetsView down by the notch information so the header clears the cutout.
        ViewOffsetUtils.applyTopMargin(binding.insetsView, result)
    }

    private fun updateCurrentItemUi() {
        // The icon and the pro badge both follow the current page: the badge shows only for a
        // premium style while the user is not pro.
        val item = avatarItems[currentIndex]
        if (item.isEnhanced) binding.enhanceToggleIcon.setImageResource(R.drawable.qm) else binding.enhanceToggleIcon.setImageResource(R.drawable.qn)
        val styleItem = styleAdapter.findStyle(item)
        if (styleItem != null && styleItem.isPremium) {
            if (!ConfigUtils.isPro()) {
                ViewUtils.setVisible(binding.proBadge, true)
                binding.proBadge.setImageResource(R.drawable.a2y)
            } else {
                ViewUtils.setVisible(binding.proBadge, false)
            }
        } else {
            ViewUtils.setVisible(binding.proBadge, false)
        }
    }

    /**
     * Source of the bitmap that startEnhance sends for generation.
     */
    fun getEditHolder(): PreviewBitmapCache = previewBitmapCache

    /**
     * True only for the single listed type key combined with edit mode 3.
     */
    fun isSpecialMode(): Boolean =
        listOf(StringDecoder2.decode("", "")).contains(typeKey) && editMode == 3

    override fun showMaskView() = ViewUtils.setVisibility(View.VISIBLE, binding.maskView)
    override fun dismissMaskView() = ViewUtils.setVisibility(View.GONE, binding.maskView)
    // endregion

    // region Processing Logic
    fun startEnhance() {
        // Does nothing until enhanceHolder is set. Once the request is handed to the view model,
        // it clears the retry counter and both reward flags so the next ad flow starts fresh.
        if (enhanceHolder == null) return
        val model = aiAvatarViewModel
        val holder = enhanceHolder!!
        val bitmap = getEditHolder().getEditBitmap()
        AiAvatarViewModel.generate(model, holder.title, holder, bitmap, sourcePosition)
        uiHandler?.sendEmptyMessage(1)
        retryCount = 0
        isRewardGranted = false
        isWaitingForAd = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onThumbnailSelected(index: Int) {
        // An image that is neither enhanced nor has an enhanced path must be produced first,
        // either through the reward unlock page or, when that is disabled, directly through
        // requestEnhance.
        val avatarItem = avatarItems[index]
        if (!avatarItem.isEnhanced) {
            val enhancedPath = avatarItem.enhancedPath
            if (enhancedPath == null || enhancedPath.length == 0) {
                skipAdFlow = true
                pendingPosition = index
                if (ConfigUtils.isRewardUnlockEnabled()) {
                    isPendingStorageCheck = false
                    val bundle = Bundle()
                    bundle.putString(StringDecoder2.decode("", ""), LOG_TAG)
                    val fragmentFactory = supportFragmentManager.fragmentFactory
                    val fragment = fragmentFactory.instantiate(
                        MelvoRioApplication.getInstance().classLoader,
                        RewardUnlockFragment::class.java.name
                    )
                    fragment.arguments = bundle
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(R.anim.r, R.anim.t, R.anim.r, R.anim.t)
                    transaction.add(R.id.qi, fragment, RewardUnlockFragment::class.java.name)
                    transaction.addToBackStack(null)
                    // commitAllowingStateLoss lets the fragment be added even after the state was
                    // saved; an IllegalStateException is only printed.
                    try {
                        transaction.commitAllowingStateLoss()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    fragment as? RewardUnlockFragment
                } else {
                    requestEnhance(avatarItem)
                }
                return
            }
        }
        // When an enhanced image exists, the tap just flips the flag and rebinds every page so
        // each one picks its path again.
        avatarItem.isEnhanced = !avatarItem.isEnhanced
        titleAdapter.notifyDataSetChanged()
        if (avatarItem.isEnhanced) binding.enhanceToggleIcon.setImageResource(R.drawable.qm) else binding.enhanceToggleIcon.setImageResource(R.drawable.qn)
    }

    fun scrollToCenter(position: Int) {
        // Does nothing before the style list has its layout manager.
        if (scrollLayoutManager == null) return
        // Inner items are offset by half of 86dp, while the first and last items sit flush. At a
        // density of 2, 86dp is 172px, so the offset is 86px.
        if (position > 0 && position != styleAdapter.itemCount - 1) {
            val paddingCenter = DensityUtils.dpToPx(this, 86.0f) / 2
            scrollLayoutManager?.scrollToPositionWithOffset(position, paddingCenter)
        } else {
            scrollLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    fun showNetworkError() = FileUtils.showMessage(getString(2131887000))

    fun checkStoragePermission() {
        // Saving runs either at once or from the permission callback, which receives the same
        // action.
        val saveAction = AvatarSaveAction(this)
        if (!PermissionManager.hasStoragePermission(this)) {
            val sdkInt = Build.VERSION.SDK_INT
            // Legacy storage needs the runtime permission before saving
            if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                permissionManager?.requestMediaPermissions(true, PermissionResultCallback(saveAction, 2))
                return
            }
        }
        saveAction.invoke()
    }

    fun requestEnhance(item: AvatarItem) {
        // A missing or invalid source bitmap is recorded as an exception and reported as a failed
        // enhancement, without checking the network.
        val bitmap = BitmapLoader.load(item.imagePath)
        if (BitmapUtils3.isValid(bitmap)) {
            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            var isConnected = false
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                ) {
                    isConnected = true
                }
            }
            // Offline, the code shows a formatted toast and the network error; online, it starts
            // the progress and asks the enhance view model for the enhanced image.
            if (!isConnected) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val message = PlatformHelper.formatText(2, StringDecoder2.decode("", ""))
                    ToastUtils.show(this@AvatarEditActivity, message, false)
                }
                showNetworkError()
            } else {
                setProgressAnimated(RandomUtils.nextInt(5, 9))
                imageEnhanceViewModel.requestEnhance(bitmap!!, 2, StringDecoder2.decode("", ""))
            }
        } else {
            AppUtils.recordException(IllegalStateException(StringDecoder2.decode("", "")))
            showEnhanceFailed()
        }
    }

    fun showEnhanceFailed() {
        // Shows the failure message and posts message 1 to the handler.
        FileUtils.showMessage(getString(2131886998))
        uiHandler?.sendEmptyMessage(1)
    }

    fun setPulseAnimation(isAnimating: Boolean) {
        // Moves guideHand along the named property from 0 to 10 and back over 800ms, repeating
        // with REVERSE until end() is called.
        if (isAnimating) {
            ViewUtils.setVisible(binding.guideLayout, true)
            pulseAnimator = ObjectAnimator.ofFloat(binding.guideHand, StringDecoder2.decode("", ""), 0f, 10f, 0f)
            pulseAnimator?.duration = 800L
            pulseAnimator?.interpolator = AccelerateDecelerateInterpolator()
            pulseAnimator?.repeatMode = ObjectAnimator.REVERSE
            pulseAnimator?.repeatCount = -1
            pulseAnimator?.start()
        } else {
            ViewUtils.setVisible(binding.guideLayout, false)
            pulseAnimator?.end()
        }
    }

    fun toggleUnlockPanel(show: Boolean) {
        // The stub has no parent once it has been inflated
        if (binding.unlockStub.parent == null) return
        // Showing again while the panel is already visible is ignored, so the slide-in animation
        // cannot restart.
        if (show && ViewUtils.isVisible(binding.unlockPanel)) return
        if (show) {
            // Slides the panel in to translation 0 over 300ms, or out by its own height; the start
            // and end actions handle visibility.
            binding.unlockPanel.animate().translationY(0.0f).setDuration(300L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withStartAction(UnlockPanelShowAction(this, 1)).start()
        } else {
            binding.unlockPanel.animate().translationY(binding.unlockPanel.height.toFloat()).setDuration(300L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction(UnlockPanelHideAction(this, 2)).start()
        }
        // Without promo data, the panel text depends on whether a free trial is offered.
        if (!PromInfo.loaded) {
            if (ConfigUtils.hasFreeTrial()) {
                binding.promoText.text = getString(2131887025)
            } else {
                binding.promoText.text = getString(2131887048)
            }
        }
        // setEnableJiePing is always passed the opposite of show.
        setEnableJiePing(!show)
    }

    @SuppressLint("DefaultLocale")
    fun setProgressAnimated(progress: Int) {
        // Progress never moves backwards while the dialog is visible: at 40, a request for 20 is
        // ignored. Once progressValue is over 99 the dialog is dismissed instead of animated.
        if (ViewUtils.isVisible(binding.loadingView) && progressValue > progress) return
        if (progressValue > 99) {
            dismissLoadingDialog(this)
        } else {
            ViewUtils.setVisible(binding.loadingView, true)
            // Animates from the current value to the target over 250ms at a constant rate;
            // ProgressUpdateListener receives each step.
            progressAnimator = ValueAnimator.ofInt(progressValue, progress)
            progressAnimator?.addUpdateListener(ProgressUpdateListener(this, 0))
            progressAnimator?.interpolator = LinearInterpolator()
            progressAnimator?.duration = 250L
            progressAnimator?.start()
        }
    }
    // endregion

    // region Updates
    fun updatePageNum() {
        Logger2.debug(LOG_TAG, "setPageNum---> " + currentIndex)
        // Pages are shown counting from 1: index 2 of 5 items reads "3/5".
        val progressText = (currentIndex + 1).toString() + "/" + avatarItems.size
        binding.pageNumber.text = progressText
        binding.pageIndicator.setCurrentPage(currentIndex)
        updateCurrentItemUi()
    }
    // endregion

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones onCreate reads back; the adapter positions and the
        // special-mode flag are written as well.
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringDecoder2.decode("", ""), isAdCompleted)
        outState.putBoolean(StringDecoder2.decode("", ""), isWaitingForAd)
        outState.putBoolean(StringDecoder2.decode("", ""), isRewardGranted)
        outState.putInt(StringDecoder2.decode("", ""), styleAdapter.selectedPosition)
        outState.putInt(StringDecoder2.decode("", ""), thumbnailAdapter.selectedPosition)
        outState.putInt(StringDecoder2.decode("", ""), currentIndex)
        outState.putParcelableArrayList(StringDecoder2.decode("", ""), ArrayList(avatarItems))
        outState.putParcelable(StringDecoder2.decode("", ""), enhanceHolder)
        outState.putBoolean(StringDecoder2.decode("", ""), isSpecialMode())
    }

    // region Ad listeners
    val unlockListener: FullAdManager.AdEventListener = object : FullAdManager.AdEventListener {
        // Shows the Unlock ad only while message 4 is still pending, which means the wait has not
        // run out. It then counts the reward as granted and cancels the give-up message.
        override fun onAdLoaded(adType: AdType2) {
            if (adType == AdType2.Unlock) {
                Logger2.debug(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                val handler = uiHandler
                if (handler != null && handler.hasMessages(4) && FullAdManager.show(this@AvatarEditActivity, adType)) {
                    isRewardGranted = true
                    RewardAdManager.listener = null
                    uiHandler!!.removeMessages(4)
                    uiHandler!!.sendEmptyMessage(1)
                }
            }
        }

        // When the Unlock ad cannot load, the ResultPage ad and then the Picker ad are tried; if
        // neither shows, message 4 is sent at once to end the wait.
        override fun onLoadCancelled(adType: AdType2) {
            if (adType == AdType2.Unlock) {
                FullAdManager.listener = null
                if (FullAdManager.show(this@AvatarEditActivity, AdType2.ResultPage)) {
                    isRewardGranted = true
                    RewardAdManager.listener = null
                    FullAdManager.reload(AdType2.ResultPage)
                } else if (FullAdManager.show(this@AvatarEditActivity, AdType2.Picker)) {
                    isRewardGranted = true
                    RewardAdManager.listener = null
                    FullAdManager.reload(AdType2.Picker)
                } else {
                    uiHandler!!.removeMessages(4)
                    uiHandler!!.sendEmptyMessage(4)
                }
            }
        }

        override fun onAdShown(adType: AdType2) {}
    }

    val adListener: RewardAdManager.RewardAdListener = object : RewardAdManager.RewardAdListener {
        // A shown reward ad cancels both timeouts and the fallback listener. Whether the reward
        // was earned is decided later in onRewarded or onResume.
        override fun onAdLoaded() {
            Logger2.debug(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
            if (RewardAdManager.show(this@AvatarEditActivity)) {
                val handler = uiHandler
                if (handler != null) {
                    handler.removeMessages(4)
                    uiHandler!!.removeMessages(6)
                    FullAdManager.listener = null
                    isAdCompleted = true
                    uiHandler!!.sendEmptyMessage(1)
                }
            } else {
                onAdFailed()
            }
        }

        // Ignored while a fallback wait through message 4 is already running; otherwise the
        // timeout is cancelled and an Unlock ad is shown or loaded.
        override fun onAdFailed() {
            RewardAdManager.listener = null
            if (!uiHandler!!.hasMessages(4)) {
                uiHandler!!.removeMessages(6)
                if (FullAdManager.show(this@AvatarEditActivity, AdType2.Unlock)) {
                    isRewardGranted = true
                } else {
                    // Fall back to an interstitial and give up after the wait delay
                    FullAdManager.listener = unlockListener
                    FullAdManager.load(AdType2.Unlock)
                    uiHandler!!.removeMessages(4)
                    uiHandler!!.sendEmptyMessageDelayed(4, adWaitDelayMs.toLong())
                }
            }
        }

        // A completed view grants the reward for onResume to act on; an incomplete one sends
        // message 3, the not-earned path.
        override fun onRewarded(isCompletedView: Boolean) {
            Logger2.debug(StringDecoder2.decode("", ""), "onRewarded isCompletedView = " + isCompletedView)
            if (isCompletedView) {
                isRewardGranted = true
                Logger2.debug(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
            } else {
                uiHandler?.sendEmptyMessage(3)
            }
        }
    }
    // endregion

    // region Adapters
    inner class StyleAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.gc, null) {
        /**
         * Compared with each holder's layout position; select sets it and rebinds every item so
         * exactly one selection mark shows.
         */
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, item: Any) {
            val style = item as AvatarStyle
            val iconView = holder.getView<ImageView>(R.id.v6)
            val badgeView = holder.getView<ImageView>(R.id.w5)
            val selectedView = holder.getView<View>(R.id.n4)
            val isSelected = selectedPosition == holder.layoutPosition
            val iconUrl = style.iconUrl
            // The icon URL is rewritten by a string replacement before Glide loads it; a null URL
            // stays null.
            val url = if (iconUrl != null) iconUrl.replace(StringDecoder2.decode("", ""), StringDecoder2.decode("", "")) else null
            val activity = this@AvatarEditActivity
            (Glide.with(activity) as GlideRequests).load(url).diskCacheStrategy(DiskCacheStrategies.c).centerCrop().into(iconView)
            // Type 3 shows a badge that depends on pro status, type 0 shows none, and other types
            // show a reward badge only when reward unlocking is enabled.
            val unlockType = style.unlockType
            if (unlockType == 3) {
                badgeView.setImageResource(if (ConfigUtils.isPro()) R.drawable.sq else R.drawable.sm)
                ViewUtils.setVisible(badgeView, true)
            } else if (unlockType == 0) {
                badgeView.setImageDrawable(null)
                ViewUtils.setVisible(badgeView, false)
            } else if (!ConfigUtils.isRewardUnlockEnabled()) {
                ViewUtils.setVisible(badgeView, false)
            } else {
                badgeView.setImageResource(R.drawable.wh)
                ViewUtils.setVisible(badgeView, true)
            }
            selectedView.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        /**
         * Linear search by styleId that returns the first match. TextUtils.equals treats two nulls
         * as equal, and a null item or an empty list gives null.
         */
        fun findStyle(item: AvatarItem?): AvatarStyle? {
            if (item != null) {
                if (!styleItems.isEmpty()) {
                    val size = styleItems.size
                    for (index in 0 until size) {
                        val style = styleItems[index]
                        if (TextUtils.equals(style.styleId, item.styleId)) {
                            return style
                        }
                    }
                }
            }
            return null
        }

        @SuppressLint("NotifyDataSetChanged")
        fun select(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * One pager page per avatar item; showCompare decides whether the compare and toggle controls
     * appear on each page.
     */
    inner class TitleAdapter : RecyclerView.Adapter<PreviewViewHolder>() {
        var showCompare = false

        override fun getItemCount(): Int = avatarItems.size

        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            val touchLayout = holder.touchLayout
            ViewUtils.setVisible(touchLayout, showCompare)
            val toggleLayout = holder.toggleLayout
            ViewUtils.setVisible(toggleLayout, showCompare)
            val activity = this@AvatarEditActivity
            val item = activity.avatarItems[position]
            Logger2.debug(StringDecoder2.decode("", ""), "update thumb bmp: " + item.imagePath)
            val enhancedPath = item.enhancedPath
            // The enhanced image is shown only when the item is marked enhanced and has a
            // non-empty enhanced path; otherwise the original path is used.
            val path = if (item.isEnhanced && enhancedPath != null && enhancedPath.length != 0) {
                item.enhancedPath
            } else {
                item.imagePath
            }
            Logger2.debug(StringDecoder2.decode("", ""), "update thumb bmp: " + path)
            ViewUtils.setVisible(holder.enhancedMark, item.isEnhanced)
            ViewUtils.setVisible(holder.originalLottie, !item.isEnhanced)
            toggleLayout.isSelected = item.isEnhanced
            // The bitmap is loaded during binding, and a missing or invalid bitmap takes the
            // placeholder path instead of the image.
            val bitmap = BitmapLoader.load(path)
            if (BitmapUtils3.isValid(bitmap)) {
                activity.runOnUiThread(ThumbBindRunnable(item, bitmap, holder, activity))
            } else {
                Logger2.debug(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                activity.runOnUiThread(ThumbMissingRunnable(1, holder, activity))
            }
            touchLayout.setOnTouchListener(CompareTouchListener(holder, 1))
            toggleLayout.setOnClickListener(EnhanceToggleClickListener(activity, holder))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
            val view = layoutInflater.inflate(R.layout.gd, parent, false)
            return PreviewViewHolder(view)
        }
    }

    inner class PreviewViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Each lookup uses !!, so a layout missing any of these ids fails as soon as the holder is
         * created.
         */
        val imageView: GradualImageView = view.findViewById(R.id.a78)!!
        val touchLayout: LinearLayout = view.findViewById(R.id.es)!!
        val toggleLayout: LinearLayout = view.findViewById(R.id.ff)!!
        val enhancedMark: AppCompatImageView = view.findViewById(R.id.ud)!!
        val originalLottie: LottieAnimationView = view.findViewById(R.id.a0j)!!
    }

    inner class ThumbnailAdapter : BaseItemAdapter<Any, BaseViewHolder>(R.layout.gg, null) {
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as CardRecord
            val titleView = holder.getView<TextView>(R.id.aba)
            val layoutPosition = holder.layoutPosition
            val activity = this@AvatarEditActivity
            // The name is looked up by layout position in categoryItems, so that list must match
            // the adapter's data.
            titleView.text = activity.categoryItems[layoutPosition].getName(activity)
            // Capitalizes each word of the category name
            if (titleView.text != null) {
                var text = titleView.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    try {
                        val capitalized: String
                        if (!text.contains(" ")) {
                            val first = text.substring(0, 1).uppercase(Locale.getDefault())
                            val rest = text.substring(1, text.length).lowercase(Locale.getDefault())
                            capitalized = first + rest
                        } else {
                            val words = text.split(" ").toTypedArray()
                            val builder = StringBuilder()
                            for (index in words.indices) {
                                val word = words[index]
                                builder.append(word.substring(0, 1).uppercase(Locale.getDefault()))
                                builder.append(word.substring(1, word.length).lowercase(Locale.getDefault()))
                                if (index != words.size - 1) {
                                    builder.append(" ")
                                }
                            }
                            capitalized = builder.toString()
                        }
                        text = capitalized
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    titleView.text = text
                }
            }
            // The selected category is drawn bold and marked selected; the rest get a normal
            // typeface.
            val isSelected = selectedPosition == layoutPosition
            titleView.isSelected = isSelected
            if (isSelected) {
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            } else {
                titleView.setTypeface(Typeface.create(titleView.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
        }
    }
    // endregion

    // 3: reward not earned, 4: fallback ad wait elapsed, 6: reward ad load timed out
    class ActivityHandler(activity: AvatarEditActivity) : Handler(Looper.getMainLooper()) {
        /**
         * Holding the activity weakly means queued messages do not keep it alive, and messages
         * that arrive after it is gone are dropped.
         */
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return
            val what = msg.what
            // Codes other than 3, 4 and 6 take no action in this handler.
            if (what != 3 && what != 4) {
                if (what == 6) {
                    // The reward ad did not load in time: an Unlock ad is shown at once, or loaded
                    // with message 4 armed to give up after adWaitDelayMs.
                    if (FullAdManager.show(activity, AdType2.Unlock)) {
                        RewardAdManager.listener = null
                        activity.isRewardGranted = true
                    } else {
                        FullAdManager.listener = activity.unlockListener
                        FullAdManager.load(AdType2.Unlock)
                        sendEmptyMessageDelayed(4, activity.adWaitDelayMs.toLong())
                    }
                }
            } else {
                // Both give-up paths clear the flags and listeners; on message 4 a ResultPage or
                // Picker ad still counts as a granted reward.
                activity.isRewardGranted = false
                activity.isWaitingForAd = false
                RewardAdManager.listener = null
                FullAdManager.listener = null
                if (what == 4) {
                    if (FullAdManager.show(activity, AdType2.ResultPage)) {
                        activity.isRewardGranted = true
                        FullAdManager.reload(AdType2.ResultPage)
                        return
                    }
                    if (FullAdManager.show(activity, AdType2.Picker)) {
                        activity.isRewardGranted = true
                        FullAdManager.reload(AdType2.Picker)
                        return
                    }
                }
                // After enough attempts, generation goes ahead without a reward: with a limit of
                // 3, the third failure calls startEnhance.
                if (activity.retryCount >= activity.maxRetryCount) {
                    activity.startEnhance()
                    return
                }
                // Otherwise the screen is reset: the loading view is closed, the last requested
                // style is reselected and the failure messages are shown.
                dismissLoadingDialog(activity)
                activity.styleAdapter.select(activity.lastRequestedIndex)
                AppUtils.toastRes(2131886562)
                FileUtils.showMessage(activity.getString(2131886998))
                activity.uiHandler?.sendEmptyMessage(1)
            }
        }
    }
}
