/*
 * The main screen of the app: it builds its layout by looking up every required view, wires a
 * bottom navigation bar to a paged host, and routes the user into the gallery, camera, face swap,
 * settings or pro screens. The activity's own intent extras act as shared state: openEditor,
 * onNewIntent and the click handler write extras onto it, and openGallery and showSwapFaceActivity
 * read them back when building the next intent. Storage permission gates each route. When it is
 * missing, checkPermissions requests it, and flags record what to resume once
 * onRequestPermissionsResult sees request code 2. handleIntent returns a code that callers turn
 * into needsRedirect (2) and intentConsumed (negative).
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.util.Arrays
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import unnamed.AbTestManager
import unnamed.ActivityHelper
import unnamed.ActivityMainBinding
import unnamed.ActivityTracker
import unnamed.ActivityUtils
import unnamed.Analytics
import unnamed.AppDispatchers
import unnamed.AppPreferences
import unnamed.BannerAdManager
import unnamed.BannerPlacement
import unnamed.CertificateVerifier
import unnamed.ClickLimiter
import unnamed.CommonUtils
import unnamed.DisplayUtils
import unnamed.EditSource
import unnamed.EventCategory
import unnamed.FeatureFlags
import unnamed.FileUtils
import unnamed.FunnelStep
import unnamed.GalleryPreloader
import unnamed.GuideFragment
import unnamed.ImageLoader
import unnamed.InsetsActivity
import unnamed.InsetsHelper
import unnamed.KeyValueStore
import unnamed.LoadingFragment
import unnamed.Logger
import unnamed.MainPagerAdapter
import unnamed.NativeAdManager
import unnamed.NavItemSelectedListener
import unnamed.Navigator
import unnamed.PermissionDialog
import unnamed.PermissionHelper
import unnamed.ProManager
import unnamed.ProcessingFragment
import unnamed.ProductRepository
import unnamed.ResourceRepository
import unnamed.ScreenInsets
import unnamed.ShareResultTask
import unnamed.SignatureVerifier
import unnamed.StorageUtils
import unnamed.StringUtils
import unnamed.TitleBarBinding
import unnamed.UiUtils
import unnamed.ViewExtensions

@Suppress("DEPRECATION")
class MainActivity : InsetsActivity(), View.OnClickListener {

    /**
     * Assigned only after onCreate has found every required view, and set back to null in
     * onDestroy. The `binding!!` reads elsewhere assume a call between those two points.
     */
    private var binding: ActivityMainBinding? = null

    /**
     * Sticky flag: once any handleIntent call returns a negative code it stays true. It is passed
     * back as hasHandledIntentRouting so an edit path in the intent is not opened a second time.
     */
    private var intentConsumed: Boolean = false
    /**
     * True when handleIntent returned 2 because storage permission was missing. On a grant,
     * onRequestPermissionsResult re-runs handleIntent instead of the gallery or camera route. On a
     * denial it is cleared and a toast is shown.
     */
    private var needsRedirect: Boolean = false

    /**
     * Set by startUpCamera when it had to ask for permission first, so a granted result resumes
     * the camera with the saved mStartCameraFrom.
     */
    private var cameraPending: Boolean = false
    /**
     * Ensures the permission dialog is created at most once per request cycle. When it is already
     * set, onRequestPermissionsResult opens app settings directly instead of showing a second
     * dialog.
     */
    private var dialogShown: Boolean = false

    /**
     * Holds the PermissionHelper.shouldShowRationale value captured in checkPermissions before the
     * request is made. onRequestPermissionsResult combines it with the rationale state after the
     * answer.
     */
    private var hasStoragePermission: Boolean = false
    /**
     * Read only in onCreate. When true, the launching intent is routed through handleIntent.
     */
    private var fromShare: Boolean = false
    private var pendingAction: Int = -1

    companion object {
        /**
         * Tag for every Logger call in this class, also returned by getTAG.
         */
        val logTag = CommonUtils.decode("", "")

        /**
         * Writes the path, item type, cutout type and finish flag onto the activity's own intent,
         * so the next screen started by showSwapFaceActivity or openGallery reads them from there.
         * It returns true whenever str is non-empty, whether the route started at once or
         * permission was requested. For a null or empty str it returns false and leaves the intent
         * untouched. Example: openEditor(a, "/p.jpg", 8) with permission opens face swap; without
         * permission it calls checkPermissions. The resumed route after a grant is then chosen by
         * EditSource.sourceType, not by mainItemType.
         */
        fun openEditor(activity: MainActivity, str: String?, mainItemType: Int, cutoutType: Int = 0, finishAfterOpen: Int = 0): Boolean {
            var needBreak = false
            if (!TextUtils.isEmpty(str)) {
                activity.intent.putExtra(CommonUtils.decode("", ""), finishAfterOpen)
                activity.intent.putExtra(CommonUtils.decode("", ""), str)
                activity.intent.putExtra(CommonUtils.decode("", ""), mainItemType)
                activity.intent.putExtra(CommonUtils.decode("", ""), cutoutType)
                activity.intent.removeExtra(CommonUtils.decode("", ""))
                // Without storage permission neither target screen is started here; the request's
                // result handler resumes the route.
                if (PermissionHelper.hasStoragePermission(activity)) {
                    if (mainItemType == 8) {
                        activity.showSwapFaceActivity()
                    } else {
                        activity.openGallery()
                    }
                } else {
                    activity.checkPermissions()
                }
                needBreak = true
            }
            return needBreak
        }
    }

    /**
     * Request code 1 is the camera capture. On success the source type becomes 32 and the temp
     * file URI is processed. Otherwise the source type is reset to 0. In both cases the temp URI
     * and start-from are cleared so a later result cannot reuse them; other codes go straight to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Logger.log(6, logTag, CommonUtils.decode("", ""))
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.log(3, logTag, "onActivityResult :Take camera result. Uri = " + mCameraTempFileUri)
                EditSource.sourceType = 32
                processActivityResult(this, requestCode, resultCode, intent, mCameraTempFileUri)
            } else {
                EditSource.sourceType = 0
                EditSource.setSourceName(CommonUtils.decode("", ""))
            }
            mCameraTempFileUri = null
            mStartCameraFrom = null
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * When the guide fragment is on screen, backing out of it marks the guide as shown.
     */
    override fun onBackPressed() {
        if (ActivityUtils.isFragmentShown(this, GuideFragment::class.java)) {
            AppPreferences.markGuideShown()
        }
        // The exit helper is consulted only when no fragment is on the stack, because &&
        // short-circuits. When it consumes the press the activity stays open; otherwise routing
        // extras are cleared before the default back handling.
        val result = Navigator.fragmentCount(this) == 0 && mAppExitUtils.handleBackPressed(this)
        if (result) {
            val eventName = CommonUtils.decode("", "")
            Logger.log(6, logTag, eventName)
        } else {
            clearIntentExtras()
            super.onBackPressed()
        }
    }

    /**
     * ClickLimiter drops rapid repeated clicks before any id is handled. Each handled id starts a
     * different route: the pro page, the camera, the gallery with entry type 1, or settings.
     */
    override fun onClick(v: View) {
        if (!ClickLimiter.allowClick(CommonUtils.decode("", ""))) {
            return
        }
        pendingAction = -1
        val paramsBundle: Bundle
        when (v.id) {
            R.id.fd -> {
                Analytics.logEvent(this, EventCategory.CLICK, CommonUtils.decode("", ""))
                Analytics.setUserFlag(this, CommonUtils.decode("", ""), false)
                paramsBundle = Bundle()
                paramsBundle.putString(CommonUtils.decode("", ""), CommonUtils.decode("", ""))
                Navigator.openProPage(Navigator.INSTANCE, this, paramsBundle)
            }
            R.id.eg -> {
                Analytics.logEvent(this, EventCategory.CLICK, CommonUtils.decode("", ""))
                startUpCamera()
            }
            R.id.ma -> {
                Analytics.setUserFlag(this, CommonUtils.decode("", ""), false)
                // Source and entry types are set before the permission check. After a grant,
                // sourceType 1 (not 1024) makes onRequestPermissionsResult resume with
                // openGallery.
                EditSource.entryType = 1
                Analytics.logEvent(this, EventCategory.CLICK, CommonUtils.decode("", ""))
                intent.putExtra(CommonUtils.decode("", ""), CommonUtils.decode("", ""))
                intent.putExtra(CommonUtils.decode("", ""), 1)
                intent.removeExtra(CommonUtils.decode("", ""))
                EditSource.setSourceName(CommonUtils.decode("", ""))
                EditSource.sourceType = 1
                if (PermissionHelper.hasStoragePermission(this)) {
                    openGallery()
                } else {
                    checkPermissions()
                }
            }
            R.id.fq -> {
                try {
                    val intent1 = Intent()
                    intent1.setClass(this, SettingActivity::class.java)
                    startActivity(intent1)
                    overridePendingTransition(R.anim.`as`, R.anim.o)
                    // This activity is finished after settings starts. If starting fails, the
                    // exception is only logged, and the click event below is still recorded
                    // because it sits outside the try.
                    finish()
                } catch (e: Exception) {
                    val exceptionMessage = CommonUtils.decode("", "")
                    Logger.error(logTag, exceptionMessage, e)
                }
                Analytics.logEvent(this, EventCategory.CLICK, CommonUtils.decode("", ""))
            }
        }
    }

    /**
     * The two signing checks run first. Then the layout is built by hand, the launching intent is
     * routed, and the pager, navigation, guide and background refreshes are set up. The setup
     * after routing is skipped when EditSource is not ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compare a part of the signing data with the expected value; any mismatch aborts
        var step = 0L
        try {
            // substring(939, 970) takes 31 characters. A shorter signature string throws, and the
            // catch below treats that as a failed check.
            val signature = SignatureVerifier.getSignature(this).substring(939, 970)
            val signatureBytes = signature.toByteArray(Charsets.UTF_8)
            val expectedBytes = "".toByteArray(Charsets.UTF_8)
            val currentTimeMillis = System.currentTimeMillis()
            step = 2
            // On an even millisecond only a random-length prefix is compared; on an odd one the
            // whole arrays must match. The loop checks indexes 0..limit inclusive. With 31 bytes,
            // limit is drawn from 0..14, so 1 to 15 bytes are compared.
            if (currentTimeMillis % step == 0L) {
                val limit = SignatureVerifier.random.nextInt(0, signatureBytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the xor below gives 0 and no failure only
                        // when the loop ended without a mismatch. A mismatch leaves 16, and 16 xor
                        // 0x8000000 is non-zero.
                        result = 134217728
                        break
                    }
                    // If expectedBytes is shorter than the prefix being compared, this indexing
                    // throws and the catch calls fail().
                    if (signatureBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        try {
            // Same scheme as the first check, applied to characters 221..251 of the certificate
            // data, with its own verifier's random source and fail().
            val signature = CertificateVerifier.getSignature(this).substring(221, 252)
            val signatureBytes = signature.toByteArray(Charsets.UTF_8)
            val expectedBytes = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % step == 0L) {
                val limit = CertificateVerifier.random.nextInt(0, signatureBytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (signatureBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateVerifier.fail()
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                CertificateVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateVerifier.fail()
        }
        // The layout is inflated without a parent and each required view is looked up in a fixed
        // order. missingId always holds the id of the lookup in progress. If R.id.fq is absent,
        // for example, the code falls through with missingId = fq, and the exception below names
        // that view.
        val inflater = layoutInflater
        val inflaterView: View = inflater.inflate(R.layout.a8, null, false)
        var missingId = R.id.dv
        val bottomNavView = UiUtils.findChildViewById(inflaterView, R.id.dv) as BottomNavigationView?
        if (bottomNavView != null) {
            missingId = R.id.eg
            val menuCamera = UiUtils.findChildViewById(inflaterView, R.id.eg) as AppCompatImageView?
            if (menuCamera != null) {
                missingId = R.id.fd
                val menuMore = UiUtils.findChildViewById(inflaterView, R.id.fd) as AppCompatImageView?
                if (menuMore != null) {
                    missingId = R.id.fq
                    val menuSetting = UiUtils.findChildViewById(inflaterView, R.id.fq) as AppCompatImageView?
                    if (menuSetting != null) {
                        missingId = R.id.jm
                        val menuSettingRedPoint = UiUtils.findChildViewById(inflaterView, R.id.jm)
                        if (menuSettingRedPoint != null) {
                            missingId = R.id.lb
                            val moreItem = UiUtils.findChildViewById(inflaterView, R.id.lb) as FrameLayout?
                            if (moreItem != null) {
                                missingId = R.id.lc
                                val settingItem = UiUtils.findChildViewById(inflaterView, R.id.lc) as FrameLayout?
                                if (settingItem != null) {
                                    missingId = R.id.ld
                                    val cameraItem = UiUtils.findChildViewById(inflaterView, R.id.ld) as FrameLayout?
                                    if (cameraItem != null) {
                                        missingId = R.id.ma
                                        val menuBar = UiUtils.findChildViewById(inflaterView, R.id.ma)
                                        if (menuBar != null) {
                                            // Cast without a check; a root view of a different
                                            // class throws ClassCastException here.
                                            val rootView = inflaterView as ConstraintLayout
                                            missingId = R.id.vi
                                            val titleView = UiUtils.findChildViewById(inflaterView, R.id.vi)
                                            if (titleView != null) {
                                                val titleBinding = TitleBarBinding.bind(titleView)
                                                missingId = R.id.a2j
                                                val vipItem = UiUtils.findChildViewById(inflaterView, R.id.a2j)
                                                if (vipItem != null) {
                                                    missingId = R.id.a5q
                                                    val viewPager = UiUtils.findChildViewById(inflaterView, R.id.a5q) as ViewPager2?
                                                    if (viewPager != null) {
                                                        // Reached only when all lookups succeeded, so every
                                                        // binding field is non-null.
                                                        binding = ActivityMainBinding(rootView, bottomNavView, menuCamera, menuMore,
                                                            menuSetting, menuSettingRedPoint, moreItem, settingItem,
                                                            cameraItem, menuBar, titleBinding, vipItem, viewPager)
                                                        setContentView(rootView)
                                                        Analytics.setUserFlag(this, CommonUtils.decode("", ""), true)
                                                        if (MelvoRioApplication.context == null) {
                                                            MelvoRioApplication.context = applicationContext
                                                        }
                                                        Logger.log(6, logTag, "onCreate=" + this
                                                            + ", savedInstanceState=" + savedInstanceState)
                                                        // Runs only on a fresh start. A recreation with
                                                        // saved state skips reapplying the A/B group and
                                                        // re-routing a shared image.
                                                        if (intent != null && savedInstanceState == null) {
                                                            CommonUtils.decode("", "")
                                                            val configStorage = AppPreferences.INSTANCE
                                                            val abGroup = configStorage.getString(CommonUtils.decode("", ""), "")
                                                            // indexOf returns -1 when the stored group is not in
                                                            // the list, and that -1 is what applyGroup receives.
                                                            AbTestManager.applyGroup(this, AbTestManager.groups.indexOf(abGroup))
                                                            fromShare = intent.getBooleanExtra(CommonUtils.decode("", ""), false)
                                                            intent.getBooleanExtra(CommonUtils.decode("", ""), false)
                                                            Logger.log(6, logTag, "from share=" + fromShare)
                                                            if (fromShare) {
                                                                val handleResult = handleIntent(intentConsumed, intent)
                                                                // Code 2 means storage permission is missing. The
                                                                // request is made now, and needsRedirect makes the
                                                                // grant handler call handleIntent again.
                                                                needsRedirect = handleResult == 2
                                                                if (needsRedirect) {
                                                                    checkPermissions()
                                                                }
                                                                intentConsumed = handleResult < 0 || intentConsumed
                                                            }
                                                        }
                                                        // When EditSource is not ready, onCreate stops here.
                                                        // The content view is set, but the scheme route,
                                                        // click listeners, pager, navigation and guide are
                                                        // not set up.
                                                        if (!EditSource.isReady()) {
                                                            return
                                                        }
                                                        if (intent != null && intent.getBooleanExtra(CommonUtils.decode("", ""), false)) {
                                                            val intentPath = intent.getStringExtra(CommonUtils.decode("", ""))
                                                            val intentMainType = intent.getIntExtra(CommonUtils.decode("", ""), -1)
                                                            val intentCutoutType = intent.getIntExtra(CommonUtils.decode("", ""), -1)
                                                            // Only item type 0 is skipped here, so a missing
                                                            // extra (default -1) still reaches openEditor.
                                                            // openEditor itself ignores an empty path.
                                                            if (intentMainType != 0) {
                                                                EditSource.sourceType = 4
                                                                openEditor(this, intentPath, intentMainType, intentCutoutType)
                                                            }
                                                        }
                                                        // Resource and config sync runs on the activity's
                                                        // lifecycle scope, so it is bound to this activity's
                                                        // lifetime.
                                                        ActivityUtils.launch(UiUtils.lifecycleScope(this), CommonUtils.dispatcher(), 0, {
                                                            ResourceRepository.INSTANCE.sync("")
                                                            AppPreferences.syncConfig("")
                                                        }, 2)
                                                        // The more button is visible only to non-pro users
                                                        // when the pro entry is enabled; onObserveProState
                                                        // applies the same rule when pro state changes.
                                                        val isCooldownActive = ProManager.isPro()
                                                        val b = binding!!
                                                        val hasMadeAiEffect = !isCooldownActive && ProManager.isProEntryEnabled()
                                                        ViewExtensions.setVisible(b.menuMore, hasMadeAiEffect)
                                                        b.menuSetting.setOnClickListener(this)
                                                        b.menuMore.setOnClickListener(this)
                                                        b.menuBar.setOnClickListener(this)
                                                        b.menuCamera.setOnClickListener(this)
                                                        val fragmentAdapter = MainPagerAdapter(this)
                                                        val vp = b.viewPager
                                                        vp.setAdapter(fragmentAdapter)
                                                        // Swiping is disabled, so pages change only through
                                                        // the bottom navigation listener. An offscreen limit
                                                        // of 2 keeps neighbouring pages alive.
                                                        vp.setUserInputEnabled(false)
                                                        vp.setOffscreenPageLimit(2)
                                                        vp.setCurrentItem(0, false)
                                                        val listener = NavItemSelectedListener(b, 5)
                                                        b.bottomNavView.setOnItemSelectedListener(listener)
                                                        Analytics.logScreen(this, CommonUtils.decode("", ""))
                                                        if (FeatureFlags.trackingEnabled) {
                                                            ActivityTracker.getInstance().attach(this)
                                                        }
                                                        // The preference defaults to true, so on a first run
                                                        // the guide fragment is added into the R.id.lb
                                                        // container. Otherwise the guide is just marked as
                                                        // shown.
                                                        if (AppPreferences.INSTANCE.getBoolean(CommonUtils.decode("", ""), true)) {
                                                            Navigator.addFragment(this, GuideFragment::class.java, null, R.id.lb,
                                                                true, true)
                                                        } else {
                                                            AppPreferences.markGuideShown()
                                                        }
                                                        val unityCloudStorage = (application as MelvoRioApplication).getScopes()
                                                        val requestFlow = unityCloudStorage.appScope
                                                        // The product refresh runs on the application's app
                                                        // scope rather than this activity's, so it is not
                                                        // tied to this screen's lifecycle.
                                                        ActivityUtils.launch(requestFlow, null, 0, {
                                                            val repository = ProductRepository.getInstance()
                                                            repository.refresh()
                                                        }, 3)
                                                        return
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
        }
        // Reached only when one of the lookups above returned null; missingId names the first
        // absent view.
        val resourceName = inflaterView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroy() {
        // Image requests are paused only while the activity still reports itself alive. binding is
        // then dropped, which is why onResult checks for null before using it.
        if (!isDestroyed) {
            ImageLoader.with(this).pauseRequests()
        }
        binding = null
        super.onDestroy()
    }

    /**
     * Fragments are popped when the intent comes from a scheme, or when neither the processing nor
     * the loading fragment is showing, so a plain relaunch does not interrupt work in progress.
     * After that, exactly one of three paths runs: splash extras are copied and routed, a scheme
     * request opens the editor, or stale extras are removed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fromScheme = intent.getBooleanExtra(CommonUtils.decode("", ""), false)
        if (fromScheme || !ActivityUtils.isFragmentShown(this, ProcessingFragment::class.java) && !ActivityUtils.isFragmentShown(this, LoadingFragment::class.java)) {
            Navigator.popAllFragments(this)
        }
        intent.getBooleanExtra(CommonUtils.decode("", ""), false)
        val fromSplash = intent.getBooleanExtra(CommonUtils.decode("", ""), false)
        if (fromSplash) {
            // The values are copied onto getIntent() because openGallery, showSwapFaceActivity and
            // the later permission handler read the activity's own intent, not the new one.
            getIntent().putExtra(CommonUtils.decode("", ""), true)
            getIntent().putExtra(CommonUtils.decode("", ""), intent.getBooleanExtra(
                CommonUtils.decode("", ""), false))
            getIntent().putExtra(CommonUtils.decode("", ""),
                intent.getStringExtra(CommonUtils.decode("", "")))
            getIntent().putExtra(CommonUtils.decode("", ""),
                intent.getStringExtra(CommonUtils.decode("", "")))
            getIntent().putExtra(CommonUtils.decode("", ""),
                intent.getStringExtra(CommonUtils.decode("", "")))
            getIntent().putExtra(CommonUtils.decode("", ""), intent.getIntExtra(
                CommonUtils.decode("", ""), 1))
            getIntent().putExtra(CommonUtils.decode("", ""),
                intent.getStringExtra(CommonUtils.decode("", "")))
            // Same result handling as in onCreate: 2 requests permission and arms needsRedirect,
            // and a negative code marks the intent consumed.
            val handleResult = handleIntent(intentConsumed, intent)
            needsRedirect = handleResult == 2
            if (needsRedirect) {
                checkPermissions()
            }
            intentConsumed = handleResult < 0 || intentConsumed
        } else if (fromScheme) {
            val path = intent.getStringExtra(CommonUtils.decode("", ""))
            val mainItemType = intent.getIntExtra(CommonUtils.decode("", ""), -1)
            val cutoutType = intent.getIntExtra(CommonUtils.decode("", ""), -1)
            // Both an absent type (-1) and type 0 are excluded. If openEditor returns false
            // because the path is empty, the source type set just above is reset to 0 and the
            // method continues to the sync step.
            if (mainItemType != -1 && mainItemType != 0) {
                EditSource.sourceType = 4
                val success = openEditor(this, path, mainItemType, cutoutType)
                if (success) {
                    return
                }
                EditSource.sourceType = 0
            } else {
                getIntent().removeExtra(CommonUtils.decode("", ""))
                getIntent().removeExtra(CommonUtils.decode("", ""))
                getIntent().removeExtra(CommonUtils.decode("", ""))
                getIntent().removeExtra(CommonUtils.decode("", ""))
            }
        } else {
            getIntent().removeExtra(CommonUtils.decode("", ""))
            getIntent().removeExtra(CommonUtils.decode("", ""))
            getIntent().removeExtra(CommonUtils.decode("", ""))
            getIntent().removeExtra(CommonUtils.decode("", ""))
        }
        // The background sync runs only when EditSource is ready, matching onCreate.
        if (!EditSource.isReady()) {
            return
        }
        ActivityUtils.launch(UiUtils.lifecycleScope(this), CommonUtils.dispatcher(), 0, {
            ResourceRepository.INSTANCE.sync("")
            AppPreferences.syncConfig("")
        }, 2)
    }

    /**
     * Keeps the more button in step with pro status: it is always hidden for pro users, and
     * otherwise shown only when the pro entry is enabled.
     */
    override fun onObserveProState(isProUser: Boolean) {
        super.onObserveProState(isProUser)
        val b = binding!!
        if (isProUser) {
            ViewExtensions.setVisible(b.menuMore, false)
        } else {
            ViewExtensions.setVisible(b.menuMore, ProManager.isProEntryEnabled())
        }
    }

    override fun onPause() {
        super.onPause()
        // Both ad managers are paused on every pause; onResume resumes them only when EditSource
        // is ready and the user is not pro.
        BannerAdManager.pause()
        NativeAdManager.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 is the storage request. On a grant the gallery is preloaded, then one pending
        // route resumes in this priority: the redirected intent, the camera, face swap when
        // sourceType is 1024, and otherwise the gallery.
        if (requestCode == 2) {
            val debugMsg = CommonUtils.decode("", "")
            Logger.log(4, logTag, debugMsg)
            val granted = PermissionHelper.allGranted(grantResults)
            if (granted) {
                val hasGranted = PermissionHelper.hasStoragePermission(this)
                if (hasGranted) {
                    val bgScan = GalleryPreloader.getInstance()
                    bgScan.preload(UiUtils.lifecycleScope(this))
                }
                if (needsRedirect) {
                    val intentHandled = handleIntent(intentConsumed, intent)
                    intentConsumed = intentHandled < 0 || intentConsumed
                } else {
                    if (cameraPending) {
                        startUpCamera(mStartCameraFrom)
                    } else {
                        if (EditSource.sourceType == 1024) {
                            showSwapFaceActivity()
                        } else {
                            openGallery()
                        }
                    }
                }
                // The grant and denial events are logged only while no earlier request has been
                // recorded; the recording happens in the background launch at the end of the
                // denial branch.
                if (!AppPreferences.isPermissionRequested()) {
                    Analytics.logEvent(this, EventCategory.PERMISSION, CommonUtils.decode("", ""))
                }
            } else {
                if (!AppPreferences.isPermissionRequested()) {
                    Analytics.logEvent(this, EventCategory.PERMISSION, CommonUtils.decode("", ""))
                }
                // On denial the deferred camera request is dropped, so a later grant does not
                // start the camera unexpectedly.
                if (cameraPending) {
                    cameraPending = false
                    mStartCameraFrom = null
                }
                if (needsRedirect) {
                    needsRedirect = false
                    intent?.removeExtra(CommonUtils.decode("", ""))
                    val appName = getString(R.string.ld)
                    ActivityHelper.showToast(appName)
                }
                // The settings prompt appears only when a request was recorded before, the
                // rationale is not reported now, and checkPermissions saw the rationale reported
                // before this request.
                val shouldShowPermissionDialog = AppPreferences.isPermissionRequested() &&
                    !PermissionHelper.shouldShowRationale(this, PermissionHelper.STORAGE_PERMISSIONS) && hasStoragePermission
                if (shouldShowPermissionDialog) {
                    // When a permission dialog has already been created in this cycle, no second
                    // one is built and the user is sent straight to app settings.
                    val dialog = if (dialogShown) {
                        null
                    } else {
                        dialogShown = true
                        Navigator.showPermissionDialog(this)
                    }
                    if (dialog != null) {
                        dialog.listener = object : PermissionDialog.Listener {
                            override fun onConfirm() {
                                Analytics.logEvent(this@MainActivity, EventCategory.PERMISSION, CommonUtils.decode("", ""))
                                Navigator.openAppSettings(this@MainActivity)
                            }
                            override fun onDismiss() {
                            }
                        }
                    } else {
                        Navigator.openAppSettings(this)
                    }
                }
                ActivityUtils.launch(UiUtils.lifecycleScope(this), CommonUtils.dispatcher(), 0, {
                    AppPreferences.markPermissionRequested()
                }, 2)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The top item's height becomes 56dp plus the inset height. Example: at density 3 and a 72px
     * inset, 168 + 72 = 240px. A null insets result adds 0.
     */
    override fun onResult(insets: ScreenInsets.Result?) {
        super.onResult(insets)
        val b = binding ?: return
        b.vipItem.layoutParams.height = DisplayUtils.dpToPx(this, 56f) + (insets?.height() ?: 0)
        val binding = binding!!
        InsetsHelper.applyInsets(binding.menuSetting, insets)
    }

    override fun onResume() {
        super.onResume()
        if (EditSource.isReady() && !ProManager.isPro()) {
            BannerAdManager.resume(BannerPlacement.Picker)
            NativeAdManager.resume(null)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the stored funnel step is past MAIN's ordinal, the step is rewritten to 100 in the
        // background. Otherwise the MAIN step is logged.
        val h = AppPreferences.INSTANCE.getFunnelStep()
        val requiredVersion = FunnelStep.MAIN
        if (h > requiredVersion.ordinal) {
            ActivityUtils.launch(UiUtils.lifecycleScope(this), CommonUtils.dispatcher(), 0, {
                AppPreferences.INSTANCE.setFunnelStep(100)
            }, 2)
        } else {
            Analytics.logFunnelStep(this, requiredVersion)
        }
    }

    /**
     * Return codes: 0 means nothing routed (null intent, flag not set, no path, or already
     * handled); 2 means storage permission is missing; 1 means a share task was launched; -1 means
     * the intent counts as consumed. Permission is checked before the flag, so any non-null intent
     * yields 2 without permission. Example: with permission, the flag set, not from the editor, a
     * non-empty path and hasHandledIntentRouting false, the edit page opens and -1 is returned.
     */
    fun handleIntent(hasHandledIntentRouting: Boolean, intent: Intent?): Int {
        if (intent == null) {
            Logger.log(6, logTag, CommonUtils.decode("", ""))
            return 0
        } else if (!PermissionHelper.hasStoragePermission(this)) {
            Logger.log(6, logTag, CommonUtils.decode("", ""))
            return 2
        } else if (intent.getBooleanExtra(CommonUtils.decode("", ""), false)) {
            val fromEditor = intent.getBooleanExtra(CommonUtils.decode("", ""), false)
            val editPath = intent.getStringExtra(CommonUtils.decode("", ""))
            val editType = intent.getStringExtra(CommonUtils.decode("", ""))
            if (fromEditor) {
                val shareUri = intent.getStringExtra(CommonUtils.decode("", ""))
                // A missing share URI still returns -1, so callers mark the intent consumed and do
                // not retry it.
                return if (shareUri == null) {
                    Logger.log(6, logTag, CommonUtils.decode("", ""))
                    -1
                } else {
                    ActivityUtils.launch(UiUtils.lifecycleScope(this), null, 0, ShareResultTask(this, intent, null), 3)
                    1
                }
            } else if (!TextUtils.isEmpty(editPath) && !hasHandledIntentRouting) {
                ActivityHelper.openEditPage(this, editPath, editType, null)
                return -1
            }
        }
        return 0
    }

    /**
     * The first request goes straight to the system. Once a request has been recorded, an
     * explanation dialog is shown first, and its confirm button makes the request.
     */
    fun checkPermissions() {
        dialogShown = false
        hasStoragePermission = PermissionHelper.shouldShowRationale(this, PermissionHelper.STORAGE_PERMISSIONS)
        if (AppPreferences.isPermissionRequested()) {
            // dialogShown was cleared just above, so this call creates the dialog and sets the
            // flag that onRequestPermissionsResult later checks.
            val dialog = if (dialogShown) {
                null
            } else {
                dialogShown = true
                Navigator.showPermissionDialog(this)
            }
            dialog?.listener = object : PermissionDialog.Listener {
                override fun onConfirm() {
                    Analytics.logEvent(this@MainActivity, EventCategory.PERMISSION, CommonUtils.decode("", ""))
                    PermissionHelper.requestStoragePermission(this@MainActivity)
                }
                override fun onDismiss() {
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this)
        }
    }

    /**
     * Called before the default back handling so stale routing extras on this intent are not
     * replayed when the activity is shown again.
     */
    fun clearIntentExtras() {
        if (intent != null) {
            intent.removeExtra(CommonUtils.decode("", ""))
            intent.removeExtra(CommonUtils.decode("", ""))
            intent.removeExtra(CommonUtils.decode("", ""))
        }
    }

    /**
     * Forwards the path, item type (default 1), finish flag (default 0) and share flag from this
     * activity's intent to the gallery screen. 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. A
     * failure to start is logged and otherwise ignored.
     */
    fun openGallery() {
        try {
            val galleryIntent = Intent()
            galleryIntent.setClass(this, GalleryActivity::class.java)
            galleryIntent.flags = 67108864
            val editPath = getIntent().getStringExtra(CommonUtils.decode("", ""))
            val intentMainType = getIntent().getIntExtra(CommonUtils.decode("", ""), 1)
            val finishAfterOpen = getIntent().getIntExtra(CommonUtils.decode("", ""), 0)
            val isFromShare = getIntent().getBooleanExtra(CommonUtils.decode("", ""), false)
            galleryIntent.putExtra(CommonUtils.decode("", ""), editPath)
            galleryIntent.putExtra(CommonUtils.decode("", ""), intentMainType)
            galleryIntent.putExtra(CommonUtils.decode("", ""), finishAfterOpen)
            galleryIntent.putExtra(CommonUtils.decode("", ""), isFromShare)
            startActivity(galleryIntent)
            overridePendingTransition(R.anim.`as`, R.anim.o)
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = CommonUtils.decode("", "")
            Logger.error(logTag, errorMessage, e)
        }
    }

    /**
     * With permission, the camera starts via super and nothing stays pending. Without it, the
     * start-from value is saved and permission is requested. cameraPending then lets the grant
     * handler call startUpCamera again with the saved value.
     */
    override fun startUpCamera(startFrom: String?) {
        cameraPending = if (PermissionHelper.hasStoragePermission(this)) {
            super.startUpCamera(startFrom)
            false
        } else {
            mStartCameraFrom = startFrom
            checkPermissions()
            true
        }
    }

    /**
     * A background job deletes the face cache under the storage root's .cache/face folder and
     * removes one stored key. The job is not awaited, so SwapFaceActivity starts while the cleanup
     * may still be running. The intent carries the fixed values 8 and 1024 plus the path and two
     * ints read from this activity's intent.
     */
    fun showSwapFaceActivity() {
        ActivityUtils.launch(UiUtils.lifecycleScope(this), CommonUtils.dispatcher().plus(AppDispatchers.background), 0, {
            val cachePath = StringUtils.concat(StorageUtils.rootPath().plus("/.cache"), "/face")
            FileUtils.delete(File(cachePath))
            KeyValueStore.remove(ResourceRepository.INSTANCE, CommonUtils.decode("", ""))
        }, 2)
        val swapFaceIntent = Intent()
        val editPath = getIntent().getStringExtra(CommonUtils.decode("", ""))
        val cropLeft = getIntent().getIntExtra(CommonUtils.decode("", ""), 0)
        val cropTop = getIntent().getIntExtra(CommonUtils.decode("", ""), 0)
        swapFaceIntent.putExtra(CommonUtils.decode("", ""), cropTop)
        getIntent().putExtra(CommonUtils.decode("", ""), true)
        swapFaceIntent.putExtra(CommonUtils.decode("", ""), editPath)
        swapFaceIntent.putExtra(CommonUtils.decode("", ""), 8)
        swapFaceIntent.putExtra(CommonUtils.decode("", ""), cropLeft)
        swapFaceIntent.putExtra(CommonUtils.decode("", ""), 1024)
        swapFaceIntent.setClass(this, SwapFaceActivity::class.java)
        startActivity(swapFaceIntent)
        overridePendingTransition(R.anim.aq, R.anim.ar)
    }

    /**
     * Returns logTag, the same tag used by this class's own log calls.
     */
    override fun getTAG(): String {
        return logTag
    }
}
