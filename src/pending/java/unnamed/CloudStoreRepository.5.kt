/*
 * Downloads remote resources into app storage and publishes stored lists to observers. Filter
 * packages go one at a time through DownloadManager.downloadFile, after the on-disk state shows
 * the package is neither extracted nor extractable. Icon and trending animation resources are
 * first copied from the caller's list, then filtered into a batch of DownloadTask entries, and the
 * batch goes to DownloadManager.downloadAll. Icon, trending animation and neural model downloads
 * each check and set their own AtomicBoolean first, so a call made while one is running returns at
 * once. refreshResources reads stored records on the IO dispatcher, emits them to fullCartoonSink,
 * and fetches only when nothing is stored.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

// Repository that downloads cloud store resources: filter packages, icon resources,
// trending animation resources and neural models, and refreshes the stored resource list.
class CloudStoreRepository {
    /**
     * Shared by every instance; appContext is read once, when the companion is first initialized,
     * and is used for all file paths below.
     */
    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode("", "")

        @JvmField
        val PREFS_NAME: String = StringDecoder.decode("", "")

        val appContext: Context = MelvoRioApplication.Companion.getAppContext()
    }

    /**
     * Read once per instance, at construction.
     */
    val appVersion: Int = DensityUtils.getVersionCode(appContext)

    /**
     * The lateinit flags must be assigned before any method that reads them runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var flagL: AtomicBoolean

    lateinit var cartoonModelFlag: AtomicBoolean

    lateinit var aiAvatarLoading: AtomicBoolean

    lateinit var changeBgLoading: AtomicBoolean

    lateinit var activeFlag: AtomicBoolean

    lateinit var aiVideoLoading: AtomicBoolean

    /**
     * Guards downloadIconResources; set for the whole batch and cleared in its finally block.
     */
    lateinit var flagS: AtomicBoolean

    /**
     * Guards downloadNeuralModels; it is set just before that method switches to the IO
     * dispatcher.
     */
    lateinit var flagU: AtomicBoolean

    /**
     * Unlike the lateinit flags above, these start as false and can be used right after
     * construction.
     */
    val commonLottieLoading: AtomicBoolean = AtomicBoolean(false)
    val flagD: AtomicBoolean = AtomicBoolean(false)
    val bgDownloadRunning: AtomicBoolean = AtomicBoolean(false)
    val aiCartoonLoading: AtomicBoolean = AtomicBoolean(false)
    val expressionFlag: AtomicBoolean = AtomicBoolean(false)
    val flagH: AtomicBoolean = AtomicBoolean(false)
    val flagJ: AtomicBoolean = AtomicBoolean(false)

    lateinit var aiExpressionLoading: AtomicBoolean

    lateinit var ibItems: oM<List<IconRecord>>

    lateinit var gbItems: oM<List<BannerRecord>>

    lateinit var animResSyncer: Flow3

    lateinit var effectItems: oM<List<TemplateGroup>>

    lateinit var filterItems: oM<List<ParsedSpecItem>>

    /**
     * Receives the stored list in refreshResources, so it must be assigned before that call.
     */
    lateinit var fullCartoonSink: Flow3

    /**
     * Does nothing for a null item. Two package names only get their flag and package time reset.
     * A name with a registered task is skipped. An item without a URL is skipped. Otherwise the
     * archive is unzipped or the package is left alone when the disk already holds it, and it is
     * downloaded only when the archive is absent.
     */
    suspend fun downloadFilterItem(filterItem: PhotoFilterItem?, fromFirstConSuccess: Boolean) {
        if (filterItem == null) return
        val path = filterItem.name
        if ("color_morandi" == path || "color_trendy" == path) {
            ConfigUtils.setFlag(path, false)
            ConfigUtils.setPackageTime(path, System.currentTimeMillis())
            return
        }
        // isTaskRegistered counts a task as running when DownloadManager holds a progress entry
        // for it that is not -1.
        if (isTaskRegistered(path)) {
            Logger2.debug(LOG_TAG, "$path is downloading, return")
            return
        }
        // The reset applies only on a first successful connection with needUpdate == 1; the method
        // then continues to the disk checks below.
        if (fromFirstConSuccess && filterItem.needUpdate == 1) {
            ConfigUtils.setFlag(path, false)
            ConfigUtils.setPackageTime(path, System.currentTimeMillis())
        }
        val item = filterItem
        val downloadUrl = item.downloadUrl
        if (downloadUrl == null) {
            return
        }
        if (isTaskRegistered(item.name)) {
            Logger2.debug(LOG_TAG, "${item.name} is downloading, return")
            return
        }
        val filterDir = AssetPaths.getFilterDir(
            appContext,
            item.name,
        )
        val destFile = File(filterDir, StringDecoder.decode("", ""))
        // The parent directory's entry count decides the case. With 1 entry (just the archive), it
        // unzips in place. With more than 1 entry (for example the archive plus 2 extracted
        // files), the package counts as ready. Either way the method returns without downloading.
        if (destFile.exists()) {
            val parentFile = destFile.parentFile
            if (parentFile != null) {
                val files = parentFile.listFiles()
                if (files != null) {
                    if (files.size == 1) { // 说明没有成功解压资源
                        val ret = AdManager2.unzip(destFile, parentFile) // 解压缩文件
                        if (ret) {
                            // 解压缩成功
                            return
                        } else {
                            // After the archive is deleted, the next call finds no file and
                            // downloads it again.
                            destFile.delete() // 因为解压缩失败，还删掉了压缩包
                            return
                        }
                    } else if (files.size > 1) {
                        // 说明资源已经下载好了
                        return
                    }
                }
            }
        }
        val url = downloadUrl
        val filePath = destFile.absolutePath
        // Reached only when the archive does not exist, or when listing its parent gave null. This
        // only fetches the archive to its path; it is unzipped by a later call.
        DownloadManager.downloadFile(
            url,
            filePath,
            null,
            true,
            Scheduler.getDefault(),
            InitValueSupplier(0),
        )
    }

    /**
     * The flag is always cleared in finally. Any exception, including a null downloadUrl on a
     * queued item, is logged and drops the whole batch before downloadAll runs.
     */
    suspend fun downloadIconResources(list: List<IconRecord>) {
        if (flagS.get()) return
        flagS.set(true)
        try {
            val tasks = ArrayList<DownloadTask>()
            val items: List<IconRecord>
            // The copy is made under the list's monitor, so writers that lock the same list cannot
            // change it mid-iteration.
            synchronized(list) {
                items = ArrayList(list)
            }
            for (item in items) {
                val filePath = AssetPaths.getResourceFilePath(appContext, item.dirName(), item.fileName)
                val versionKey = "Version_" + item.name
                // Skip items whose stored version is current and whose file is already on disk.
                if (VersionPrefs.getInt(versionKey) >= item.version && FileUtils.exists(filePath)) {
                    continue
                }
                tasks.add(DownloadTask(item.downloadUrl!!, filePath, item.name))
                // The version is stored when the item is queued, before the download runs. A
                // missing file still triggers a new download through the exists check above.
                VersionPrefs.putInt(item.version, versionKey)
            }
            DownloadManager.downloadAll(tasks, Scheduler.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.logException(e)
        } finally {
            flagS.set(false)
        }
    }

    /**
     * Copies the list, then queues every cover and preview file whose URL ends in .zip or .mp4 and
     * is not yet on disk, and sends them as one batch. Exceptions are logged and swallowed.
     */
    suspend fun downloadAllTrendingAnimRes(list: List<TrendingAnimItem>) {
        if (aiVideoLoading.get()) return
        aiVideoLoading.set(true)
        try {
            val tasks = ArrayList<DownloadTask>()
            val items: List<TrendingAnimItem>
            synchronized(list) {
                items = ArrayList(list)
            }
            val extensions = arrayListOf(".zip", ".mp4")
            for (item in items) {
                val filesDir: File? = appContext.filesDir
                val absolutePath = filesDir?.absolutePath
                // If filesDir is null, Kotlin string concatenation turns the prefix into the text
                // "null".
                val dirPath = absolutePath + "/.animres/trending/" + item.name
                // Queue cover and preview files with a matching extension that are not on disk yet.
                for (ext in extensions) {
                    // The file is named by its extension alone. A cover URL ending ".mp4" for item
                    // "foo" is saved as ".../.animres/trending/foo/cover/.mp4". The match is
                    // case-sensitive, so ".MP4" is not queued.
                    if (item.coverUrl.endsWith(ext, false)) {
                        if (!FileUtils.exists(dirPath + "/cover/" + ext)) {
                            tasks.add(DownloadTask(item.coverUrl, dirPath + "/cover/" + ext, "trending_cover_" + item.name))
                        }
                    }
                    if (item.previewUrl.endsWith(ext, false)) {
                        if (!FileUtils.exists(dirPath + "/preview/" + ext)) {
                            tasks.add(DownloadTask(item.previewUrl, dirPath + "/preview/" + ext, "trending_preview_" + item.name))
                        }
                    }
                }
            }
            DownloadManager.downloadAll(tasks, Scheduler.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.logException(e)
        }
        // Runs after the catch, so the flag is cleared after both success and a caught Exception.
        aiVideoLoading.set(false)
    }

    /**
     * Returns false, with a no-network analytics label, when there is no active network, no
     * capabilities, or none of the listed transports. It returns false for an empty list, true
     * when hasAllSwapAssets reports everything present, and false while flagU is set. Otherwise it
     * runs the list download on IO and returns its outcome.
     */
    suspend fun downloadNeuralModels(cartoons: List<ShortcutRecord>): Boolean {
        val context = appContext
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        if (network == null) {
            FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.NEURAL_MODEL_DOWNLOAD, "下载失败-无网络")
            return false
        }
        val networkCapabilities = cm.getNetworkCapabilities(network)
        if (networkCapabilities == null) {
            FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.NEURAL_MODEL_DOWNLOAD, "下载失败-无网络")
            return false
        }
        if (!((networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))
        ) {
            FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.NEURAL_MODEL_DOWNLOAD, "下载失败-无网络")
            return false
        }
        if (cartoons.isEmpty()) {
            Logger2.debug(LOG_TAG, "downloadNeuralModels, downloadItems is Empty!")
            return false
        }
        // Checked before flagU, so a finished set returns true even while flagU is still set.
        if (hasAllSwapAssets()) {
            Logger2.debug(LOG_TAG, "downloadNeuralModels, is Already downloaded!")
            return true
        }
        if (flagU.get()) {
            Logger2.debug(LOG_TAG, "downloadNeuralModels, is Already downloading!")
            return false
        }
        flagU.set(true)
        FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.NEURAL_MODEL_DOWNLOAD, "开始下载")
        // Starts as true; whatever downloadNeuralModelList leaves in it is the method's result.
        val success = Ref.BooleanRef()
        success.element = true
        withContext(DispatcherHolder.ioDispatcher) {
            downloadNeuralModelList(cartoons, success, this@CloudStoreRepository)
        }
        Logger2.debug("FbAnalyticsUtils", "neural_download over " + success.element)
        return success.element
    }

    /**
     * The loaded list is emitted even when it is empty, so observers see the empty state before
     * fetchHomeRefineLottie runs.
     */
    suspend fun refreshResources() {
        val key = AppContext2.getInstance()
        val show = withContext(DispatcherHolder.ioDispatcher) { key.loadAll() }
        fullCartoonSink.emit(show)
        if (show.isNotEmpty()) {
            return
        }
        fetchHomeRefineLottie()
    }
}
