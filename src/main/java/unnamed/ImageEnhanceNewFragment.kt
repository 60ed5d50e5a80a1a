/*
 * Runs an image-enhancement screen. It inflates its own controls, places a DragCompareView in the
 * shared preview container with the edit bitmap as the before image, and asks
 * ImageEnhanceViewModel for an enhanced result of the selected type: 2 from the HD tab, 3 from the
 * Pro tab. Every request first checks the network; when offline it sets awaitingNetwork and shows
 * an error toast that closes the screen unless isPremium is set. Back and apply clicks first deal
 * with any overlay fragment that is open and only then close this one. onDestroyView undoes the
 * container, listener and watermark changes made in onViewCreated.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import unnamed.ViewFinder as ViewBindings
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.DragCompareView
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel

class ImageEnhanceNewFragment : BaseEditFragment(), View.OnClickListener {
    /**
     * Read in onViewCreated and onClick without a guard, so the host must assign it before the
     * view is created, or lateinit access throws.
     */
    lateinit var imageData: PreviewBitmapCache
    private lateinit var binding: FragmentEnhanceBinding
    private lateinit var toolbarBinding: ToolbarBinding
    /**
     * Null until onViewCreated inflates the compare layout, which is why every use goes through a
     * safe call.
     */
    var compareView: DragCompareView? = null
    private var isHintShown = false
    private var isOriginalShown = false
    /**
     * Passed as the type of each enhancement request; onClick sets it to 2 for the HD tab and 3
     * for the Pro tab before calling selectEnhanceType.
     */
    var selectedType = 2
    /**
     * When true, onViewCreated shows the action group without requesting, apply saves instead of
     * re-requesting, error toasts leave the screen open, and a successful EventFragment hide does
     * not remove it; the value is kept across instance-state saves.
     */
    var isPremium = false
    private var isWatermarkHidden = false
    /**
     * Set whenever a request is skipped for lack of network; a later apply click re-requests only
     * while this is true.
     */
    var awaitingNetwork = false
    /**
     * Restored from saved state and consumed in onResume, so an error noted before the state was
     * saved is shown once the screen is visible again.
     */
    private var pendingLoadError = false

    val imageViewModel: ImageEnhanceViewModel by viewModels()
    private val eventViewModel: EventViewModel by activityViewModels()
    /**
     * Sent as the key of every enhancement request made here and compared against in
     * updateTabSelection, so results for another key do not move the tab highlight.
     */
    val cacheKey = StringDecoder.decode("", "")
    private val placeholderKey = StringDecoder.decode("", "")

    companion object {
        val TAG = StringDecoder.decode("", "")
    }

    override fun getFragmentTag(): String = TAG

    override fun getLayoutId() = 2131361954

    /**
     * Both this and isProcessingAllowed answer with the same region check, so they always agree.
     */
    override fun isNetworkRequired(): Boolean {
        return AppUtils.isRestrictedRegion()
    }

    override fun isProcessingAllowed(): Boolean {
        return AppUtils.isRestrictedRegion()
    }

    override fun allowsBackNavigation() = true
    override fun supportsRotation() = true
    override fun showsBottomBar() = true
    override fun isFullscreenAllowed() = true
    /**
     * 178 dp on top and 166 dp at the bottom match the paddings that computeContentRect and
     * computeBoundsRect subtract.
     */
    override fun getTopOffset() = DensityUtil.dpToPx(requireContext(), 178.0f)
    override fun getBottomOffset() = DensityUtil.dpToPx(requireContext(), 166.0f)
    override fun getContainerId() = R.id.dq
    override fun isDragEnabled() = false
    override fun getDisplayBitmap() = displayView?.curBitmap
    override fun getCurrentBitmap() = displayView?.curBitmap
    override fun getCurrentMatrix() = displayView?.curMatrix
    override fun hasCompareControl() = true
    /**
     * Uses the same two drawables as the purchase-state check in onViewCreated, so the badge looks
     * the same whichever path sets it.
     */
    override fun setToggleIcon(isOriginal: Boolean) {
        if (isOriginal) {
            binding.proBadge.setImageResource(R.drawable.sp)
        } else {
            binding.proBadge.setImageResource(R.drawable.sl)
        }
    }

    /**
     * Keeps the full width and takes away the 178 dp top padding and the status bar height; e.g. a
     * 2000 px tall view with 178 dp at 534 px and a 72 px status bar gives Rect(0, 0, width,
     * 1394). A very short view can give a negative bottom.
     */
    override fun computeContentRect(viewWidth: Int, viewHeight: Int): Rect {
        val topPadding = DensityUtil.dpToPx(requireContext(), 178.0f)
        val availableHeight = viewHeight - topPadding - ViewUtils.getStatusBarHeight(requireContext(), true)
        return Rect(0, 0, viewWidth, availableHeight)
    }

    /**
     * Same sum as computeContentRect but with the 166 dp bottom padding; with the numbers above,
     * 166 dp at 498 px gives a bottom of 2000 - 498 - 72 = 1430.
     */
    override fun computeBoundsRect(viewWidth: Int, viewHeight: Int): Rect {
        val topPadding = DensityUtil.dpToPx(requireContext(), 166.0f)
        val availableHeight = viewHeight - topPadding - ViewUtils.getStatusBarHeight(requireContext(), true)
        return Rect(0, 0, viewWidth, availableHeight)
    }

    /**
     * Builds the binding by hand, looking up each required child in a fixed order; id always holds
     * the last id looked up, so the exception at the end names the first view that was missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = layoutInflater.inflate(R.layout.e8, container, false)
        var id = R.id.ff
        val contentLayout = ViewBindings.findChildViewById<LinearLayout>(root, id)
        if (contentLayout != null) {
            id = R.id.fg
            val hdLevelsView = ViewBindings.findChildViewById<LinearLayout>(root, id)
            if (hdLevelsView != null) {
                id = R.id.g3
                val proLevelsView = ViewBindings.findChildViewById<LinearLayout>(root, id)
                if (proLevelsView != null) {
                    id = R.id.m9
                    val spaceView = ViewBindings.findChildViewById<View>(root, id)
                    if (spaceView != null) {
                        id = R.id.w7
                        val toggleButton = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                        if (toggleButton != null) {
                            id = R.id.aa6
                            val toolbarView = ViewBindings.findChildViewById<View>(root, id)
                            if (toolbarView != null) {
                                val toolbarBinding2 = ToolbarBinding.bind(toolbarView)
                                binding = FragmentEnhanceBinding(
                                    root as ConstraintLayout,
                                    contentLayout,
                                    hdLevelsView,
                                    proLevelsView,
                                    spaceView,
                                    toggleButton,
                                    toolbarBinding2,
                                )
                                // Binds the toolbar root that binding already holds a second time,
                                // giving the toolbar views a field of their own.
                                toolbarBinding = ToolbarBinding.bind(toolbarBinding2.root)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    /**
     * Recycles both compare bitmaps, detaches the action listener and puts the watermark flags
     * back to hide false and draw true, the opposite of the hide set in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compareView?.let {
            BitmapUtils3.recycleBitmaps(it.beforeBitmap, it.afterBitmap)
        }
        compareView?.setViewActionListener(null)
        compareView?.setMHideWatermark(false)
        compareView?.setMDrawWatermark(true)
        // Child 1 is the compare layout inflated into the container in onViewCreated; child 0
        // belongs to the container and is kept.
        if (getPreviewContainer().childCount > 1) getPreviewContainer().removeViewAt(1)
        ViewUtils.setClickListener(toolbarBinding.btnApply, null)
        ViewUtils.setClickListener(toolbarBinding.btnBack as AppCompatImageView, null)
        clearPreview()
        val editActivity = activity as? ImageEditNewActivity
        // The bottom panel comes back only when the host is ImageEditNewActivity and its isDirty
        // is true; any other host hides it.
        ViewUtils.setVisible(bottomPanel, editActivity != null && editActivity.isDirty)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View) {
        if (arguments != null) {
            requireArguments().getString(StringDecoder.decode("", ""), null)
        }

        ViewUtils.setVisible(getPreviewContainer(), true)
        // With attachToRoot true, inflate returns the container itself, so the lookup below
        // searches the whole container for the compare view.
        val container = LayoutInflater.from(context).inflate(R.layout.ix, getPreviewContainer(), true)
        compareView = container.findViewById(R.id.ml)
        compareView?.setMHideWatermark(true)
        compareView?.setMDrawWatermark(true)

        if (AppState.checkPurchaseState()) {
            binding.proBadge.setImageResource(R.drawable.sp)
        } else {
            binding.proBadge.setImageResource(R.drawable.sl)
        }

        ViewUtils.setVisible(binding.hdTab, true)
        ViewUtils.setVisible(binding.proTab, true)
        ViewUtils.setTextIfValid(toolbarBinding.tvTitle, 2131886240)

        ViewUtils.setClickListeners(
            this,
            toolbarBinding.btnBack as AppCompatImageView,
            toolbarBinding.btnApply,
            binding.originalTab,
            binding.hdTab,
            binding.proTab
        )

        // Runs on the fragment's lifecycleScope, not the view's, so collection lasts until the
        // fragment itself is destroyed.
        lifecycleScope.launch { EnhanceStateCollector.collect(this@ImageEnhanceNewFragment) }

        val eventObserver = FragmentCallback(this, 3)
        val eventLiveData = eventViewModel.pageTag
        eventLiveData.observe(viewLifecycleOwner, Observer(eventObserver))

        // An invalid edit bitmap is recorded as an exception and removes this fragment, so no
        // request runs without a source image.
        val imageBitmap = imageData.getEditBitmap()
        if (BitmapUtils3.isBitmapValid(imageBitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""))
            if (isAdded) {
                compareView?.setBeforeImage(imageBitmap)
                updateUIButtons()
            }
            updateUIButtons()

            // Premium mode shows the action group and stops here, so no new enhancement is
            // requested.
            if (isPremium) {
                ViewUtils.setVisibilityIfChanged(View.VISIBLE, toolbarBinding.actionGroup as Group)
                return
            }
            // Offline, the handler runs on the IO dispatcher and the network toast follows; that
            // toast closes the screen unless isPremium is set.
            if (isNetworkConnected()) {
                processImage(imageBitmap!!, selectedType, cacheKey)
            } else {
                awaitingNetwork = true
                val io = CoroutineDispatchers.ioDispatcher
                lifecycleScope.launch(io) { OfflineStartHandler.handle(this@ImageEnhanceNewFragment) }
                showNetworkError()
            }
        } else {
            AppUtils.recordException(IllegalStateException(StringDecoder.decode("", "")))
            removeFragment(ImageEnhanceNewFragment::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the error is shown, so a later resume does not show it again.
        if (pendingLoadError) {
            pendingLoadError = false
            showLoadError()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These five flags are read back in onViewStateRestored.
        outState.putBoolean(StringDecoder.decode("", ""), isPremium)
        outState.putBoolean(StringDecoder.decode("", ""), isWatermarkHidden)
        outState.putBoolean(StringDecoder.decode("", ""), isOriginalShown)
        outState.putBoolean(StringDecoder.decode("", ""), isHintShown)
        outState.putBoolean(StringDecoder.decode("", ""), pendingLoadError)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            isPremium = it.getBoolean(StringDecoder.decode("", ""))
            isWatermarkHidden = it.getBoolean(StringDecoder.decode("", ""))
            isOriginalShown = it.getBoolean(StringDecoder.decode("", ""))
            isHintShown = it.getBoolean(StringDecoder.decode("", ""))
            pendingLoadError = it.getBoolean(StringDecoder.decode("", ""))
        }
    }

    /**
     * Asks the EventFragment panel, when present, to hide with true; handleBackPress calls hide
     * with false and checks the result.
     */
    fun hideParentPanel() {
        val fragment = FragmentNavigator.findFragment(requireActivity() as ActivityHost2, EventFragment::class.java)
        if (fragment != null) {
            (fragment as EventFragment).hide(true)
        }
    }

    private fun isParentPanelShown(): Boolean {
        return FragmentUtils.isFragmentAdded(requireActivity() as ActivityHost2, EventFragment::class.java)
    }

    private fun isParentPanelLocked(): Boolean {
        val fragment = FragmentNavigator.findFragment(requireActivity() as ActivityHost2, EventFragment::class.java)
        return fragment is EventFragment && fragment.isLocked()
    }

    /**
     * Handles the first open overlay in this order: the EventFragment panel, then the three
     * upgrade or subscription pages, and only when none is open, closes this screen.
     */
    fun handleBackPress() {
        if (FragmentUtils.isFragmentAdded(requireActivity(), EventFragment::class.java)) {
            val fragment =
                FragmentNavigator.findFragment(requireActivity(), EventFragment::class.java) as EventFragment?
            if (fragment != null && fragment.hide(false)) {
                if (!isPremium) {
                    imageViewModel.cancelRequest()
                    removeFragment(ImageEnhanceNewFragment::class.java)
                }
            }
        } else if (FragmentUtils.isFragmentAdded(requireActivity(), AdsFreeUpgradeProFragment::class.java)) {
            (FragmentNavigator.findFragment(requireActivity(), AdsFreeUpgradeProFragment::class.java) as AdsFreeUpgradeProFragment?)?.handleProceed()
        } else if (FragmentUtils.isFragmentAdded(requireActivity(), SubsProFragment::class.java)) {
            (FragmentNavigator.findFragment(requireActivity(), SubsProFragment::class.java) as SubsProFragment?)?.showPurchaseDialog()
        } else if (FragmentUtils.isFragmentAdded(requireActivity(), SubscribeProFragment::class.java)) {
            (FragmentNavigator.findFragment(requireActivity(), SubscribeProFragment::class.java) as SubscribeProFragment?)?.onBackPressed()
        } else {
            // When the flow-state config is enabled, the state write runs on the IO dispatcher
            // without waiting, and closeFragment runs at once.
            if (FlowStateConfig.isEnabled()) {
                val io = CoroutineDispatchers.ioDispatcher
                lifecycleScope.launch(io) {
                    FlowStateRegistry.store.setState(100, "CardFlowState")
                }
            }
            closeFragment()
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored when ActionGate refuses, when isBusy reports work in progress, or
        // when the fragment is detached.
        if (!ActionGate.isReady(StringDecoder.decode("", "")) || isBusy() || !isAdded) {
            return
        }
        val viewId = v.id
        if (viewId == toolbarBinding.btnApply.id) {
            // View type 0 is what the original tab sets, so apply while the original is shown
            // behaves like back.
            if (compareView?.mViewType == 0) {
                handleBackPress()
            } else {
                FirebaseEventLogger.logActionWithLabel(
                    requireContext(),
                    AnalyticsCategory.ENHANCE,
                    StringDecoder.decode("", "")
                )

                // For a non-premium user, apply repeats the request only after an earlier attempt
                // was skipped offline; when the key is empty, the fragment is removed.
                if (!isPremium) {
                    if (cacheKey.isNotEmpty()) {
                        if (isNetworkConnected()) {
                            if (awaitingNetwork) {
                                val bitmap = imageData.getEditBitmap()
                                if (BitmapUtils3.isBitmapValid(bitmap)) {
                                    processImage(bitmap!!, selectedType, cacheKey)
                                }
                            }
                        } else {
                            awaitingNetwork = true
                            showNetworkError()
                        }
                    } else {
                        removeFragment(ImageEnhanceNewFragment::class.java)
                    }
                } else if (!isSaveInProgress()) {
                    lifecycleScope.launch { EnhanceResultSaver.save(this@ImageEnhanceNewFragment) }
                }
            }
        } else if (viewId == (toolbarBinding.btnBack as AppCompatImageView).id) {
            handleBackPress()
        } else if (viewId == binding.originalTab.id) {
            // Showing the original re-enables scaling and puts the compare view in state 0;
            // updateTabSelection sets state 1 and turns scaling off again.
            isOriginalShown = false
            binding.originalTab.isSelected = true
            binding.hdTab.isSelected = false
            binding.proTab.isSelected = false
            compareView?.setEnableScale(true)
            compareView?.setState(0)
            compareView?.mViewType = 0
        } else if (viewId == binding.hdTab.id) {
            isOriginalShown = false
            selectedType = 2
            selectEnhanceType(2)
        } else if (viewId == binding.proTab.id) {
            // Without a purchase, the Pro tab opens the pro page instead of switching, and marks
            // isOriginalShown.
            if (!AppState.checkPurchaseState()) {
                isOriginalShown = true
                val data = Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                FragmentNavigator.openProPage(requireActivity(), data)
            } else {
                selectedType = 3
                selectEnhanceType(3)
            }
        }
    }

    /**
     * Requests with selectedType rather than type; both tab handlers set selectedType to type
     * first, so the two match.
     */
    private fun selectEnhanceType(type: Int) {
        compareView?.mViewType = 1
        val cache = imageViewModel.hdSaveBeans[type]
        val bitmap = cache?.saveBitmap
        val path = cache?.savePath

        // Reuse a previously enhanced result when it is still in memory and on disk
        if (BitmapUtils3.isBitmapValid(bitmap) && FileUtils.fileExists(path)) {
            compareView?.setResultImage(bitmap, path)
            // A cached result needs a valid bitmap and an existing file, so a recycled bitmap or a
            // deleted file leads to a new request.
            selectedType = type
            updateTabSelection(selectedType, cacheKey)
        } else {
            // When no usable cached result exists, a new request is made if the network is up, or
            // else the offline handler runs on IO and the network toast follows.
            if (isNetworkConnected()) {
                val editBitmap = imageData.getEditBitmap()
                if (BitmapUtils3.isBitmapValid(editBitmap)) {
                    processImage(editBitmap!!, selectedType, cacheKey)
                }
            } else {
                awaitingNetwork = true
                val io = CoroutineDispatchers.ioDispatcher
                lifecycleScope.launch(io) { OfflineSwitchHandler.handle(this@ImageEnhanceNewFragment) }
                showNetworkError()
            }
        }
    }

    // Connected over Wi-Fi, cellular, Ethernet, VPN or Wi-Fi Aware
    private fun isNetworkConnected(): Boolean {
        // No active network, or no capabilities for it, counts as offline before any transport is
        // checked.
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
    }

    /**
     * showNetworkError and showLoadError differ only in the message; both leave the screen open
     * only for premium.
     */
    private fun showNetworkError() {
        ToastManager.enqueueMessage(getString(2131887000))
        if (!isPremium) closeFragment()
    }

    fun showLoadError() {
        ToastManager.enqueueMessage(getString(2131886998))
        if (!isPremium) closeFragment()
    }

    /**
     * Sends progress to the EventFragment panel when it is shown. Otherwise, for a value under 100
     * and once ActionGate allows it after 500, it opens the progress page. A value of 100 never
     * opens a new panel.
     */
    fun reportProgress(progress: Int) {
        val fragment = FragmentNavigator.findFragment(requireActivity() as ActivityHost2, EventFragment::class.java) as? EventFragment
        if (fragment != null && isParentPanelShown()) {
            fragment.updateProgress(progress)
        } else if (progress < 100 &&
            ActionGate.isReadyAfter(500, StringDecoder.decode("", ""))
        ) {
            if (!isParentPanelShown() && isAdded && !isParentPanelShown()) {
                val data = Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                FragmentNavigator.showProgressPage(requireActivity() as ActivityHost2, data)
            }
        }
    }

    /**
     * Always puts the compare view in result state 1 without scaling; the tab highlight changes
     * only for a matching key and an index of 2 or 3, and any other index leaves the tabs as they
     * were.
     */
    fun updateTabSelection(selectedIndex: Int, selectedKey: String) {
        compareView?.setEnableScale(false)
        compareView?.setState(1)

        if (selectedKey == StringDecoder.decode("", "")) {
            when (selectedIndex) {
                2 -> {
                    binding.originalTab.isSelected = false
                    binding.hdTab.isSelected = true
                    binding.proTab.isSelected = false
                }
                3 -> {
                    binding.originalTab.isSelected = false
                    binding.hdTab.isSelected = false
                    binding.proTab.isSelected = true
                }
            }
        }
    }

    /**
     * Shows a small starting value from RandomUtils.nextInt(5, 9) before the view model request,
     * so the progress panel appears before any real progress is reported.
     */
    private fun processImage(bitmap: Bitmap, type: Int, key: String) {
        Logger2.log(TAG, StringDecoder.decode("", ""))
        if (isAdded) {
            reportProgress(RandomUtils.nextInt(5, 9))
        }
        imageViewModel.requestEnhance(bitmap, type, key)
    }
}
