/*
 * Shows a before/after compare view of the current preview bitmap and asks the enhance view model
 * for an enhanced result in one of several modes, with style buttons for the single-style keys.
 * onCreateView binds the layout's cards and toolbar. onViewCreated then chooses the title and
 * visible buttons from styleKey, attaches the compare view, subscribes to the view model and the
 * activity's event streams, and either starts a request or records that one is still owed. Taps go
 * through onClick, which switches between original and result, re-requests through onModelClick or
 * opens purchase screens. A set of flags is saved in onSaveInstanceState and restored in onCreate,
 * which runs before the view is built.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.DragCompareView
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel

/**
 * Acts as the click listener for every toolbar and mode button, and as the compare view's action
 * listener, so watermark taps and loading changes from DragCompareView arrive in onWatermarkClick
 * and onLoadingChanged.
 */
class ImageEnhanceSubNewFragment : HiltBaseFragment(), View.OnClickListener, DragCompareView.ViewActionListener {

    /**
     * Supplies the preview bitmap for every request; nothing in this class assigns it, so it must
     * be set before onViewCreated reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PreviewBitmapCache
    /**
     * Filled from the inflated content layout in onViewCreated; every use goes through a safe
     * call, so before that point (or if the id is absent) the calls do nothing.
     */
    @JvmField var compareView: DragCompareView? = null

    /**
     * Scoped to this fragment, so cached results and pending requests survive configuration
     * changes but are not shared with other screens.
     */
    val enhanceViewModel by viewModels<ImageEnhanceViewModel>()
    /**
     * Scoped to the activity so other fragments see the same event streams; the Lazy is exposed as
     * a JVM field so Java code can reach it.
     */
    @JvmField
    val eventViewModelLazy: Lazy<EventViewModel> = activityViewModels()
    private val eventViewModel by eventViewModelLazy

    lateinit var layoutBinding: ImageEnhanceSubNewBinding
    lateinit var toolbarBinding: ToolbarBinding

    /**
     * Chooses the layout variant in onViewCreated and updateModeSelection and is passed with each
     * request; when empty it is read again from the arguments before use.
     */
    var styleKey: String? = null
    var styleName: String? = null
    /**
     * When true, onViewCreated starts no request and only shows the toolbar group, and the error
     * toasts no longer navigate away.
     */
    var isUnlocked = false
    var purchaseStarted = false
    /**
     * Consumed once by onResume, which clears it before showing the toast, so a later resume does
     * not repeat the message.
     */
    var pendingMessage = false
    var adShown = false
    var showOriginal = false
    /**
     * Set whenever a request could not start because the device was offline; the apply button
     * later retries processImage while this is set and a network is present.
     */
    var needsModelDownload = false
    /**
     * Mode 2 is chosen by the standard button and mode 3 by the pro button; the value is both the
     * request mode and the key into the view model's result cache.
     */
    var selectedMode = 2

    override fun getScreenName() = logTag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = layoutInflater.inflate(R.layout.e9, container, false)

        // Each required child is looked up by id, and a missing one throws with its resource name,
        // so a layout mismatch fails at inflation instead of later at first use.
        val videoCard = ViewFinder.findChildView(R.id.er, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.er))
        val premiumCard = ViewFinder.findChildView(R.id.ff, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ff))
        val templateCard = ViewFinder.findChildView(R.id.fg, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fg))
        val compareCard = ViewFinder.findChildView(R.id.g3, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.g3))
        val modeCard = ViewFinder.findChildView(R.id.gp, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gp))
        val bottomContainer = ViewFinder.findChildView(R.id.m9, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.m9))
        val lockIcon = ViewFinder.findChildView(R.id.w7, root) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.w7))
        val toolbarId = ViewFinder.findChildView(R.id.aa6, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.aa6))

        ToolbarBinding.bind(toolbarId)

        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
        // which the binding and the ConstraintSet work below rely on.
        val binding = root as ConstraintLayout
        layoutBinding = ImageEnhanceSubNewBinding(
            binding,
            videoCard,
            premiumCard,
            templateCard,
            compareCard,
            modeCard,
            bottomContainer,
            lockIcon
        )

        // The toolbar views are looked up from the whole root, so the toolbar ids must be unique
        // within this layout.
        toolbarBinding = ToolbarBinding.bind(binding)
        return layoutBinding.rootLayout
    }

    /**
     * Recycles both compare bitmaps and drops the listener so a torn-down view cannot call back
     * into the fragment; the shared edit container is emptied and hidden, the toolbar buttons lose
     * their listeners, and the bottom bar is shown again so the host screen returns to its normal
     * state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compareView?.let {
            BitmapUtils3.recycleBitmaps(it.beforeBitmap, it.afterBitmap)
        }
        compareView?.viewActionListener = null
        editContainer.removeAllViews()
        ViewUtils.setVisible(editContainer, false)
        ViewUtils.setClickListener(toolbarBinding.applyButton, null)
        ViewUtils.setClickListener(toolbarBinding.cancelButton, null)
        ViewUtils.setVisible(bottomBarContainer, true)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Shows the no-network message deferred while the fragment was not resumed; the flag is
     * cleared first so the message appears at most once.
     */
    override fun onResume() {
        super.onResume()
        if (pendingMessage) {
            pendingMessage = false
            showNoNetworkToast()
        }
    }

    /**
     * The two strings are written only when non-empty, so for an empty value onCreate falls back
     * to the getString default instead of reading an empty value back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(StringDecoder.decode("", ""), isUnlocked)
        outState.putBoolean(StringDecoder.decode("", ""), adShown)
        outState.putBoolean(StringDecoder.decode("", ""), showOriginal)
        outState.putBoolean(StringDecoder.decode("", ""), purchaseStarted)
        outState.putBoolean(StringDecoder.decode("", ""), pendingMessage)
        if (!TextUtils.isEmpty(styleKey)) {
            outState.putString(StringDecoder.decode("", ""), styleKey)
        }
        if (!TextUtils.isEmpty(styleName)) {
            outState.putString(StringDecoder.decode("", ""), styleName)
        }
    }

    /**
     * Runs after onCreate, so restored flags are already in place; arguments, when present,
     * overwrite the restored styleKey.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            styleKey = requireArguments().getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            requireArguments().getString(StringDecoder.decode("", ""), null)
        }

        // The title and styleName are chosen together; any key that matches neither case,
        // including null, falls to the last branch.
        val titleResId: Int
        when (styleKey) {
            StringDecoder.decode("", "") -> {
                styleName = StringDecoder.decode("", "")
                titleResId = 2131886691
            }
            StringDecoder.decode("", "") -> {
                styleName = StringDecoder.decode("", "")
                titleResId = 2131886200
            }
            else -> {
                styleName = StringDecoder.decode("", "")
                titleResId = 2131886240
            }
        }

        // Shows the container and clears leftover children so it holds a single content layout;
        // with attachToRoot true, inflate returns the container itself, so findViewById searches
        // all of it.
        ViewUtils.setVisible(editContainer, true)
        if (editContainer.childCount != 0) {
            editContainer.removeAllViews()
        }

        val contentLayout = LayoutInflater.from(context)
            .inflate(R.layout.ix, editContainer, true)

        // The two single-style keys hide the pro icon and both mode buttons and show exactly one
        // style button, then run a ConstraintSet on the root that takes the original button's id
        // together with that style button's id; every other key shows the two mode buttons.
        layoutBinding.run {
            compareView = contentLayout.findViewById(R.id.ml)
            compareView?.viewActionListener = this@ImageEnhanceSubNewFragment

            when (styleKey) {
                StringDecoder.decode("", "") -> {
                    ViewUtils.setVisible(layoutBinding.proIcon, false)
                    ViewUtils.setVisible(layoutBinding.standardButton, false)
                    ViewUtils.setVisible(layoutBinding.proButton, false)
                    ViewUtils.setVisible(layoutBinding.styleButton, false)
                    ViewUtils.setVisible(layoutBinding.altStyleButton, true)
                    ConstraintSet().apply {
                        e(layoutBinding.rootLayout)
                        f(layoutBinding.originalButton.id, layoutBinding.altStyleButton.id)
                        b(layoutBinding.rootLayout)
                    }
                }
                StringDecoder.decode("", "") -> {
                    ViewUtils.setVisible(layoutBinding.proIcon, false)
                    ViewUtils.setVisible(layoutBinding.standardButton, false)
                    ViewUtils.setVisible(layoutBinding.proButton, false)
                    ViewUtils.setVisible(layoutBinding.styleButton, true)
                    ViewUtils.setVisible(layoutBinding.altStyleButton, false)
                    ConstraintSet().apply {
                        e(layoutBinding.rootLayout)
                        f(layoutBinding.originalButton.id, layoutBinding.styleButton.id)
                        b(layoutBinding.rootLayout)
                    }
                }
                else -> {
                    // The pro icon's drawable follows the purchase state; onLoadingChanged later
                    // switches between the same two drawables.
                    if (!PurchaseState.checkPurchaseState()) {
                        layoutBinding.proIcon.setImageResource(R.drawable.sl)
                    } else {
                        layoutBinding.proIcon.setImageResource(R.drawable.sp)
                    }
                    ViewUtils.setVisible(layoutBinding.proIcon, true)
                    ViewUtils.setVisible(layoutBinding.standardButton, true)
                    ViewUtils.setVisible(layoutBinding.proButton, true)
                    ViewUtils.setVisible(layoutBinding.styleButton, false)
                    ViewUtils.setVisible(layoutBinding.altStyleButton, false)
                }
            }
        }

        ViewUtils.setText(toolbarBinding.titleText, titleResId)
        // A single listener covers all seven buttons; onClick tells them apart by view id.
        ViewUtils.setClickListeners(
            this,
            toolbarBinding.cancelButton,
            toolbarBinding.applyButton,
            layoutBinding.originalButton,
            layoutBinding.standardButton,
            layoutBinding.proButton,
            layoutBinding.styleButton,
            layoutBinding.altStyleButton
        )

        // Collection runs in the fragment's lifecycleScope and not the view's, so it lasts until
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            collectEnhanceState(this@ImageEnhanceSubNewFragment)
        }

        // Both observers are tied to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again when a new view is created.
        eventViewModel.pageIndex.observe(viewLifecycleOwner, Observer { EditorEventHandler(this@ImageEnhanceSubNewFragment, 0).b(it) })
        eventViewModel.pageTag.observe(viewLifecycleOwner, Observer(EventCallbackHandler(this@ImageEnhanceSubNewFragment, 4)))

        // An invalid preview bitmap skips the whole request flow: the error is reported and the
        // page navigates away.
        val bitmap = binding.getPreviewBitmap()
        if (BitmapUtils3.isBitmapValid(bitmap)) {
            logTag.also { tag -> Logger2.log(tag, StringDecoder.decode("", "")) }
            if (isAdded) {
                compareView?.setBeforeImage(bitmap)
                ViewUtils.setVisible(bottomBarContainer, false)
            }
            ViewUtils.setVisible(bottomBarContainer, false)

            // An unlocked page needs no new request, so only the toolbar group is shown.
            if (isUnlocked) {
                ViewUtils.setVisibility(View.VISIBLE, toolbarBinding.group)
            } else {
                val connManager = requireContext().getSystemService("connectivity") as ConnectivityManager
                val network = connManager.activeNetwork
                val capabilities = network?.let { connManager.getNetworkCapabilities(it) }
                // Any wifi, cellular, ethernet, VPN or Wi-Fi Aware transport counts as online
                val hasNetwork = capabilities != null &&
                    (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5))

                // Online: styleKey is re-read if it is still empty, a request starts for the
                // current mode, and then the stored flow state decides whether to write 100 off
                // the main thread or send the flow event for the enhance step.
                if (hasNetwork) {
                    if (TextUtils.isEmpty(styleKey) && arguments != null) {
                        styleKey = requireArguments().getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                    processImage(bitmap!!, selectedMode, styleKey!!)
                    val flowState = AppPreferences.getSettingIntOrMinusOne()
                    val enhanceStep = EditorMode.ENHANCE
                    if (flowState > enhanceStep.ordinal) {
                        lifecycleScope.launch(ViewFinder.defaultContext()) {
                            AppPreferences.setFlowState(100)
                        }
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(requireContext(), enhanceStep)
                    }
                } else {
                    // Offline: the flag asks the apply button to retry later, any stored result
                    // file for this mode and style is deleted on the IO dispatcher, and the error
                    // toast navigates away unless the page is unlocked.
                    needsModelDownload = true
                    lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                        FileUtils.deleteAsync(
                            requireContext(),
                            PlatformHelper.getEnhanceResultPath(selectedMode, styleKey ?: StringDecoder.decode("", "")),
                            false
                        )
                    }
                    showErrorToast()
                }
            }
        } else {
            ErrorReporter.report(IllegalStateException(StringDecoder.decode("", "")))
            navigateTo(ImageEnhanceSubNewFragment::class.java)
        }
    }

    /**
     * Restores the saved flags before the view is created; on a fresh start the fields keep their
     * declared defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            isUnlocked = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            adShown = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            showOriginal = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            purchaseStarted = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            pendingMessage = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            styleKey = savedInstanceState.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            styleName = savedInstanceState.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    /**
     * Checks the overlays in a fixed order (event panel, upgrade, subscription, subscribe) and
     * hands Back only to the first one that is added; only when none is added does the page itself
     * leave.
     */
    fun onBackPressed() {
        if (PlatformHelper.isFragmentAdded(requireActivity(), EventFragment::class.java)) {
            val eventFragment = FragmentNavigator.findFragmentByClass(requireActivity(), EventFragment::class.java) as EventFragment?
            if (eventFragment != null && eventFragment.hidePanel(false) && !isUnlocked) {
                enhanceViewModel.cancelRequest()
                navigateTo(ImageEnhanceSubNewFragment::class.java)
                setToolbarVisible(true)
            }
        } else if (PlatformHelper.isFragmentAdded(requireActivity(), AdsFreeUpgradeProFragment::class.java)) {
            val upgradeFragment = FragmentNavigator.findFragmentByClass(requireActivity(), AdsFreeUpgradeProFragment::class.java) as AdsFreeUpgradeProFragment?
            if (upgradeFragment != null) {
                upgradeFragment.handleProceed()
            }
        } else if (PlatformHelper.isFragmentAdded(requireActivity(), SubsProFragment::class.java)) {
            val subsFragment = FragmentNavigator.findFragmentByClass(requireActivity(), SubsProFragment::class.java) as SubsProFragment?
            if (subsFragment != null) {
                subsFragment.showPurchaseDialog()
            }
        } else if (PlatformHelper.isFragmentAdded(requireActivity(), SubscribeProFragment::class.java)) {
            val mainFragment = FragmentNavigator.findFragmentByClass(requireActivity(), SubscribeProFragment::class.java) as SubscribeProFragment?
            if (mainFragment != null) {
                mainFragment.onBackPressed()
            }
        } else {
            // With no overlay on top, a stored flow state beyond the enhance step is set to 100 on
            // the IO dispatcher before leaving.
            if (AppPreferences.getSettingIntOrMinusOne() > EditorMode.ENHANCE.ordinal) {
                lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                    DataStoreHolder.preferences.putInt("CardFlowState", 100)
                }
            }
            navigateTo(ImageEnhanceSubNewFragment::class.java)
        }
    }

    /**
     * Switches the compare view to result display, then serves the mode from the cache when
     * possible; a cache hit needs both a valid bitmap and an existing file at the stored path.
     */
    fun onModelClick(mode: Int) {
        compareView?.mViewType = 1
        val result = enhanceViewModel.resultCache[mode]
        val resultBitmap = result?.bitmap
        val resultPath = result?.path
        if (BitmapUtils3.isBitmapValid(resultBitmap) && FileUtils.isFileExists(resultPath)) {
            // A cached result for this mode exists, show it without a new request
            compareView?.setResultImage(resultBitmap, resultPath)
            selectedMode = mode
            // For example, tapping standard sets selectedMode to 2, and a cached mode-2 result is
            // shown at once and the standard button becomes selected.
            updateModeSelection(selectedMode, styleKey)
        } else {
            val connManager = requireContext().getSystemService("connectivity") as ConnectivityManager
            val network = connManager.activeNetwork
            val capabilities = network?.let { connManager.getNetworkCapabilities(it) }
            val hasNetwork = capabilities != null &&
                (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5))
            // The request uses selectedMode rather than the mode parameter; the callers set both
            // to the same value before calling. The new result arrives later through the state
            // collection started in onViewCreated.
            if (hasNetwork) {
                val bitmap = binding.getPreviewBitmap()
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    processImage(bitmap!!, selectedMode, styleKey ?: StringDecoder.decode("", ""))
                }
                return
            }
            // Same offline handling as in onViewCreated: flag a retry, delete the stored result
            // file for this mode and style, and show the error.
            needsModelDownload = true
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                FileUtils.deleteAsync(
                    requireContext(),
                    PlatformHelper.getEnhanceResultPath(selectedMode, styleKey ?: StringDecoder.decode("", "")),
                    false
                )
            }
            showErrorToast()
        }
    }

    /**
     * Handles every button; a missing styleKey is first re-read from the arguments so the branches
     * below can use it.
     */
    override fun onClick(v: View) {
        // Clicks that arrive after the fragment is detached are ignored, since requireContext and
        // requireActivity would throw.
        if (!isAdded) return
        if (TextUtils.isEmpty(styleKey) && arguments != null) {
            styleKey = requireArguments().getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }

        when (v.id) {
            toolbarBinding.applyButton.id -> {
                FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.ENHANCE_PAGE, styleName + "Apply")
                // View type 0 is set by the original button, so pressing apply while the original
                // is shown behaves like Back.
                if (compareView?.mViewType == 0) {
                    onBackPressed()
                    return
                }

                // A locked page retries a request that is still owed once a network is present, or
                // flags the retry again when offline; with no styleKey it just leaves.
                if (!isUnlocked) {
                    if (!TextUtils.isEmpty(styleKey)) {
                        val connManager = requireContext().getSystemService("connectivity") as ConnectivityManager
                        val network = connManager.activeNetwork
                        val capabilities = network?.let { connManager.getNetworkCapabilities(it) }
                        val hasNetwork = capabilities != null &&
                            (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5))
                        if (hasNetwork) {
                            if (needsModelDownload) {
                                val bitmap = binding.getPreviewBitmap()
                                if (BitmapUtils3.isBitmapValid(bitmap)) {
                                    processImage(bitmap!!, selectedMode, styleKey!!)
                                }
                            }
                        } else {
                            needsModelDownload = true
                            showErrorToast()
                        }
                    } else {
                        navigateTo(ImageEnhanceSubNewFragment::class.java)
                    }
                } else if (!PurchaseState.canShowAds()) {
                    lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                        AppPreferences.saveUserFlowState(100)
                    }
                } else {
                    val key = styleKey!!
                    val config = DefaultJsonConfig().apply {
                        this.key = key
                        name = key
                        type = 7
                        status = 1
                        if (TextUtils.equals(key, StringComposer.compose("", "", getString(2131886240), "", ""))) {
                            getString(2131886200)
                        } else if (TextUtils.equals(key, StringDecoder.decode("", ""))) {
                            getString(2131886691)
                        }
                        val configRoot = AssetPaths.updateConfigPath
                        val folder = StringDecoder.decode("", "")
                        val suffix = StringDecoder.decode("", "")
                        val unlockPath = AppConstants.externalRoot + "melvorio/unlock/" + folder + "/" + key + suffix
                        type = 7
                    }
                    val bundle = Bundle().apply {
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                    FragmentNavigator.showStoreFragment(requireActivity(), config, styleName ?: StringDecoder.decode("", ""), bundle)
                }
            }
            toolbarBinding.cancelButton.id -> {
                FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.ENHANCE_PAGE, styleName + "Cancel")
                onBackPressed()
            }
            // Shows the untouched image: the original button becomes the only selected button,
            // zoom is enabled, and view type 0 is the value that apply checks.
            layoutBinding.originalButton.id -> {
                showOriginal = false
                layoutBinding.originalButton.isSelected = true
                layoutBinding.standardButton.isSelected = false
                layoutBinding.proButton.isSelected = false
                layoutBinding.styleButton.isSelected = false
                layoutBinding.altStyleButton.isSelected = false
                compareView?.enableScale = true
                compareView?.state = 0
                compareView?.mViewType = 0
            }
            // The standard mode needs no purchase, so it always goes straight to onModelClick.
            layoutBinding.standardButton.id -> {
                showOriginal = false
                selectedMode = 2
                onModelClick(2)
            }
            // Users who have not purchased are sent to the subscription screen and showOriginal is
            // set; purchasers select mode 3 and load it like the standard mode.
            layoutBinding.proButton.id -> {
                if (!PurchaseState.checkPurchaseState()) {
                    showOriginal = true
                    val bundle = Bundle().apply {
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                    FragmentNavigator.showSubsFragment(FragmentNavigator.instance, requireActivity(), bundle, false, false, 60)
                } else {
                    selectedMode = 3
                    onModelClick(3)
                }
            }
            // The two style buttons start no request; they only switch the compare view to result
            // display with zoom off, like onModelClick and updateModeSelection.
            layoutBinding.styleButton.id -> {
                layoutBinding.originalButton.isSelected = false
                layoutBinding.styleButton.isSelected = true
                compareView?.enableScale = false
                compareView?.state = 1
                compareView?.mViewType = 1
            }
            layoutBinding.altStyleButton.id -> {
                layoutBinding.originalButton.isSelected = false
                layoutBinding.altStyleButton.isSelected = true
                compareView?.enableScale = false
                compareView?.state = 1
                compareView?.mViewType = 1
            }
        }
    }

    /**
     * Opens the purchase flow from a watermark tap only for users who have not purchased and only
     * when neither the subscribe nor the reward screen is already added, so the screens do not
     * stack.
     */
    override fun onWatermarkClick() {
        if (!PurchaseState.checkPurchaseState() && !PlatformHelper.isFragmentAdded(requireActivity(), SubscribeProFragment::class.java) &&
            !PlatformHelper.isFragmentAdded(requireActivity(), RewardUnlockFragment2::class.java)) {
            purchaseStarted = true
            FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.ENHANCE_PAGE, StringDecoder.decode("", ""))
            val bundle = Bundle().apply {
                putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            FragmentNavigator.showLocaleFragment(FragmentNavigator.instance, requireActivity(), bundle)
        }
    }

    /**
     * Shows a small random starting progress from RandomUtils.nextInt(5, 9) before the request, so
     * the progress panel appears at once; the result itself comes back through the view model's
     * state.
     */
    fun processImage(bitmap: Bitmap, mode: Int, styleKey: String) {
        logTag.also { tag -> Logger2.log(tag, StringDecoder.decode("", "")) }
        if (isAdded) {
            updateDownloadProgress(RandomUtils.nextInt(5, 9))
        }
        enhanceViewModel.requestEnhance(bitmap, mode, styleKey)
    }

    /**
     * Puts the compare view in result mode with zoom off, then highlights the button for the
     * style; for the mode-based key, modes 2 and 3 toggle standard and pro, and any other mode or
     * a null key leaves the selection unchanged.
     */
    fun updateModeSelection(mode: Int, styleKey: String?) {
        compareView?.enableScale = false
        compareView?.state = 1
        if (styleKey != null) {
            when (styleKey) {
                StringDecoder.decode("", "") -> {
                    layoutBinding.originalButton.isSelected = false
                    layoutBinding.styleButton.isSelected = true
                }
                StringDecoder.decode("", "") -> {
                    layoutBinding.originalButton.isSelected = false
                    layoutBinding.altStyleButton.isSelected = true
                }
                StringDecoder.decode("", "") -> {
                    when (mode) {
                        2 -> {
                            layoutBinding.originalButton.isSelected = false
                            layoutBinding.standardButton.isSelected = true
                            layoutBinding.proButton.isSelected = false
                        }
                        3 -> {
                            layoutBinding.originalButton.isSelected = false
                            layoutBinding.standardButton.isSelected = false
                            layoutBinding.proButton.isSelected = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards progress to an event panel that is already added; otherwise, for progress below
     * 100, it may open the panel, but only if the check passes and the stored preference is false.
     */
    fun updateDownloadProgress(progress: Int) {
        val eventFragment = FragmentNavigator.findFragmentByClass(requireActivity(), EventFragment::class.java) as? EventFragment
        if (eventFragment != null && isEventFragmentAdded()) {
            eventFragment.updateProgress(progress)
        } else if (progress < 100 && FileUtils2Check.check(500, StringDecoder.decode("", "")) && !isEventFragmentAdded() && isAdded && !isEventFragmentAdded()) {
            if (!DataStoreHolder.preferences.getBoolean(StringDecoder.decode("", ""), true)) {
                val bundle = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
                FragmentNavigator.showEventFragment(requireActivity(), bundle)
            }
        }
    }

    /**
     * Swaps the pro icon between the two drawables used in onViewCreated and turns on watermark
     * drawing on every call, loading or not.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            layoutBinding.proIcon.setImageResource(R.drawable.sp)
        } else {
            layoutBinding.proIcon.setImageResource(R.drawable.sl)
        }
        compareView?.mDrawWatermark = true
    }

    /**
     * The error toast is queued and, unless the page is unlocked, the page leaves, so a failed
     * request does not leave a half-built result on screen.
     */
    fun showErrorToast() {
        ToastManager.enqueueMessage(getString(2131887000))
        if (!isUnlocked) {
            navigateTo(ImageEnhanceSubNewFragment::class.java)
        }
    }

    /**
     * Shown from onResume when pendingMessage was set; it leaves the page on the same rule as
     * showErrorToast.
     */
    fun showNoNetworkToast() {
        ToastManager.enqueueMessage(getString(2131886998))
        if (!isUnlocked) {
            navigateTo(ImageEnhanceSubNewFragment::class.java)
        }
    }

    /**
     * Does nothing when no event panel is found; the cast assumes any fragment found is an
     * EventFragment.
     */
    fun hideEventPanel() {
        val eventFragment = FragmentNavigator.findFragmentByClass(requireActivity(), EventFragment::class.java)
        if (eventFragment != null) {
            (eventFragment as EventFragment).hidePanel(true)
        }
    }

    fun isEventFragmentAdded(): Boolean {
        return PlatformHelper.isFragmentAdded(requireActivity(), EventFragment::class.java)
    }

    /**
     * Returns false both when no panel is found and when the fragment found is not an
     * EventFragment.
     */
    fun isEventFragmentFinished(): Boolean {
        val eventFragment = FragmentNavigator.findFragmentByClass(requireActivity(), EventFragment::class.java)
        if (eventFragment != null && eventFragment is EventFragment) {
            return eventFragment.isFinished()
        }
        return false
    }

    /**
     * 178 dp, the same height that computeRect subtracts.
     */
    override fun getToolbarHeightPx(): Int {
        return DensityUtil.dpToPx(requireContext(), 178.0f)
    }

    /**
     * Subtracts 178 dp and 24 dp from the height; at a density of 3 that is 534 + 72 = 606 px, so
     * a 1080 by 2000 area gives Rect(0, 0, 1080, 1394).
     */
    override fun computeRect(width: Int, height: Int): Rect {
        val bottomBarHeight = DensityUtil.dpToPx(requireContext(), 178.0f)
        val padding = DensityUtil.dpToPx(requireContext(), 24.0f)
        return Rect(0, 0, width, height - bottomBarHeight - padding)
    }

    /**
     * Holds 12 dp in top and bottom and zero in left and right; at a density of 2 this is Rect(0,
     * 24, 0, 24).
     */
    override fun getEmptyRect(): Rect {
        val top = DensityUtil.dpToPx(requireContext(), 12.0f)
        val bottom = DensityUtil.dpToPx(requireContext(), 12.0f)
        return Rect(0, top, 0, bottom)
    }

    /**
     * 133 dp, the same height that computeEditRect subtracts.
     */
    override fun getBottomBarHeightPx(): Int {
        return DensityUtil.dpToPx(requireContext(), 133.0f)
    }

    /**
     * Subtracts 133 dp, the R.dimen.ab6 dimension, the status bar height and 24 dp; at a density
     * of 3 with a 150 px dimension and a 75 px status bar, a height of 2000 gives 2000 − 399 − 150
     * − 75 − 72 = 1304.
     */
    override fun computeEditRect(width: Int, height: Int): Rect {
        val bottomBarHeight = DensityUtil.dpToPx(requireContext(), 133.0f)
        val switchHeight = (height - bottomBarHeight - requireContext().resources.getDimension(R.dimen.ab6).toInt()) - ViewUtils.getStatusBarHeightOrDefault(requireContext()) - DensityUtil.dpToPx(requireContext(), 24.0f)
        return Rect(0, 0, width, switchHeight)
    }

    /**
     * logTag serves as the screen name and the logging tag; TAG is the same value for code that
     * reads that name.
     */
    companion object {
        @JvmField
        val logTag: String = StringDecoder.decode("", "")

        /** The page's tag under the name the Java event handler reads. */
        @JvmField
        val TAG: String = logTag
    }

    /** The bitmap store this panel edits (the enhance screen saves from it). */
    fun getEnhanceTask(): EnhanceTask = binding

    /** The compare view the enhance screen's saver draws the result from. */
    val saveCallback: DragCompareView?
        get() = compareView

    /** Whether the page's view is up (events that arrive before or after it are left alone). */
    fun isReady(): Boolean = isAdded && view != null
}
