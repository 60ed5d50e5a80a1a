/*
 * Hosts the image-editing screen: it builds its view bindings by hand, reads the picked image and
 * the edit mode from the launching intent, and passes them to ImageEditViewModel, while fragments
 * shown over it supply the edit sessions. Back presses and header clicks go to whichever known
 * fragment is showing, with an exit bottom sheet as the fallback. Saving picks a result type from
 * the showing fragment and starts a result activity for a result. layoutBinding and contentBinding
 * are shared by every handler, set in onCreate and cleared in onDestroy, so handlers that use them
 * with !! only work between those two calls. Pro state, banner ads and interstitial preloading are
 * refreshed in onCreate, onResume, onPause and onObserveProState, and a small set of fields
 * round-trips through onSaveInstanceState and onRestoreInstanceState.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutView
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView
import melvorio.photoeditor.cartoon.ui.widget.EraserPreviewStroke
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel
import unnamed.AdPage
import unnamed.AdPlacement
import unnamed.Analytics
import unnamed.AppDispatchers
import unnamed.AppHelper
import unnamed.AppLog
import unnamed.ApplySizeCoroutine
import unnamed.BannerAdManager
import unnamed.BaseActivity
import unnamed.BundleStates
import unnamed.ClickGuard
import unnamed.CoroutineLauncher
import unnamed.DetailFragment
import unnamed.DismissClickListener
import unnamed.DisplayUtils
import unnamed.EditHeaderBinding
import unnamed.EditResult
import unnamed.EditResultCallback
import unnamed.EditSession
import unnamed.EditStateHolder
import unnamed.EditStateStore
import unnamed.EventCategory
import unnamed.EventObserverCallback
import unnamed.FragmentFinder
import unnamed.FragmentNavigator
import unnamed.HostFragment
import unnamed.ImageAiCartoonFragment
import unnamed.ImageEditActivityBinding
import unnamed.ImageEditContentBinding
import unnamed.ImageEffectFragment
import unnamed.ImageEnhanceFragment
import unnamed.ImageFilterFragment
import unnamed.ImageFrameFragment
import unnamed.ImageGridFragment
import unnamed.ImageItem
import unnamed.ImageLayoutFragment
import unnamed.ImageListFragment
import unnamed.ImagePanelFragment
import unnamed.ImageStyleFragment
import unnamed.ImageToolFragment
import unnamed.InsetsCompat
import unnamed.InterstitialAds
import unnamed.InterstitialState
import unnamed.InterstitialType
import unnamed.IntervalJob
import unnamed.IntervalScheduler
import unnamed.KeyboardController
import unnamed.LazyValue
import unnamed.LegacyInsetsController
import unnamed.LifecycleScopes
import unnamed.LocaleHelper
import unnamed.LongPressTouchListener
import unnamed.MemoryInfo
import unnamed.MenuFragment
import unnamed.ModernInsetsController
import unnamed.NativeAdLoader
import unnamed.NavigationBarHelper
import unnamed.NotchAdapter
import unnamed.NotchScreen
import unnamed.OptionsFragment
import unnamed.PanelFragment
import unnamed.PermissionGrantedCallback
import unnamed.PickerFragment
import unnamed.PreviewFragment
import unnamed.ProAnimationTask
import unnamed.ProBarBinding
import unnamed.ProManager
import unnamed.RegionUtils
import unnamed.RemoveAdBarBinding
import unnamed.ResultCallback
import unnamed.ResultPageVersionProvider
import unnamed.RewardIconBinding
import unnamed.SaveRequest
import unnamed.SaveStep
import unnamed.StartForResultContract
import unnamed.StatusBarHelper
import unnamed.StoragePermissionHelper
import unnamed.StringDecoder
import unnamed.TabClickListener
import unnamed.ToolsFragment
import unnamed.UsagePrefs
import unnamed.ViewBindingUtils
import unnamed.ViewRunnable
import unnamed.ViewUtils
import unnamed.WindowInsetsHandler

/**
 * Implements View.OnClickListener because onCreate passes this activity as the click listener for
 * the header, pro and remove-ad views. Implements EditDisplayView.ViewActionListener because it
 * registers itself on displayView in onCreate and onDestroy unregisters it.
 */
class ImageEditActivity : BaseActivity(), View.OnClickListener, EditDisplayView.ViewActionListener {

    /**
     * Created lazily from this activity's ViewModelStore on first access, so the same instance
     * comes back after a configuration change. onCreate first touches it when it calls loadImage.
     */
    val imageViewModel by ViewModelLazy(
        ImageEditViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Its events are observed in onCreate with this activity as the lifecycle owner, so delivery
     * stops when the activity is destroyed.
     */
    val eventViewModel by ViewModelLazy(
        EventViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Overwritten from the intent in onCreate and set to null there unless a boolean intent extra
     * is true. It is also saved and restored with instance state.
     */
    var entryPoint: String? = StringDecoder.decode("", "")
    /**
     * Set by openResultPage from the fragment that is showing and sent to the result activity. If
     * no listed fragment is showing, it keeps its previous or restored value.
     */
    var resultType: String = StringDecoder.decode("", "")
    /**
     * Filled in onCreate with the three tab groups in first, second, third order.
     * updateTabSelection expects each group to have a TextView at child 0 and a second child that
     * it shows only on the selected tab.
     */
    val tabGroups = ArrayList<ViewGroup>()
    /**
     * -1 means no tab is selected, and onRestoreInstanceState then skips reapplying a selection.
     * Any other value is a view id, not an index, because updateTabSelection compares it with
     * group.id.
     */
    var selectedTab = -1
    /**
     * Lazy, and first read in openResultPage. A value of 0 sends the user to ImageResultActivity
     * and any other value to ImageResultNewActivity.
     */
    val resultTarget = LazyValue(ResultPageVersionProvider(1))

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this registration
     * happens during construction. The Activity Result API needs that, because registration must
     * come before the activity reaches STARTED. The launcher it returns is not kept.
     */
    init {
        registerForActivityResult(StartForResultContract(), ResultCallback(6))
    }

    /**
     * Used by openResultPage. The result comes back to EditResultCallback, which holds this
     * activity.
     */
    val resultLauncher = registerForActivityResult(StartForResultContract(), EditResultCallback(this, 4))

    /**
     * Every read in this class is guarded by ::controller.isInitialized, so teardown and state
     * saving also work when it was never assigned.
     */
    lateinit var controller: EditStateHolder

    /**
     * Outer binding over the inflated root. contentBinding wraps the same root with the editing
     * views; both are rebuilt in onCreate and nulled in onDestroy.
     */
    var layoutBinding: ImageEditActivityBinding? = null
    var contentBinding: ImageEditContentBinding? = null
    /**
     * Written by applyCurrentEdit from the active fragment's edit session just before that edit is
     * applied. It is null if the session was null.
     */
    var pendingResult: EditResult? = null
    var topBar: View? = null
    var bottomBar: View? = null
    /**
     * Refreshed in onCreate and onPause, written to instance state, and restored with a default of
     * 1.
     */
    var orientation = 0
    /**
     * Read from the intent with a default of 1. Modes 4 and 5 select the shorter bottom panel in
     * onCreate, and the value survives recreation through instance state.
     */
    var editMode = 0
    var sourceType = 0
    var extraSource: String? = null
    var fromPage: String? = null
    /**
     * A one-item list holding the EditLayoutView. onResult passes it to NotchAdapter so notch
     * insets are applied to it.
     */
    var editViews: List<View>? = null
    /**
     * Created in onCreate before the image extra is checked, so it is already set when
     * requestStoragePermission runs.
     */
    var storagePermission: StoragePermissionHelper? = null
    /**
     * Interval job started only for non-pro users. It is cancelled when the user becomes pro or
     * before it is restarted, and its isActive state is passed to openProPage by one click branch.
     */
    var autoSaveJob: IntervalJob? = null

    /**
     * With force true, only mAppExitUtils.exit is called, and a log line is written when it
     * returns true; no dialog is shown. With force false, a bottom sheet is built with two
     * buttons, its window bars are adjusted, and a native ad is added for one country.
     */
    fun showExitDialog(force: Boolean) {
        if (force) {
            if (mAppExitUtils.exit(this)) {
                val message = StringDecoder.decode("", "")
                AppLog.d(logTag, message)
            }
        } else {
            // The whole dialog path is in one try, so any exception is only logged. If it is
            // thrown after show(), for example by the locale lookup, the dialog stays on screen
            // without the ad.
            try {
                Analytics.logDialog(this, StringDecoder.decode("", ""))
                val dialog = BottomSheetDialog(this, R.style.h7)
                val view = LayoutInflater.from(this).inflate(R.layout.c2, null)
                dialog.setContentView(view)
                (view.parent as View).setBackgroundResource(android.R.color.transparent)
                // Below API 30 the decor view's systemUiVisibility flags are set. From API 30 an
                // insets controller hides system bars and lets a swipe bring them back. The insets
                // listener is installed on the dialog's decor view either way.
                val window = dialog.window
                if (window != null) {
                    val safeWindow = dialog.window!!
                    if (Build.VERSION.SDK_INT < 30) {
                        val decorView = safeWindow.decorView
                        decorView.systemUiVisibility = 5894
                    } else {
                        val decorView = safeWindow.decorView
                        val keyboardController = KeyboardController(decorView)
                        val insetsController = if (Build.VERSION.SDK_INT >= 30) {
                            ModernInsetsController(safeWindow, keyboardController)
                        } else {
                            LegacyInsetsController(safeWindow, keyboardController)
                        }
                        insetsController.showBarsBySwipe()
                        insetsController.hide(7)
                    }
                    InsetsCompat.instance.setInsetsListener(window.decorView, WindowInsetsHandler(window, 1))
                }
                // The first button only dismisses the dialog. The second goes to
                // ExitConfirmClickListener, which gets both the dialog and this activity.
                view.findViewById<View>(R.id.f3).setOnClickListener(DismissClickListener(dialog))
                view.findViewById<View>(R.id.ev).setOnClickListener(ExitConfirmClickListener(dialog, this))
                dialog.show()
                // The SIM country is used first. If it is null or empty, the country of the first
                // system locale is used, and if that is also missing, the empty string. For
                // example, with no SIM and a system locale of en-GB, country becomes "GB".
                val targetCountry = StringDecoder.decode("", "")
                var country: String? = RegionUtils.getSimCountry(this)
                if (TextUtils.isEmpty(country)) {
                    val localeList = LocaleHelper.getLocales(Resources.getSystem().configuration).impl
                    val empty = localeList.list.isEmpty()
                    country = ""
                    if (!empty) {
                        val locale = localeList.getFirst()
                        if (locale != null) {
                            val localeCountry = locale.country
                            if (localeCountry != null) {
                                country = localeCountry
                            }
                        }
                    }
                }
                // The comparison ignores case, so "gb" matches "GB". On a match, native ad
                // preloading is switched off before the ad is shown into the dialog's container.
                if (targetCountry.equals(country, ignoreCase = true)) {
                    NativeAdLoader.preloadEnabled = false
                    NativeAdLoader.show(AdPlacement.ResultPage, view.findViewById<FrameLayout>(R.id.xz))
                }
            } catch (e: Exception) {
                AppLog.d(StringDecoder.decode("", ""), e.message.toString())
            }
        }
    }

    /**
     * position is compared with each group's view id. The selected group's text gets style 1
     * (Typeface.BOLD) on its current typeface and its second child is shown. Every other group
     * gets Typeface.create(typeface, 0) and has its second child hidden. Colors come from
     * Color.parseColor, which throws IllegalArgumentException on an unparsable string. The
     * position is stored last so that onSaveInstanceState can persist it.
     */
    fun updateTabSelection(position: Int) {
        for (group in tabGroups) {
            val text = group.getChildAt(0) as TextView
            if (group.id == position) {
                text.setTypeface(text.typeface, 1)
            } else {
                text.setTypeface(Typeface.create(text.typeface, 0), 0)
            }
            text.setTextColor(Color.parseColor(if (group.id == position) StringDecoder.decode("", "") else StringDecoder.decode("", "")))
            ViewUtils.setVisible(group.getChildAt(1), group.id == position)
        }
        selectedTab = position
    }

    /**
     * Wraps onSuccess in a SaveRequest. The request runs at once when storage access is granted;
     * otherwise permission is asked for only on the older storage model.
     */
    fun requestStoragePermission(onSuccess: EditSession) {
        val successCallback = SaveRequest(1, this, onSuccess)
        if (!StoragePermissionHelper.Checker.isGranted(this)) {
            val sdk = Build.VERSION.SDK_INT
            // The condition reduces to SDK below 29, or SDK 29 with legacy external storage. So
            // SDK 28 asks for permission, and SDK 29 in legacy mode asks too. SDK 29 with scoped
            // storage, or SDK 30 and above, falls through and runs successCallback even when the
            // checker reports no grant. On the asking path, the grant callback wraps
            // successCallback, so the save only runs after the grant.
            if (sdk <= 30 && (sdk < 29 || Environment.isExternalStorageLegacy()) && sdk <= 29) {
                storagePermission?.request(true, PermissionGrantedCallback(successCallback, 5))
                return
            }
        }
        successCallback.run()
    }

    /**
     * Checks three fragments in a fixed order and takes the first that exists, even if a later one
     * also exists. This uses FragmentFinder.exists, not the isShowing check the other methods use.
     * When none of the three exists, fragmentName stays null and nothing is applied.
     */
    suspend fun applyCurrentEdit() {
        var fragmentName: String? = null

        val fragmentResult: EditSession? = when {
            FragmentFinder.exists(this, ImageAiCartoonFragment::class.java) -> {
                val fragment = FragmentNavigator.find(this, ImageAiCartoonFragment::class.java)
                val result = (fragment as ImageAiCartoonFragment).getEditSession()
                fragmentName = "ImageAiCartoonFragment"
                result
            }
            FragmentFinder.exists(this, ImageEnhanceFragment::class.java) -> {
                val fragment = FragmentNavigator.find(this, ImageEnhanceFragment::class.java)
                val result = (fragment as ImageEnhanceFragment).createEditSession()
                fragmentName = "ImageEnhanceFragment"
                result
            }
            FragmentFinder.exists(this, ImageFilterFragment::class.java) -> {
                val fragment = FragmentNavigator.find(this, ImageFilterFragment::class.java)
                val result = (fragment as ImageFilterFragment).getEditSession()
                fragmentName = "ImageAdjustFragment"
                result
            }
            else -> null
        }

        // pendingResult is stored before the ApplySizeCoroutine is launched, and commit(true) is
        // called only after the launch call has been issued. If the session is null, pendingResult
        // becomes null and nothing is committed, but the coroutine is still launched.
        if (fragmentName != null) {
            val log = "$fragmentName apply"
            AppLog.d(logTag, log)
            pendingResult = fragmentResult?.result
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, ApplySizeCoroutine(this, null), 3)
            fragmentResult?.commit(true)
        }
    }

    /**
     * Starts GalleryActivity with a true flag plus the given tag and origin as extras.
     * overridePendingTransition replaces the default transition, so it must follow startActivity.
     */
    fun openGallery(tag: String?, from: Int?) {
        val intent = Intent(this, GalleryActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), true)
        intent.putExtra(StringDecoder.decode("", ""), tag)
        intent.putExtra(StringDecoder.decode("", ""), from)
        startActivity(intent)
        overridePendingTransition(R.anim.au, R.anim.q)
    }

    /**
     * Picks resultType from the first listed fragment that is showing. Some branches either
     * schedule a background delay coroutine or log a first-save event. It then launches the result
     * activity through resultLauncher.
     */
    fun openResultPage() {
        if (FragmentFinder.isShowing(this, ImageAiCartoonFragment::class.java)) {
            // Once the stored save count is greater than the step's ordinal, a delay coroutine
            // runs on the background dispatcher; otherwise the feature-save event is logged. For
            // example, with a save count of 2, a step with ordinal 1 launches the coroutine, while
            // a step with ordinal 2 logs the event instead.
            if (UsagePrefs.instance.getSaveCount() > SaveStep.AI_CARTOON.ordinal) {
                CoroutineLauncher.launch(LifecycleScopes.of(this), AppDispatchers.background(), ImageResultFirstDelayCoroutine(2, null), 2)
            } else {
                Analytics.logFeatureSave(this, SaveStep.AI_CARTOON)
            }
            resultType = StringDecoder.decode("", "")
        } else if (FragmentFinder.isShowing(this, ImageFilterFragment::class.java)) {
            // The filter branch has no save-count check. It hides the edit layout's hint at once
            // and posts a ViewRunnable on the same layout 250 ms later; both are skipped when
            // editLayout is null.
            resultType = StringDecoder.decode("", "")
            val fragment = FragmentNavigator.find(this, ImageFilterFragment::class.java)
            val editLayout = (fragment as ImageFilterFragment).editLayout
            if (editLayout != null) {
                editLayout.postDelayed(ViewRunnable(editLayout, 4), 250L)
                ViewUtils.setVisible(editLayout.hintView, false)
            }
        } else if (FragmentFinder.isShowing(this, ImageEnhanceFragment::class.java)) {
            if (UsagePrefs.instance.getSaveCount() > SaveStep.ENHANCE.ordinal) {
                CoroutineLauncher.launch(LifecycleScopes.of(this), AppDispatchers.background(), ImageResultSecondDelayCoroutine(2, null), 2)
            } else {
                Analytics.logFeatureSave(this, SaveStep.ENHANCE)
            }
            resultType = StringDecoder.decode("", "")
        } else if (FragmentFinder.isShowing(this, ImageToolFragment::class.java)) {
            resultType = StringDecoder.decode("", "")
        } else if (FragmentFinder.isShowing(this, ImageStyleFragment::class.java)) {
            if (UsagePrefs.instance.getSaveCount() > SaveStep.STYLE.ordinal) {
                CoroutineLauncher.launch(LifecycleScopes.of(this), AppDispatchers.background(), ImageResultThirdDelayCoroutine(2, null), 2)
            } else {
                Analytics.logFeatureSave(this, SaveStep.STYLE)
            }
            resultType = StringDecoder.decode("", "")
        } else if (FragmentFinder.isShowing(this, ImageEffectFragment::class.java)) {
            if (UsagePrefs.instance.getSaveCount() > SaveStep.EFFECT.ordinal) {
                CoroutineLauncher.launch(LifecycleScopes.of(this), AppDispatchers.background(), ImageResultFourthDelayCoroutine(2, null), 2)
            } else {
                Analytics.logFeatureSave(this, SaveStep.EFFECT)
            }
            resultType = StringDecoder.decode("", "")
        }

        // Reading value here forces the lazy provider to produce its value before the analytics
        // flag is logged. The same cached value then chooses the target activity class below.
        resultTarget.value
        Analytics.logFlag(this, StringDecoder.decode("", ""), true)
        val intent = Intent(this, if ((resultTarget.value as Number).toInt() == 0) ImageResultActivity::class.java else ImageResultNewActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), resultType)
        intent.putExtra(StringDecoder.decode("", ""), extraSource)
        // InterstitialState is updated every time, but the full interstitial is preloaded only
        // when ads are enabled. Both happen before the result activity starts.
        InterstitialState.update()
        if (AppHelper.isAdEnabled(false)) {
            InterstitialAds.preload(InterstitialType.Full1)
        }
        resultLauncher.launch(intent)
    }

    /**
     * Acts only when the origin view is visible: it hides the origin view and shows the display
     * view. onCreate and the long-press release both use it to get back to the edited image.
     */
    fun hideOverlayViews() {
        if (ViewUtils.isVisible(contentBinding!!.originView)) {
            ViewUtils.setVisibility(4, contentBinding!!.originView)
            ViewUtils.setVisibility(0, contentBinding!!.displayView)
        }
    }

    /**
     * Does nothing for pro users. Otherwise it logs an edit event and opens the pro dialog with a
     * one-entry bundle.
     */
    override fun openPurchasePage() {
        if (!ProManager.isPro()) {
            Analytics.logEvent(this, EventCategory.EDIT, StringDecoder.decode("", ""))
            FragmentNavigator.openProDialog(FragmentNavigator.INSTANCE, this, Bundle().apply { putString(StringDecoder.decode("", ""), StringDecoder.decode("", "")) })
        }
    }

    /**
     * Paired with showMaskView. Both change the visibility of the same maskLayout from
     * layoutBinding.
     */
    override fun dismissMaskView() {
        ViewUtils.setVisibility(8, layoutBinding!!.maskLayout as FrameLayout)
    }

    override fun getTAG(): String = logTag

    /**
     * Tries each handler in a fixed priority order. The first that applies consumes the press and
     * returns, and only when none does is the non-forced exit dialog shown.
     */
    override fun onBackPressed() {
        val message = StringDecoder.decode("", "")
        AppLog.d(logTag, message)
        Analytics.logEvent(this, EventCategory.EDIT, StringDecoder.decode("", ""))

        // While the edit layout's inner view is shown and its shown flag is false, back is
        // swallowed entirely. onClick applies the same gate, and hideEditLayout is what lifts it.
        val editLayout = layoutBinding!!.editLayoutView as EditLayoutView
        if (ViewUtils.isShown(editLayout.innerView) && !editLayout.shown) {
            AppLog.d(logTag, StringDecoder.decode("", ""))
            return
        }

        // Order matters when several fragments are on screen. For example, if PanelFragment and
        // ImageEffectFragment are both showing, PanelFragment gets the press and
        // ImageEffectFragment never sees it.
        if (FragmentFinder.isShowing(this, PanelFragment::class.java)) {
            (FragmentNavigator.find(this, PanelFragment::class.java) as PanelFragment?)?.onBackPressed()
            return
        }

        if (FragmentFinder.isShowing(this, OptionsFragment::class.java)) {
            (FragmentNavigator.find(this, OptionsFragment::class.java) as OptionsFragment?)?.onBack()
            return
        }

        if (FragmentFinder.isShowing(this, ToolsFragment::class.java)) {
            (FragmentNavigator.find(this, ToolsFragment::class.java) as ToolsFragment?)?.onBack()
            return
        }

        if (FragmentFinder.isShowing(this, MenuFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, MenuFragment::class.java)
            (fragment as MenuFragment).navigateBack()
            return
        }

        // PickerFragment is removed through FragmentNavigator rather than asked to handle back
        // itself, and ImageListFragment below is handled the same way.
        if (FragmentFinder.isShowing(this, PickerFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, PickerFragment::class.java)
            FragmentNavigator.remove((fragment as PickerFragment).getHostActivity(), PickerFragment::class.java)
            return
        }

        if (FragmentFinder.isShowing(this, PreviewFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, PreviewFragment::class.java)
            (fragment as PreviewFragment).onBackPressed()
            return
        }

        if (FragmentFinder.isShowing(this, DetailFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, DetailFragment::class.java)
            (fragment as DetailFragment).goBack()
            return
        }

        // For HostFragment, the platform's default back handling runs instead of a fragment
        // method.
        if (FragmentFinder.isShowing(this, HostFragment::class.java)) {
            super.onBackPressed()
            return
        }

        if (FragmentFinder.isShowing(this, ImagePanelFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImagePanelFragment::class.java)
            (fragment as ImagePanelFragment).onBackKey()
            return
        }

        if (FragmentFinder.isShowing(this, ImageGridFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageGridFragment::class.java)
            (fragment as ImageGridFragment).onBackKey()
            return
        }

        if (FragmentFinder.isShowing(this, ImageLayoutFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageLayoutFragment::class.java)
            (fragment as ImageLayoutFragment).onBackKey()
            return
        }

        if (FragmentFinder.isShowing(this, ImageListFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageListFragment::class.java)
            FragmentNavigator.remove((fragment as ImageListFragment).requireHostActivity(), ImageListFragment::class.java)
            return
        }

        if (FragmentFinder.isShowing(this, ImageEnhanceFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageEnhanceFragment::class.java)
            (fragment as ImageEnhanceFragment).handleBackKey()
            return
        }

        if (FragmentFinder.isShowing(this, ImageAiCartoonFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageAiCartoonFragment::class.java)
            (fragment as ImageAiCartoonFragment).onBackAction()
            return
        }

        if (FragmentFinder.isShowing(this, ImageFrameFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageFrameFragment::class.java)
            (fragment as ImageFrameFragment).closePanel()
            return
        }

        if (FragmentFinder.isShowing(this, ImageEffectFragment::class.java)) {
            val fragment = FragmentNavigator.find(this, ImageEffectFragment::class.java) as? ImageEffectFragment
            fragment?.onBackEvent()
            return
        }

        val editLayout2 = layoutBinding!!.editLayoutView as EditLayoutView
        if (ViewUtils.isShown(editLayout2.innerView) && !editLayout2.shown) {
            try {
                super.onBackPressed()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            return
        }

        // Reached only when no gate or fragment claimed the press, so back on the bare editor asks
        // before leaving.
        AppLog.d(logTag, StringDecoder.decode("", ""))
        showExitDialog(false)
    }

    /**
     * ClickGuard must allow the click under its key. The edit-layout gate from onBackPressed then
     * blocks every button while the inner view is up with its shown flag false.
     */
    override fun onClick(view: View) {
        if (!ClickGuard.isClickAllowed(StringDecoder.decode("", ""))) return

        val editLayout = layoutBinding!!.editLayoutView as EditLayoutView
        if (ViewUtils.isShown(editLayout.innerView) && !editLayout.shown) return

        when (view.id) {
            // Uses the same id that onCreate looks up as the header close view, and opens the
            // non-forced exit dialog.
            R.id.el -> {
                Analytics.logEvent(this, EventCategory.EDIT, StringDecoder.decode("", ""))
                showExitDialog(false)
            }
            R.id.ge, R.id.he -> {
                Analytics.logEvent(this, EventCategory.EDIT, StringDecoder.decode("", ""))
                FragmentNavigator.openProPage(FragmentNavigator.INSTANCE, this, Bundle().apply { putString(StringDecoder.decode("", ""), StringDecoder.decode("", "")) }, false, false, 60)
            }
            // Like the other pro entries, but it passes whether autoSaveJob is still active.
            R.id.gi -> {
                FragmentNavigator.openProPage(FragmentNavigator.INSTANCE, this, Bundle().apply { putString(StringDecoder.decode("", ""), StringDecoder.decode("", "")) }, false, autoSaveJob?.isActive() == true, 52)
            }
            // Save is refused whenever the inner view is shown, whatever its shown flag, which is
            // stricter than the gate above. openResultPage inspects the showing fragments to
            // choose resultType, so it must run before FragmentNavigator.popAll.
            R.id.h7 -> {
                val editLayout2 = layoutBinding!!.editLayoutView as EditLayoutView
                if (ViewUtils.isShown(editLayout2.innerView)) return
                Analytics.logEvent(this, EventCategory.EDIT, StringDecoder.decode("", ""))
                openResultPage()
                FragmentNavigator.popAll(this)
            }
            R.id.a5i -> {
                FragmentNavigator.openProPage(FragmentNavigator.INSTANCE, this, Bundle().apply { putString(StringDecoder.decode("", ""), StringDecoder.decode("", "")) }, false, false, 60)
            }
        }
    }

    /**
     * Builds both bindings by hand, sets the content view, and reads the intent; it stops early
     * when the image extra is missing. Otherwise it sizes the preview, wires listeners, and starts
     * image loading and the pro job.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this)
        NavigationBarHelper.setup(this)

        val rootView = layoutInflater.inflate(R.layout.`as`, null, false)

        // Each lookup throws a NullPointerException that names the missing resource. Lookups whose
        // result is discarded only check that the view exists in the inflated tree.
        val layoutContentRoot = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.dq, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dq)}")
        val editLayoutView = ViewBindingUtils.findChildViewById<EditLayoutView>(R.id.mz, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.mz)}")
        val layoutMask = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.qh, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.qh)}")
        val layoutGestureLock = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.qi, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.qi)}")
        val layoutModeAi = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.ql, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ql)}")
        val layoutModeFilter = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.qm, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.qm)}")
        val layoutModePip = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.qn, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.qn)}")
        val rootLayout = rootView as FrameLayout
        ViewBindingUtils.findChildViewById<ViewStub>(R.id.alg, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.alg)}")

        // rootLayout is passed twice, as both the binding root and one of the wrapped views.
        layoutBinding = ImageEditActivityBinding(
            rootLayout,
            layoutContentRoot,
            editLayoutView,
            layoutMask,
            layoutGestureLock,
            layoutModeAi,
            layoutModeFilter,
            layoutModePip,
            rootLayout
        )

        val layoutContent = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.bs, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bs)}")
        val layoutFinish = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.dp, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dp)}")
        val groupTopBar = ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.ds, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ds)}")
        val layoutCompare = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.dt, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dt)}")
        val layoutChampagne = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.du, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.du)}")
        val groupBottomBar = ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.e4, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.e4)}")
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.ed, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ed)}")
        val layoutCompareMode = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.ef, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ef)}")
        val bottomGr = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.ex, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ex)}")
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.f2, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.f2)}")
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.f5, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.f5)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.f9, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.f9)}")
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.f_, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.f_)}")
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.fq, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.fq)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.gg, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.gg)}")
        val containerFilter = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.hn, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.hn)}")
        ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.jc, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.jc)}")
        ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.jt, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.jt)}")
        ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.jw, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.jw)}")
        val gestureLayer03 = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.lc, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lc)}")
        val guidelineBottom = ViewBindingUtils.findChildViewById<View>(R.id.me, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.me)}")

        ViewBindingUtils.findChildViewById<SeekBarWithTextView>(R.id.n1, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.n1)}")
        ViewBindingUtils.findChildViewById<SeekBarWithTextView>(R.id.n2, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.n2)}")

        // The header's children are looked up inside headerRoot rather than the whole tree, so ids
        // can repeat elsewhere without being matched here.
        val headerRoot = ViewBindingUtils.findChildViewById<View>(R.id.n5, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.n5)}")
        val headerClose = ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.el, headerRoot) ?: throw NullPointerException("Missing required view with ID: ${headerRoot.resources.getResourceName(R.id.el)}")
        val headerHistory = ViewBindingUtils.findChildViewById<CustomLottieAnimationView>(R.id.ge, headerRoot) ?: throw NullPointerException("Missing required view with ID: ${headerRoot.resources.getResourceName(R.id.ge)}")
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.gp, headerRoot) ?: throw NullPointerException("Missing required view with ID: ${headerRoot.resources.getResourceName(R.id.gp)}")
        val btnSave = ViewBindingUtils.findChildViewById<LinearLayout>(R.id.h7, headerRoot) ?: throw NullPointerException("Missing required view with ID: ${headerRoot.resources.getResourceName(R.id.h7)}")
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.hx, headerRoot) ?: throw NullPointerException("Missing required view with ID: ${headerRoot.resources.getResourceName(R.id.hx)}")
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.z3, headerRoot) ?: throw NullPointerException("Missing required view with ID: ${headerRoot.resources.getResourceName(R.id.z3)}")
        val headerInner = EditHeaderBinding(headerRoot as ConstraintLayout, headerClose, headerHistory, btnSave, 2)

        val displayView = ViewBindingUtils.findChildViewById<EditDisplayView>(R.id.n6, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.n6)}")
        ViewBindingUtils.findChildViewById<EraserPreviewStroke>(R.id.nj, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.nj)}")

        val layoutGestureLock01 = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.r_, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.r_)}")
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.u_, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.u_)}")
        val layoutGestureLock02 = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.y0, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.y0)}")
        val eventLayer01 = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.y2, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.y2)}")
        ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.y3, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.y3)}")
        val eventLayer02 = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.yt, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.yt)}")
        val v01 = ViewBindingUtils.findChildViewById<View>(R.id.zl, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.zl)}")
        val v02 = ViewBindingUtils.findChildViewById<View>(R.id.zm, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.zm)}")
        val v03 = ViewBindingUtils.findChildViewById<View>(R.id.zo, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.zo)}")
        val layoutWatermark = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.a1v, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a1v)}")
        val imgEditOrigin = ViewBindingUtils.findChildViewById<EditOriginView>(R.id.a48, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a48)}")
        val layoutSave = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.a59, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a59)}")
        val groupSave = ViewBindingUtils.findChildViewById<ConstraintLayout>(R.id.a5i, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a5i)}")
        // Wraps groupSave, the view with the id onClick handles last. Its root gets this activity
        // as its click listener further down.
        val inviterFlom = RemoveAdBarBinding(groupSave)
        val imgIconReward = ViewBindingUtils.findChildViewById<View>(R.id.a5u, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a5u)}")
        RewardIconBinding.bind(imgIconReward)
        val layoutPremiumFinal = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.aan, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.aan)}")
        val vaultBinding = ViewBindingUtils.findChildViewById<View>(R.id.aat, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.aat)}")
        val vault = ProBarBinding.bind(vaultBinding)

        ViewBindingUtils.findChildViewById<TextView>(R.id.ady, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ady)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.aeh, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.aeh)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.afq, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.afq)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.ahd, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ahd)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.aiu, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.aiu)}")
        ViewBindingUtils.findChildViewById<TextView>(R.id.aj1, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.aj1)}")
        ViewBindingUtils.findChildViewById<ViewStub>(R.id.alh, rootView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.alh)}")

        contentBinding = ImageEditContentBinding(
            rootLayout,
            layoutContent,
            layoutFinish,
            groupTopBar,
            layoutCompare,
            layoutChampagne,
            groupBottomBar,
            layoutCompareMode,
            bottomGr,
            containerFilter,
            gestureLayer03,
            guidelineBottom,
            headerInner,
            displayView,
            layoutGestureLock01,
            layoutGestureLock02,
            eventLayer01,
            eventLayer02,
            v01,
            v02,
            v03,
            layoutWatermark,
            imgEditOrigin,
            layoutSave,
            inviterFlom,
            layoutPremiumFinal,
            vault
        )

        // Called only after both bindings are built, so findViewById below searches the inflated
        // tree.
        setContentView(layoutBinding!!.root)

        storagePermission = StoragePermissionHelper(this)
        AppLog.d(logTag, "onCreate=$this, savedInstanceState=$savedInstanceState")
        // The image item extra is required. When it is missing, showLoadFailure runs and onCreate
        // returns with most fields still at their defaults, but the bindings are already set, so
        // onDestroy can still use them.
        val filePath = intent.getParcelableExtra<ImageItem>(StringDecoder.decode("", ""))
        AppLog.d(logTag, "filePath=$filePath")
        AppLog.d(logTag, "totalMem1 = ${MemoryInfo.getTotalMemory()}${MemoryInfo.getAvailableMemory()}, totalMem2 = ${MemoryInfo.getDeviceMemory(this)}")

        if (filePath == null) {
            showLoadFailure()
            return
        }

        // topBar and bottomBar are found with findViewById, which only works after setContentView.
        Analytics.logPage(this, StringDecoder.decode("", ""))
        topBar = findViewById(R.id.jc)
        bottomBar = findViewById(R.id.y3)

        editViews = listOf(layoutBinding!!.editLayoutView as EditLayoutView)
        orientation = resources.configuration.orientation
        entryPoint = intent.getStringExtra(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        editMode = intent.getIntExtra(StringDecoder.decode("", ""), 1)
        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        extraSource = intent.getStringExtra(StringDecoder.decode("", ""))
        fromPage = intent.getStringExtra(StringDecoder.decode("", ""))

        // Makes sure the display view, not the origin view, is what the user sees first.
        hideOverlayViews()

        val binding = contentBinding!!
        val topRightBinding = binding.header
        (topRightBinding.backButton as AppCompatImageView).setOnClickListener(this)
        val saveButton = topRightBinding.saveButton as LinearLayout
        saveButton.setOnClickListener(this)
        val proButton = topRightBinding.proButton as CustomLottieAnimationView
        proButton.setOnClickListener(this)

        val bottomBinding = binding.proBar
        val bottomProButton = bottomBinding.proButton
        bottomProButton.setOnClickListener(this)
        ViewUtils.bindPressEffect(this, bottomBinding.proBadge, bottomProButton)

        // Modes 4 and 5 give a 133 dp bottom panel; every other mode gives 178 dp. If dpToPx turns
        // 178 dp into 534 px, the panel height is 534.
        val topBarHeight = DisplayUtils.dpToPx(this, if (editMode == 4 || editMode == 5) 133.0f else 178.0f)
        binding.bottomPanel.layoutParams.height = topBarHeight

        val screenRect = ViewUtils.getScreenRect(this)
        // The preview gets whatever height is left. For example, a 2400 px screen, a 534 px panel,
        // an 80 px status bar and a 150 px dimension leave 2400 - 534 - 80 - 150 = 1636 px, and
        // the width is the full screen width.
        val calculatedHeight = screenRect.height() - topBarHeight - ViewUtils.getStatusBarHeight(this, true) - resources.getDimension(R.dimen.ab6).toInt()
        val targetRect = Rect(0, 0, screenRect.width(), calculatedHeight)

        val layoutParams = contentBinding!!.previewContainer.layoutParams
        layoutParams.width = targetRect.width()
        layoutParams.height = targetRect.height()
        contentBinding!!.previewContainer.layoutParams = layoutParams
        contentBinding!!.displayView.setDisplaySize(targetRect.width(), targetRect.height())

        // The header pro button needs both a non-pro user and showProEntry(). The bottom pro
        // button only needs a non-pro user; onObserveProState applies the same rules later.
        ViewUtils.setVisible(proButton, !ProManager.isPro() && ProManager.showProEntry())
        ViewUtils.setVisible(contentBinding!!.proBar.proButton, !ProManager.isPro())

        (binding.removeAdBar.root as ConstraintLayout).setOnClickListener(this)

        // Each tab gets its own TabClickListener built from this activity. tabGroups is filled in
        // the same first, second, third order.
        for (i in 0..2) {
            val tabView = when (i) {
                0 -> binding.tabFirst
                1 -> binding.tabSecond
                else -> binding.tabThird
            }
            tabView.setOnClickListener(TabClickListener(this, 3))
        }

        tabGroups.addAll(listOf(binding.tabFirst, binding.tabSecond, binding.tabThird))

        binding.displayView.setViewActionListener(this)
        // Long-press handling on the origin view leads back here. onSingleLongPressedUpAction
        // calls hideOverlayViews to show the display view again.
        binding.originView.setOnTouchListener(LongPressTouchListener(this, 1))
        // Both save buttons start disabled, so a save cannot begin before the image has loaded.
        ViewUtils.setEnabled(saveButton, false)
        ViewUtils.setEnabled(bottomBinding.saveButton, false)

        // Loading runs in the lifecycle scope with the binding and image item, so it is cancelled
        // if the activity is destroyed.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, LifecycleLoadCoroutine(this, binding, filePath, null), 3)

        eventViewModel.events.observe(this, ObserverWrapper(EventObserverCallback(this, 6)))

        (layoutBinding!!.editLayoutView as EditLayoutView).setLoading(true)

        // Reads the primary and secondary states that onSaveInstanceState wrote under its keys.
        // They are passed to loadImage along with the image and the edit mode.
        val primaryState = EditStateStore.Restorer.restorePrimary(savedInstanceState)
        val secondaryState = EditStateStore.Restorer.restoreSecondary(savedInstanceState)
        AppLog.d(logTag, StringDecoder.decode("", ""))
        imageViewModel.loadImage(this, ImageItem(filePath), secondaryState, primaryState, editMode)

        // entryPoint is kept only when this boolean extra is true; otherwise it is set to null.
        if (!intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            entryPoint = null
        }

        // Any previous job is cancelled before a new one may start, so at most one is active. Pro
        // users get no job at all.
        autoSaveJob?.cancel(null)

        if (!ProManager.isPro()) {
            autoSaveJob = IntervalScheduler.start(LifecycleScopes.of(this), null, ProAnimationTask(this, 5))
        }
    }

    /**
     * super runs first, then listeners are detached and the controller is released if it was set.
     * Last, both bindings are nulled, and any later !! access in a handler throws
     * NullPointerException.
     */
    override fun onDestroy() {
        super.onDestroy()
        val message = StringDecoder.decode("", "")
        AppLog.d(logTag, message)
        (contentBinding!!.removeAdBar.root as ConstraintLayout).setOnClickListener(null)
        val displayView = contentBinding!!.displayView
        displayView.actionListener = null
        displayView.touchListener = null
        if (::controller.isInitialized) controller.release()

        layoutBinding = null
        contentBinding = null
    }

    /**
     * A new intent delivered to this instance starts a fresh copy of the activity with that intent
     * and finishes this one, so onCreate parses the extras again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(Intent(intent))
        finish()
    }

    /**
     * Becoming pro cancels an active autoSaveJob and hides all three pro views. Otherwise
     * visibility is recomputed with the same rules onCreate uses.
     */
    override fun onObserveProState(isPro: Boolean) {
        super.onObserveProState(isPro)
        if (isPro) {
            val job = autoSaveJob
            if (job != null && job.isActive()) {
                job.cancel(null)
            }
            ViewUtils.setVisible(contentBinding!!.proBar.proBadge, false)
            ViewUtils.setVisible(contentBinding!!.header.proButton as CustomLottieAnimationView, false)
            ViewUtils.setVisible(contentBinding!!.proBar.proButton, false)
        } else {
            ViewUtils.setVisible(contentBinding!!.header.proButton as CustomLottieAnimationView, ProManager.showProEntry())
            ViewUtils.setVisible(contentBinding!!.proBar.proButton, !ProManager.isPro())
        }
    }

    /**
     * The banner is destroyed and its listener cleared on every pause. onResume installs a new
     * listener and loads the banner again.
     */
    override fun onPause() {
        super.onPause()
        InterstitialAds.pause()
        orientation = resources.configuration.orientation
        BannerAdManager.destroy()
        BannerAdManager.listener = null
    }

    /**
     * Runs after onCreate, so these values overwrite what onCreate read from the intent. The
     * defaults match onCreate's: orientation 1, editMode 1, sourceType 0 and selectedTab -1. A
     * missing ad flag counts as true.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val isAdObtained = savedInstanceState.getBoolean(StringDecoder.decode("", ""), true)
        InterstitialState.adObtained = isAdObtained
        orientation = savedInstanceState.getInt(StringDecoder.decode("", ""), 1)
        entryPoint = savedInstanceState.getString(StringDecoder.decode("", ""))
        resultType = savedInstanceState.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        editMode = savedInstanceState.getInt(StringDecoder.decode("", ""), 1)
        sourceType = savedInstanceState.getInt(StringDecoder.decode("", ""), 0)
        selectedTab = savedInstanceState.getInt(StringDecoder.decode("", ""), -1)
        if (selectedTab != -1) {
            updateTabSelection(selectedTab)
        }
    }

    /**
     * Applies the notch info to editViews. That list is set only after a successful onCreate, so
     * before that NotchAdapter receives null.
     */
    override fun onResult(result: NotchScreen.Info) {
        super.onResult(result)
        NotchAdapter.applyInsets(editViews, result)
    }

    /**
     * When ads are enabled, the listener is installed before load so that callbacks from that load
     * reach it. Loaded shows the remove-ad bar and hides the placeholder, loading shows the
     * placeholder, and failed hides both. With ads disabled, the whole ad layout is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (AppHelper.isAdEnabled(true)) {
            BannerAdManager.listener = object : BannerAdManager.Listener {
                override fun onLoaded(adPage: AdPage) {
                    ViewUtils.setVisible(contentBinding!!.removeAdBar.root as ConstraintLayout, true)
                    ViewUtils.setVisible(contentBinding!!.adPlaceholder, false)
                }

                override fun onLoading(adPage: AdPage) {
                    ViewUtils.setVisible(contentBinding!!.adPlaceholder, true)
                }

                override fun onFailed(adPage: AdPage) {
                    ViewUtils.setVisible(contentBinding!!.removeAdBar.root as ConstraintLayout, false)
                    ViewUtils.setVisible(contentBinding!!.adPlaceholder, false)
                }
            }
            BannerAdManager.load(contentBinding!!.adContainer)
        } else {
            ViewUtils.setVisible(contentBinding!!.adLayout, false)
        }
    }

    /**
     * Keys mirror onRestoreInstanceState and the restorers used in onCreate. Controller states are
     * written only when the controller is set and the state is non-null, so otherwise onCreate's
     * restorers find nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val primaryState = if (::controller.isInitialized) controller.primaryState else null
        if (primaryState != null) {
            BundleStates.Writer.put(outState, StringDecoder.decode("", ""), primaryState)
        }

        val secondaryState = if (::controller.isInitialized) controller.secondaryState else null
        if (secondaryState != null) {
            BundleStates.Writer.put(outState, StringDecoder.decode("", ""), secondaryState)
        }

        outState.putBoolean(StringDecoder.decode("", ""), InterstitialState.adObtained)
        outState.putInt(StringDecoder.decode("", ""), orientation)
        outState.putString(StringDecoder.decode("", ""), entryPoint)
        outState.putInt(StringDecoder.decode("", ""), editMode)
        outState.putInt(StringDecoder.decode("", ""), sourceType)
        outState.putInt(StringDecoder.decode("", ""), selectedTab)
        outState.putString(StringDecoder.decode("", ""), resultType)
    }

    /**
     * Only logs; the long-press start changes no views.
     */
    fun onSingleLongPressItemViewAction(view: View) {
        val message = StringDecoder.decode("", "")
        AppLog.d(logTag, message)
    }

    /**
     * Releasing a long press restores the display view through hideOverlayViews.
     */
    fun onSingleLongPressedUpAction(view: View) {
        val message = StringDecoder.decode("", "")
        AppLog.d(logTag, message)
        hideOverlayViews()
    }

    /**
     * Catches any Throwable, including the NullPointerException that contentBinding!! throws after
     * onDestroy, and only logs it.
     */
    override fun removeAd() {
        try {
            ViewUtils.setVisible(contentBinding!!.adLayout, false)
        } catch (e: Throwable) {
            AppLog.d(logTag, "destroyAd error: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Paired with dismissMaskView and changes the visibility of the same maskLayout.
     */
    override fun showMaskView() {
        ViewUtils.setVisibility(0, layoutBinding!!.maskLayout as FrameLayout)
    }

    /**
     * Calls the exit helper first, then shows the resource string as a toast. The dpToPx result is
     * not used.
     */
    fun showLoadFailure() {
        mAppExitUtils.exit(this)
        val message = getString(2131886569)
        DisplayUtils.dpToPx(this, 50.0f)
        AppHelper.showToast(message)
    }

    /**
     * Shows the class through FragmentNavigator only when FragmentFinder says it is not showing,
     * so a second call while it is showing does nothing.
     */
    fun launchActivityIfNotShown(activity: Class<*>, bundle: Bundle?, from: Int, animation: Boolean, finish: Boolean) {
        if (!FragmentFinder.isShowing(this, activity)) {
            FragmentNavigator.show(this, activity, bundle, from, true, finish)
        }
    }

    /**
     * Hiding the edit layout's inner view lifts the gate in onBackPressed and onClick, and lets
     * the save button work again.
     */
    fun hideEditLayout() {
        val message = StringDecoder.decode("", "")
        AppLog.d(logTag, message)
        ViewUtils.setVisible((layoutBinding!!.editLayoutView as EditLayoutView).innerView, false)
    }

    /**
     * logTag is the tag for every log call here and is also returned by getTAG.
     */
    companion object {
        @JvmField
        val logTag: String = StringDecoder.decode("", "")
    }
}
