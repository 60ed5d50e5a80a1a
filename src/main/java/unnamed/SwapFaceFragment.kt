/*
 * A screen for building a horizontal list of picked images and starting a face-swap video job for
 * the selected one. When ads are allowed, the job is started only after an ad flow finishes. A
 * click on the start control checks the network, counts an attempt, and then waits on
 * RewardAdManager. adListener and unlockListener chain from the rewarded ad to an Unlock
 * full-screen ad and then to fallbacks. SwapHandler messages switch the control between idle,
 * loading and try-again states through updateUiState. Once maxAttempts is reached, a failed
 * attempt starts the job anyway. checkNetworkAndStart either opens an existing result or launches
 * processing in the shared view model while updateProgress drives a progress dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel

/**
 * Acts as the click listener for three views wired in onViewCreated, and dispatches on view ID in
 * onClick.
 */
class SwapFaceFragment : CommonFragment(), View.OnClickListener {
    /**
     * Activity-scoped, so the processing job, request keys and package ID outlive this fragment
     * and are shared with the host activity.
     */
    val viewModelLazy: Lazy<SwapFaceViewModel> = activityViewModels<SwapFaceViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView. Many methods here and SwapHandler use
     * `!!` on it, so calling them outside that window throws.
     */
    var binding: FragmentBinding? = null
    /**
     * Last value passed to updateProgress. onResume rebuilds the dialog from it when it lies
     * strictly between 0 and 100.
     */
    var progress = 0
    var progressDialog: ImageProgressDialog? = null

    /**
     * Set false when an unlock starts. When true, onAdDismissed resets the control to idle instead
     * of continuing the ad flow.
     */
    @JvmField
    var isRetrying = false
    /**
     * True from the unlock click until a failure message (3 or 4) or a granted resume. It is saved
     * across recreation, and onViewCreated uses it to re-attach ad listeners.
     */
    @JvmField
    var isUnlockInProgress = false


    /**
     * Marks that a rewarded ad was ready to show. onResume then checks RewardAdManager.state() to
     * decide between starting the job and failing.
     */
    var pendingAdShow = false
    /**
     * Requests a one-shot download-failed toast on the next onResume, after which it is cleared.
     */
    var pendingToast = false

    /**
     * Incremented on each unlock attempt and reset to 0 after opening a result. SwapHandler
     * compares it with maxAttempts.
     */
    var attemptCount = 0
    /**
     * Read from remote config in onViewCreated, defaulting to 3.
     */
    var maxAttempts = 0

    /**
     * Created in onViewCreated. All its callbacks are removed in onDestroyView so none run against
     * a null binding.
     */
    var handler: SwapHandler? = null
    /**
     * Delay in milliseconds (remote, default 10000) before message 6 falls back from the rewarded
     * ad to the Unlock ad.
     */
    var adTimeoutMs = 0
    /**
     * Delay in milliseconds (remote, default 4000) before message 4 treats the Unlock ad as
     * failed.
     */
    var unlockDelayMs = 0

    /**
     * The list adapter is created on first access through the adapter property.
     */
    val adapterLazy: Lazy<PlaceholderResult> = lazy {
        PlaceholderResult()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED. Result codes other than RESULT_OK are ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The host is checked for being alive because the callback can arrive while the
            // activity is finishing or after it is destroyed.
            activity?.let { act ->
                if (isAdded && !act.isFinishing && !act.isDestroyed) {
                    if (act is BaseActivity) {
                        act.openAllDeviceVideoFragment()
                    }
                }
            }
        }
    }

    override fun getScreenName(): String = TAG

    /**
     * Inflates without a parent and checks each required child in order. The first missing ID
     * throws a NullPointerException carrying that ID's resource name, so no binding is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.f3, null, false)
        val id = R.id.e5
        val view = BindingUtils.findChildViewById<View>(id, rootView)
        if (view == null) {
            throw NullPointerException("Missing required view with ID: "
                + rootView.resources.getResourceName(id))
        } else {
            val id1 = R.id.e6
            val view1 = BindingUtils.findChildViewById<View>(id1, rootView)
            if (view1 == null) {
                throw NullPointerException("Missing required view with ID: "
                    + rootView.resources.getResourceName(id1))
            } else {
                val id2 = R.id.hb
                val view2 = BindingUtils.findChildViewById(id2, rootView) as ConstraintLayout?
                if (view2 == null) {
                    throw NullPointerException("Missing required view with ID: "
                        + rootView.resources.getResourceName(id2))
                } else {
                    val id3 = R.id.t9
                    val view3 = BindingUtils.findChildViewById(id3, rootView) as AppCompatImageView?
                    if (view3 == null) {
                        throw NullPointerException("Missing required view with ID: "
                            + rootView.resources.getResourceName(id3))
                    } else {
                        val id4 = R.id.va
                        val view4 = BindingUtils.findChildViewById(id4, rootView) as ProgressBar?
                        if (view4 == null) {
                            throw NullPointerException("Missing required view with ID: "
                                + rootView.resources.getResourceName(id4))
                        } else {
                            val id5 = R.id.zm
                            val view5 = BindingUtils.findChildViewById(id5, rootView) as ConstraintLayout?
                            if (view5 == null) {
                                throw NullPointerException("Missing required view with ID: "
                                    + rootView.resources.getResourceName(id5))
                            } else {
                                val id6 = R.id.zv
                                val view6 = BindingUtils.findChildViewById(id6, rootView) as FrameLayout?
                                if (view6 == null) {
                                    throw NullPointerException("Missing required view with ID: "
                                        + rootView.resources.getResourceName(id6))
                                } else {
                                    val id7 = R.id.a6o
                                    val view7 = BindingUtils.findChildViewById(id7, rootView) as RecyclerView?
                                    if (view7 == null) {
                                        throw NullPointerException("Missing required view with ID: "
                                            + rootView.resources.getResourceName(id7))
                                    } else {
                                        // The layout root must be a ConstraintLayout, otherwise
                                        // this cast throws.
                                        val constraintLayout = rootView as ConstraintLayout
                                        val id8 = R.id.ag3
                                        val view8 = BindingUtils.findChildViewById(id8, rootView) as TextView?
                                        if (view8 == null) {
                                            throw NullPointerException("Missing required view with ID: "
                                                + rootView.resources.getResourceName(id8))
                                        } else {
                                            val id9 = R.id.ahw
                                            val view9 = BindingUtils.findChildViewById(id9, rootView) as AppCompatTextView?
                                            if (view9 == null) {
                                                throw NullPointerException("Missing required view with ID: "
                                                    + rootView.resources.getResourceName(id9))
                                            } else {
                                                // Argument order must match the FragmentBinding
                                                // constructor, because several views share types
                                                // (two ConstraintLayouts, two untyped Views).
                                                binding = FragmentBinding(
                                                    constraintLayout,
                                                    view,
                                                    view1,
                                                    view2,
                                                    view3,
                                                    view4,
                                                    view5,
                                                    view6,
                                                    view7,
                                                    view8,
                                                    view9
                                                )

                                                return constraintLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners and handler messages are cleared before binding is nulled, since ad callbacks and
     * SwapHandler dereference binding with `!!`.
     */
    override fun onDestroyView() {
        RewardAdManager.release()
        RewardAdManager.listener = null
        FullAdManager.listener = null
        handler?.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Closes the dialog but keeps its reference (false). onResume then drops it and rebuilds from
     * progress.
     */
    override fun onPause() {
        super.onPause()

        hideProgress(false)
        ToastManager.setToastPosition(Gravity.CENTER, 0, 0)


        // Leaving the screen mid-unlock without a ready rewarded ad counts as a failed attempt:
        // message 3 resets listeners and shows the try-again state.
        if (isUnlockInProgress && !pendingAdShow) {
            handler?.let {
                it.removeCallbacksAndMessages(null)
                it.sendEmptyMessage(3)
            }
        }

        FullAdManager.pause()
    }

    override fun onResume() {
        super.onResume()

        // hideProgress(true) discards the old dialog so the progress check can show a new one. For
        // example, progress 45 at pause reopens the dialog at 45, while 0 or 100 does not.
        hideProgress(true)
        if (progress in 1..99) {
            updateProgress(progress, true)
        }

        if (pendingAdShow) {
            // State 2 is treated as the unlock being granted: flags are cleared, the control goes
            // idle and the job starts. Any other state sends failure message 3.
            if (RewardAdManager.state() == 2) {
                pendingAdShow = false
                isUnlockInProgress = false
                updateUiState(0)
                checkNetworkAndStart()
            } else {
                handler?.sendEmptyMessage(3)
            }
        }

        RewardAdManager.release()

        // Shown here rather than when set, so the toast appears only while the screen is visible.
        if (pendingToast) {
            pendingToast = false
            ToastManager.enqueueMessage(getString(R.string.dowload_failed_try_again))
        }
    }

    /**
     * The three flags are saved under keys from StringDecoder, and onViewCreated must read them
     * back with the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(StringDecoder.decode("", ""), pendingAdShow)
        outState.putBoolean(StringDecoder.decode("", ""), isUnlockInProgress)
        outState.putBoolean(StringDecoder.decode("", ""), pendingToast)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // Compares a slice of the app signature with the expected bytes; fails hard on mismatch
        try {
            // Any exception in this block, including a substring range beyond the signature
            // length, also ends in IntegrityChecker.fail().
            val signature = IntegrityChecker.getSignature(context).substring(2716, 2747)
            val charset = CharsetConstants.CHARSET
            val actual = signature.toByteArray(charset)
            val expected = "".toByteArray(charset)
            // On even milliseconds, only the bytes 0..limit (limit is random) are compared. result
            // reaches 134217728 (0x8000000) only if all of those bytes match, a mismatch gives 16,
            // and the xor is zero only for 0x8000000. On odd milliseconds, the whole arrays are
            // compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        // Rewarded ads are initialized before any listener below is attached or any click can
        // request an ad.
        RewardAdSetup.initialize(context)

        // Restores the flags written in onSaveInstanceState. hideProgress(true) drops any dialog
        // reference left from before recreation.
        savedInstanceState?.let {
            pendingAdShow = it.getBoolean(StringDecoder.decode("", ""), false)
            isUnlockInProgress = it.getBoolean(StringDecoder.decode("", ""), false)
            pendingToast = it.getBoolean(StringDecoder.decode("", ""))
            hideProgress(true)
        }

        handler = SwapHandler(this)
        // Message 1 puts the start control into its idle state 0 once the handler exists.
        handler?.sendEmptyMessage(1)

        // Both delays are read here, after the handler is created, so the unlock flow uses remote
        // values rather than 0.
        adTimeoutMs = RemoteConfigUtils.getRemoteInt(
            MelvoRioApplication.instance,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            10000
        )
        maxAttempts = RemoteConfigUtils.getRemoteInt(
            MelvoRioApplication.instance,
            null,
            StringDecoder.decode("", ""),
            3
        )
        unlockDelayMs = RemoteConfigUtils.getRemoteInt(
            MelvoRioApplication.instance,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            4000
        )

        // After recreation the ad listeners are lost, so they are re-attached. unlockListener is
        // attached only when no rewarded ad was pending, which matches the branch taken on click.
        if (isUnlockInProgress) {
            RewardAdManager.listener = adListener
            if (!pendingAdShow) {
                FullAdManager.listener = unlockListener
            }
        }

        // View model state is collected only while the fragment is at least STARTED.
        val collector = SwapFaceStateCollector(this, null)
        LifecycleUtils.collectOnLifecycle(this, Lifecycle.State.STARTED, collector)

        // Relies on onCreateView having set binding. It throws if the view was not created through
        // it.
        val binding = this.binding!!
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Posted so the runnable sees the container after layout.
        val postRunnable = ViewPostRunnable(this, 9)
        binding.frameContainer.post(postRunnable)

        // Events are collected from CREATED, so they are also received while the fragment is
        // stopped.
        LifecycleUtils.collectOnLifecycle(this, Lifecycle.State.CREATED, EventCollector(this, null))

        binding.loadingOverlay.setClickListener(this)
        binding.retryLayout.setClickListener(this)
        binding.addImage.setClickListener(this)

        val scrollListener = RecyclerScrollListener(this)
        binding.recyclerView.addOnScrollListener(scrollListener)

        adapter.itemClickListener = ClickDispatcher(this, 4)
        adapter.tabSelectedListener = ClickListenerAdapter(this, 10)
    }

    /**
     * Dispatches on three IDs. t9 adds an image up to a limit, ag3 opens the picker, and hb starts
     * the job or the ad unlock. Clicks on other views do nothing.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == null || viewId != R.id.t9) {
            if (viewId == null || viewId != R.id.ag3) {
                if (viewId != null && viewId == R.id.hb) {
                    // With an empty list, the start control opens the gallery instead of starting
                    // anything.
                    val itemCount = adapter.itemCount
                    if (itemCount <= 0) {
                        val activity = requireActivity() as? SwapFaceActivity
                        activity?.openGallery(StringDecoder.decode("", ""))
                    } else {
                        // When ads are not shown, the job starts directly with no attempt
                        // counting.
                        if (!BillingPreferences.canShowAds()) {
                            checkNetworkAndStart()
                            return
                        }

                        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network != null) {
                            val capabilities = connectivityManager.getNetworkCapabilities(network)
                            // Counts a network as usable only if it uses one of these five
                            // transports, the same test as in checkNetworkAndStart.
                            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))) {

                                // Message 2 switches the control to the loading state 1 while the
                                // ad flow runs.
                                handler?.sendEmptyMessage(2)
                                isUnlockInProgress = true
                                isRetrying = false
                                attemptCount++

                                if (RewardAdManager.canShowAd(requireActivity())) {
                                    pendingAdShow = true
                                } else {
                                    // If no rewarded ad is ready, message 6 is armed as a fallback
                                    // after adTimeoutMs and an ad is requested.
                                    // adListener.onAdRequested cancels message 6 if the ad arrives
                                    // in time.
                                    handler?.sendEmptyMessageDelayed(6, adTimeoutMs.toLong())
                                    RewardAdManager.listener = adListener
                                    RewardAdManager.requestAd()
                                }
                                return
                            }
                        }

                        // Without a usable network, only an error is reported: no flags, attempts
                        // or UI state change.
                        AppUtils.reportError(requireActivity().getString(R.string.appear_network_error))
                    }
                }
            } else {
                val bundle = Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                FragmentNavigator.showPickerFragment(requireActivity(), bundle)
            }
        } else {
            val itemCount = adapter.itemCount
            // At 10 or more items, a limit toast is shown 186 dp above the bottom. onPause
            // restores the centered toast position.
            if (itemCount >= 10) {
                ToastManager.setToastPosition(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                    DensityUtil.dpToPixel(requireContext(), 186.0f))
                ToastManager.enqueueMessage(getString(R.string.reach_limit_selected_toast))
            } else {
                val activity = requireActivity() as? SwapFaceActivity
                activity?.openGallery(StringDecoder.decode("", ""))
            }
        }
    }

    /**
     * Only the true case is handled, hiding the overlay; false leaves visibility unchanged.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            val binding = this.binding!!
            ViewUtils.setVisibilityIfChanged(View.INVISIBLE, binding.loadingOverlay)
        }
    }

    /**
     * With dismissDialog false the closed dialog is still referenced. With true it is cleared, so
     * the next updateProgress builds a new one.
     */
    fun hideProgress(dismissDialog: Boolean) {
        val message = StringDecoder.decode("", "")
        Logger2.log(TAG, message)
        progressDialog?.closeDialog()
        if (dismissDialog) {
            progressDialog = null
        }
    }

    /**
     * A dialog is created only when none exists and either the value is below 10 or animate is
     * true. For example, (7, false) creates one, while (50, false) with no dialog shows nothing.
     * Existing dialogs get the new value, and progress is stored in every case.
     */
    fun updateProgress(progressValue: Int, animate: Boolean) {
        val dialog = progressDialog
        if (dialog == null && (progressValue < 10 || animate)) {
            if (isAdded && progressDialog == null) {
                progressDialog = ImageProgressDialog(0)
                val messages = arrayListOf(getString(R.string.dont_close_app))
                // Requires selectedPosition to be a valid index into the adapter items; the dialog
                // shows that item's cached bitmap.
                val item = adapter.items[adapter.selectedPosition]
                val bitmap = BitmapCache.loadFromCache(item.imagePath)

                progressDialog!!.apply {
                    setCancelable(false)
                    setProgressText(progressValue)
                    imageBitmap = bitmap
                    this.messages = messages
                    dismissListener = ProgressDismissListener(this@SwapFaceFragment)
                    // Shown on the parent fragment manager, and cannot be cancelled by the user.
                    showSafely(this@SwapFaceFragment.parentFragmentManager)
                }
            }
        } else if (dialog != null) {
            dialog.updateProgress(progressValue)
        }
        this.progress = progressValue
    }

    val adapter: PlaceholderResult
        get() = adapterLazy.value

    fun getViewModel(): SwapFaceViewModel = viewModelLazy.value

    /**
     * Opens the result screen for the selected item's existing output through resultLauncher, then
     * resets the attempt counter and returns the control to idle.
     */
    fun navigateToResult() {
        val selectedItem = adapter.items[adapter.selectedPosition]
        val resultItemPath = getViewModel().findResultPath(selectedItem)

        val intent = Intent(context, VideoResultActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""), TAG)
            putExtra(StringDecoder.decode("", ""), 8)
            putExtra(StringDecoder.decode("", ""), resultItemPath)
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            putExtra(StringDecoder.decode("", ""), getViewModel().packageId)
        }

        resultLauncher.launch(intent)

        attemptCount = 0
        updateUiState(0)
    }

    fun checkNetworkAndStart() {
        // The start runnable is posted 200 ms later before the network check, so it runs whether
        // or not a job is launched.
        handler?.postDelayed(SwapFaceStartRunnable(this), 200L)

        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork

        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))) {

                val selectedItem = adapter.items[adapter.selectedPosition]
                val resultItemPath = getViewModel().findResultPath(selectedItem)

                // An existing result path skips reprocessing. Otherwise the dialog opens at a
                // value from RandomUtils.randomInt(5, 9), which is below 10 and so meets
                // updateProgress's creation condition.
                if (resultItemPath.isNotEmpty()) {
                    navigateToResult()
                } else {
                    updateProgress(RandomUtils.randomInt(5, 9), false)
                    val model = getViewModel()
                    Analytics2.logActionWithLabel(MelvoRioApplication.instance, AnalyticsEvent.SWAP_FACE_VIDEO, StringDecoder.decode("", ""))
                    // The request key combines the item hash and the model prefix with "&". It is
                    // registered in the request keys before the job launches, and the job is kept
                    // in processJob.
                    model.requestKey = KeyUtils.buildKey(selectedItem.hashCode(), model.requestPrefix, "&")
                    TaskStateUtils.update(model.getRequestKeys(), model.requestKey)
                    // Processing runs on the IO dispatcher in the view model's scope, so it
                    // continues independently of this fragment's view.
                    model.processJob = model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SwapFaceProcessTask(model, selectedItem, null)
                    )
                }
                return
            }
        }

        // getString needs an attached fragment, so the no-network toast is skipped after detach.
        if (isAdded) {
            ToastManager.enqueueMessage(getString(R.string.no_network_to_remove_watermark))
        }
    }

    /**
     * State 0 is idle, 1 is loading and 2 is try-again. Any other value leaves the views
     * unchanged.
     */
    fun updateUiState(state: Int) {
        when (state) {
            0 -> {
                // The content area is visible only when the list has items; otherwise it is
                // INVISIBLE and still keeps its space.
                val hasItems = adapter.itemCount > 0
                val binding = this.binding!!

                ViewUtils.setVisibilityIfChanged(if (hasItems) View.VISIBLE else View.INVISIBLE, binding.contentLayout)
                binding.statusText.setVisible(true)
                binding.progressBar.setVisible(false)
                binding.retryLayout.setEnabledSafely(true)

                if (BillingPreferences.canShowAds()) {
                    val padding = DensityUtil.dpToPx(requireContext(), 12.0f)
                    binding.statusText.compoundDrawablePadding = padding

                    // The ad icon is placed on the left in LTR and on the right in RTL, because
                    // setCompoundDrawablesWithIntrinsicBounds takes left and right rather than
                    // start and end.
                    val startDrawable = if (DensityUtil.isRtl(requireContext())) 0 else
                        if (hasItems) R.drawable.t2 else R.drawable.tf

                    val endDrawable = if (DensityUtil.isRtl(requireContext()))
                        if (hasItems) R.drawable.t2 else R.drawable.tf else 0

                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, 0, endDrawable, 0)
                } else {
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                ViewSizeUtils.setHeight(binding.statusText, 0)
                binding.statusText.updateText(getString(R.string.removing_watermark))
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.ae))

                binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.ae)
                )
                binding.retryLayout.setBackgroundResource(R.drawable.jv)

                // Posted so the runnable runs after the new text has been laid out.
                binding.statusText.post(TextPostRunnable(this, 4))
            }
            1 -> {
                val binding = this.binding!!
                // Disabling the control while loading prevents a second click from starting
                // another unlock.
                binding.retryLayout.setEnabledSafely(false)
                binding.progressBar.setVisible(true)
                binding.statusText.setVisible(false)
                binding.retryLayout.setVisible(true)
            }
            2 -> {
                val binding = this.binding!!
                // Try-again look: the retry icon and color ce replace the idle icon and color ae,
                // and the control is re-enabled.
                binding.statusText.setVisible(true)
                binding.progressBar.setVisible(false)
                binding.retryLayout.setEnabledSafely(true)

                val padding = DensityUtil.dpToPx(requireContext(), 12.0f)
                binding.statusText.compoundDrawablePadding = padding

                val startDrawable = if (DensityUtil.isRtl(requireContext())) 0 else R.drawable.s1
                val endDrawable = if (DensityUtil.isRtl(requireContext())) R.drawable.s1 else 0

                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, 0, endDrawable, 0)
                binding.statusText.updateText(getString(R.string.btn_try_again))

                binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.ce)
                )
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.ce))
                binding.retryLayout.setBackgroundResource(R.drawable.ki)
            }
        }
    }


    /**
     * Reacts only to the Unlock ad type for its load and show decisions. It is attached when the
     * rewarded path falls back to the Unlock ad.
     */
    val unlockListener = object : FullAdManager.AdEventListener {
        override fun onAdLoaded(type: AdType2) {
            if (type == AdType2.Unlock) {
                val handler = this@SwapFaceFragment.handler
                // The Unlock ad is shown only while message 4 is still pending, that is within
                // unlockDelayMs. After the timeout has fired, a late load is ignored.
                if (handler != null && handler.hasMessages(4)) {
                    if (FullAdManager.showAd(requireActivity(), type)) {
                        RewardAdManager.listener = null
                        handler.removeMessages(4)
                        handler.sendEmptyMessage(5)
                    }
                }
            }
        }

        override fun onAdShown(type: AdType2) {
        }

        // When the Unlock load is cancelled, ResultPage is tried first, then Picker. If neither
        // can be shown, failure message 4 is sent at once instead of waiting for the delay.
        override fun onLoadCancelled(type: AdType2) {
            if (type == AdType2.Unlock) {
                FullAdManager.listener = null

                if (FullAdManager.showAd(requireActivity(), AdType2.ResultPage)) {
                    RewardAdManager.listener = null
                    FullAdManager.resumeAd(AdType2.ResultPage)
                } else {
                    if (FullAdManager.showAd(requireActivity(), AdType2.Picker)) {
                        RewardAdManager.listener = null
                        FullAdManager.resumeAd(AdType2.Picker)
                    } else {
                        handler?.let {
                            it.removeMessages(4)
                            it.sendEmptyMessage(4)
                        }
                    }
                }
            }
        }
    }

    /**
     * Listener for the rewarded ad flow. Each callback either advances to the next ad, marks the
     * rewarded ad ready, or sends a failure message.
     */
    val adListener = object : RewardAdManager.Listener {
        override fun onAdRequested() {
            RewardAdManager.listener = null

            val handler = this@SwapFaceFragment.handler
            // A pending message 4 means an Unlock wait is already running, so a second one is not
            // started. Otherwise the rewarded-ad timeout 6 is cancelled.
            if (handler != null && !handler.hasMessages(4)) {
                handler.removeMessages(6)

                // If the Unlock ad cannot be shown immediately, it is loaded and message 4 is
                // armed to fail the attempt after unlockDelayMs.
                if (!FullAdManager.showAd(requireActivity(), AdType2.Unlock)) {
                    FullAdManager.listener = unlockListener
                    FullAdManager.loadAd(AdType2.Unlock)
                    handler.removeMessages(4)
                    handler.sendEmptyMessageDelayed(4, unlockDelayMs.toLong())
                }
            }
        }

        override fun onRewarded(isCompletedView: Boolean) {
            Logger2.log(
                StringDecoder.decode("", ""),
                "onRewarded isCompletedView = $isCompletedView"
            )

            // An incomplete view counts as a failed attempt through message 3.
            if (!isCompletedView) {
                handler?.sendEmptyMessage(3)
            }
        }

        override fun onAdDismissed() {
            Logger2.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )

            // In retry mode every pending message is dropped and the control returns to idle.
            if (isRetrying) {
                handler?.removeCallbacksAndMessages(null)
                handler?.sendEmptyMessage(1)
                RewardAdManager.release()
            } else {
                // If a rewarded ad can still be shown, pendingAdShow is set so onResume can grant
                // the unlock. Otherwise the flow falls back to the Unlock ad as in onAdRequested.
                if (RewardAdManager.canShowAd(requireActivity())) {
                    handler?.run {
                        removeMessages(4)
                        removeMessages(6)
                        FullAdManager.listener = null
                        pendingAdShow = true
                        sendEmptyMessage(1)
                    }
                } else {
                    onAdRequested()
                }
            }
        }
    }


    companion object {
        val TAG: String = StringDecoder.decode("", "")

    }

    /**
     * Runs on the main looper and holds the fragment weakly, so queued messages do not keep it
     * alive. Messages arriving after it is collected are dropped.
     */
    class SwapHandler(fragment: SwapFaceFragment) : Handler(Looper.getMainLooper()) {
        val ownerRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val fragment = ownerRef.get() ?: return

            // Assumes the view exists. onDestroyView removes all messages before clearing binding.
            val binding = fragment.binding!!
            // Every message first clears the status drawables; states 0 and 2 set their own icons
            // again.
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            when (msg.what) {
                1 -> fragment.updateUiState(0)
                2 -> fragment.updateUiState(1)
                // Messages 3 and 4 are failures: both ad listeners are detached and try-again is
                // shown. With maxAttempts 3, the third failed click leaves attemptCount at 3 and
                // the job starts anyway.
                3, 4 -> {
                    RewardAdManager.listener = null
                    FullAdManager.listener = null
                    fragment.isUnlockInProgress = false
                    fragment.updateUiState(2)

                    if (fragment.attemptCount >= fragment.maxAttempts) {
                        fragment.checkNetworkAndStart()
                    }
                }
                // Message 6 fires when the rewarded ad did not arrive within adTimeoutMs. The
                // Unlock ad is shown if possible, otherwise loaded with the message 4 timeout
                // armed.
                6 -> {
                    if (FullAdManager.showAd(fragment.requireActivity(), AdType2.Unlock)) {
                        RewardAdManager.listener = null
                    } else {
                        FullAdManager.listener = fragment.unlockListener
                        FullAdManager.loadAd(AdType2.Unlock)
                        sendEmptyMessageDelayed(4, fragment.unlockDelayMs.toLong())
                    }
                }
            }
        }
    }
}
