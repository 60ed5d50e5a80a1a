/*
 * Runs the template-picking screen inside an editing activity: it inflates a tab-and-pager layout,
 * places a TemplatesEditorView into the activity's container and applies templates to a source
 * bitmap. When a template is chosen and a usable cached file exists, it is loaded, optionally
 * matted and applied on the IO dispatcher. Otherwise the template must pass a network check and an
 * unlock check before TemplatesViewModel is asked to fetch it. Results come back as EventViewModel
 * events handled by handleUiState, which reports progress either through an AvatarPreviewDialog or
 * through an EventFragment, depending on dialogMode. Selection state is kept in fields, saved to
 * and restored from the instance bundle, and pushed to every cached TemplateGridFragment so the
 * grids highlight the applied item.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel
import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel

class ImageTemplatesFragment : HiltImageTemplatesFragment(), View.OnClickListener,
    TemplatesEditorView.ViewActionListener {

    /**
     * All three view models are scoped to the activity, so other fragments of the same activity
     * get the same instances and events.
     */
    val imageEditViewModel: ImageEditViewModel by activityViewModels()
    val templatesViewModel: TemplatesViewModel by activityViewModels()
    val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Cached template path read back from the saved state in onViewCreated.
     */
    var savedPath: String? = null
    /**
     * Assigned in onCreateView, so onViewCreated, onClick and PageChangeListener can read it only
     * after the view has been created.
     */
    lateinit var binding: FragmentTemplatesBinding
    val pageChangeListener = PageChangeListener()
    /**
     * Tab page of the applied template. It is copied from currentPage only after a template is
     * applied, and is saved and restored with a default of 0.
     */
    var selectedCategory = 0

    /**
     * Page index last reported by PageChangeListener.
     */
    var currentPage = 0
    /**
     * Last value passed to showProgress. onResume treats 1..99 as a request still running, and
     * dismissOrFinish sets 100 to mark a cancelled request.
     */
    @JvmField
    var progress = 0

    var toolbarView: View? = null

    /**
     * Category pages for the pager. While it is null, the save branch of onClick finds no applied
     * template and skips the paywall check.
     */
    var adapter: TemplateAdapter? = null
    var bottomBar: View? = null
    var lottieView: CustomLottieAnimationView? = null
    var bannerImage: AppCompatImageView? = null
    var bottomSheet: View? = null
    var closeButton: AppCompatImageView? = null
    /**
     * Passed to TemplateSaveManager on the first saveManager call. Reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var saveHelper: PreviewBitmapCache
    /**
     * Image that templates are applied to; it is also the avatar shown in the progress dialog.
     */
    var sourceBitmap: Bitmap? = null
    var sourceTag = ""
    var sourceAction: String? = null
    var selectedTemplate: PhotoFilterItem? = null
    /**
     * Grid fragments keyed by pager position. TemplateAdapter fills it, and selection changes are
     * pushed to every entry.
     */
    val pageHolders: SparseArray<TemplateGridFragment> = SparseArray()
    /**
     * Restored from saved state. onResume consumes it once, clears it and reports the error
     * through onError.
     */
    var pendingResume = false
    /**
     * Position of a template that has been chosen but not yet applied, or -1 when there is none.
     * Once the template is applied it moves to pendingTemplatePosition.
     */
    var pendingPosition = -1
    /**
     * Set when a save was diverted to the paywall. onVisibilityChanged finishes that save once the
     * user is pro, then clears the flag.
     */
    @JvmField
    var pendingAction = false
    var bottomSheetRoot: View? = null
    @JvmField
    var progressDialog: AvatarPreviewDialog? = null
    /**
     * True shows progress in an AvatarPreviewDialog; false routes progress through EventFragment.
     * Tapping the dialog background switches it to false.
     */
    @JvmField
    var dialogMode = true
    var errorDialog: ImageMessageDialog? = null
    var titleText: AppCompatTextView? = null
    var loadingView: View? = null
    var headerBar: AppCompatTextView? = null
    /**
     * Position of the applied template inside selectedCategory, or -1 after the tabs-more reset or
     * when nothing has been applied.
     */
    var pendingTemplatePosition = -1
    var editorView: TemplatesEditorView? = null
    /**
     * When true, onResume reloads selectedTemplate. onTemplateSelected sets it to false once a
     * connection has been found.
     */
    var networkChecked = false
    var touchView: View? = null

    /**
     * Returns the companion's shared tag.
     */
    override fun getFragmentTag(): String {
        return logTag
    }

    /**
     * Inflates the layout and checks each required child in turn, keeping the id being checked in
     * i. If a child is missing, the exception names that id; for example, if R.id.ak8 is absent, i
     * is still R.id.ak8 when the loop falls through. Two of the checked ids (k4 and akf) are
     * verified but not kept in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the root's layout params are not resolved
        // against container.
        val inflate = inflater.inflate(R.layout.f_, null, false)
        var i = R.id.k4
        if (ViewFinder.findChildViewById<ConstraintLayout>(R.id.k4, inflate) != null) {
            i = R.id.vm
            val tabsMoreBtn = ViewFinder.findChildViewById<AppCompatImageView>(R.id.vm, inflate)
            if (tabsMoreBtn != null) {
                i = R.id.aal
                val templateTabLayout = ViewFinder.findChildViewById<TabLayout>(R.id.aal, inflate)
                if (templateTabLayout != null) {
                    i = R.id.ak8
                    val templateViewPager = ViewFinder.findChildViewById<ViewPager2>(R.id.ak8, inflate)
                    if (templateViewPager != null) {
                        i = R.id.akf
                        if (ViewFinder.findChildViewById<AppCompatImageView>(R.id.akf, inflate) != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val root = inflate as ConstraintLayout
                            binding = FragmentTemplatesBinding(
                                root,
                                tabsMoreBtn,
                                templateTabLayout,
                                templateViewPager
                            )
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * closeButton and touchView belong to the activity and outlive this view, so their listeners
     * are detached here to stop callbacks into a destroyed fragment view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.setClickListener(closeButton, null)
        ViewUtils.setVisible(touchView, false)
        touchView?.setOnTouchListener(null)
    }

    /**
     * Passing false dismisses the dialog but keeps the reference. onResume then passes true, which
     * drops the reference so showProgress can build a fresh dialog.
     */
    override fun onPause() {
        super.onPause()
        resetProgress(false)
    }

    /**
     * Does nothing when the fragment is detached or the user is pro. It clears pendingAction so a
     * later visibility change cannot start a deferred save, then logs and opens the locale
     * fragment.
     */
    override fun onWatermarkClick() {
        if (!isAdded || ConfigUtils.isPro()) {
            return
        }
        pendingAction = false
        Analytics2.logActionWithLabel(context, AnalyticsEvent.TEMPLATE_EDIT, StringDecoder.decode("", ""))
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        FragmentNavigator.showLocaleFragment(requireActivity(), bundle)
    }

    /**
     * Trace: the fragment is paused at progress 40 in dialog mode. onPause dismisses the dialog,
     * resetProgress(true) clears it, and showProgress(40, true) recreates it because no dialog
     * exists and isProcessing is true.
     */
    override fun onResume() {
        super.onResume()
        resetProgress(true)
        val i = progress
        // 0 means nothing has started and 100 means finished or cancelled, so only values in
        // between bring the progress UI back.
        if (i in 1..99) {
            showProgress(i, true)
        }
        if (pendingResume) {
            pendingResume = false
            onError()
        }
        // Retries loading the last selected template when networkChecked is set.
        if (networkChecked) {
            selectedTemplate?.let(::loadTemplate)
        }
    }

    /**
     * pendingPosition, pendingResume, selectedCategory and dialogMode are always written. The
     * template id, the position and a non-empty cache path are written only when
     * pendingTemplatePosition is greater than zero and the template has a non-empty style.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putInt(StringDecoder.decode("", ""), pendingPosition)
        bundle.putBoolean(StringDecoder.decode("", ""), pendingResume)
        bundle.putInt(StringDecoder.decode("", ""), selectedCategory)
        val position = pendingTemplatePosition
        if (position > 0) {
            val templateId = selectedTemplate?.style
            if (!TextUtils.isEmpty(templateId)) {
                // Looks up the cached file for the applied template so a restored screen can find
                // it again.
                val path = templatesViewModel.templateCache.getCachedPath(templateId!!)
                bundle.putString(StringDecoder.decode("", ""), templateId)
                bundle.putInt(StringDecoder.decode("", ""), position)
                if (!TextUtils.isEmpty(path)) {
                    bundle.putString(StringDecoder.decode("", ""), path)
                }
            }
        }
        bundle.putBoolean(StringDecoder.decode("", ""), dialogMode)
    }

    /**
     * Compares a stored setting with the ordinal of TEMPLATE_PAGE. Above that ordinal, flow state
     * 100 is saved on the IO dispatcher; otherwise a flow event is sent for this mode.
     */
    override fun onStart() {
        super.onStart()
        val tCount = AppPreferences.getSettingIntOrMinusOne()
        val mode = EditorMode.TEMPLATE_PAGE
        if (tCount > mode.ordinal) {
            lifecycleScope.launch(Dispatchers.IO) {
                AppPreferences.saveUserFlowState(100)
            }
        } else {
            Analytics2.sendFlowNewEvent(requireContext(), mode)
        }
    }

    /**
     * If the user has become pro while a paywalled save was pending and no purchase is still
     * pending, the save runs now and the flag is cleared so it happens only once. Going fullscreen
     * refreshes the editor and hides the bottom sheet.
     */
    override fun onVisibilityChanged(isFullscreen: Boolean) {
        if (ConfigUtils.isPro() && pendingAction && !ConfigUtils.hasPendingPurchase()) {
            (requireActivity() as ImageEditTemplateActivity).checkStoragePermission(saveManager())
            pendingAction = false
        }
        if (isFullscreen) {
            editorView?.refresh()
            setBottomSheetVisible(false)
        }
    }

    /**
     * Dispatches by view id. The tabs-more button applies the built-in custom item, R.id.fh opens
     * the editor fragment, R.id.h_ saves, and R.id.jp opens the pro screen. Any other id, or a
     * null view, returns without doing anything.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        val i = binding.tabsMoreButton.id
        if (id == null || id != i) {
            if (id == null || id != R.id.fh) {
                if (id == null || id != R.id.h_) {
                    if (id == null || id != R.id.jp) {
                        return
                    }
                    // Clearing the flag means that returning from the pro screen opened here does
                    // not trigger the automatic save in onVisibilityChanged.
                    pendingAction = false
                    // saveImage runs inside a coroutine. Its result string, which is null when
                    // saveManager returns null, goes into the bundle for the pro screen.
                    lifecycleScope.launch {
                        if (isAdded) {
                            val e = saveManager()?.saveImage()
                            val fragmentBundle = Bundle()
                            fragmentBundle.putString(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                            fragmentBundle.putString(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                            fragmentBundle.putString(StringDecoder.decode("", ""), e)
                            FragmentNavigator.showProFragment(requireActivity(), fragmentBundle)
                        }
                    }
                    return
                }
                if (!isAdded) {
                    return
                }
                // Bounds-checked lookup of the applied template. Both selectedCategory and
                // pendingTemplatePosition must index into adapter.categories; for example, a
                // pendingTemplatePosition of -1 leaves s null, and the save goes straight to the
                // permission check.
                val adapter = this.adapter
                var s: PhotoFilterItem? = null
                if (adapter != null) {
                    val page = selectedCategory
                    val pos = pendingTemplatePosition
                    if (page >= 0 && page < adapter.categories.size && pos >= 0 && pos < adapter.categories[page].templates.size) {
                        s = adapter.categories[page].templates[pos]
                    }
                }
                // This template type is withheld from non-pro users. pendingAction lets
                // onVisibilityChanged complete the save after an upgrade.
                if (s != null && s.unlockType == 3 && !ConfigUtils.isPro()) {
                    pendingAction = true
                    lifecycleScope.launch {
                        val e = saveManager()?.saveImage()
                        val fragmentBundle = Bundle()
                        fragmentBundle.putString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        fragmentBundle.putString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        fragmentBundle.putString(StringDecoder.decode("", ""), e)
                        FragmentNavigator.showProFragment(requireActivity(), fragmentBundle)
                    }
                    return
                }
                (requireActivity() as ImageEditTemplateActivity).checkStoragePermission(
                    saveManager()
                )
                return
            }
            Analytics2.logActionWithLabel(
                requireContext(),
                AnalyticsEvent.TEMPLATE_EDIT,
                StringDecoder.decode("", "")
            )
            // The editor fragment needs both the cartoon bitmap and the segmentation bitmap. If
            // either is invalid, the click is only logged.
            if (!BitmapUtils.isValid(editorView?.mBitmapCartoon)) {
                Logger2.log(logTag, StringDecoder.decode("", ""))
                return
            } else if (!BitmapUtils.isValid(editorView?.mSegBitmap)) {
                Logger2.log(logTag, StringDecoder.decode("", ""))
                return
            } else if (isAdded) {
                // Hides the activity's close button, bottom sheet and bottom bar before the editor
                // fragment is added to R.id.dk.
                ViewUtils.setVisible(closeButton, false)
                ViewUtils.setVisible(bottomSheetRoot, false)
                ViewUtils.setVisibilityIfChanged(4, bottomBar)
                FragmentNavigator.instantiateFragmentForActivity(
                    requireActivity(),
                    ImageTemplatesEditorFragment::class.java,
                    null,
                    R.id.dk,
                    true,
                    true
                )
                return
            } else {
                return
            }
        } else {
            // Template switching is ignored while the activity's jiePing layout is showing.
            val templateActivity = requireActivity() as? ImageEditTemplateActivity
            if (templateActivity != null) {
                val jiePing = ViewUtils.isViewShown(templateActivity.binding.jiePingLayout.rootLayout as LinearLayout)
                if (jiePing) {
                    return
                }
            }
            // Builds a template item that needs no unlock, takes its style from a string resource,
            // and is applied with the source bitmap as both image and source and with no matte.
            val photoFilterItem = PhotoFilterItem()
            photoFilterItem.needUnlock = false
            val application = MelvoRioApplication.appContext().getString(2131886518)
            photoFilterItem.style = application
            photoFilterItem.name = StringDecoder.decode("", "")
            // Resetting the indices to -1 means saved state records no position and the grids
            // clear their highlight.
            ImageEditTemplateActivity.lastResultId = -1
            pendingTemplatePosition = -1
            selectedTemplate = photoFilterItem
            lifecycleScope.launch(Dispatchers.IO) {
                val x = editorView
                if (x != null) {
                    val bitmap = sourceBitmap
                    x.applyTemplate(bitmap, null, photoFilterItem, bitmap)
                }
                editorView?.refresh()
            }
            val keys = pageHolders
            // Passing -1 for both the position and the page to each cached grid removes every
            // selection highlight.
            for (i in 0 until keys.size()) {
                keys.valueAt(i).updateSelection(-1, -1)
            }
            ViewUtils.setVisible(closeButton, false)
            setBottomSheetVisible(false)
            return
        }
    }

    /**
     * Returns the shared TemplateSaveManager.instance, creating it on the first call with
     * saveHelper and the current context. Later calls reuse the instance and only replace its
     * editorView. When the selected template's name matches the decoded value, it records profile
     * usage on the IO dispatcher and returns null, so callers receive no manager.
     */
    fun saveManager(): ResultProcessor? {
        if (selectedTemplate?.name == StringDecoder.decode("", "")) {
            lifecycleScope.launch(Dispatchers.IO) {
                val obj = editorView?.profileName
                DataStoreHolder.instance.recordProfileUsage(obj)
            }
            return null
        }
        val q0: PreviewBitmapCache = saveHelper
        val requireContext = requireContext()
        if (TemplateSaveManager.instance == null) {
            TemplateSaveManager.instance = TemplateSaveManager(q0, requireContext)
        }
        val manager = TemplateSaveManager.instance
        manager?.editorView = editorView
        return manager
    }

    /**
     * A restored instance reads its fields back, while a fresh one posts InitTemplatesTask to the
     * main thread. Either way it then collects the activity's views, builds the editor, applies
     * promo styling and registers observers and click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics2.logUserEvent(requireContext(), StringDecoder.decode("", ""))
        if (savedInstanceState != null) {
            pendingPosition = savedInstanceState.getInt(StringDecoder.decode("", ""))
            pendingResume = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            // Positions default to -1 and the category to 0 when their keys are absent.
            // resetProgress(true) then drops any dialog reference left from before.
            pendingTemplatePosition = savedInstanceState.getInt(StringDecoder.decode("", ""), -1)
            selectedCategory = savedInstanceState.getInt(StringDecoder.decode("", ""), 0)
            savedPath = savedInstanceState.getString(StringDecoder.decode("", ""))
            dialogMode = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            resetProgress(true)
        } else {
            MainThreadPoster.post(InitTemplatesTask())
        }
        Logger2.log(logTag, "onViewCreated-----> ${savedInstanceState != null}")
        sourceTag = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        sourceAction = arguments?.getString(StringDecoder.decode("", ""))
        val activity = requireActivity()
        closeButton = activity.findViewById(R.id.fh)
        this.toolbarView = activity.findViewById(R.id.h_)
        bottomBar = activity.findViewById(R.id.a7s)
        this.bottomSheet = activity.findViewById(R.id.a8q)
        ViewUtils.setVisible(editorContainer(), true)
        // The editor container belongs to the activity and may still hold an editor from an
        // earlier instance, so it is emptied before inflating to keep a single
        // TemplatesEditorView.
        if (editorContainer().childCount > 0) {
            editorContainer().removeAllViews()
        }
        val root =
            LayoutInflater.from(requireContext()).inflate(R.layout.jc, editorContainer(), true)
        val editorView: TemplatesEditorView? = root.findViewById(R.id.ab4)
        this.editorView = editorView
        // Layout jc must contain R.id.ab4, or this non-null assertion throws.
        editorView!!.setViewActionListener(this)
        // In dialog mode with no dialog yet, a starting value below 10 is enough to create one;
        // for example, 7 passes the g < 10 test.
        showProgress(RandomUtils.between(5, 9), false)
        val templateActivity = getActivity() as? ImageEditTemplateActivity
        if (templateActivity != null) {
            this.bottomSheetRoot = templateActivity.findViewById(R.id.jp)
            this.loadingView = templateActivity.findViewById(R.id.ak9)
            templateActivity.findViewById<ConstraintLayout>(R.id.jl)
        }
        this.lottieView = activity.findViewById(R.id.a4u)
        this.bannerImage = activity.findViewById(R.id.a4v)
        this.titleText = activity.findViewById(R.id.a4x)
        this.headerBar = activity.findViewById(R.id.g8)
        // Promo styling is applied only after PromInfo has loaded and load() returns a config.
        // Color.parseColor throws IllegalArgumentException on a malformed colour string.
        if (PromInfo.loaded) {
            val config = PromInfo.Companion.load()
            if (config != null) {
                if (this.bottomSheetRoot != null && this.lottieView != null) {
                    if (config.isLottieEditProBanner) {
                        lifecycleScope.launch(Dispatchers.IO) {
                        }
                    } else {
                        Glide.with(this).load(PromInfo.buildPromPath(config.editProBanner))
                            .into(this.lottieView!!)
                    }
                }
                if (this.bannerImage != null) {
                    val bannerUrl = config.editProBannerLabel
                    if (!TextUtils.isEmpty(bannerUrl)) {
                        Glide.with(this).load(PromInfo.buildPromPath(bannerUrl)).into(this.bannerImage!!)
                        ViewUtils.setVisible(this.bannerImage, true)
                    }
                }
                if (this.titleText != null && !config.editProBannerTitle.isEmpty()) {
                    this.titleText?.text = config.getLocalizedEditProBannerTitle(requireContext())
                    this.titleText?.setTextColor(Color.parseColor(config.mainTextColor))
                }
                this.headerBar?.setBackgroundColor(Color.parseColor(config.proBannerUnlockBgColor))
            }
        }
        lifecycleScope.launch {
        }
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView. Template
        // events are handled inside a coroutine because handleUiState is a suspend function.
        eventViewModel.templateEvent.observe(viewLifecycleOwner) { event ->
            lifecycleScope.launch { handleUiState(event) }
        }
        eventViewModel.selectEvent.observe(viewLifecycleOwner) { selection ->
            onTemplateSelected(selection.first, selection.second)
        }
        eventViewModel.networkErrorEvent.observe(viewLifecycleOwner) {
            onLoadFailed()
        }
        // One listener serves all four views, and onClick tells them apart by id. A null view in
        // this list belongs to a lookup that found nothing.
        ViewUtils.setClickListeners(
            this,
            binding.tabsMoreButton,
            closeButton,
            this.toolbarView,
            bottomSheetRoot
        )
        binding.templateTabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        // The new-feature event is logged only when sourceAction equals the decoded value.
        if (this.sourceAction != null && TextUtils.equals(
                sourceAction,
                StringDecoder.decode("", "")
            )
        ) {
            Analytics2.logActionWithLabel(
                requireContext(),
                AnalyticsEvent.NEW_FEATURE,
                " New_$sourceTag" + "_Edit"
            )
        }
    }

    /**
     * Looks up R.id.aa4 in the activity on every call. It throws if the view is missing or is not
     * a ViewGroup.
     */
    fun editorContainer(): ViewGroup {
        val customView: View = requireActivity().findViewById<View>(R.id.aa4)!!
        return customView as ViewGroup
    }

    /**
     * Records the selected page and restyles each tab's custom title. The selected tab is bold,
     * the others normal, and all are set to 13 (TextView's setTextSize(float) uses sp). Tabs
     * without a custom view or title are skipped through the null-safe calls.
     */
    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(i: Int) {
            currentPage = i
            val tabCount = binding.templateTabLayout.tabCount
            for (i2 in 0 until tabCount) {
                val tabAt = binding.templateTabLayout.getTabAt(i2)
                val customView = tabAt?.customView
                val title = customView?.findViewById<AppCompatTextView>(R.id.aan)
                val isSelected = (tabAt != null) && (tabAt.position == i)
                title?.isSelected = isSelected
                title?.textSize = 13.0f
                if (isSelected) {
                    title?.setTypeface(title.typeface, Typeface.BOLD)
                } else {
                    title?.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL), Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Showing an already visible sheet returns early so the slide-in does not restart; hiding has
     * no such check and always animates. Both directions slide by the sheet's own height over 300
     * ms. When PromInfo has not loaded, the title is set from trial availability, and the
     * activity's jiePing is enabled only while the sheet is hidden.
     */
    fun setBottomSheetVisible(visible: Boolean) {
        if (visible && ViewUtils.isVisible(bottomSheetRoot)) return
        val showBottomNav = context is ImageEditTemplateActivity
        if (visible) {
            ViewUtils.setVisible(bottomSheetRoot, true)
            // Starting the sheet one full height down makes the animation to 0 slide it up from
            // the bottom edge.
            bottomSheetRoot?.translationY = bottomSheetRoot!!.height.toFloat()
            bottomSheetRoot!!.animate().translationY(0f).setDuration(300L)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        } else {
            // The sheet is made invisible only in the end action, so it stays drawn while it
            // slides out.
            bottomSheetRoot!!.animate().translationY(bottomSheetRoot!!.height.toFloat())
                .setDuration(300L).setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction { ViewUtils.setVisible(bottomSheetRoot, false) }.start()
        }
        if (!PromInfo.loaded) {
            if (ConfigUtils.isTrialAvailable()) {
                titleText?.text = getString(2131887025)
            } else {
                titleText?.text = getString(2131887048)
            }
        }
        val templateActivity = getActivity() as? ImageEditTemplateActivity
        templateActivity?.setEnableJiePing(!visible)
    }

    /**
     * In dialog mode it dismisses the dialog, and isClose also drops the reference so the next
     * showProgress builds a new one. Otherwise it finishes an EventFragment that is present and
     * not yet finished. When no EventFragment exists, the second lookup returns null and nothing
     * happens.
     */
    fun resetProgress(isClose: Boolean) {
        if (dialogMode) {
            Logger2.log(logTag, StringDecoder.decode("", ""))
            progressDialog?.dismiss()
            if (isClose) {
                progressDialog = null
            }
            return
        }
        val eventFragment = FragmentNavigator.findFragmentByClass(
            requireActivity(),
            EventFragment::class.java
        )
        if (eventFragment !is EventFragment || !eventFragment.isFinished()) {
            val findFragmentByClass = FragmentNavigator.findFragmentByClass(
                requireActivity(),
                EventFragment::class.java
            )
            if (findFragmentByClass != null) {
                (findFragmentByClass as EventFragment).finish(true)
            }
        }
    }

    /**
     * Does nothing outside ImageEditTemplateActivity. In dialog mode the activity always exits
     * with true, whatever isEscape is. Otherwise a progress outside 0..100 exits with isEscape,
     * while a progress inside that range cancels the request instead: the dialog is dropped,
     * progress becomes 100 and the view model request is cancelled.
     */
    fun dismissOrFinish(isEscape: Boolean) {
        val templateActivity = requireActivity() as? ImageEditTemplateActivity
        if (templateActivity == null) {
            return
        } else {
            if (dialogMode) {
                templateActivity.handleExitRequest(true)
                return
            }
            val i = progress
            if (i !in 0..100) {
                templateActivity.handleExitRequest(isEscape)
                return
            } else {
                progressDialog?.dismiss()
                progressDialog = null
                progress = 100
                templatesViewModel.cancelRequest()
                Analytics2.logActionWithLabel(
                    context,
                    AnalyticsEvent.TEMPLATE_EDIT,
                    StringDecoder.decode("", "")
                )
            }
        }
    }

    /**
     * Always stores g in progress. In dialog mode a dialog is created only when none exists and
     * either g is below 10 or isProcessing is true, so a late value of 50 with isProcessing false
     * shows nothing. Outside dialog mode, progress goes to an added EventFragment, or one is
     * opened for values below 100 when ActionGate allows it.
     */
    fun showProgress(g: Int, isProcessing: Boolean) {
        if (dialogMode) {
            val ui = progressDialog
            if (ui == null && (g < 10 || isProcessing)) {
                if (isAdded && progressDialog == null) {
                    val uiLoadingDialog = AvatarPreviewDialog()
                    progressDialog = uiLoadingDialog
                    uiLoadingDialog.setCancelable(false)
                    uiLoadingDialog.title = getString(2131886801)
                    uiLoadingDialog.message =
                        StringDecoder.decode("", "")
                    uiLoadingDialog.setAvatar(sourceBitmap)
                    uiLoadingDialog.updateProgress(g)
                    // Tapping the dialog background switches later progress reporting to the
                    // EventFragment path.
                    uiLoadingDialog.onBackgroundClick = {
                        dialogMode = false
                    }
                    uiLoadingDialog.onCancelClick = {
                    }
                    val fragmentManager = childFragmentManager
                    val tag = AvatarPreviewDialog.TAG
                    // Exceptions from showing the dialog are caught and logged, so a failed show
                    // does not crash the fragment.
                    try {
                        if (uiLoadingDialog.isAdded) {
                            fragmentManager.beginTransaction().remove(uiLoadingDialog)
                                .commitAllowingStateLoss()
                        }
                        uiLoadingDialog.show(fragmentManager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.error("===showDialog error====", e.message, tag)
                    }
                }
            } else {
                if (ui != null && ui.isAdded) {
                    // An existing dialog only moves forward below 100; for example, a dialog at 40
                    // ignores 30. Any value from 100 upward hides the progress view and dismisses
                    // the dialog 500 ms later, or at once when there is no progress view.
                    if (ui.progress < g && g < 100) {
                        ui.updateProgress(g)
                    } else if (g > 99) {
                        ui.updateProgress(g)
                        ViewUtils.setVisible(ui.progressView, false)
                        val progressBar = ui.progressView
                        if (progressBar != null) {
                            progressBar.postDelayed({
                                ui.dismiss()
                            }, 500L)
                        } else {
                            ui.dismiss()
                        }
                    }
                }
            }
            progress = g
        } else {
            progress = g
            val eventFragment = FragmentNavigator.findFragmentByClass(
                requireActivity(),
                EventFragment::class.java
            ) as? EventFragment
            if (eventFragment != null && PlatformHelper.isFragmentAdded(
                    requireActivity(),
                    EventFragment::class.java
                )
            ) {
                eventFragment.updateProgress(g)
                return
            } else {
                if (g < 100 && ActionGate.isAllowed(500, StringDecoder.decode("", ""))) {
                    if (!PlatformHelper.isFragmentAdded(
                            requireActivity(),
                            EventFragment::class.java
                        )
                    ) {
                        val args = Bundle()
                        args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        val shownFragment = FragmentNavigator.showEventFragment(
                            requireActivity(),
                            args
                        ) as? EventFragment
                        // Closing the shown EventFragment calls onHiddenChanged(false) on this
                        // fragment.
                        shownFragment?.onCloseListener = {
                            onHiddenChanged(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress events update the progress UI. Image events refresh the dialog avatar and the
     * editor's result bitmap. A final AI result completes progress, then either reports an invalid
     * bitmap or shows the bottom bar when the template's cache is usable. Every error event closes
     * the progress UI and then branches on its code.
     */
    suspend fun handleUiState(it: ViewEvent) {
        when (it) {
            is ViewEvent.ProgressEvent -> {
                showProgress(it.progress, false)
            }
            is ViewEvent.ImageEvent -> {
                progressDialog?.setAvatar(it.bitmap)
                editorView!!.updateResultBitmap(it.bitmap, false)
            }
            is ViewEvent.AiEvent -> {
                // Forcing 100 finishes the progress UI, which in dialog mode dismisses the dialog
                // after its 500 ms delay.
                showProgress(100, false)
                val tCount = AppPreferences.getSettingIntOrMinusOne()
                val mode = EditorMode.TEMPLATE_RESULT
                if (tCount > mode.ordinal) {
                    lifecycleScope.launch(Dispatchers.IO) {
                    }
                } else {
                    Analytics2.sendFlowNewEvent(requireContext(), mode)
                }
                // An invalid result bitmap resets the view model state before the error toast, so
                // the next request starts clean.
                if (!BitmapUtils.isValid(it.bitmap)) {
                    templatesViewModel.resetState()
                    onError()
                    return
                }
                // With no editor view, nothing further happens. Without a usable cache, the state
                // is reset and the progress dialog reference is dropped.
                if (editorView != null) {
                    if (AppContainer2.isCacheUsable(selectedTemplate)) {
                        if (!isAdded) {
                            return
                        } else {
                            (requireActivity() as? ImageEditTemplateActivity)?.showBottomBar()
                        }
                        lifecycleScope.launch(Dispatchers.IO) {
                        }
                    } else {
                        templatesViewModel.resetState()
                        resetProgress(true)
                    }
                }
            }
            is ViewEvent.ErrorEvent -> {
                resetProgress(true)
                // Code 1026 opens the store fragment. Codes 1028 and 1031 show a toast and, in
                // dialog mode, exit. Code 1032 shows a non-cancelable message dialog whose confirm
                // button calls onError. Any other code calls onError directly.
                when (it.code) {
                    1026 -> {
                        val bean = StoreBean()
                        FragmentNavigator.showStoreFragmentWithStrings(requireActivity(), bean, StringDecoder.decode("", ""))
                    }
                    1028, 1031 -> {
                        AppToastQueue.show(getString(2131886999))
                        if (dialogMode) {
                            dismissOrFinish(true)
                        }
                    }
                    1032 -> {
                        val uiMessageDialog = ImageMessageDialog()
                        errorDialog = uiMessageDialog
                        uiMessageDialog.title = resources.getString(2131886154)
                        uiMessageDialog.message = resources.getString(2131886575)
                        uiMessageDialog.messageGravity = 8388659
                        uiMessageDialog.imageRes = R.drawable.ro
                        uiMessageDialog.imageResId = null
                        uiMessageDialog.setCancelable(false)
                        uiMessageDialog.showClose = false
                        uiMessageDialog.cancelOnTouchOutside = false
                        uiMessageDialog.confirmText = resources.getString(2131886173)
                        uiMessageDialog.confirmListener = View.OnClickListener { onError() }
                        val fragmentManager = childFragmentManager
                        errorDialog!!.showSafely(fragmentManager)
                    }
                    else -> {
                        onError()
                    }
                }
                // The state is reset after every error code, so a later request is not blocked by
                // the failed one.
                Logger2.log(logTag, "request Ai templates error: ${it.code}: ${it.message}")
                templatesViewModel.resetState()
            }
        }
    }

    /**
     * The pending state is recorded before the null and attachment checks, so even an ignored
     * selection clears pendingAction. A usable cached file is applied locally. Otherwise the
     * device must have an active network with one of the listed transports, then the unlock rules
     * decide between loading, showing a tip sheet, or calling onLoadFailed when there is no
     * network.
     */
    fun onTemplateSelected(template: PhotoFilterItem?, position: Int) {
        pendingAction = false
        pendingPosition = position
        selectedTemplate = template
        if (template == null || !isAdded) {
            return
        }
        Analytics2.logActionWithLabel(
            requireContext(),
            AnalyticsEvent.TEMPLATE_ITEM,
            template.name + "_Click"
        )
        val templateId = template.style
        val path = templatesViewModel.templateCache.getCachedPath(templateId)
        // An empty path or an unusable cache both lead to a network fetch instead of a local
        // apply.
        if (TextUtils.isEmpty(path) || !AppContainer2.isCacheUsable(template)) {
            val requireContext = requireContext()
            val connectivityManager = requireContext.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // A network counts only when its capabilities report one of the five listed
                // transport types. A network without capabilities falls through to onLoadFailed.
                if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5))) {
                    networkChecked = false
                    // The template loads when it needs no unlock or its name is not locked. A
                    // locked template loads for pro users, for any unlockType other than 2, or
                    // when a reward unlock is active. Trace: needUnlock true, a locked name, not
                    // pro, unlockType 2 and no reward falls through to the tip sheet.
                    if (!template.needUnlock || !ConfigUtils.isLockedTemplate(template.name)) {
                        loadTemplate(template)
                        return
                    } else if (ConfigUtils.isPro() || template.unlockType != 2) {
                        loadTemplate(template)
                        return
                    } else if (ConfigUtils.isRewardUnlocked()) {
                        loadTemplate(template)
                        return
                    }
                    // Failures while building the sheet are logged, and the selection is dropped
                    // without loading.
                    try {
                        Analytics2.logActionEvent(
                            requireContext,
                            StringDecoder.decode("", "")
                        )
                        val bottomSheetDialog = BottomSheetDialog(
                            requireContext,
                            R.style.h7
                        )
                        val inflate =
                            LayoutInflater.from(requireContext).inflate(R.layout.d8, null)
                        bottomSheetDialog.setContentView(inflate)
                        // The sheet's container view is the content's parent, and giving it a
                        // transparent background lets the layout's own shape show.
                        val view: View = inflate.parent as View
                        view.setBackgroundResource(android.R.color.transparent)
                        val tvTips: TextView = inflate.findViewById<TextView>(R.id.ai7)!!
                        tvTips.text = requireContext.getString(
                            2131886752,
                            requireContext.getString(2131886135)
                        )
                        val btnBlock: View = inflate.findViewById<View>(R.id.fj)!!
                        btnBlock.setOnClickListener { bottomSheetDialog.dismiss() }
                        bottomSheetDialog.setOnDismissListener { }
                        val window = bottomSheetDialog.window
                        if (window != null) {
                            // Short-edge cutout mode needs API 28 or later. The system bar
                            // controller is chosen by whether the device is on API 30 or later.
                            if (Build.VERSION.SDK_INT >= 28) {
                                DisplayCutoutHelper.applyShortEdges(window)
                            }
                            val wrapper = ViewWrapper(inflate)
                            val controller =
                                if (Build.VERSION.SDK_INT >= 30) {
                                    Api30SystemBarsController(window, wrapper)
                                } else {
                                    LegacySystemBarsController(window, wrapper)
                                }
                            controller.apply()
                            controller.setLightStatusBars(true)
                        }
                        bottomSheetDialog.show()
                        return
                    } catch (e: Exception) {
                        Logger2.log(
                            StringDecoder.decode("", ""),
                            e.message.toString()
                        )
                        return
                    }
                }
            }
            onLoadFailed()
            return
        }
        (requireActivity() as? ImageEditTemplateActivity)?.showBottomBar()
        // Loading and matting run on the IO dispatcher, and the UI updates switch to the main
        // dispatcher. A detached fragment skips them after the template has already been applied
        // to the editor.
        this.lifecycleScope.launch(Dispatchers.IO) {
            val loadedBitmap = BitmapLoader.loadFromCache(path)
            // Templates flagged skipMatting get no matte, and the editor receives null.
            val matte = if (template.skipMatting) null else matteBitmap(loadedBitmap)
            editorView?.applyTemplate(loadedBitmap, matte, template, sourceBitmap)
            withContext(Dispatchers.Main) {
                if (!isAdded) {
                    return@withContext
                }
                val templateActivity = requireActivity() as ImageEditTemplateActivity
                templateActivity.currentTemplate = template
                editorView?.refresh()
                ViewUtils.setVisible(closeButton, true)
                val sheet = bottomSheet
                if (sheet != null) {
                    CustomBottomSheetBehavior.from(sheet).setState(4)
                }
                (requireActivity() as? ImageEditTemplateActivity)?.onTemplateApplied()
                // The bottom sheet is shown only for unlockType 3 when the user is not pro; every
                // other case hides it.
                if (template.unlockType == 3) {
                    if (!ConfigUtils.isPro()) {
                        setBottomSheetVisible(true)
                    } else {
                        setBottomSheetVisible(false)
                    }
                } else {
                    setBottomSheetVisible(false)
                }
                progressDialog?.setAvatar(sourceBitmap)
                // Promotes the pending selection to the applied one. For example, tapping item 5
                // on page 2 gives selectedCategory 2 and pendingTemplatePosition 5, clears
                // pendingPosition to -1, mirrors both values into the activity's static fields,
                // and calls updateSelection(5, 2) on every grid.
                selectedCategory = currentPage
                pendingTemplatePosition = pendingPosition
                pendingPosition = -1
                ImageEditTemplateActivity.lastResultId = pendingTemplatePosition
                ImageEditTemplateActivity.lastCategory = selectedCategory
                for (i in 0 until pageHolders.size()) {
                    pageHolders.valueAt(i).updateSelection(pendingTemplatePosition, selectedCategory)
                }
            }
        }
    }

    /**
     * The toast and the exit run only while the fragment is attached; outside dialog mode the
     * screen stays open.
     */
    fun onLoadFailed() {
        Logger2.log(logTag, StringDecoder.decode("", ""))
        if (isAdded) {
            AppToastQueue.show(getString(2131887000))
            if (dialogMode) {
                dismissOrFinish(true)
            }
        }
    }

    /**
     * Shows the error toast and, in dialog mode, leaves through dismissOrFinish.
     */
    fun onError() {
        AppToastQueue.show(getString(2131886998))
        if (dialogMode) {
            dismissOrFinish(true)
        }
    }

    /**
     * Starts progress at a small value, which creates the dialog in dialog mode when none exists.
     * It then asks the view model to fetch the template; results return through the templateEvent
     * observer.
     */
    fun loadTemplate(template: PhotoFilterItem) {
        showProgress(RandomUtils.between(5, 9), false)
        templatesViewModel.requestTemplate(template)
        Analytics2.logActionWithLabel(
            requireContext(),
            AnalyticsEvent.TEMPLATE_ITEM,
            "${template.name}_Load"
        )
    }

    /**
     * Returns null for an invalid input, for a non-zero status from MattingHelper, for an invalid
     * mask, or for any exception. On success it returns an ARGB bitmap of the same size whose
     * alpha comes from the ALPHA_8 mask.
     */
    fun matteBitmap(cartoonBitmap: Bitmap?): Bitmap? {
        try {
            val pair = cartoonBitmap
            if (!BitmapUtils.isValid(pair)) {
                return null
            }
            // The mask has the same size as the input, and MattingHelper writes into it; a return
            // value of 0 means it succeeded.
            val createBitmap = Bitmap.createBitmap(pair!!.width, pair.height, Bitmap.Config.ALPHA_8)
            val processPortraitMatting =
                MattingHelper.processPortraitMatting(MelvoRioApplication.appContext(), pair, createBitmap)
            if (processPortraitMatting != 0 || !BitmapUtils.isValid(createBitmap)) {
                this.lifecycleScope.launch {
                }
                return null
            }
            val createBitmap2 = Bitmap.createBitmap(pair.width, pair.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(createBitmap2)
            canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null)
            // Paint the matting mask white while keeping its alpha
            canvas.drawColor(-1, PorterDuff.Mode.SRC_IN)
            return createBitmap2
        } catch (e: Exception) {
            Logger2.log(logTag, "processPortraitMatting failed:$e")
            lifecycleScope.launch {
            }
            return null
        }
    }

    /**
     * One pager page per category. createFragment returns the grid already stored in pageHolders
     * for that position when there is one, so selection updates reach the fragment the pager
     * holds. A new grid gets a copy of the category's template list.
     */
    inner class TemplateAdapter(fragment: Fragment, val categories: List<TemplateCategory>) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return this.categories.size
        }

        override fun createFragment(position: Int): Fragment {
            var grid = pageHolders[position]
            if (grid == null) {
                grid = TemplateGridFragment()
                grid.templates = ArrayList(categories[position].templates)
                grid.pageIndex = position
                pageHolders.put(position, grid)
            }
            return grid
        }
    }

    /**
     * A single log tag shared by every instance and by getFragmentTag.
     */
    companion object {
        val logTag = StringDecoder.decode("", "")
    }
}
