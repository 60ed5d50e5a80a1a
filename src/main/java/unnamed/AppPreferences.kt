package unnamed

import android.content.Context
import java.io.File

object AppPreferences : BasePreferences(), PreferenceStore {
    /** The holder itself, under the name some callers read. */
    @JvmField
    val instance: AppPreferences = this

    // Decoded values that are not kept
    init {
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
    }

    @JvmField
    val prefKeyFirst = decoder.decode("", "")

    init {
        decoder.decode("", "")
    }

    @JvmField
    val prefKeyLast = decoder.decode("", "")

    init {
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
        decoder.decode("", "")
    }

    @JvmStatic
    suspend fun saveInt(value: Int, itemName: String) {
        putInt(value, itemName)
    }

    @JvmStatic
    suspend fun saveSize(key: String, size: Long) {
        putLong("Size_$key", size)
    }

    @JvmStatic
    fun isFunClicked(key: String): Boolean {
        return getBoolean("Fun_Click_$key", false)
    }

    @JvmStatic
    fun isEnabledByDefault(): Boolean {
        return getBoolean(decoder.decode("", ""), true)
    }

    @JvmStatic
    fun getExternalFilesDirPath(context: Context?): String {
        val dir = context?.getExternalFilesDir("")
        return dir?.absolutePath ?: AppConstants.storageRoot
    }

    @JvmStatic
    fun getIntValue(itemName: String): Int {
        return getInt(0, itemName)
    }

    @JvmStatic
    fun getStringValue(): String {
        return getString(decoder.decode("", ""), "")
    }

    @JvmStatic
    fun getStoredVersion(): Int {
        val v1 = getInt(0, decoder.decode("", ""))
        val v2 = v1 % 1000
        // A multiple of 1000 falls back to the second stored value scaled down
        return if (v2 == 0) {
            getInt(0, decoder.decode("", "")) / 1000
        } else {
            v2
        }
    }

    @JvmStatic
    suspend fun migrate(context: Context) {
        val version = getStoredVersion()

        if (version == 0) return

        Streams.prepare(context)
        Logger2.log("Preferences", "onUpgrade oldVersion = $version")

        if (version < 7) {
            putObject("FirstEnterTime", TypedValueProvider.TYPE_ONE)
        }

        if (version < 15) {
            putObject(prefKeyFirst, TypedValueProvider.TYPE_ONE)
            putObject(prefKeyLast, TypedValueProvider.TYPE_ONE)
        }

        putValue(ConfigFlows.getConfigGate(), true)
        putValue(ConfigFlows.configMode.value, true)

        if (version < 75) {
            // Fetches the remote config again, whatever the time of the last fetch
            RemoteConfigFetcher.lastFetchTime = -1L
            RemoteConfigFetcher(null)
        }

        if (version < 72) {
            // Clears the old model files before preparing them again
            synchronized(ModelFiles::class.java) {
                val filesDir = context.filesDir
                val separator = File.separator
                val path = "$filesDir${separator}model"
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val firstFile = File(path, ModelFiles.firstModelName)
                if (firstFile.exists()) {
                    FileUtils.deleteRecursively(firstFile)
                }
                val secondFile = File(path, ModelFiles.secondModelName)
                if (secondFile.exists()) {
                    FileUtils.deleteRecursively(secondFile)
                }
                ModelFiles.prepareFirstModel(context)
                ModelFiles.prepareSecondModel(context)
            }
        }

        putObject("lastUpdateConfigTime", TypedValueProvider.TYPE_ONE)
    }

    @JvmStatic
    suspend fun saveFunClick(key: String) {
        putBoolean("Fun_Click_$key", true)
    }

    @JvmStatic
    suspend fun saveBoolean(key: String, value: Boolean) {
        putBoolean(key, value)
    }

    suspend fun loadRated() {
        putBoolean("isRated", true)
    }

    suspend fun saveSavedCount(value: Int) {
        putInt(value, "SavedCount")
    }

    suspend fun saveUserFlowState(value: Int) {
        putInt(value, "UserFlowState")
    }

    fun getSettingInt(): Int {
        return getInt(0, decoder.decode("", ""))
    }

    fun getSettingIntValue(): Int {
        return getInt(0, decoder.decode("", ""))
    }

    fun getSettingIntOrMinusOne(): Int {
        return getInt(-1, decoder.decode("", ""))
    }

    /** The step of the new-user flow reached (an EditorMode ordinal, 100 once passed; -1 before any). */
    fun getFlowStep(): Int = getSettingIntOrMinusOne()

    /** Stores the step of the new-user flow reached (100 once passed), as saveUserFlowState. */
    @JvmStatic
    suspend fun setFlowStep(value: Int) = saveUserFlowState(value)

    @JvmStatic
    suspend fun setFlowState(value: Int) = saveUserFlowState(value)

    suspend fun getAiVideoTime(key: String) {
        putObject("AiVideo_Time_$key", TypedValueProvider.TYPE_ONE)
    }

    suspend fun getAiVideoFlag(key: String) {
        putBoolean("AiVideo_$key", false)
    }

    object ConfigFlows {
        @JvmField
        val configDefault = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configQuota = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        init {
            lazy { PreferenceKeys.Key(decoder.decode("", "")) }
        }

        @JvmField
        val configCache = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configPage = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configUnit = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        init {
            lazy { PreferenceKeys.Key(decoder.decode("", "")) }
        }

        @JvmField
        val configIndex = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        init {
            lazy { PreferenceKeys.Key(decoder.decode("", "")) }
        }

        @JvmField
        val configOpt = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configVideo = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configHome = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configEntry = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configGate = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configMode = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configFeed = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configDetail = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configSync = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configJump = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configMatrix = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configRoute = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configNav = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configLocale = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configTheme = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        init {
            lazy { PreferenceKeys.Key(decoder.decode("", "")) }
        }

        @JvmField
        val configWeb = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val configXml = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmStatic
        fun getConfigGate() = configGate.value

        @JvmStatic
        fun getConfigCache() = configCache.value

        @JvmStatic
        fun getConfigNav() = configNav.value

        @JvmStatic
        fun getConfigHome() = configHome.value

        /** When the last daily-limited request ran (a time in ms). */
        @JvmField
        val configTime = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        /** Whether closing the subscribe page hands back to the main screen (default on). */
        @JvmField
        val configSubscribeClose = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        /** Whether the upgrade dialog may show on leaving the ads-free page (default on). */
        @JvmField
        val configUpgradeDialog = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getConfigT(): Preferences.Key<T> = configTime.value as Preferences.Key<T>

        @JvmStatic
        fun getConfigL() = configSubscribeClose.value

        /** Whether the gallery still shows its first-pick hint (cleared on the first grid tap). */
        @JvmField
        val configGalleryHint = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getConfigC(): Preferences.Key<T> = configGalleryHint.value as Preferences.Key<T>

        @JvmStatic
        fun dialogKey() = configUpgradeDialog.value

        @JvmField
        val lockFlag = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        /** The key of the explore page's lock flag (read as a Boolean, on by default). */
        @JvmStatic
        fun getLockFlag() = lockFlag.value

        // Switches of other pages, each read as a Boolean (on by default), under the names they read.
        @JvmField
        val flagKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmStatic
        fun getFlagKey() = flagKey.value

        @JvmStatic
        fun getConfigJ() = configJump.value

        // Read by the home screen's set-up after its pages come (MainSetupFragmentsDelayCoroutine), each a Boolean.
        @JvmField
        val tabRefreshKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val paywallSourceKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }
    }

    /** The folder saved pictures go to (the public pictures folder), whose free space the save checks first. */
    @JvmStatic
    fun getSavePath(context: Context?): String {
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        return pictures?.absolutePath
            ?: (android.os.Environment.getExternalStorageDirectory().absolutePath + "/Pictures")
    }

    /** The preference keys the edit pages read and write directly. */

    /** The step of the new-user flow reached, as the home screen reads it (an EditorMode ordinal; -1 before any). */
    fun getModeOrdinal(): Int = getSettingIntOrMinusOne()

    /** The preference keys the screens read by name (each made once, on first use). */
    object Keys {
        @JvmField
        val updateCheck = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        /** Whether the home screen has asked for the notification permission (asked once). */
        @JvmField
        val permissionAskedKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        /** Whether the home screen asks the update manager for an update (on by default). */
        @JvmStatic
        fun updateCheckKey() = updateCheck.value

        // The keys the feature screens read under these names.
        @JvmField
        val configNav = ConfigFlows.configNav

        @JvmField
        val configOpt = ConfigFlows.configOpt

        @JvmField
        val configGuide = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val showGuideKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val muscleFreeKey = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val flowFlag = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmField
        val flag = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        @JvmStatic
        fun muscleFree() = muscleFreeKey.value

        @JvmStatic
        fun flowFlagKey() = flowFlag.value

        @JvmStatic
        fun flagKey() = flag.value

        @JvmField
        val tagBadge = lazy { PreferenceKeys.Key(decoder.decode("", "")) }

        /** Whether the home's tagged tool still shows its badge (on until the tool was opened). */
        @JvmStatic
        fun getTagBadgeKey() = tagBadge.value
    }

    /** The step of the new-user flow reached ([getFlowStep]), as the feature pages read it on start. */
    fun getFlowState(): Int = getFlowStep()

    /** This holder as the pages read it: a preference store. */
    @JvmField
    val store: PreferenceStore = this

    /** [getValue] under the name the pages' stores give it. */
    override fun <T> get(key: Preferences.Key<*>, default: T): T = getValue(key, default)

    /** The key of how many results the user saved. */
    @JvmField
    val saveCountKey = decoder.decode("", "")

    /** How many results the user saved so far. */
    fun getSaveCount(): Int = getInt(0, saveCountKey)

    suspend fun setSaveCount(count: Int) = putInt(count, saveCountKey)

    /** Marks a function entry as clicked: its new-dot goes away (see [isFunClicked]). */
    @JvmStatic
    suspend fun saveFlag(key: String) {
        putBoolean("Fun_Click_$key", true)
    }

    /** The step of the new-user flow reached (see [getFlowStep]). */
    fun getUserFlowState(): Int = getFlowStep()

    /** The value the preference [key] names holds, or [default] while it holds none. */
    fun <T> read(key: PreferencesAlias.a_2, default: T): T = getValue(key as Preferences.Key<*>, default)
}
