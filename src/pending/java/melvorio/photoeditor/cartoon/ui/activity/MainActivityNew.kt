/*
 * Hosts the main screen of the photo editor and routes users from it to the gallery, camera,
 * swap-face, portrait, avatar store, settings and pro screens. Launch intents and later new
 * intents carry extras that are copied into or stripped from the activity's own intent, because
 * most screen openers read their name, type and subtype values back from that intent. A
 * shared-content import or deep link is handled by handleIncomingIntent, which reports a status
 * code that drives the storage permission flow. After a grant, onRequestPermissionsResult resumes
 * whichever request was pending: the share import, the camera, or the screen chosen by
 * AppState.entryType. setPanelVisible switches between the two fragment containers and keeps the
 * tab views, header and pro button in step.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import unnamed.ActivityHelper
import unnamed.ActivityHolder
import unnamed.ActivityMainNewBinding
import unnamed.AdScene
import unnamed.AppCoroutines
import unnamed.AppHelper
import unnamed.AppPrefs
import unnamed.AppStage
import unnamed.AppState
import unnamed.BaseNotchActivity
import unnamed.ClickUtils
import unnamed.CommonUtils
import unnamed.ConfigCache
import unnamed.DebugConfig
import unnamed.DebugPanel
import unnamed.DisplayUtils
import unnamed.EditFragment
import unnamed.EventLogger
import unnamed.EventType
import unnamed.FileUtils
import unnamed.GuideFragment
import unnamed.HomeFragment
import unnamed.ImageLoader
import unnamed.InterstitialAds
import unnamed.LanguageUtils
import unnamed.LayoutMainHeaderBinding
import unnamed.LifecycleUtils
import unnamed.LogUtils
import unnamed.MainViewModel
import unnamed.MediaRepository
import unnamed.NativeAds
import unnamed.NotchHelper
import unnamed.NotchUtils
import unnamed.PermissionGuideDialog
import unnamed.PrefStore
import unnamed.ProState
import unnamed.PurchaseRepository
import unnamed.ResultFragment
import unnamed.ScreenUtils
import unnamed.ShareIntentImporter
import unnamed.SignatureVerifier
import unnamed.StoragePermission
import unnamed.StorageUtils
import unnamed.StringCipher
import unnamed.TrendingFragment
import unnamed.ViewExt

/**
 * Acts as the click listener for its own tabs and header icons, so every click in the layout is
 * routed through onClick.
 */
class MainActivityNew : BaseNotchActivity(), View.OnClickListener {

    /**
     * Holds the views found in onCreate. It is cleared in onDestroy, so the many binding!! reads
     * throw if they run after that. onResult is the only method that checks for null first.
     */
    private var binding: ActivityMainNewBinding? = null

    /**
     * Becomes true once handleIncomingIntent returns a negative status and then never goes back to
     * false. Passing it back in makes later calls skip the deep-link branch.
     */
    private var intentHandled = false
    /**
     * Set when handleIncomingIntent returned 2 (no storage permission). A later grant then retries
     * the import from the activity's own intent.
     */
    private var permissionFlowPending = false
    /**
     * True while startUpCamera is waiting on the storage permission, so a grant resumes the camera
     * with mStartCameraFrom.
     */
    private var cameraPermissionPending = false
    /**
     * Prevents a second permission guide dialog. Only requestPermissionsFlow resets it to false.
     */
    private var dialogShown = false
    /**
     * Despite its name, stores StoragePermission.shouldShowRationale as it was just before the
     * last permission request. The denial branch uses it as a before value.
     */
    private var cameraPermissionGranted = false
    private var fromShare = false
    /**
     * Records which panel is shown: true means the home container and false means the secondary
     * container. Every change goes through setPanelVisible.
     */
    private var panelVisible = true

    /**
     * Reads the starting panel from the launch intent's boolean extra, which defaults to true
     * (home panel). openSettings writes a boolean under the same key into the intent for
     * SettingActivity.
     */
    private val initialPanelState by lazy {
        intent.getBooleanExtra(
            StringCipher.decode("NlggUjNfIkU3XzRIKVcwVDVFf0R7Tkc=", "testflag"),
            true
        )
    }

    private val viewModel: MainViewModel by viewModels()

    override fun getTAG(): String = TAG

    /**
     * Handles only request code 1, the camera capture. Other codes go straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.log(6, TAG, StringCipher.decode("HG41YwZpH2kaeTVlFXUDdEdzRWFAdA==", "testflag"))
        if (requestCode == 1) {
            // -1 is Activity.RESULT_OK. Only a successful capture sets entry type 32 and passes
            // the temp file URI on for processing.
            if (resultCode == -1) {
                LogUtils.log(
                    3,
                    TAG,
                    "onActivityResult :Take camera result. Uri = " + mCameraTempFileUri
                )
                AppState.entryType = 32
                processActivityResult(this, requestCode, resultCode, data, mCameraTempFileUri)
            } else {
                // A cancelled or failed capture resets the entry type to 0 and sets an entry
                // source instead.
                AppState.entryType = 0
                AppState.setEntrySource(StringCipher.decode("NmQddA==", "testflag"))
            }
            // Both temp fields are cleared after either outcome, so a stale URI or camera source
            // cannot leak into the next capture.
            mCameraTempFileUri = null
            mStartCameraFrom = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Backing out while the guide fragment is attached counts as having seen the guide, so it
        // is not added again on the next onCreate.
        if (AppHelper.isFragmentAdded(this, GuideFragment::class.java)) {
            AppPrefs.markGuideShown()
        }
        // Back is passed to super when fragments are stacked or when mAppExitUtils.interceptBack
        // declines. In that case the name, type and subtype extras are removed first, so a
        // relaunch does not reopen the last target. Otherwise the press is consumed and only
        // logged.
        if (ActivityHelper.getBackStackCount(this) != 0 || !mAppExitUtils.interceptBack(this)) {
            clearShareExtras()
            super.onBackPressed()
        } else {
            LogUtils.log(6, TAG, StringCipher.decode("lILN5fW7jbro6NiUg5vx6fOuOg==", "testflag"))
        }
    }

    override fun onClick(view: View) {
        // Clicks rejected by ClickUtils.isValidClick for this key are dropped before any branch
        // runs.
        if (!ClickUtils.isValidClick(StringCipher.decode("AGMYaRFrU2IbdBNvCC0MbA5jaw==", "testflag"))) return
        when (view.id) {
            binding!!.secondaryTab.id -> {
                EventLogger.logEvent(this, EventType.HOME_CLICK, StringCipher.decode("MklUUB1yHXIPaRMgMmFi", "testflag"))
                setPanelVisible(false)
            }

            binding!!.homeTab.id -> setPanelVisible(true)
            // Gallery button. It writes a name and type 1 into the activity's own intent, removes
            // the path extra and sets entry type 1, then calls openTargetScreen(0). With
            // permission, 0 opens the gallery. Without it, the permission result handler finds
            // entryType 1, which matches none of 1024, 2048 or 256, and falls back to openGallery.
            R.id.mc -> {
                EventLogger.logFlagEvent(this, StringCipher.decode("mqbi6dO1PElcXyJkD3SIgt7ltrs=", "testflag"), false)
                AppState.clickSource = 1
                EventLogger.logEvent(this, EventType.HOME_CLICK, StringCipher.decode("NmQddA==", "testflag"))
                intent.putExtra(
                    StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"),
                    StringCipher.decode("PHIdZxtuCGw=", "testflag")
                )
                intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), 1)
                intent.removeExtra(StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"))
                AppState.setEntrySource(StringCipher.decode("NmQddA==", "testflag"))
                AppState.entryType = 1
                openTargetScreen(0)
            }

            // openSettings(true) stores true under the key that initialPanelState reads, so that
            // key reaches SettingActivity as true.
            R.id.fq -> {
                openSettings(true)
                EventLogger.logEvent(this, EventType.HOME_CLICK, StringCipher.decode("IGUAdBtuZw==", "testflag"))
            }

            R.id.fd -> {
                EventLogger.logSingleEvent(this, StringCipher.decode("mqbi6dO1PElcXzdyCeftuYKHil9B", "testflag"))
                EventLogger.logEvent(this, EventType.HOME_CLICK, StringCipher.decode("I3Jv", "testflag"))
                // Opens the pro screen with a bundle of one string entry that identifies this
                // entry point.
                ActivityHelper.openPro(
                    this,
                    Bundle().apply {
                        putString(
                            StringCipher.decode("I1I7XzRSJk0=", "testflag"),
                            StringCipher.decode("PmEdbg==", "testflag")
                        )
                    })
            }

            R.id.ea -> {
                EventLogger.logEvent(this, EventType.HOME_CLICK, StringCipher.decode("MGEZZQBh", "testflag"))
                // Calls startUpCamera() with no argument, which resolves through the base class.
                // The override below takes a nullable source string.
                startUpCamera()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Checks the app signing signature before any UI is built. Any exception while reading it,
        // such as a signature string shorter than 290 characters, also leads to
        // SignatureVerifier.fail().
        try {
            // substring(259, 290) yields 31 characters, which matches the 31 bytes of the expected
            // string.
            val signature = SignatureVerifier.getSignature(this).substring(259, 290).toByteArray()
            val expected = "e632e3110300e060355040b1307416e".toByteArray()
            // The parity of the current time picks one of two checks: a partial compare of a
            // random prefix, or a full byte-array compare with Arrays.equals.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compares only a randomly sized prefix of the signature
                val lastIndex = SignatureVerifier.random.nextInt(0, signature.size / 2)
                var i1 = 0
                var result = 0
                while (true) {
                    // Reaching past lastIndex without a mismatch sets 134217728. A mismatch sets
                    // 16.
                    if (i1 > lastIndex) {
                        result = 134217728
                        break
                    }
                    if (signature[i1] != expected[i1]) {
                        result = 16
                        break
                    }
                    i1++
                }
                // 134217728 equals 0x8000000, so the xor is zero only in the match case. A
                // mismatch gives 16 xor 0x8000000, which is non-zero and calls fail.
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, signature)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        ScreenUtils.setupFullScreen(this)
        // The layout is inflated without a parent and then bound by hand. Each required child is
        // looked up by ID before the binding is built.
        val inflate = layoutInflater.inflate(R.layout.a_, null, false)

        // A missing required child view aborts with the resource name of that view
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )

        // This child is only required to exist and is not kept in the binding.
        requireChild<LinearLayout>(2131296418)
        val contentLayout = requireChild<ConstraintLayout>(R.id.fa)
        val proIcon = requireChild<AppCompatImageView>(R.id.fd)
        val settingsIcon = requireChild<AppCompatImageView>(R.id.fq)
        val tabLayout = requireChild<ConstraintLayout>(R.id.fz)
        val homeFrame = requireChild<FrameLayout>(R.id.l8)
        val trendingFrame = requireChild<FrameLayout>(R.id.l9)
        val guideFrame = requireChild<FrameLayout>(R.id.lc)
        val frameLd = requireChild<FrameLayout>(R.id.ld)
        val frameLe = requireChild<FrameLayout>(R.id.le)
        val galleryIcon = requireChild<AppCompatImageView>(R.id.mc)
        val animationOv = requireChild<LottieAnimationView>(R.id.ov)
        val iconOy = requireChild<AppCompatImageView>(R.id.oy)
        val animationPm = requireChild<LottieAnimationView>(R.id.pm)
        val mainActivityRoot = inflate as ConstraintLayout
        val header = LayoutMainHeaderBinding.bind(requireChild<View>(R.id.w0))
        val viewA3i = requireChild<View>(R.id.a3i)
        val labelA52 = requireChild<AppCompatCheckedTextView>(R.id.a52)
        val labelA60 = requireChild<AppCompatCheckedTextView>(R.id.a60)
        val imageA6u = requireChild<ImageView>(R.id.a6u)
        val viewA6v = requireChild<View>(R.id.a6v)
        val imageA73 = requireChild<ImageView>(R.id.a73)
        val viewA74 = requireChild<View>(R.id.a74)
        // The constructor arguments are positional, so their order must stay matched to the
        // ActivityMainNewBinding constructor parameters.
        binding = ActivityMainNewBinding(
            mainActivityRoot,
            contentLayout,
            proIcon,
            settingsIcon,
            tabLayout,
            homeFrame,
            trendingFrame,
            guideFrame,
            frameLd,
            frameLe,
            galleryIcon,
            animationOv,
            iconOy,
            animationPm,
            header,
            viewA3i,
            labelA52,
            labelA60,
            imageA6u,
            viewA6v,
            imageA73,
            viewA74
        )
        setContentView(mainActivityRoot)
        // Fills the application-wide context only if nothing has set it yet.
        if (MelvoRioApplication.appContext == null) {
            MelvoRioApplication.appContext = applicationContext
        }
        LogUtils.log(6, TAG, "onCreate=" + this + ", savedInstanceState=" + bundle)
        // Language setup and share handling run only on a fresh start (no saved state), so a
        // recreation does not reapply them. If the stored language code is not in
        // LanguageUtils.languageCodes, indexOf passes -1.
        if (intent != null && bundle == null) {
            LanguageUtils.applyLanguage(
                this,
                LanguageUtils.languageCodes.indexOf(
                    AppPrefs.store.getString(StringCipher.decode("H2EaZwdhDmU=", "testflag"), "")
                )
            )
            fromShare = intent.getBooleanExtra(
                StringCipher.decode("NlggUjNfIkU3XyFSKU0wUy9BY0VtQRxUPVYsVFk=", "testflag"),
                false
            )
            intent.getBooleanExtra(
                StringCipher.decode("NlggUjNfIkU3XyFSKU0wUzdMcFN6Xx5DIEkzSSdZ", "testflag"),
                false
            )
            LogUtils.log(6, TAG, "from share=$fromShare")
            if (fromShare) {
                // Status 2 means the storage permission is missing, so the permission flow starts
                // and the import is retried after a grant. A negative status marks the intent as
                // handled.
                val q = handleIncomingIntent(intentHandled, intent)
                permissionFlowPending = q == 2
                if (permissionFlowPending) {
                    requestPermissionsFlow()
                }
                intentHandled = q < 0 || intentHandled
            }
        }
        // When AppState is not initialized, onCreate stops here. Listeners, fragments, panel
        // state, the guide and the purchase refresh are then never set up.
        if (!AppState.isInitialized()) return
        if (intent != null && intent.getBooleanExtra(
                StringCipher.decode("NlggUjNfIkU3XyFSKU0wUiJTZExmXw9BM0U=", "testflag"),
                false
            )
        ) {
            val stringExtra =
                intent.getStringExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
            val intExtra =
                intent.getIntExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), -1)
            val subType =
                intent.getIntExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"), -1)
            // The type extra defaults to -1 when absent, which also passes this check. In that
            // case startWithExtras returns false without opening anything if the name is empty or
            // missing, while entryType stays 4.
            if (intExtra != 0) {
                AppState.entryType = 4
                startWithExtras(this, stringExtra, intExtra, subType)
            }
        }
        // Refreshes the config cache and remote prefs off the main thread. The same pair also runs
        // at the end of onNewIntent.
        lifecycleScope.launch(AppHelper.defaultContext()) {
            ConfigCache.refresh("")
            AppPrefs.syncRemote("")
        }
        val s = ProState.isPro()
        binding!!.settingsButton.setOnClickListener(this)
        val proButton = binding!!.proButton
        proButton.setOnClickListener(this)
        ViewExt.setOnClick(
            this,
            binding!!.homeTab,
            binding!!.secondaryTab,
            binding!!.galleryButton
        )
        // panelVisible is still its default true at this point. setPanelVisible below recomputes
        // the pro button with the real starting panel.
        ViewExt.setVisible(proButton, panelVisible && !s && ProState.isProEntryVisible())
        proButton.setOnClickListener(this)
        // Home goes into the container that setPanelVisible(true) shows, and trending into the one
        // shown for false. Both are added up front so the tabs only toggle visibility.
        ActivityHelper.addFragment(
            this,
            HomeFragment::class.java,
            null,
            R.id.l8,
            false,
            false
        )
        ActivityHelper.addFragment(
            this,
            TrendingFragment::class.java,
            null,
            R.id.l9,
            false,
            false
        )
        // Applies the starting panel from the launch extra, which defaults to the home panel.
        panelVisible = initialPanelState
        setPanelVisible(panelVisible)
        EventLogger.logPageView(this, StringCipher.decode("PmEdbi1WAGV3", "testflag"))
        EventLogger.logFlagEvent(this, StringCipher.decode("mqbi6dO1PElcX46m8OnOtYKxpOeWug==", "testflag"), true)
        // The debug panel is attached only when DebugConfig.enabled is set.
        if (DebugConfig.enabled) {
            DebugPanel.getInstance().attach(this)
        }
        val b31 = AppPrefs.store
        // The guide flag defaults to true, so the guide fragment is added on every start until
        // something records the guide as shown. Otherwise the guide is marked shown again.
        if (b31.getBoolean(
                StringCipher.decode("Nm4VYh5lOmgBdyllEUcaaQNl", "testflag"),
                true
            )
        ) {
            ActivityHelper.addFragment(
                this,
                GuideFragment::class.java, null,
                R.id.lc,
                true,
                true
            )
        } else {
            AppPrefs.markGuideShown()
        }
        // The badge flag defaults to true. setPanelVisible(false) writes false under the same key,
        // so the badge shows until the secondary panel is first opened.
        val a1 = b31.getBoolean(
            StringCipher.decode("Nm4VYh5lOmgBdyllEUwOYgJs", "testflag"),
            true
        )
        ViewExt.setVisible(binding!!.trendingBadge, a1)
        (application as MelvoRioApplication).appComponent().applicationScope.launch {
            PurchaseRepository.getInstance().refresh()
        }
    }

    override fun onDestroy() {
        // Image loader requests are paused only when the activity is not already marked destroyed.
        // The binding is dropped before super runs.
        if (!isDestroyed) {
            ImageLoader.with(this).pauseRequests()
        }
        binding = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val booleanExtra = intent.getBooleanExtra(
            StringCipher.decode("NlggUjNfIkU3XyFSKU0wUiJTZExmXw9BM0U=", "testflag"),
            false
        )
        // All fragments are removed when the new intent carries the start flag, or when neither
        // the result nor the edit fragment is attached. An attached result or edit screen
        // therefore survives an unrelated new intent.
        if (booleanExtra || (!AppHelper.isFragmentAdded(this, ResultFragment::class.java) && !AppHelper.isFragmentAdded(
                this,
                EditFragment::class.java
            ))
        ) {
            ActivityHelper.removeAllFragments(this)
        }
        intent.getBooleanExtra(
            StringCipher.decode("P0E6RydBLkUxQy9BKEcqRA==", "testflag"),
            false
        )
        val booleanExtra2 = intent.getBooleanExtra(
            StringCipher.decode("NlggUjNfIkU3XyFSKU0wUy9BY0VtQRxUPVYsVFk=", "testflag"),
            false
        )
        // For a share, each share-related extra is copied onto the activity's own intent. The
        // permission result handler retries handleIncomingIntent with that intent, so it needs
        // them. The type extra defaults to 1 when copied.
        if (booleanExtra2) {
            this.intent.putExtra(
                StringCipher.decode("NlggUjNfIkU3XyFSKU0wUy9BY0VtQRxUPVYsVFk=", "testflag"),
                true
            )
            this.intent.putExtra(
                StringCipher.decode("NlggUjNfIkU3XzJSL188VTdQflJmRUQ=", "testflag"),
                intent.getBooleanExtra(
                    StringCipher.decode("NlggUjNfIkU3XzJSL188VTdQflJmRUQ=", "testflag"),
                    false
                )
            )
            this.intent.putExtra(
                StringCipher.decode("NlggUjNfIkU3XzVFNk89VDhNYkc=", "testflag"),
                intent.getStringExtra(
                    StringCipher.decode("NlggUjNfIkU3XzVFNk89VDhNYkc=", "testflag")
                )
            )
            this.intent.putExtra(
                StringCipher.decode("NlggUjNfIkU3XzRVJEoqQzNffFNH", "testflag"),
                intent.getStringExtra(
                    StringCipher.decode("NlggUjNfIkU3XzRVJEoqQzNffFNH", "testflag")
                )
            )
            this.intent.putExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"),
                intent.getStringExtra(
                    StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag")
                )
            )
            this.intent.putExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"),
                intent.getIntExtra(
                    StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"),
                    1
                )
            )
            this.intent.putExtra(
                StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"),
                intent.getStringExtra(
                    StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag")
                )
            )
            // Here the new intent is handled directly, with the same status handling as in
            // onCreate.
            val q = handleIncomingIntent(intentHandled, intent)
            permissionFlowPending = q == 2
            if (permissionFlowPending) {
                requestPermissionsFlow()
            }
            intentHandled = q < 0 || intentHandled
        } else if (booleanExtra) {
            val stringExtra =
                intent.getStringExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
            val intExtra =
                intent.getIntExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), -1)
            val intExtra2 =
                intent.getIntExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"), -1)
            // -1 means the type is absent and 0 means no target. On success the method returns at
            // once, which skips the panel reset and config refresh. On failure the entry type goes
            // back to 0 and execution continues.
            if (intExtra != -1 && intExtra != 0) {
                AppState.entryType = 4
                if (!startWithExtras(this, stringExtra, intExtra, intExtra2)) {
                    AppState.entryType = 0
                } else {
                    return
                }
            } else {
                // Without a usable type, stale targeting extras are stripped so later openers do
                // not read old values.
                this.intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
                this.intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"))
                this.intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"))
                this.intent.removeExtra(StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"))
            }
            // A start intent that did not open another screen always returns the user to the home
            // panel.
            panelVisible = true
            setPanelVisible(true)
        } else {
            // An ordinary new intent also strips the targeting extras from the activity's intent.
            this.intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
            this.intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"))
            this.intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"))
            this.intent.removeExtra(StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"))
        }
        if (!AppState.isInitialized()) return
        lifecycleScope.launch(AppHelper.defaultContext()) {
            ConfigCache.refresh("")
            AppPrefs.syncRemote("")
        }
    }

    override fun onObserveProState(z: Boolean) {
        super.onObserveProState(z)
        // A pro user never sees the pro button. Otherwise ProState.isProEntryVisible decides.
        ViewExt.setVisible(binding!!.proButton, if (z) false else ProState.isProEntryVisible())
    }

    override fun onPause() {
        super.onPause()
        InterstitialAds.onPause()
        NativeAds.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 is handled. Other results go only to super.
        if (requestCode != 2) {
            return
        }
        LogUtils.log(
            4, TAG, StringCipher.decode(
                "IWUXZRt2DGROcgJzFm8BcwIgV29AICx0G3IEZxYgBGUBbR1zAWkGbh0gFWUXdQpzEy4=",
                "testflag"
            )
        )
        // The branches after a grant run in priority order: a pending share import, then a pending
        // camera start, then the screen chosen by AppState.entryType. Neither pending flag is
        // cleared in this branch.
        if (StoragePermission.allGranted(grantResults)) {
            if (StoragePermission.isGranted(this)) {
                MediaRepository.getInstance().preload(lifecycleScope)
            }
            if (permissionFlowPending) {
                // The retry reads the activity's own intent. This is why onNewIntent copies the
                // share extras onto it.
                intentHandled = handleIncomingIntent(intentHandled, intent) < 0 || intentHandled
            } else if (cameraPermissionPending) {
                startUpCamera(mStartCameraFrom)
            } else {
                // For example, entry type 2048 opens the portrait screen, while entry type 1 from
                // the gallery button matches no case and opens the gallery.
                when (AppState.entryType) {
                    1024 -> openSwapFace()
                    2048 -> openPortrait()
                    256 -> openAvatarStore()
                    else -> openGallery()
                }
            }
            if (!AppPrefs.isPermissionGuideEnabled()) {
                EventLogger.logEvent(this, EventType.PERMISSION, StringCipher.decode("MmwYbwUx", "testflag"))
            }
        } else {
            if (!AppPrefs.isPermissionGuideEnabled()) {
                EventLogger.logEvent(this, EventType.PERMISSION, StringCipher.decode("PW8AIDNsBW93", "testflag"))
            }
            // On denial, each pending request is dropped. Only the share case also removes the
            // path extra and shows a toast.
            if (cameraPermissionPending) {
                cameraPermissionPending = false
                mStartCameraFrom = null
            }
            if (permissionFlowPending) {
                permissionFlowPending = false
                intent?.removeExtra(StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"))
                CommonUtils.showToast(getString(R.string.m4))
            }
            // The settings shortcut applies only when the guide is enabled and the rationale was
            // already showable before this request, as captured in requestPermissionsFlow, but
            // no longer is now.
            if (AppPrefs.isPermissionGuideEnabled() &&
                !StoragePermission.shouldShowRationale(this, StoragePermission.PERMISSIONS) &&
                cameraPermissionGranted
            ) {
                // If a guide dialog was already shown in this cycle, o1 is null and the app
                // settings screen opens directly. Otherwise the dialog opens settings only when
                // confirmed.
                val o1 = if (dialogShown) null else {
                    dialogShown = true
                    ActivityHelper.showPermissionGuide(this)
                }
                if (o1 != null) {
                    o1.listener = object :
                        PermissionGuideDialog.Listener {
                        override fun onDismiss() {}
                        override fun onConfirm() {
                            EventLogger.logEvent(
                                this@MainActivityNew,
                                EventType.PERMISSION,
                                StringCipher.decode("PHARbiFlHXQHbmc=", "testflag")
                            )
                            ActivityHelper.openAppSettings(this@MainActivityNew)
                        }
                    }
                } else {
                    ActivityHelper.openAppSettings(this)
                }
            }
            // The media refresh runs after any denial, whether or not the settings shortcut
            // applied.
            lifecycleScope.launch(AppHelper.defaultContext()) {
                AppPrefs.refreshMedia()
            }
        }
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        // The panel state defaults to true when the key is missing, and setPanelVisible reapplies
        // it to the views.
        panelVisible = bundle.getBoolean(
            StringCipher.decode("GnMnaB13PW8eQgZy", "testflag"),
            true
        )
        setPanelVisible(panelVisible)
    }

    override fun onResult(result: NotchHelper.NotchResult?) {
        super.onResult(result)
        // A notch result can arrive after onDestroy, when binding is null, so this callback does
        // nothing then.
        if (binding == null) {
            return
        }
        // The top bar height is 56 dp in pixels plus the notch height, or plus 0 when the result
        // is null. For example, if dp2px returns 168 and notchHeight is 80, the bar becomes 248
        // pixels tall.
        binding!!.topBar.layoutParams.height = DisplayUtils.dp2px(this, 56.0f) + (result?.notchHeight() ?: 0)
        NotchUtils.applyNotch(binding!!.settingsButton, result)
    }

    override fun onResume() {
        super.onResume()
        // Ads are preloaded only for initialized, non-pro users. onPause pauses the same two ad
        // types.
        if (AppState.isInitialized() && !ProState.isPro()) {
            InterstitialAds.preload(AdScene.Picker)
            NativeAds.preload(null)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Always stores true under the key that onRestoreInstanceState reads, so a restore applies
        // the home panel.
        bundle.putBoolean(StringCipher.decode("GnMnaB13PW8eQgZy", "testflag"), true)
    }

    override fun onStart() {
        super.onStart()
        // A stored stage past HOME is overwritten with 100 in the background. Otherwise the HOME
        // stage is logged.
        if (AppPrefs.store.getStage() > AppStage.HOME.ordinal) {
            lifecycleScope.launch(AppHelper.defaultContext()) {
                AppPrefs.store.setStage(100)
            }
        } else {
            EventLogger.logStage(this, AppStage.HOME)
        }
    }

    /**
     * With storage permission, the base camera start runs immediately. Without it, the source is
     * kept in mStartCameraFrom and the permission flow starts. cameraPermissionPending records
     * which path was taken, so a grant can resume the camera.
     */
    override fun startUpCamera(str: String?) {
        val z: Boolean
        if (StoragePermission.isGranted(this)) {
            super.startUpCamera(str)
            z = false
        } else {
            mStartCameraFrom = str
            requestPermissionsFlow()
            z = true
        }
        cameraPermissionPending = z
    }

    /**
     * Types 6 and 7 open the avatar store without any permission check. Type 8 opens swap face and
     * any other type opens the gallery, both only with permission. Without permission, the screen
     * opened after a grant comes from AppState.entryType, not from this argument.
     */
    private fun openTargetScreen(i1: Int) {
        if (listOf(6, 7).contains(i1)) {
            openAvatarStore()
        } else if (StoragePermission.isGranted(this)) {
            if (i1 != 8) {
                openGallery()
            } else {
                openSwapFace()
            }
        } else {
            requestPermissionsFlow()
        }
    }

    /**
     * Returns a status code. 0 means nothing to do, 2 means storage permission is needed, 1 means
     * an import coroutine was started, and -1 means the intent was consumed. z is the caller's
     * already-handled flag, and it only suppresses the deep-link branch.
     */
    private fun handleIncomingIntent(z: Boolean, intent: Intent?): Int {
        if (intent == null) {
            LogUtils.log(
                6,
                TAG,
                StringCipher.decode(
                    "A3IbYxdzGlMGYRVlL20OZwJFVWlGIDlhHWwAZEkgFWMHaQJpBnlJPVMgCXUKbE98GyBYbkZlMXRUPVggHXUYbA==",
                    "testflag"
                )
            )
            return 0
        }
        // The permission check comes before any extras are read, so status 2 is returned even for
        // an intent that is not a share.
        if (!StoragePermission.isGranted(this)) {
            LogUtils.log(
                6, TAG, StringCipher.decode(
                    "A3IbYxdzGlMGYRVlL20OZwJFVWlGIDlhHWwAZEkgJ3QcchVnFyAZZRxtDnMVaQBuR2hQcxJOEFRUYgBlHSATchJuAGUWLklSC3ESZRV0Bm4AIEFlQG02cwdpCm4u",
                    "testflag"
                )
            )
            return 2
        }
        if (!intent.getBooleanExtra(
                StringCipher.decode("NlggUjNfIkU3XyFSKU0wUy9BY0VtQRxUPVYsVFk=", "testflag"),
                false
            )
        ) {
            return 0
        }
        val booleanExtra = intent.getBooleanExtra(
            StringCipher.decode("NlggUjNfIkU3XzJSL188VTdQflJmRUQ=", "testflag"),
            false
        )
        val stringExtra = intent.getStringExtra(
            StringCipher.decode("NlggUjNfIkU3XzVFNk89VDhNYkc=", "testflag")
        )
        val stringExtra2 = intent.getStringExtra(
            StringCipher.decode("NlggUjNfIkU3XzRVJEoqQzNffFNH", "testflag")
        )
        // An import with no path extra returns -1, which callers treat as handled, so it is not
        // retried.
        if (booleanExtra) {
            if (intent.getStringExtra(
                    StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag")
                ) == null
            ) {
                LogUtils.log(
                    6, TAG, StringCipher.decode(
                        "FWkYZSdyAHNOaRQgCHUDbA==",
                        "testflag"
                    )
                )
                return -1
            }
            // The import runs on lifecycleScope and this method returns 1 without waiting for it
            // to finish.
            lifecycleScope.launch {
                ShareIntentImporter(this@MainActivityNew, intent).execute()
            }
            return 1
        } else if (TextUtils.isEmpty(stringExtra) || z) {
            return 0
        } else {
            CommonUtils.openDeepLink(this, stringExtra, stringExtra2, null)
            return -1
        }
    }

    private fun requestPermissionsFlow() {
        // Clearing dialogShown first means the guide dialog is always shown on this path when the
        // guide setting is on.
        dialogShown = false
        // The rationale state is captured before the request so the denial branch can compare it
        // with the state after the request.
        cameraPermissionGranted = StoragePermission.shouldShowRationale(this, StoragePermission.PERMISSIONS)
        if (AppPrefs.isPermissionGuideEnabled()) {
            val o1 =
                if (dialogShown) null else {
                    dialogShown = true
                    ActivityHelper.showPermissionGuide(this)
                }
            // When the guide is enabled, the system request is made only after the user confirms
            // the dialog. Dismissing it leaves no request pending.
            o1?.listener = object :
                PermissionGuideDialog.Listener {
                override fun onDismiss() {}
                override fun onConfirm() {
                    EventLogger.logEvent(
                        this@MainActivityNew,
                        EventType.PERMISSION,
                        StringCipher.decode("MmwYbwUy", "testflag")
                    )
                    StoragePermission.request(this@MainActivityNew)
                }
            }
        } else {
            StoragePermission.request(this)
        }
    }

    /**
     * Removes the name, type and subtype extras but keeps the path extra.
     */
    private fun clearShareExtras() {
        if (intent != null) {
            intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
            intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"))
            intent.removeExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"))
        }
    }

    private fun openAvatarStore() {
        // This read happens before the local intent below shadows the activity's intent. Later
        // reads use this.intent explicitly. The type defaults to 1.
        val intExtra =
            intent.getIntExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), 1)
        // Builds a fresh intent for the avatar store, copying the targeting extras from the
        // activity's intent. The subtype and the other int extra default to 0.
        val intent = Intent()
        intent.putExtra(
            StringCipher.decode("NlggUjNfIkU3XyFSKU0wUC5DekVgXw9BM0U=", "testflag"),
            true
        )
        intent.putExtra(
            StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"),
            this.intent.getStringExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
        )
        intent.putExtra(
            StringCipher.decode("NlggUjNfIkU3XypPIkU=", "testflag"),
            this.intent.getIntExtra(StringCipher.decode("NlggUjNfIkU3XypPIkU=", "testflag"), 0)
        )
        val intExtra2 =
            this.intent.getIntExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"), 0)
        intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), intExtra)
        intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"), intExtra2)
        intent.setClass(this, StoreAiAvatarActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.au, R.anim.q)
    }

    private fun openGallery() {
        try {
            val intent = Intent().apply {
                setClass(this@MainActivityNew, GalleryActivity::class.java)
                // 67108864 is the value of Intent.FLAG_ACTIVITY_CLEAR_TOP.
                flags = 67108864
            }
            // Forwards name, type (default 1), subtype (default 0) and one boolean flag (default
            // false) from the activity's intent to the gallery.
            val str = this.intent.getStringExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag")
            )
            val intExtra = this.intent.getIntExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"),
                1
            )
            val intExtra2 = this.intent.getIntExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"),
                0
            )
            val booleanExtra = this.intent
                .getBooleanExtra(StringCipher.decode("NVI7TS1FLUlU", "testflag"), false)
            intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"), str)
            intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), intExtra)
            intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"), intExtra2)
            intent.putExtra(StringCipher.decode("NVI7TS1FLUlU", "testflag"), booleanExtra)
            startActivity(intent)
            overridePendingTransition(R.anim.au, R.anim.q)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.logError(
                TAG,
                StringCipher.decode("AGgbdzVhBWwLch5BBXQGdg50SCBdYzx1BiAAeBBlBHQab24=", "testflag"),
                e
            )
        }
    }

    private fun openPortrait() {
        // Deletes the face cache directory and two cached entries in the background. The activity
        // below starts without waiting for this cleanup.
        lifecycleScope.launch(AppHelper.defaultContext() + AppCoroutines.errorHandler) {
            FileUtils.delete(File(StorageUtils.getRootDir() + "/.cache" + "/face"))
            PrefStore.remove(
                ConfigCache,
                StringCipher.decode("IHcVcDRhCmUtdRR0CW07ZQpwXWFGZQ==", "testflag")
            )
            PrefStore.remove(
                ConfigCache,
                StringCipher.decode("EGEXaBdQBnIacgZpEkQAdQVsVEZTYzpQHG8Rbw==", "testflag")
            )
        }
        // One boolean (default true) and one string are forwarded from the activity's intent to
        // the portrait screen.
        val intent = Intent().apply {
            setClass(this@MainActivityNew, PortraitActivity::class.java)
            putExtra(
                StringCipher.decode("IEk6Rz5FNkkjQSBF", "testflag"),
                this@MainActivityNew.intent.getBooleanExtra(
                    StringCipher.decode("IEk6Rz5FNkkjQSBF", "testflag"),
                    true
                )
            )
            putExtra(
                StringCipher.decode("I08mVCBBIFQxUzNZKkU=", "testflag"),
                this@MainActivityNew.intent
                    .getStringExtra(StringCipher.decode("I08mVCBBIFQxUzNZKkU=", "testflag"))
            )
        }
        startActivity(intent)
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    private fun openSettings(z: Boolean) {
        try {
            val intent = Intent().apply {
                setClass(this@MainActivityNew, SettingActivity::class.java)
                putExtra(
                    StringCipher.decode("NlggUjNfIkU3XzRIKVcwVDVFf0R7Tkc=", "testflag"),
                    z
                )
            }
            startActivity(intent)
            overridePendingTransition(R.anim.au, R.anim.q)
            // ActivityHolder.mainActivity is set only after startActivity succeeds. An exception
            // skips it and is only logged.
            ActivityHolder.mainActivity = this
        } catch (e: Exception) {
            LogUtils.logError(
                TAG,
                StringCipher.decode("AGgbdyFlHXQHbgBBBXQGdg50SCBdYzx1BiAAeBBlBHQab24=", "testflag"),
                e
            )
        }
    }

    private fun openSwapFace() {
        // Deletes the face cache directory and one cached entry in the background, without waiting
        // before the launch below. This cleanup is the same as in openPortrait except that it
        // removes one entry fewer.
        lifecycleScope.launch(AppHelper.defaultContext() + AppCoroutines.errorHandler) {
            FileUtils.delete(File(StorageUtils.getRootDir() + "/.cache" + "/face"))
            PrefStore.remove(
                ConfigCache,
                StringCipher.decode("IHcVcDRhCmUtdRR0CW07ZQpwXWFGZQ==", "testflag")
            )
        }
        val intent = Intent()
        val str =
            this.intent.getStringExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
        val intExtra = this.intent.getIntExtra(
            StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"),
            0
        )
        val intExtra2 =
            this.intent.getIntExtra(StringCipher.decode("P0knVC1QJlMnVC5PTg==", "testflag"), 0)
        intent.putExtra(StringCipher.decode("P0knVC1QJlMnVC5PTg==", "testflag"), intExtra2)
        // This write goes to the activity's own intent, not to the one being launched, so the flag
        // stays set for later reads.
        this.intent.putExtra(
            StringCipher.decode("NlggUjNfIkU3XyFSKU0wUC5DekVgXw9BM0U=", "testflag"),
            true
        )
        intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"), str)
        // Swap face always receives type 8 and 1024 for the other int extra, whatever the
        // activity's intent held. The subtype is copied from the activity's intent.
        intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), 8)
        intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"), intExtra)
        intent.putExtra(StringCipher.decode("NlggUjNfIkU3XypPIkU=", "testflag"), 1024)
        intent.setClass(this, SwapFaceActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    /**
     * Shows exactly one of the home and secondary containers. The tab icons, indicators, labels
     * and animation selection states always mirror each other. The top bar and settings icon
     * appear only on the home panel. The pro button needs the home panel, a visible pro entry and
     * a non-pro user.
     */
    private fun setPanelVisible(t: Boolean) {
        panelVisible = t
        if (t) {
            ViewExt.setVisible(binding!!.homeContainer, true)
            ViewExt.setVisible(binding!!.secondaryContainer, false)
            binding!!.homeTabAnimation.run {
                f()
            }
            binding!!.secondaryTabAnimation.run {
                c()
                // The deselected tab's animation is rewound to frame progress 0, so it starts from
                // the beginning when it is selected again.
                progress = 0.0f
            }
        } else {
            ViewExt.setVisible(binding!!.homeContainer, false)
            ViewExt.setVisible(binding!!.secondaryContainer, true)
            binding!!.secondaryTabAnimation.run {
                f()
            }
            binding!!.homeTabAnimation.run {
                c()
                progress = 0.0f
            }
        }
        ViewExt.setVisible(binding!!.topBar, t)
        ViewExt.setVisible(binding!!.settingsButton, t)
        ViewExt.setVisible(binding!!.proButton, t && ProState.isProEntryVisible() && !ProState.isPro())
        binding!!.homeTabAnimation.isSelected = t
        binding!!.secondaryTabAnimation.isSelected = !t
        binding!!.homeTabLabel.isChecked = t
        binding!!.secondaryTabLabel.isChecked = !t
        ViewExt.setVisible(binding!!.homeTabIcon, t)
        ViewExt.setVisible(binding!!.homeTabIndicator, t)
        ViewExt.setVisible(binding!!.secondaryTabIcon, !t)
        ViewExt.setVisible(binding!!.secondaryTabIndicator, !t)
        // The steps below run only when the secondary panel is shown.
        if (t) {
            return
        }
        ViewExt.setVisible(binding!!.trendingBadge, false)
        ViewExt.setVisible(findViewById<AppCompatImageView>(R.id.vi), false)
        // Persists false for the badge flag that onCreate reads, so the badge stays hidden on
        // later launches.
        LifecycleUtils.launchSafely(this) {
            AppPrefs.store.putBoolean(StringCipher.decode("Nm4VYh5lOmgBdyllEUwOYgJs", "testflag"), false)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode("PmEdbjNjHWkYaRN5", "testflag")

        /**
         * Returns false without touching the intent when the name is null or empty. Otherwise it
         * writes the other int extra, name, type and subtype into the activity's own intent,
         * removes the path extra and calls openTargetScreen(i1). For example, type 8 opens swap
         * face when storage permission is granted.
         */
        fun startWithExtras(
            activity: MainActivityNew,
            str: String?,
            i1: Int,
            i3: Int = 0,
            i4: Int = 0
        ): Boolean {
            if (TextUtils.isEmpty(str)) {
                return false
            }
            activity.intent.putExtra(StringCipher.decode("P0knVC1QJlMnVC5PTg==", "testflag"), i4)
            activity.intent.putExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"),
                str
            )
            activity.intent.putExtra(StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), i1)
            activity.intent.putExtra(
                StringCipher.decode("NkQ9VC1BPFQhXzRIKVcwUzJCblRrUEU=", "testflag"),
                i3
            )
            activity.intent.removeExtra(StringCipher.decode("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"))
            activity.openTargetScreen(i1)
            return true
        }
    }
}
