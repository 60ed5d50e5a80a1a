/*
 * A process-wide repository that holds shared string keys, the application context, a set of
 * AtomicBoolean flags, and the observable lists and event relays that screens collect. getInstance
 * creates the single instance lazily under a lock and publishes it in two fields. The nested
 * CacheFiles companion checks files on disk against sizes recorded in preferences, checks the
 * network and downloads face-swap videos. The instance downloads the AI video list and the refine
 * list on demand: aiVideoList emits a second list after a download only when the first read is
 * empty, and fetchHomeRefineLottie emits the refine list on two replaying sinks.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

// Holds the singleton slot, the shared string keys, the application context,
// the state flags and the item streams of the repository.
class CloudStoreRepository {

    companion object {
        @Volatile
        @JvmField
        var instance: CloudStoreRepository? = null

        /**
         * Each key is computed by StringCipher.decode when the companion is initialized; the
         * companion's initializers and init blocks run in the order they are written.
         */
        @JvmField
        val LOG_TAG: String = StringCipher.decode("", "")
        @JvmField
        val UPDATE_FLAG_NAME: String = StringCipher.decode("", "")
        @JvmField
        val commonLottieMarker: String = StringCipher.decode("", "")
        @JvmField
        val cartoonMarker: String = StringCipher.decode("", "")
        @JvmField
        val LOCAL_WHATS_NEW_FLAG: String = StringCipher.decode("", "")
        @JvmField
        val changeBgMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyA: String = StringCipher.decode("", "")
        @JvmField
        val fullCartoonMarker: String = StringCipher.decode("", "")
        @JvmField
        val PREFS_NAME: String = StringCipher.decode("", "")
        @JvmField
        val avatarMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyE: String = StringCipher.decode("", "")
        @JvmField
        val homeRefineMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyG: String = StringCipher.decode("", "")
        @JvmField
        val keyH: String = StringCipher.decode("", "")

        init {
            StringCipher.decode("", "")
        }

        @JvmField
        val keyI: String = StringCipher.decode("", "")
        @JvmField
        val expressionMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyK: String = StringCipher.decode("", "")
        @JvmField
        val ageMarker: String = StringCipher.decode("", "")
        @JvmField
        val forYouMarker: String = StringCipher.decode("", "")

        /**
         * One shared CacheFiles object; isAvailable is its only instance method, and every other
         * member sits in its companion.
         */
        @JvmField
        val cacheFiles: CacheFiles = CacheFiles()

        init {
            ArrayList<Any>()
            MelvoRioApplication.instance
        }

        /**
         * Read once, when the companion is initialized, so the application must already exist
         * before anything first touches this class; appVersion and every file and network check go
         * through this context.
         */
        @JvmField
        val appContext: Context = MelvoRioApplication.Companion.getAppContext()

        /**
         * Backing field for getInstance; it is null until the first call.
         */
        @Volatile
        private var repository: CloudStoreRepository? = null

        /** The one repository of the process. */
        @JvmStatic
        fun getInstance(): CloudStoreRepository = repository ?: synchronized(CloudStoreRepository::class.java) {
            // Checked again inside the lock, so two threads that both saw null past the first
            // check still create only one repository.
            repository ?: CloudStoreRepository().also {
                repository = it
                instance = it
            }
        }

        @JvmStatic
        fun isTaskCacheValid(fileSize: Long, taskId: String): Boolean = CacheFiles.isTaskCacheValid(fileSize, taskId)

        /** A template's result made earlier can be shown again: its file is there and not empty. */
        @JvmStatic
        fun isCacheUsable(template: PhotoFilterItem?): Boolean {
            // A null template or a null style both give false before any file is built.
            val style = template?.style ?: return false
            val file = File(TemplateFileStore.getDir(), "$style.jpg")
            // For style "pop", the file checked is pop.jpg in the template directory, and it must
            // be a regular file of at least one byte; an empty style gives false even if ".jpg"
            // exists.
            return style.isNotEmpty() && file.isFile && file.length() > 0
        }

        /** Every model file the AI features download is on disk with its recorded size. */
        @JvmStatic
        fun hasDownloadedModels(): Boolean = CacheFiles.hasAllAssets()

        /**
         * Checks only the one named file against its recorded size, the same rule as
         * hasDownloadedModels applies to each of its files.
         */
        @JvmStatic
        fun hasDownloadedModel(fileName: String): Boolean = CacheFiles.isSizeRecordMatch(fileName)
    }

    /**
     * Computed once, when the repository is constructed; the AI video loader receives it.
     */
    @JvmField
    val appVersion: Int =
        DensityUtil.getAppVersion(appContext)

    /**
     * Each of these flags starts false, and this class never reads or sets them.
     */
    @JvmField
    val bundledFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val commonLottieLoading: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagD: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val bgDownloadRunning: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val aiCartoonLoading: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val expressionFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagH: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val ageFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagJ: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val changeBgFlag: AtomicBoolean =
        AtomicBoolean(false)

    /**
     * Declared without an initializer; the init block below assigns it, as Kotlin requires before
     * first use.
     */
    @JvmField
    val flagL: AtomicBoolean;
    @JvmField
    val cartoonModelFlag: AtomicBoolean;

    @JvmField
    val adsLoaded: AtomicBoolean
    
    @JvmField
    val aiAvatarLoading: AtomicBoolean
    
    @JvmField
    val changeBgLoading: AtomicBoolean
    @JvmField
    val aiExpressionLoading: AtomicBoolean
    
    @JvmField
    val activeFlag: AtomicBoolean
    
    @JvmField
    val flagS: AtomicBoolean;
    
    @JvmField
    val flagT: AtomicBoolean;
    
    @JvmField
    val flagU: AtomicBoolean;
    
    @JvmField
    val masksDownloading: AtomicBoolean

    /**
     * Starts as an empty list; categoriesSource is this same object.
     */
    @JvmField
    val rbItems: ObservableData<List<TemplateConfig>>
    
    @JvmField
    val ibItems: ObservableData<List<IconRecord>>
    
    @JvmField
    val abItems: ObservableData<List<RemoteConfigItem>>
    
    @JvmField
    val gbItems: ObservableData<List<TabItem>>
    
    @JvmField
    val ubItems: ObservableData<List<CachedRecord>>
    
    @JvmField
    val fullBodyCartoonList: ObservableData<List<NavRecord>>
    
    @JvmField
    val aiCartoonNewList: ObservableData<List<AvatarImage>>
    
    @JvmField
    val aiAvatarList: ObservableData<List<AvatarImage>>
    
    @JvmField
    val templatesList: ObservableData<List<StylePack>>;
    
    @JvmField
    val animResSyncer: EventRelay
    
    
    @JvmField
    val portraitGroupsList: ObservableData<List<CategoryGroup>>;
    
    @JvmField
    val dispatcherHolder: EventRelay;
    
    @JvmField
    val effectItems: ObservableData<List<TemplateGroup>>
    
    @JvmField
    val filterItems: ObservableData<List<ParsedSpecItem>>

    @JvmField
    val forYouNewList: ObservableData<List<ForYouItem>>
    
    @JvmField
    val neuralModelStateA: EventRelay
    
    @JvmField
    val mState: EventRelay
    
    @JvmField
    val homeRefineSink: EventRelay
    
    @JvmField
    val fullCartoonSink: EventRelay
    
    @JvmField
    val neuralModelList: ObservableData<List<ModelInfo>>
    
    @JvmField
    val lbItems: ObservableData<List<StoredEntry>>
    
    @JvmField
    val jsonConfigEntries: ObservableData<List<JsonConfigEntry>>
    /** The AI age styles the store file lists for this app version (read off the main thread). */
    @JvmField
    val aiAgeList: kotlinx.coroutines.flow.Flow<List<ParsedConfigItem>> = kotlinx.coroutines.flow.flow {
        // The loader runs on Dispatchers.IO, and the flow's collector receives its result.
        emit(kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, LoadAiAgeListContinuation(LocalStoreDataSource(appContext), null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> List<ParsedConfigItem>))
    }

    /** The trending templates the home screen shows (the same stream as [rbItems]). */
    @JvmField
    val categoriesSource: ObservableData<List<TemplateConfig>>

    /** The AI video items: the [aiVideoList] flow. */
    val updates: Flow<List<JsonConfigEntry>>
        get() = aiVideoList

    /**
     * Runs after the initializers written above it and before those written below it;
     * changeBgItems = gbItems further down reads gbItems, so moving this block below that line
     * would leave gbItems unset there.
     */
    init {
        flagL = AtomicBoolean(false)
        cartoonModelFlag = AtomicBoolean(false)
        adsLoaded = AtomicBoolean(false)
        aiAvatarLoading = AtomicBoolean(false)
        changeBgLoading = AtomicBoolean(false)
        aiExpressionLoading = AtomicBoolean(false)
        activeFlag = AtomicBoolean(false)
        flagS = AtomicBoolean(false)
        flagT = AtomicBoolean(false)
        flagU = AtomicBoolean(false)
        masksDownloading = AtomicBoolean(false)
        rbItems = ObservableData(emptyList())
        ibItems = ObservableData(emptyList())
        abItems = ObservableData(emptyList())
        gbItems = ObservableData(emptyList())
        ubItems = ObservableData(emptyList())
        fullBodyCartoonList = ObservableData(emptyList())
        aiCartoonNewList = ObservableData(emptyList())
        aiAvatarList = ObservableData(emptyList())
        templatesList = ObservableData(emptyList())
        animResSyncer = EventRelay()
        portraitGroupsList = ObservableData(emptyList())
        dispatcherHolder = EventRelay()
        effectItems = ObservableData(emptyList())
        filterItems = ObservableData(emptyList())
        forYouNewList = ObservableData(emptyList())
        neuralModelStateA = EventRelay()
        mState = EventRelay()
        // The refine list's sinks keep their last list (replay 1) for a tab that collects after it came
        homeRefineSink = EventRelay(kotlinx.coroutines.flow.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST))
        // Same setup as the refine sink: replay 1, no extra buffer, DROP_OLDEST, so emit never
        // suspends and a late collector gets only the latest list.
        fullCartoonSink = EventRelay(kotlinx.coroutines.flow.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST))
        neuralModelList = ObservableData(emptyList())
        lbItems = ObservableData(emptyList())
        jsonConfigEntries = ObservableData(emptyList())
        // This is an alias, not a copy, so a value posted to either name is seen through both.
        categoriesSource = rbItems
    }

    /** The repository's files in the app's storage: model files, templates and cached videos. */
    class CacheFiles {
        companion object {
            /**
             * Returns the repository singleton, not a CacheFiles object.
             */
            @JvmStatic
            fun getInstance(): CloudStoreRepository = CloudStoreRepository.getInstance()

            /**
             * && short-circuits, so the second file is not checked when the first fails.
             */
            @JvmStatic
            fun hasBothAssets(): Boolean =
                isSizeRecordMatch(StringDecoder.decode("", "")) &&
                        isSizeRecordMatch(StringDecoder.decode("", ""))

            /**
             * All four named files must pass the size-record check; the first failure ends the
             * check with false.
             */
            @JvmStatic
            fun hasAllAssets(): Boolean =
                isSizeRecordMatch(StringDecoder.decode("", "")) &&
                        isSizeRecordMatch(StringDecoder.decode("", "")) &&
                        isSizeRecordMatch(StringDecoder.decode("", "")) &&
                        isSizeRecordMatch(StringDecoder.decode("", ""))

            /**
             * getFileStreamPath resolves the name inside the app's private files directory and
             * throws IllegalArgumentException if the name contains a path separator.
             */
            @JvmStatic
            fun fileInAppDir(path: String): File = appContext.getFileStreamPath(path)

            @JvmStatic
            fun isFileSizeMatch(expected: Long, fileName: String): Boolean {
                val file = appContext.getFileStreamPath(fileName) ?: return false
                // An expected size of 0 always fails, even for an existing empty file; with 1024
                // expected, a 1024-byte file passes and a 1000-byte file fails.
                return file.exists() && expected != 0L && file.length() == expected
            }

            /** The file is there with the size recorded when it was downloaded. */
            @JvmStatic
            fun isSizeRecordMatch(fileName: String): Boolean {
                // The size is read under the key "Size_<fileName>", with 0 passed as well; a
                // stored 0 makes isFileSizeMatch return false.
                val recordedSize = AppPreferences.getLong(0, "Size_$fileName")
                return isFileSizeMatch(recordedSize, fileName)
            }

            @JvmStatic
            fun isSizeRecordMatch(files: CacheFiles?, fileName: String): Boolean = isSizeRecordMatch(fileName)

            @JvmStatic
            fun resolveChangeBgFile(changeBgBean: TemplateItem): Boolean {
                // The folder is "/.change_bg/" under the app's files directory.
                val folder = File(AssetUrls.combine(appContext.filesDir.absolutePath, "/.change_bg/"))
                if (folder.exists() && folder.isDirectory) {
                    val childFile = File(folder, changeBgBean.name)
                    // localPath is set whenever the folder exists, even when the file itself is
                    // not there, so the caller gets the target path either way; it stays untouched
                    // when the folder is missing.
                    changeBgBean.localPath = childFile.absolutePath
                    return childFile.exists()
                }
                return false
            }

            @JvmStatic
            fun isTaskRegistered(taskId: String): Boolean {
                // A task counts as registered when its map entry is present and not -1; any other
                // value, 0 included, counts.
                val progress = DownloadManager.downloadProgress[taskId]
                return progress != -1 && progress != null
            }

            @JvmStatic
            fun isTaskCacheValid(fileSize: Long, taskId: String): Boolean {
                // The file checked is <base dir>/.cache/aiVideo/cache_<taskId>; it must exist and
                // its length must equal fileSize, and a fileSize of 0 always fails.
                val existing = File(
                    PathUtils.join(AssetUrls.combine(AssetPaths.getBaseDir() + "/.cache", "/aiVideo"), "/", "cache_$taskId").toString()
                )
                return existing.exists() && fileSize != 0L && existing.length() == fileSize
            }

            /**
             * Reading the active network requires the ACCESS_NETWORK_STATE permission; with no
             * active network or no capabilities, the result is false.
             */
            private fun isOnline(): Boolean {
                val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) } ?: return false
                // Only these five transports count, so a network with any other transport alone is
                // treated as offline; having a transport does not mean the internet is reachable.
                return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            }

            /** Downloads the face-swap video of [vb] into the video cache unless it is there already. */
            @JvmStatic
            suspend fun downloadSwapVideo(vb: FilterLayerItem) {
                // When offline, the method logs an analytics event and returns without touching
                // the cache.
                if (!isOnline()) {
                    FirebaseEventLogger.logActionWithLabel(appContext, AnalyticsEvent.SWAP_FACE_VIDEO, "download failed: no network")
                    return
                }
                // vb.durationMs is passed as the expected byte length of the file named vb.name.
                if (!isSwapVideoCached(vb.durationMs, vb.name)) {
                    val existing = File(
                        PathUtils.join(AssetUrls.combine(AssetPaths.getBaseDir() + "/.cache", "/swapFaceVideo"), "/", vb.name).toString()
                    )
                    // A file of the wrong size is removed first, so the download writes into an
                    // empty path.
                    if (existing.exists()) existing.delete()
                    // sourcePath must be non-null and AppUtils.resolveUrl must return a URL,
                    // otherwise a NullPointerException is thrown here.
                    val url = AppUtils.resolveUrl(vb.sourcePath!!)!!
                    // The completion callback does nothing, so this method itself reports neither
                    // success nor failure.
                    DownloadManager.downloadFile(url, existing.absolutePath, vb.name, false, Scheduler.current()) { }
                }
            }

            @JvmStatic
            fun isSwapVideoCached(packFileSize: Long, packName: String): Boolean {
                val existing = File(
                    PathUtils.join(AssetUrls.combine(AssetPaths.getBaseDir() + "/.cache", "/swapFaceVideo"), "/", packName).toString()
                )
                // Same rule as isTaskCacheValid, under .cache/swapFaceVideo/<packName>: the file
                // must exist with exactly packFileSize bytes, and 0 always fails.
                return existing.exists() && packFileSize != 0L && existing.length() == packFileSize
            }
        }

        /**
         * The template's resources are on disk: it names at least one (resource, extra resource) and
         * each it names is there (as the template view model checks before it downloads them).
         */
        fun isAvailable(template: PhotoFilterItem): Boolean {
            // With resource "a.zip" and no extra, the result is FileUtils.exists("a.zip"); with
            // both set, both must exist.
            val resource = template.resourcePath
            val extra = template.extraResourcePath
            // A template that names neither resource is never available.
            if (resource.isNullOrEmpty() && extra.isNullOrEmpty()) {
                return false
            }
            return (resource.isNullOrEmpty() || FileUtils.exists(resource)) &&
                (extra.isNullOrEmpty() || FileUtils.exists(extra))
        }
    }

    /** The change-background tabs: the store's tab list. */
    @JvmField
    val changeBgItems: ObservableData<List<TabItem>> = gbItems

    /** The neon effect tabs. */
    @JvmField
    val neonItems: ObservableData<List<TabItem>> = ObservableData(emptyList())

    /**
     * Set while ensureVideoModelSuspend downloads, so an overlapping call returns false at once
     * instead of starting a second download.
     */
    private val aiVideoLoading = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    val aiVideoList: Flow<List<JsonConfigEntry>> = FlowOperators.k(
        flow<List<JsonConfigEntry>> {
            // The first read uses whatever ai_video.json the loader finds, on the fE.b dispatcher;
            // this list is emitted even when it is empty.
            val initialItems = withContext(fE.b) { (LoadAiVideoListCoroutine(AppContext2(appVersion), null) as suspend (Any?) -> List<JsonConfigEntry>)(ScopeBridge(this)) }
            emit(initialItems)

            // A non-empty first list ends the flow, so a collector sees one emission; only an
            // empty list leads to a download.
            if (!initialItems.isEmpty()) return@flow
            // When the download fails or one is already running, the flow ends after the empty
            // list.
            if (!ensureVideoModelSuspend()) return@flow

            // After a successful download the loader runs again, so the collector's second
            // emission reflects the new file.
            val refreshedItems = withContext(fE.b) { (LoadAiVideoListCoroutine(AppContext2(appVersion), null) as suspend (Any?) -> List<JsonConfigEntry>)(ScopeBridge(this)) }
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    /** Downloads the AI video list into the app's files; false when that fails or a download is running. */
    suspend fun ensureVideoModelSuspend(): Boolean {
        // A call made while another download is running returns false without waiting for it.
        if (aiVideoLoading.get()) return false
        aiVideoLoading.set(true)
        // The AI video path is downloaded into ai_video.json in the app's files directory, the
        // file the list loader reads.
        val result = DownloadManager.download(AppStorage.aiVideoPath, CacheFiles.fileInAppDir("ai_video.json").absolutePath)
        aiVideoLoading.set(false)
        return result
    }

    private val homeRefineLoading = AtomicBoolean(false)

    /**
     * Downloads the refine home tab's list into the app's files and hands the rows read back from it on
     * (the tab follows [fullCartoonSink]); false when the download fails or one is running.
     */
    suspend fun fetchHomeRefineLottie(): Boolean {
        // When the file named homeRefineMarker is missing, LocalHomeRefinePackVersion is saved
        // with 0; this happens before the loading check, so even a call that returns false does
        // it.
        if (!CacheFiles.fileInAppDir(homeRefineMarker).exists()) {
            AppPreferences.saveInt(0, "LocalHomeRefinePackVersion")
        }

        // A call made while another download is running returns false at once.
        if (homeRefineLoading.get()) return false
        homeRefineLoading.set(true)

        // The refine pack list is downloaded into home_refine.json in the app's files directory.
        val ok = DownloadManager.download(AssetPaths.refinePacksPath, CacheFiles.fileInAppDir("home_refine.json").absolutePath)

        if (ok) {
            // The list is read back on fE.b only after a successful download; a failed download
            // emits nothing.
            val refine = withContext(fE.b) { loadHomeRefineList(this) }
            // The refine sink never suspends here, and its replay slot keeps this list for screens
            // that collect later.
            homeRefineSink.emit(refine)
            // The second loader the first commit names here (loadFullCartoonPath) is nowhere in the tree, nor is the
            // lambda it runs last (Pause); the refine list's loader is the one there is, so its list goes on here too.
            fullCartoonSink.emit(refine)
        }

        // Cleared on both outcomes, so a later call can download again.
        homeRefineLoading.set(false)
        return ok
    }

    /**
     * Each call builds a new LocalStoreDataSource and runs the loader in the caller's scope.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadHomeRefineList(scope: kotlinx.coroutines.CoroutineScope): List<HomeRefineCategory> =
        (LoadHomeRefineList(LocalStoreDataSource(appContext), null) as suspend (Any?) -> List<HomeRefineCategory>)(scope)
}
