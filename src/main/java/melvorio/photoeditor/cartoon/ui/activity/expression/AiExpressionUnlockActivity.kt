/*
 * Shows a rounded preview of the chosen photo above a bottom sheet holding a three-column grid of
 * expression items, and turns a tap on the unlock button into either the edit screen or a new
 * expression request. The unlock path goes through a pro check, then a network check, then a
 * lookup of an existing result in AiExpressionViewModel; only when no result exists does it open a
 * progress dialog and ask the view model to generate one. Several fields carry state across
 * lifecycle callbacks: pendingProRequest links the pro page to onObserveProState, pendingOption
 * lets onResume rebuild the progress dialog that onPause dismissed, and showPendingToast survives
 * recreation through the saved-state bundle. The style list stored under key 0 of facesByType
 * feeds both the request and the editor launch.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.launch

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel

import unnamed.ActivityCallbackHandler
import unnamed.AiExpressionUnlockBinding
import unnamed.AiExpressionUnlockCallback
import unnamed.AppPreferences
import unnamed.BaseFullScreenDialogFragment
import unnamed.BaseItemAdapter
import unnamed.BillingPreferences
import unnamed.BitmapUtils3
import unnamed.Callback
import unnamed.CrossFadeOptions
import unnamed.DensityUtil
import unnamed.DismissFinishListener
import unnamed.EditorMode
import unnamed.FaceTipConfirmAction
import unnamed.AppToastQueue
import unnamed.ExpressionItem
import unnamed.ExpressionPreDrawListener
import unnamed.FaceInfo
import unnamed.FaceSelectedHandler
import unnamed.FirebaseEventLogger
import unnamed.FragmentNavigator
import unnamed.ImageMessageDialog
import unnamed.ImageProgressDialog
import unnamed.LifecycleLaunch
import unnamed.Logger2
import unnamed.NotchHelper
import unnamed.PathUtils2
import unnamed.RandomUtils
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder
import unnamed.StyleModel
import unnamed.ViewFinder
import unnamed.ViewOffsetUtils
import unnamed.ViewUtils

/**
 * Acts as its own click listener for the back and unlock buttons, which onCreate registers through
 * ViewUtils.setOnClickListener.
 */
class AiExpressionUnlockActivity : BaseActivity(), View.OnClickListener {

    companion object {
        @JvmField val TAG: String = StringDecoder.decode("", "")
    }

    lateinit var binding: AiExpressionUnlockBinding

    val eventViewModel by viewModels<EventViewModel>()
    val expressionViewModel by viewModels<AiExpressionViewModel>()
    val expressionItems = arrayListOf<ExpressionItem>()

    /**
     * Read from the intent on first access and reduced to an empty string when the extra is
     * absent; only openEditor uses it, forwarding it to the edit screen.
     */
    val imagePath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    val sourceExtra by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }
    /**
     * Filled in onCreate; an empty value skips loading the preview into ivImage.
     */
    var previewPath = ""

    /**
     * Assigned from the key-0 list at selectedIndex each time requestExpression passes the network
     * check, and later read by showOptionsDialog for the cover bitmap and by openEditor, which
     * requires it to be non-null.
     */
    var selectedStyle: StyleModel? = null
    var selectedIndex = 0
    /**
     * Only key 0 is read, by requestExpression and openEditor; both expect a list to be stored
     * there before they run.
     */
    val facesByType = SparseArray<List<StyleModel>>()

    var dialog: ImageMessageDialog? = null
    var preDrawListener: ExpressionPreDrawListener? = null

    val adapter by lazy { ExpressionAdapter(this) }

    /**
     * Set when unlock is pressed without pro, so that a later pro state change can resume the
     * request once instead of making the user tap again.
     */
    var pendingProRequest = false
    var optionsDialog: ImageProgressDialog? = null
    /**
     * Last progress value passed to showOptionsDialog; onResume uses it to decide whether to
     * rebuild the dialog.
     */
    var pendingOption = 0
    /**
     * Restored from the saved-state bundle and cleared once onResume has shown its toast, so the
     * message appears one time after recreation.
     */
    var showPendingToast = false

    /**
     * Grid adapter with single selection; selectedPosition holds the adapter index of the chosen
     * item, and -1 means nothing is selected.
     */
    inner class ExpressionAdapter(val adapterContext: Context) :
        BaseItemAdapter<ExpressionItem, BaseViewHolder>(R.layout.gt, null) {

        var selectedPosition = -1

        override fun convert(holder: BaseViewHolder, item: ExpressionItem) {
            val viewResult = holder.getView<ShapeableImageView>(R.id.v6)
            val textName: TextView = holder.getView<AppCompatTextView>(R.id.ai7)
            val selectedView = holder.getView<View>(R.id.wp)
            // Only the row whose layout position equals selectedPosition shows the marker view, so
            // moving the selection needs both the old and the new rows to be rebound for the
            // marker to move.
            val foldFlag = selectedPosition == holder.layoutPosition
            Glide.with(adapterContext)
                .load(item.iconUrl)
                .into(viewResult)
            textName.text = item.getDisplayName(adapterContext)
            selectedView.visibility = if (foldFlag) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds a one-button message dialog with no cancel button or close icon, stores it in the
     * dialog field and shows it through PathUtils2; its button runs a FaceTipConfirmAction and its
     * dismissal goes to a DismissFinishListener built with this activity.
     */
    fun showMessageDialog() {
        val messageDialog = ImageMessageDialog()
        dialog = messageDialog
        messageDialog.title = resources.getString(2131886154)
        messageDialog.message = resources.getString(2131886576)
        messageDialog.messageGravity = Gravity.TOP or Gravity.START
        messageDialog.imageRes = R.drawable.ro
        messageDialog.image = null
        messageDialog.setCancelable(true)
        messageDialog.showCloseIcon = false
        messageDialog.showCancelButton = false
        val buttonText = resources.getString(2131886173)
        val buttonListener = FaceTipConfirmAction()
        messageDialog.buttonText = buttonText
        messageDialog.buttonListener = buttonListener
        messageDialog.dismissListener = DismissFinishListener(this)
        // The field was assigned a few lines above, so the non-null assertion holds here.
        val shownDialog = dialog!!
        val fragmentManager = supportFragmentManager
        PathUtils2.showDialog("", "", fragmentManager, shownDialog, fragmentManager)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.btnBack.id) {
            onBackPressed()
        } else if (id == binding.btnUnlock.id) {
            // The progress view is visible from onCreate until the face-loading coroutine hides
            // it, so unlock taps during that time are ignored.
            if (ViewUtils.isVisible(binding.progressView)) return

            // check billing
            if (!BillingPreferences.isPro()) {
                // Remembered so that onObserveProState can call requestExpression once the user
                // comes back from the pro page as pro.
                pendingProRequest = true
                FragmentNavigator.startProPage(
                    this, Bundle().apply {
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                )
                return
            }

            // check if expression created
            requestExpression()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // resolve the views of the layout, remembering the first one that is missing
        val view = layoutInflater.inflate(R.layout.ac, null, false)
        // Updated before each lookup so that, when a lookup returns null and the block exits
        // early, the exception below names exactly that view; for example a missing R.id.fp leaves
        // missingId at R.id.fp.
        var missingId = R.id.du
        val viewBinding = run bind@{
            val bottomSheet = ViewFinder.findChildViewById(R.id.du, view) as ConstraintLayout?
                ?: return@bind null
            missingId = R.id.ec
            val btnBack = ViewFinder.findChildViewById(R.id.ec, view) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.fp
            val btnUnlock = ViewFinder.findChildViewById(R.id.fp, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.i7
            val ivImage = ViewFinder.findChildViewById(R.id.i7, view) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.j0
            // Looked up only to make sure the view exists; the result is not passed to the
            // binding.
            ViewFinder.findChildViewById(R.id.j0, view) as ConstraintLayout?
                ?: return@bind null
            missingId = R.id.l4
            val coordinator = ViewFinder.findChildViewById(R.id.l4, view) as CoordinatorLayout?
                ?: return@bind null
            missingId = R.id.p1
            val recyclerView = ViewFinder.findChildViewById(R.id.p1, view) as RecyclerView?
                ?: return@bind null
            missingId = R.id.p5
            val faceSelectionView = ViewFinder.findChildViewById(R.id.p5, view) as PhotoFaceSelectionView?
                ?: return@bind null
            missingId = R.id.qg
            val frameContainer = ViewFinder.findChildViewById(R.id.qg, view) as FrameLayout?
                ?: return@bind null
            missingId = R.id.ri
            val divider = ViewFinder.findChildViewById(R.id.ri, view) as View?
                ?: return@bind null
            missingId = R.id.un
            val ivProBadge = ViewFinder.findChildViewById(R.id.un, view) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.a51
            val progressView = ViewFinder.findChildViewById(R.id.a51, view) as CircularProgressView?
                ?: return@bind null
            missingId = R.id.a9h
            val notchView = ViewFinder.findChildViewById(R.id.a9h, view) as View?
                ?: return@bind null
            missingId = R.id.ae2
            // Like R.id.j0, this view and the next one are required but not kept in the binding.
            ViewFinder.findChildViewById(R.id.ae2, view) as AppCompatTextView?
                ?: return@bind null
            missingId = R.id.ai7
            ViewFinder.findChildViewById(R.id.ai7, view) as AppCompatTextView?
                ?: return@bind null
            missingId = R.id.ak4
            val bottomSpace = ViewFinder.findChildViewById(R.id.ak4, view) as View?
                ?: return@bind null
            AiExpressionUnlockBinding(
                view as ConstraintLayout, bottomSheet, btnBack, btnUnlock,
                ivImage, coordinator, recyclerView, faceSelectionView, frameContainer,
                divider, ivProBadge, progressView, notchView, bottomSpace
            )
        }
        // A null binding means one of the lookups failed, so creation stops with the resource name
        // of the first missing view.
        if (viewBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }
        binding = viewBinding
        setContentView(view)

        previewPath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""

        LifecycleLaunch.launchWithState(this, Lifecycle.State.CREATED) {
        }
        LifecycleLaunch.launchOn(this) {
        }

        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Registered on ivImage here and removed in onDestroy, so the listener and its
        // BottomSheetBehavior reference do not outlive the activity.
        preDrawListener = ExpressionPreDrawListener(this, behavior)
        binding.ivImage.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        if (previewPath.isNotEmpty()) {
            // The 20 dp corner radius is converted to pixels for the device density before the
            // transform is built, and the image fades in through the cross-fade options.
            val request = Glide.with(this)
                .load(previewPath)
                .transform(RoundedCornersTransform(DensityUtil.dp2px(this, 20F)))
            val transition = CrossFadeOptions()
            transition.crossFade()
            request.transition(transition)
                .into(binding.ivImage)
        }

        val thePro = BillingPreferences.isPro()
        // The pro badge is shown only to users who are not pro; onObserveProState keeps it in sync
        // when that state changes.
        ViewUtils.setVisible(binding.ivProBadge, !thePro)
        binding.recyclerView.apply {
            // Three columns; the item animator is removed so rebinding rows when the selection
            // changes does not play change animations.
            layoutManager = GridLayoutManager(this@AiExpressionUnlockActivity, 3)
            adapter = this@AiExpressionUnlockActivity.adapter
            itemAnimator = null
        }
        // Any value emitted by the event view model closes this screen.
        eventViewModel.eventData.observe(this) {
            finish()
        }
        ViewUtils.setOnClickListener(this, binding.btnBack, binding.btnUnlock)
        adapter.itemClickListener = ActivityCallbackHandler(this)

        binding.faceSelectionView.setOnFaceSelectedListener(FaceSelectedHandler(this))
        // Shown while faces load; the onFacesLoaded lambda launched below is what hides it again.
        ViewUtils.setVisible(binding.progressView, true)

        val faceGroups = SparseArray<List<FaceInfo>>()
        val onFacesLoaded = { ViewUtils.setVisible(binding.progressView, false) }
        lifecycleScope.launch {
            onFacesLoaded()
        }
    }

    /**
     * If the stored step is greater than the unlock-screen mode's ordinal, the flow state is
     * overwritten with 100 on a background dispatcher; otherwise the screen-shown event is logged.
     * For example, with an ordinal of 3, a stored 5 saves the state and a stored -1 logs the
     * event.
     */
    override fun onStart() {
        super.onStart()

        val launchStep = AppPreferences.getSettingIntOrMinusOne()
        val mode = EditorMode.EXPRESSION_UNLOCK_SHOW
        if (launchStep > mode.ordinal) {
            lifecycleScope.launch(ViewFinder.backgroundDispatcher()) {
                AppPreferences.saveUserFlowState(100)
            }
        } else {
            FirebaseEventLogger.logEvent(this, mode)
        }
    }

    override fun onObserveProState(isPro: Boolean) {
        super.onObserveProState(isPro)

        // Retries only when a retry was requested, the user is now pro and no purchase is still
        // pending; the flag is cleared before the call so a repeated pro emission does not start a
        // second request.
        if (pendingProRequest && isPro && !BillingPreferences.isPurchasePending()) {
            pendingProRequest = false
            requestExpression()
        }
        ViewUtils.setVisible(binding.ivProBadge, !isPro)
    }

    override fun onPause() {
        super.onPause()

        // Passing false dismisses the dialog but keeps the reference, so progress updates that
        // arrive while paused still reach the existing instance instead of creating a new dialog.
        dismissOptionsDialog(false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        showPendingToast = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
    }

    override fun onResult(notchInfo: NotchHelper.NotchInfo) {
        super.onResult(notchInfo)

        ViewOffsetUtils.applyNotchOffset(binding.notchView, notchInfo)
    }

    /**
     * Requires an active network with a Wi-Fi, cellular, Ethernet, VPN or Wi-Fi Aware transport;
     * without one, only the toast at the end runs.
     */
    fun requestExpression() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
            ) {

                val list = facesByType[0]
                // selectedStyle is replaced here even when the template check below returns early.
                selectedStyle = list[selectedIndex]
                val expressionAdapter = adapter
                // getOrNull turns a selectedPosition of -1 or one past the data into null, which
                // the emptiness check treats the same as a missing template key.
                val item = expressionAdapter.data.getOrNull(expressionAdapter.selectedPosition)
                if (item?.templateKey.isNullOrEmpty()) {
                    return
                }

                // A non-empty result path means this style was already generated, so the editor
                // opens directly and no new request or dialog starts.
                if (expressionViewModel.getResultPath(selectedStyle!!).isNotEmpty()) {
                    openEditor()
                    return
                }

                // The start value comes from RandomUtils.randomInt(5, 9), which stays below 10, so
                // showOptionsDialog creates the dialog even though show is false.
                showOptionsDialog(RandomUtils.randomInt(5, 9), false)

                // log event
                val launchStep = AppPreferences.getSettingIntOrMinusOne()
                val mode = EditorMode.EXPRESSION_UNLOCK_REQUEST
                // Same step comparison as in onStart, here for the request mode: a stored step
                // above the mode's ordinal saves flow state 100, anything else logs the request
                // event.
                if (launchStep > mode.ordinal) {
                    lifecycleScope.launch(ViewFinder.backgroundDispatcher()) {
                        AppPreferences.saveUserFlowState(100)
                    }
                } else {
                    FirebaseEventLogger.logEvent(this, mode)
                }

                // Each style key is wrapped in its own single-item list; styles with keys a and b
                // give [[a], [b]].
                val list2 = arrayListOf<List<String>>()
                list.forEach {
                    list2 += mutableListOf(it.key)
                }
                expressionViewModel.requestExpression(selectedStyle!!, list2)
                return
            }
        }

        AppToastQueue.show(getString(2131887000))
    }

    override fun onResume() {
        super.onResume()

        // Always drops the dialog kept by onPause, so the code below builds a fresh one attached
        // to the resumed activity.
        dismissOptionsDialog(true)
        // Values outside 1..99, such as 0 before any request or 100, leave the dialog closed.
        if (pendingOption in 1..99) {
            showOptionsDialog(pendingOption, true)
        }
        if (showPendingToast) {
            showPendingToast = false
            AppToastQueue.show(getString(2131886998))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringDecoder.decode("", ""), showPendingToast)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.ivImage.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    /**
     * The unlock button is fully opaque and clickable only when selectedPosition indexes an
     * existing item; -1, or an index past the end after the data shrank, dims it to 0.2 and
     * disables clicks.
     */
    fun updateButtonState() {
        if (adapter.selectedPosition != -1) {
            val count = adapter.data.size
            val index = adapter.selectedPosition
            if (index in (0 until count)) {
                binding.btnUnlock.alpha = 1f
                binding.btnUnlock.isClickable = true
                return
            }
        }

        binding.btnUnlock.alpha = 0.2f
        binding.btnUnlock.isClickable = false
    }

    /**
     * Creates a dialog only when none exists and either the progress is below 10 or show forces
     * it; with an existing dialog it just updates the progress. For example, 40 with no dialog and
     * show false displays nothing, but pendingOption still becomes 40 so onResume can rebuild it.
     */
    fun showOptionsDialog(progress: Int, show: Boolean) {
        val current = optionsDialog
        if (current == null && (progress < 10 || show)) {
            if (optionsDialog == null) {
                optionsDialog = ImageProgressDialog(0)
                val tips = arrayListOf(
                    getString(2131886664),
                    getString(2131886143)
                )
                // Uses the cover path of selectedStyle as the preview bitmap; with no style
                // selected, null is passed to the loader.
                val processImage = BitmapUtils3.loadBitmapFromPath(this, selectedStyle?.coverPath)
                optionsDialog!!.apply {
                    // Not cancelable, so the dialog closes only through dismissOptionsDialog or
                    // the AiExpressionUnlockCallback set below, which receives the dialog's
                    // listener calls.
                    setCancelable(false)
                    setStartProgress(progress)
                    previewBitmap = processImage
                    this.tips = tips
                    listener = AiExpressionUnlockCallback(this@AiExpressionUnlockActivity)
                    show(supportFragmentManager)
                }
            }
        } else if (current != null) {
            current.updateProgress(progress)
        }
        pendingOption = progress
    }

    /**
     * alive = false keeps the reference for later progress updates; alive = true clears it so the
     * next showOptionsDialog call builds a new dialog.
     */
    fun dismissOptionsDialog(alive: Boolean) {
        Logger2.debug(TAG, StringDecoder.decode("", ""))
        val shownDialog: BaseFullScreenDialogFragment? = optionsDialog
        shownDialog?.dismissDialog()
        if (alive) {
            optionsDialog = null
        }
    }

    fun openEditor() {
        val selectedFacesList = arrayListOf<List<String>>()
        // Requires a list at key 0 and a non-null selectedStyle; the non-null assertions throw if
        // requestExpression has not set them up first.
        val list = facesByType[0]!!
        list.forEach { face ->
            selectedFacesList += arrayListOf(face.key)
        }
        val intent = Intent().apply {
            setClass(this@AiExpressionUnlockActivity, AiExpressionEditActivity::class.java)
            putExtra(StringDecoder.decode("", ""), imagePath)
            val style = selectedStyle!!
            val resultPath = expressionViewModel.getResultPath(style)
            // The cache key combines the style's hash code with the view model's processId,
            // passing "&" to PathUtils2.concat, and the value found under it is forwarded with the
            // other result extras.
            val cacheKey = PathUtils2.concat(style.hashCode(), expressionViewModel.processId, "&")
            val cachedResult = expressionViewModel.resultCache[cacheKey]
            putExtra(StringDecoder.decode("", ""), resultPath)
            putExtra(StringDecoder.decode("", ""), style.name)
            putExtra(StringDecoder.decode("", ""), cachedResult)
            putExtra(StringDecoder.decode("", ""), selectedFacesList)
            putExtra(StringDecoder.decode("", ""), style.category)
            putExtra(StringDecoder.decode("", ""), style.resultUrl)
            putExtra(StringDecoder.decode("", ""), expressionViewModel.processId)
        }
        startActivity(intent)
        // Replaces the default transition with this screen's enter and exit animations for the
        // edit screen.
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }
}
