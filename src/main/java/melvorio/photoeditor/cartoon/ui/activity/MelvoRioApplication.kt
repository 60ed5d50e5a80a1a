/*
 * Sets up process-wide state when the app starts. onCreate publishes the application and its
 * context through companion fields and points the app, edit and billing store holders at the
 * delegates' data stores. It then starts the promotion setup, the data-store preload and the
 * launch-counter update on a lazily obtained IO scope. It also configures ads and the shared
 * toast, and registers a process observer that shows an open ad when the app returns from the
 * background. ContextHolder lets other code get a context before onCreate has cached one, and
 * Glide's memory is trimmed on request.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdActivity
import java.io.File
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import unnamed.ActivityCallbacks
import unnamed.ActivityHolder
import unnamed.AdCallbacks
import unnamed.AdConfigChecker
import unnamed.AdManager2
import unnamed.AdPreloader
import unnamed.AdType2
import unnamed.AppComponent2
import unnamed.AppCoroutineScope
import unnamed.AppInstance
import unnamed.AppLifecycleRegistry
import unnamed.AppPreferences
import unnamed.AppState
import unnamed.AppUtils
import unnamed.ArgumentChecks
import unnamed.ArrayListFactory
import unnamed.AssetPaths
import unnamed.BackgroundSetup
import unnamed.BackgroundTask
import unnamed.BaseApplication
import unnamed.BillingManager
import unnamed.BillingPreferences
import unnamed.BillingState
import unnamed.BooleanHolder
import unnamed.CallbackHub
import unnamed.ConfigFetcher
import unnamed.ConfigManager
import unnamed.CoroutineActiveCheck
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.CountryCodeUtils
import unnamed.CustomToast
import unnamed.CustomToast2
import unnamed.DataStoreDelegates
import unnamed.DataStoreHolder
import unnamed.PreferenceHolder
import unnamed.InitRunnable
import unnamed.LazyValue
import androidx.lifecycle.LifecycleOwner as LifecycleOwner2
import unnamed.LiveDataCallback
import unnamed.Logger5
import unnamed.TripleOfValues
import unnamed.OpenAdManager
import unnamed.PreferenceReader
import unnamed.PrefsHolder
import unnamed.PromInfo
import unnamed.LazyDefaultsProvider
import unnamed.ProcessLifecycleObserver
import unnamed.RemoteConfigFetcher
import unnamed.BuFlagCallback
import unnamed.StringDecoder
import unnamed.ToastHandler
import unnamed.AppToastQueue
import unnamed.ViewFinder
import unnamed.suspendBlock

class MelvoRioApplication : BaseApplication() {
    /**
     * initPromData and onCreate read this through the Lazy interface to get the shared
     * CoroutineScopeHolder that all launches in this class use.
     */
    @JvmField
    val scopeLazy: LazyValue<CoroutineScopeHolder> = LazyValue(LazyDefaultsProvider(this))
    var appComponent: AppComponent2? = null

    companion object {
        /**
         * Set in onCreate. getInstance() and instance() use !!, so they throw if called before
         * that.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: MelvoRioApplication? = null
        /**
         * Set in onCreate or filled lazily by ContextHolder. The three data-store loaders read it
         * with !! and throw while it is null.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null

        @JvmField
        val contextHolder: ContextHolder = ContextHolder

        /**
         * These four companion accessors, like AppContextHolder, all return
         * ContextHolder.getContext(), so they share its fallback and its process kill.
         */
        @JvmStatic
        fun getContext(): Context = ContextHolder.getContext()

        @JvmStatic
        fun getAppContext(): Context = ContextHolder.getContext()

        fun getApplicationContext(): Context = ContextHolder.getContext()

        @JvmStatic
        fun appContext(): Context = ContextHolder.getContext()

        @JvmStatic
        fun getInstance(): MelvoRioApplication = instance!!

        @JvmStatic
        fun instance(): MelvoRioApplication = instance!!

        /**
         * Updates launch counters in AppPreferences. When getSettingInt returns 1,
         * EnablePopupMainPro is set to true. UserFlowState is then reset to -1 and OpenTime is
         * written as that value plus one (putInt takes the value before the key). Example: a
         * stored 1 turns the popup on and writes OpenTime 2; a stored 4 writes 5 only.
         */
        @JvmStatic
        suspend fun fetchRemoteConfig(application: MelvoRioApplication) {
            val preferences = AppPreferences
            val openTime = preferences.getSettingInt()
            if (openTime == 1) {
                preferences.putBoolean("EnablePopupMainPro", true)
            }
            preferences.putInt(-1, "UserFlowState")
            preferences.putInt(openTime + 1, "OpenTime")
        }
    }

    /** The application context under the other names the app's code reads it by. */
    object AppContextHolder {
        @JvmStatic
        fun getContext(): Context = ContextHolder.getContext()
    }

    /**
     * Returns the cached appContext and fills it from instance.applicationContext on first use. If
     * instance is also null, the process is killed, so this must not be reached before the
     * application object exists.
     */
    object ContextHolder {
        @JvmStatic
        fun getContext(): Context {
            if (appContext == null) {
                val app = instance
                if (app == null) {
                    Process.killProcess(Process.myPid())
                } else {
                    appContext = app.applicationContext
                }
            }
            return appContext!!
        }
    }

    /**
     * Each holder builds one scope from the IO dispatcher plus the job returned by
     * ViewFinder.createJob.
     */
    class CoroutineScopeHolder {
        @JvmField
        val scope: AppCoroutineScope

        init {
            val dispatcher = CoroutineDispatchers.ioDispatcher
            val job = ViewFinder.createJob()
            scope = CoroutineActiveCheck.createScope(dispatcher + job)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Builds the promotion config triple from a JSON string stored in preferences. Its String part
     * goes to PromInfo.promFolder and its Long part to PromInfo.loadedAt, with PromInfo.loaded
     * reset to false. Only when the Boolean part is true does it launch PromDataInitializer on the
     * shared scope.
     */
    fun initPromData() {
        val key = StringDecoder.decode("", "")
        ContextHolder.getContext()
        val json = PreferenceReader.getString(ContextHolder.getContext(), null, key, "")
        // The Boolean can be true only when the JSON parses, pro-celebrate is enabled, no purchase
        // is recorded and isCountryAllowed accepts the JSON's list. Other parsed paths keep the
        // String and Long but force false. Empty or unparsable JSON yields (false, empty string,
        // 0).
        val promConfig: TripleOfValues<Boolean, String, Long> = run {
            if (!TextUtils.isEmpty(json)) {
                try {
                    val obj = JSONObject(json)
                    if (BillingPreferences.isProCelebrateEnabled() && !BillingPreferences.checkPurchaseState()) {
                        val array = obj.optJSONArray(StringDecoder.decode("", ""))
                        val list = ArrayList<String>()
                        // A missing or empty array passes an empty list to isCountryAllowed.
                        if (array != null && array.length() > 0) {
                            for (i in 0 until array.length()) {
                                list.add(array.optString(i))
                            }
                        }
                        ContextHolder.getContext()
                        if (AppUtils.isCountryAllowed(list, null)) {
                            Log.d(
                                StringDecoder.decode("", ""),
                                "enablePromotionNew: " + TripleOfValues(
                                    obj.optBoolean(StringDecoder.decode("", ""), false),
                                    obj.optString(StringDecoder.decode("", ""), ""),
                                    obj.optLong(StringDecoder.decode("", ""), 0L)
                                )
                            )
                            return@run TripleOfValues(
                                obj.optBoolean(StringDecoder.decode("", ""), false),
                                obj.optString(StringDecoder.decode("", ""), ""),
                                obj.optLong(StringDecoder.decode("", ""), 0L)
                            )
                        }
                    }
                    Log.d(
                        StringDecoder.decode("", ""),
                        "enablePromotionNew: " + TripleOfValues(
                            false,
                            obj.optString(StringDecoder.decode("", ""), ""),
                            obj.optLong(StringDecoder.decode("", ""), 0L)
                        )
                    )
                    return@run TripleOfValues(
                        false,
                        obj.optString(StringDecoder.decode("", ""), ""),
                        obj.optLong(StringDecoder.decode("", ""), 0L)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Log.d(StringDecoder.decode("", ""), "enablePromotionNew: " + TripleOfValues(false, "", 0L))
            TripleOfValues(false, "", 0L)
        }
        // Cleared before the launch, so readers see false until PromDataInitializer reaches its
        // last step and stores its outcome.
        PromInfo.loaded = false
        PromInfo.promFolder = promConfig.n
        PromInfo.loadedAt = promConfig.o
        if (!promConfig.m) {
            return
        }
        // Shared with PromDataInitializer, which clears it on any failed check. It starts true so
        // that a run passing every check marks PromInfo as loaded.
        val promEnabled = BooleanHolder()
        promEnabled.value = true
        CoroutineLauncher.launch((scopeLazy as Lazy<CoroutineScopeHolder>).value.scope, null, suspendBlock<Any> { PromDataInitializer.run(promEnabled, promConfig) }, 3)
    }

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Resets a field of the accessibility manager and calls one of its methods through reflection
        try {
            val field = manager.javaClass.getDeclaredField(StringDecoder.decode("", ""))
            field.isAccessible = true
            field.set(manager, false)
            val methodName = StringDecoder.decode("", "")
            ArgumentChecks.requireNotNull(methodName)
            val parameterTypes = ArrayList<Class<*>>()
            val arguments = ArrayList<Any?>()
            val managerClass = manager.javaClass
            val types = parameterTypes.toTypedArray()
            ArgumentChecks.requireNotNull(methodName)
            ArgumentChecks.requireNotNull(types)
            var clazz: Class<*>? = managerClass
            var found = false
            // Walks up from the manager's concrete class through its superclasses until one
            // declares a method with that name and no parameters. If none does,
            // NoSuchMethodException is thrown, and the outer catch only prints it.
            while (clazz != null) {
                val method: Method = try {
                    clazz.getDeclaredMethod(methodName, *types)
                } catch (e: NoSuchMethodException) {
                    clazz = clazz.superclass
                    continue
                }
                method.isAccessible = true
                method.invoke(manager, *arguments.toArray())
                found = true
                break
            }
            if (!found) {
                throw NoSuchMethodException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both are published before anything below reads them through ContextHolder or the
        // data-store loaders.
        instance = this
        appContext = getApplicationContext()
        val processName = getApplicationInfo().processName
        // The process is killed when resources, assets or the context are missing, or when the
        // application info's process name differs from the package name.
        if (getResources() == null || getAssets() == null || appContext == null
            || !TextUtils.equals(processName, getPackageName())
        ) {
            Process.killProcess(Process.myPid())
        }
        try {
            val applicationContext = getApplicationContext()
            // The preferences handle is created once and cached in PrefsHolder. A bu_flag of -1,
            // which is also the result when the key is absent, starts a config fetch whose
            // BuFlagCallback receives the result.
            if (PrefsHolder.preferences == null) {
                PrefsHolder.preferences = applicationContext.getSharedPreferences("", 0)
            }
            val preferences = PrefsHolder.preferences
            PrefsHolder.buFlag = preferences!!.getInt("bu_flag", -1)
            if (PrefsHolder.buFlag == -1) {
                val configFetcher = ConfigFetcher(applicationContext)
                configFetcher.fetch(BuFlagCallback(configFetcher, applicationContext))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val configPath = AssetPaths.updateConfigPath
        // getExternalFilesDir returns null when shared storage is unavailable, and then the path
        // comes from AppPreferences instead. PromDataInitializer builds its prom paths from this
        // base directory.
        val externalFilesDir: File? = getExternalFilesDir("")
        if (externalFilesDir != null) {
            AssetPaths.baseDir = externalFilesDir.absolutePath
        } else {
            AssetPaths.baseDir = AppPreferences.getExternalFilesDirPath(this)
        }
        // Indices 0, 1 and 2 select the app, edit and billing stores, the same indices the three
        // data-store loaders use. AppPreferences and PreferenceHolder share one store.
        val properties = DataStoreDelegates.properties
        AppPreferences.dataStore = DataStoreDelegates.appDelegate.getValue(this, properties[0])
        PreferenceHolder.dataStore = AppPreferences.dataStore
        DataStoreHolder.dataStore = DataStoreDelegates.editDelegate.getValue(this, properties[1])
        BillingPreferences.dataStore = DataStoreDelegates.billingDelegate.getValue(this, properties[2])
        BillingPreferences.attach(this)
        val callbackHub = CallbackHub(this)
        ConfigManager.getInstance().enabled = true
        // Setup runs when the stored billing info has time -1 or code 0. If reading that info
        // throws, setup is skipped.
        val needsSetup = try {
            BillingState.getInstance().getInfo().time == -1L || BillingState.getInstance().getInfo().code == 0
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        RemoteConfigFetcher.getInstance(callbackHub)
        if (needsSetup) {
            BackgroundSetup.setup(this)
        }
        // Runs only after the data stores and baseDir are set, because it reads billing
        // preferences and PromDataInitializer builds its paths from baseDir.
        this.initPromData()
        val scope = (scopeLazy as Lazy<CoroutineScopeHolder>).value.scope
        // Both jobs go to the shared scope. The preload runs with the default dispatcher and moves
        // its three store reads to IO, while the counter update passes no dispatcher override.
        CoroutineLauncher.launch(scope, CoroutineDispatchers.defaultDispatcher, suspendBlock<kotlinx.coroutines.CoroutineScope> { PreloadScope.run(this) }, 2)
        CoroutineLauncher.launch(scope, null, suspendBlock<Any> { fetchRemoteConfig(this@MelvoRioApplication) }, 3)
        val adsAllowed = !AppState.adsDisabled
        val appInstance = AppInstance()
        val adCallbacks = AdCallbacks(this)
        AdManager2.context = this
        AdManager2.appInstance = appInstance
        AdManager2.callbacks = adCallbacks
        // Ads are forced on when the integer resource R.integer.e is at most 1; otherwise they
        // follow AppState.adsDisabled. Logger5's two flags are then set to mirror the result.
        AdManager2.enabled = if (getResources().getInteger(R.integer.e) <= 1) true else adsAllowed
        CountryCodeUtils.init(this)
        val adsEnabled = AdManager2.enabled
        Logger5.disabled = !adsEnabled
        Logger5.enabled = adsEnabled
        AdPreloader.preload(this, AdType2.Picker)
        AdPreloader.preload(this, AdType2.ResultPage)
        val billingManager = BillingManager
        BackgroundTask.executor.execute(InitRunnable(this, 2))
        try {
            val callbacks = AdCallbacks.getInstance()
            callbacks.factory = ArrayListFactory(0)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        AppState.purchased = BillingPreferences.checkPurchaseState()
        AppState.subscriptionState = BillingPreferences.clearSubscription()
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        // The checker and the handler are each created only once. A toast that is already queued
        // is attached to a newly created handler straight away.
        if (AppToastQueue.configChecker == null) {
            AppToastQueue.configChecker = AdConfigChecker(10)
        }
        if (AppToastQueue.toastHandler == null) {
            val handler = ToastHandler()
            AppToastQueue.toastHandler = handler
            AppToastQueue.toast?.let { handler.attach(it) }
        }
        // API 30 and above gets CustomToast. Below that, CustomToast2 is chosen on API 29, when
        // notifications are enabled, or when the lowercased manufacturer equals the decoded
        // string; otherwise CustomToast. Example: API 28 with notifications off and a non-matching
        // manufacturer gets CustomToast.
        val sdk = Build.VERSION.SDK_INT
        val customToast: CustomToast2
        if (sdk >= 30) {
            customToast = CustomToast(this)
        } else if (sdk >= 29 || this.getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled() ||
            StringDecoder.decode("", "") == Build.MANUFACTURER.lowercase(Locale.getDefault())
        ) {
            customToast = CustomToast2(this)
        } else {
            customToast = CustomToast(this)
        }
        val currentToast = AppToastQueue.toast
        // A replacement toast with no view takes the previous toast's view, gravity, offsets and
        // margins, so the swap keeps the current look.
        if (currentToast != null && customToast.view == null) {
            customToast.view = currentToast.view
            customToast.setGravity(currentToast.gravity, currentToast.xOffset, currentToast.yOffset)
            customToast.setMargin(currentToast.horizontalMargin, currentToast.verticalMargin)
        }
        AppToastQueue.toast = customToast
        AppToastQueue.toastHandler?.attach(customToast)
        // Builds the toast message view. Text is 14sp and padding is 24dp horizontal and 16dp
        // vertical, each truncated to whole pixels. The text is opaque light grey on an 80%-opaque
        // black rounded background with 8dp corners, at elevation 30.
        val textView = TextView(this).apply {
            id = android.R.id.message
            setTextColor(-789517)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 14f,
                    this@MelvoRioApplication.getResources().displayMetrics
                ).toInt().toFloat()
            )
            setPaddingRelative(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f,
                    this@MelvoRioApplication.getResources().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    this@MelvoRioApplication.getResources().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f,
                    this@MelvoRioApplication.getResources().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    this@MelvoRioApplication.getResources().displayMetrics
                ).toInt()
            )
            // -2 is WRAP_CONTENT for both width and height.
            layoutParams = ViewGroup.LayoutParams(-2, -2)
            val drawable = GradientDrawable().apply {
                setColor(-872415232)
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f,
                    this@MelvoRioApplication.getResources().displayMetrics
                ).toInt().toFloat()
            }
            background = drawable
            z = 30.0f
        }
        textView.maxLines = 5
        AppToastQueue.checkToast()
        val context = textView.context
        // textView was built from this Application, so its context is neither an Activity nor a
        // Service and this branch runs. It puts the view into the queued toast and centres it
        // (gravity 17) with a y offset from R.dimen.sm. It then registers the lifecycle tracking.
        if (context !is Activity && context !is Service) {
            AppToastQueue.toast?.apply {
                cancel()
                setView(textView)
            }
            AppToastQueue.setToastPosition(17, 0, this.getResources().getDimensionPixelOffset(R.dimen.sm))
            AppLifecycleRegistry.getInstance().register(this)
            registerActivityLifecycleCallbacks(ActivityCallbacks())
            val registry = ProcessLifecycleOwner.get().lifecycle
            registry.addObserver(object : ProcessLifecycleObserver {
                // Set on every process stop and checked on the next start, so the first start
                // after launch never shows an open ad.
                var wasInBackground = false

                override fun onStart(owner: LifecycleOwner2) {
                    StringDecoder.decode("", "")
                    if (wasInBackground) {
                        wasInBackground = false
                        // One start can be skipped through AppState.skipNextStart. Purchased users
                        // and a suppressed ActivityHolder get no ad.
                        if (AppState.skipNextStart) {
                            AppState.skipNextStart = false
                            return
                        }
                        if (BillingPreferences.checkPurchaseState() || ActivityHolder.suppressed) {
                            return
                        }
                        val currentActivity = ActivityHolder.currentActivity
                        if (currentActivity.value != null && currentActivity.value !is AdActivity) {
                            OpenAdManager.show(currentActivity.value as Activity)
                        } else {
                            val callback = LiveDataCallback(currentActivity, owner)
                            currentActivity.observe(owner, ObserverAdapter(callback))
                        }
                    }
                }

                override fun onStop(owner: LifecycleOwner2) {
                    StringDecoder.decode("", "")
                    wasInBackground = true
                    // OpenAdManager is notified on every process stop, not only on the first.
                    OpenAdManager.onBackground()
                }
            })
        } else {
            throw IllegalArgumentException(StringDecoder.decode("", ""))
        }
    }

    /**
     * Passes each trim level on to Glide so its caches shrink with the system's memory pressure.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }
}
