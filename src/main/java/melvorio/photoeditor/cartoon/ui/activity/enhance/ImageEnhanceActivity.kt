/*
 * Runs the photo-enhance screen. onCreate checks the app signature, builds EditLayoutBinding by
 * hand from the inflated layout, sizes the preview to the screen, and passes the incoming photo to
 * ImageEditViewModel. Button clicks either open ImageEnhanceSubNewFragment or save through a
 * shared EnhanceSaveManager that takes its task and callback from that fragment. binding is
 * assigned in onCreate before anything else reads it, and onClick, onResult and onDestroy all rely
 * on that. Back presses go to the sub fragment when it is present, and otherwise finish the
 * activity.
 */
package melvorio.photoeditor.cartoon.ui.activity.enhance

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import java.util.Arrays
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel
import unnamed.AnalyticsEvent
import unnamed.AppConfig
import unnamed.AppRecorder
import unnamed.BaseActivity
import unnamed.DensityUtil
import unnamed.DialogHelpEnhancer
import unnamed.EditLayoutBinding
import unnamed.EnhanceSaveManager
import unnamed.EnhanceTask
import unnamed.EventBus
import unnamed.EventChannel
import unnamed.FragmentNavigator
import unnamed.FragmentUtils
import unnamed.FirebaseEventLogger
import unnamed.ImageEnhanceSubNewFragment
import unnamed.LayoutProgressBinding
import unnamed.Logger
import unnamed.SubscribeProFragment
import unnamed.MediaFileInfo
import unnamed.NotchHelper
import unnamed.ParcelableValue
import unnamed.PermissionManager
import unnamed.RewardUnlockFragment2
import unnamed.SignatureChecker
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.ViewFinder
import unnamed.ViewOffsetUtils
import unnamed.ViewUtils
import unnamed.WindowSetup

class ImageEnhanceActivity : BaseActivity(), View.OnClickListener, EditDisplayView.ViewActionListener {
    private val imageEditViewModel: ImageEditViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()
    lateinit var binding: EditLayoutBinding
    /**
     * Read from the intent on first access. If the extra is missing, the value falls back to 0,
     * and that value is passed to loadPhoto as the enhance type.
     */
    private val enhanceType by lazy { intent.getIntExtra(StringDecoder.decode("", ""), 0) }
    private val sourcePath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }
    lateinit var previewCache: EnhanceTask
    var permissionHelper: PermissionManager? = null
    /**
     * Assigned in applyEnhancement from the save manager's events and collected there in its own
     * coroutine.
     */
    var eventFlow: EventChannel<*>? = null
    var scratchText: String = StringDecoder.decode("", "")

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Only RESULT_OK closes the fragments, and every
     * other result is ignored.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            FragmentNavigator.closeAll(this)
        }
    }

    companion object {
        @JvmField val TAG: String = StringDecoder.decode("", "")
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * Called by EditDisplayView. It returns early when the app is unlocked or when either unlock
     * fragment is already showing, so repeated calls never stack a second unlock page.
     */
    override fun onAction() {
        if (AppConfig.isUnlocked()) return
        if (FragmentUtils.isFragmentShowing(this, SubscribeProFragment::class.java)) return
        if (FragmentUtils.isFragmentShowing(this, RewardUnlockFragment2::class.java)) return
        AppRecorder.logEvent(this, AnalyticsEvent.ENHANCE_PAGE, StringDecoder.decode("", ""))
        val bundle2 = Bundle().apply {
            putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        FragmentNavigator.openUnlockPage(FragmentNavigator, this, bundle2)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val viewId = view?.id
        when (viewId) {
            binding.btnBack.id -> {
                onBackPressed()
            }

            binding.btnSave.id -> {
                if (sourcePath == StringDecoder.decode("", "")) {
                    FirebaseEventLogger.logFlag(MelvoRioApplication.getAppContext(), StringDecoder.decode("", ""), false)
                }
                // The lambda wraps the suspend call in lifecycleScope, so the save work is
                // cancelled if the activity is destroyed.
                val saveAction = {
                    lifecycleScope.launch {
                        applyEnhancement()
                    }
                }
                if (!PermissionManager.hasStoragePermission(this)) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Permission is requested only below API 29, or on API 29 when legacy external
                    // storage is active. For example, on API 30 the condition is false and the
                    // save runs without a request.
                    if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                        // The save runs only when every permission is granted. The return stops
                        // saveAction from also running before the user answers.
                        permissionHelper?.requestStoragePermission(true) { allGranted ->
                            if (allGranted) saveAction()
                        }
                        return
                    }
                }
                saveAction()
            }

            binding.btnHelp.id -> {
                AppRecorder.logEvent(this, AnalyticsEvent.ENHANCE_PAGE, StringDecoder.decode("", ""))
                DialogHelpEnhancer().show(supportFragmentManager)
            }

            binding.btnEnhanceOption.id -> {
                // Skips the click when an ImageEnhanceSubNewFragment is already added, so one tap
                // per open fragment is the limit. The bundle passes sourcePath on to the fragment.
                if (FragmentNavigator.findFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java) != null) return
                val bundle2 = Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    putString(StringDecoder.decode("", ""), sourcePath)
                }
                FragmentNavigator.addFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java, bundle2, R.id.dk, true, true)
            }

            binding.btnEnhanceOptionSecond.id -> {
                // Same behaviour as the first option button: add the sub fragment only if it is
                // not already present.
                if (FragmentNavigator.findFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java) != null) return
                val bundle2 = Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    putString(StringDecoder.decode("", ""), sourcePath)
                }
                FragmentNavigator.addFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java, bundle2, R.id.dk, true, true)
            }
            binding.btnEnhanceOptionThird.id -> {
                // The third option button follows the same guard-then-add path as the other two.
                if (FragmentNavigator.findFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java) != null) return
                val bundle2 = Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    putString(StringDecoder.decode("", ""), sourcePath)
                }
                FragmentNavigator.addFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java, bundle2, R.id.dk, true, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.setup(this)
        // 簽名校驗，不符時退出
        try {
            // substring throws when the signature is shorter than the end index. That exception is
            // caught below and leads to fail().
            val signaturePart = SignatureChecker.getSignature(this).substring(2392, 2423)
            val charset = Charsets.UTF_8
            val bytes = signaturePart.toByteArray(charset)
            val expected = "".toByteArray(charset)
            // The parity of the current time picks the check. An even millisecond compares a
            // random-length prefix, and an odd one compares the whole byte array.
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt excludes its upper bound and the loop compares indices 0 through limit
                // inclusive. With 31 bytes, size/2 is 15, so limit is 0..14 and between 1 and 15
                // leading bytes are checked.
                val limit = SignatureChecker.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // The xor is zero only when result is 134217728, which the loop sets after every
                // compared byte matched. A mismatch leaves 16, and that calls fail().
                if ((result xor 0x8000000) != 0) {
                    SignatureChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }

        // The layout is inflated without a parent. missingView throws with the resource name, so a
        // layout lacking any looked-up id fails immediately instead of yielding a half-built
        // binding.
        val view = layoutInflater.inflate(R.layout.ay, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val frameDk = ViewFinder.findChildViewById(R.id.dk, view) as FrameLayout? ?: missingView(R.id.dk)
        val constraintDn = ViewFinder.findChildViewById(R.id.dn, view) as ConstraintLayout? ?: missingView(R.id.dn)
        // This lookup's result is not kept, but it still makes the view's presence in the layout
        // mandatory.
        ViewFinder.findChildViewById(R.id.dv, view) as ConstraintLayout? ?: missingView(R.id.dv)
        val imageEm = ViewFinder.findChildViewById(R.id.em, view) as AppCompatImageView? ?: missingView(R.id.em)
        val linearEr = ViewFinder.findChildViewById(R.id.er, view) as LinearLayout? ?: missingView(R.id.er)
        val linearFf = ViewFinder.findChildViewById(R.id.ff, view) as LinearLayout? ?: missingView(R.id.ff)
        val imageFs = ViewFinder.findChildViewById(R.id.fs, view) as AppCompatImageView? ?: missingView(R.id.fs)
        val linearGp = ViewFinder.findChildViewById(R.id.gp, view) as LinearLayout? ?: missingView(R.id.gp)
        val linearGy = ViewFinder.findChildViewById(R.id.gy, view) as LinearLayout? ?: missingView(R.id.gy)
        val viewM9 = ViewFinder.findChildViewById<View>(R.id.m9, view) ?: missingView(R.id.m9)
        ViewFinder.findChildViewById(R.id.mt, view) as ConstraintLayout? ?: missingView(R.id.mt)
        val constraintMz = ViewFinder.findChildViewById(R.id.mz, view) as ConstraintLayout? ?: missingView(R.id.mz)
        val editDisplayView = ViewFinder.findChildViewById(R.id.n0, view) as EditDisplayView? ?: missingView(R.id.n0)
        val frameQd = ViewFinder.findChildViewById(R.id.qd, view) as FrameLayout? ?: missingView(R.id.qd)
        val frameQg = ViewFinder.findChildViewById(R.id.qg, view) as FrameLayout? ?: missingView(R.id.qg)
        val frameA4q = ViewFinder.findChildViewById(R.id.a4q, view) as FrameLayout? ?: missingView(R.id.a4q)
        val progressView = ViewFinder.findChildViewById<View>(R.id.a5b, view) ?: missingView(R.id.a5b)
        val progressBinding = LayoutProgressBinding.bind(progressView)
        val frameAa4 = ViewFinder.findChildViewById(R.id.aa4, view) as FrameLayout? ?: missingView(R.id.aa4)
        ViewFinder.findChildViewById(R.id.ae5, view) as AppCompatTextView? ?: missingView(R.id.ae5)
        ViewFinder.findChildViewById(R.id.aex, view) as AppCompatTextView? ?: missingView(R.id.aex)
        ViewFinder.findChildViewById(R.id.ahe, view) as AppCompatTextView? ?: missingView(R.id.ahe)
        // The cast assumes the layout's root is a ConstraintLayout, and it throws otherwise.
        val root = view as ConstraintLayout
        binding = EditLayoutBinding(
            root, frameDk, constraintDn, imageEm, linearEr, linearFf, imageFs, linearGp, linearGy,
            viewM9, constraintMz, editDisplayView, frameQd, frameQg, frameA4q, progressBinding, frameAa4
        )
        setContentView(root)
        permissionHelper = PermissionManager(this)
        Logger.d(TAG, "onCreate=${this}, savedInstanceState=$savedInstanceState")
        // 獲取傳入的圖片資訊
        val mediaFileInfo = intent.getParcelableExtra<MediaFileInfo>(StringDecoder.decode("", ""))
        // Returning here skips the back callback, click listeners and photo load. Only
        // showExitError runs.
        if (mediaFileInfo == null) {
            showExitError()
            return
        }

        // The bottom panel is fixed at 133dp, and the same height is subtracted from the screen
        // height below.
        val adjustHeight = DensityUtil.dp2px(this, 133f)
        binding.bottomPanel.layoutParams.apply {
            height = adjustHeight
        }
        // 設置預覽圖
        val screenParams = ViewUtils.getScreenRect(this)
        val screenWidth = screenParams.width()
        val screenHeight = screenParams.height() - adjustHeight
        // Example with a 2400px screen at density 3: 2400 - 399 = 2001. With a 150px dimension, a
        // 90px status bar and 24dp = 72px, maxHeight = 2001 - 150 - 90 - 72 = 1689.
        val maxHeight = screenHeight - this.resources.getDimension(R.dimen.ab6).toInt() -
            ViewUtils.getStatusBarHeight(this) - DensityUtil.dp2px(this, 24f)
        val rect = Rect(0, 0, screenWidth, maxHeight)
        (binding.previewContainer.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.width = rect.width()
            it.height = rect.height()
            it.topMargin = DensityUtil.dp2px(this, 12f)
            it.bottomMargin = DensityUtil.dp2px(this, 12f)
        }.also { binding.previewContainer.layoutParams = it }
        binding.editDisplayView.fitImage(rect.width(), rect.height())

        // btnBack's onBackPressed also reaches this callback through the dispatcher, so both paths
        // let the sub fragment handle back first.
        onBackPressedDispatcher.addCallback(this) {
            FragmentNavigator.findFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java)?.onBackPressed() ?: finish()
        }
        binding.editDisplayView.setViewActionListener(this)
        ViewUtils.setClickListener(
            this, binding.btnBack, binding.btnSave, binding.btnHelp,
            binding.btnEnhanceOption, binding.btnEnhanceOptionSecond, binding.btnEnhanceOptionThird
        )
        // Posts the event in a child coroutine of lifecycleScope, so it is dropped if the activity
        // is destroyed first.
        lifecycleScope.launch {
            launch {
                EventBus.post(StringDecoder.decode("", ""))
            }
        }
        // Both values come from savedInstanceState, which is null on first creation, so a
        // recreated activity can restore its earlier preview and tool state.
        val previewIdValue = ParcelableValue.restorePreviewId(savedInstanceState)
        val restoredToolResult = ParcelableValue.restoreToolResult(savedInstanceState)
        Logger.d(TAG, StringDecoder.decode("", ""))
        val mediaCopy = MediaFileInfo(mediaFileInfo)
        imageEditViewModel.loadPhoto(this, mediaCopy, restoredToolResult, previewIdValue, enhanceType)
        // The progress layout is hidden 250ms after this runnable is queued on btnHelp, not when
        // loadPhoto finishes.
        binding.btnHelp.postDelayed({
            hideProgress()
        }, 250)
    }

    fun showExitError() {
        // Starts the exit before the toast is shown. The message comes from a string resource
        // looked up by numeric id.
        mAppExitUtils.exit(this)
        val string = this.getString(2131886571)
        DensityUtil.dp2px(this, 50f)
        ToastUtils.show(string)
    }

    fun hideProgress() {
        Logger.d(TAG, StringDecoder.decode("", ""))
        // The cast assumes the progress content layout is a LinearLayout.
        ViewUtils.setVisible(binding.progressLayout.contentLayout as LinearLayout, false)
    }

    override fun onResult(notchInfo: NotchHelper.NotchInfo?) {
        super.onResult(notchInfo)
        val views = listOf<View?>(binding.topBar)
        // With no notch info the notch height counts as 0. The margin is the larger of the notch
        // and status bar heights, so a notch of 80 with a status bar of 63 gives 80.
        val notchTop = notchInfo?.maxNotchHeight ?: 0
        ViewOffsetUtils.addTopMarginToAll(Math.max(notchTop, ViewUtils.getStatusBarHeight(this)), views)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops EditDisplayView from calling onAction on a destroyed
        // activity.
        binding.editDisplayView.setViewActionListener(null)
    }

    /**
     * Does nothing unless ImageEnhanceSubNewFragment is present. fragmentName works as the flag
     * for whether to log, collect events and start the save.
     */
    suspend fun applyEnhancement() {
        val saveManager: EnhanceSaveManager?
        val fragmentName: String?
        if (FragmentUtils.hasFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java)) {
            // The hasFragment check above makes this non-null cast expected to hold.
            val enhanceSubFragment = FragmentNavigator.findFragment(this@ImageEnhanceActivity, ImageEnhanceSubNewFragment::class.java) as ImageEnhanceSubNewFragment
            val task = enhanceSubFragment.getEnhanceTask()
            val context = enhanceSubFragment.j0()
            // 單例：首次使用時建立
            if (EnhanceSaveManager.instance == null) {
                StringDecoder.decode("", "")
                // The task and context of later fragments are never passed in. Only the callback
                // is replaced on each call, so a reused manager keeps its first task.
                EnhanceSaveManager.instance = EnhanceSaveManager(task, context)
            }
            saveManager = EnhanceSaveManager.instance
            // Each call points the shared manager's callback at the current fragment's
            // saveCallback.
            saveManager?.callback = enhanceSubFragment.saveCallback
            fragmentName = "ImageEnhanceSubNewFragment"
        } else {
            fragmentName = null
            saveManager = null
        }
        if (fragmentName != null) {
            Logger.d(TAG, "$fragmentName apply")
            eventFlow = saveManager?.events
            // Collection runs in a separate coroutine, so start(true) is reached without waiting
            // for it. The empty block consumes events without acting on them.
            lifecycleScope.launch {
                eventFlow?.collect { }
            }
            saveManager?.start(true)
        }
    }
}
