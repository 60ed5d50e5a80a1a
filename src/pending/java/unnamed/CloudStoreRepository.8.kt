package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

/**
 * The private constructor means instances come only from getInstance.
 */
class CloudStoreRepository private constructor() {
    /**
     * Each flow starts with an empty list.
     */
    private val rbItems = MutableStateFlow<List<TemplateConfig>>(emptyList())
    private val lbItems = MutableStateFlow<List<LbItem>>(emptyList())
    private val gbItems = MutableStateFlow<List<TabItem>>(emptyList())
    private val ubItems = MutableStateFlow<List<UbItem>>(emptyList())
    private val ibItems = MutableStateFlow<List<IconRecord>>(emptyList())
    private val aiHubItems = MutableStateFlow<List<AiHubItem>>(emptyList())
    private val allEffects = MutableStateFlow<List<CartoonItem>>(emptyList())
    private val homeRefineSink = StateSink()
    private val mState = StateSink()
    private val configSink = StateSink()
    private val bundledFlag = AtomicBoolean(false)
    private val commonLottieLoading = AtomicBoolean(false)
    private val flagD = AtomicBoolean(false)
    private val bgDownloadRunning = AtomicBoolean(false)
    private val activeFlag = AtomicBoolean(false)
    private val aiCartoonLoading = AtomicBoolean(false)
    private val expressionFlag = AtomicBoolean(false)
    private val flagH = AtomicBoolean(false)
    private val aiVideoLoading = AtomicBoolean(false)
    private val flagJ = AtomicBoolean(false)
    private val cartoonModelFlag = AtomicBoolean(false)
    private val changeBgFlag = AtomicBoolean(false)
    private val changeBgLoading = AtomicBoolean(false)
    private val flagL = AtomicBoolean(false)
    private val flagM = AtomicBoolean(false)
    private val flagT = AtomicBoolean(false)

    companion object CacheFiles {
        // Volatile, so an instance published by one thread is visible to others that read it
        // without the lock.
        @Volatile
        private var instance: CloudStoreRepository? = null

        @SuppressLint("StaticFieldLeak")
        private val appContext: Context = MelvoRioApplication.Companion.getAppContext()
        // Double-checked locking: the fast path skips the lock once set, and the second check
        // inside the lock lets concurrent first calls create only one instance.
        fun getInstance(): CloudStoreRepository = instance ?: synchronized(CloudStoreRepository::class.java) {
            instance ?: CloudStoreRepository().also { instance = it }
        }

        private val PREFS_NAME = StringDecoder.decode("", "")

        private val MARKER_FILE_NAME = StringDecoder.decode("", "")

        // True only when both recorded sizes match their files.
        fun hasBothAssets(): Boolean =
            isSizeRecordMatch(StringDecoder.decode("", "")) &&
                    isSizeRecordMatch(StringDecoder.decode("", ""))

        // True only when all four recorded sizes match their files.
        fun hasAllAssets(): Boolean =
            isSizeRecordMatch(StringDecoder.decode("", "")) &&
                    isSizeRecordMatch(StringDecoder.decode("", "")) &&
                    isSizeRecordMatch(StringDecoder.decode("", "")) &&
                    isSizeRecordMatch(StringDecoder.decode("", ""))

        fun fileInAppDir(path: String): File = appContext.getFileStreamPath(path)

        // False when the file is missing, when the expected size is 0, or when the length differs.
        // Example: expected 1048576 with a file of 1048576 bytes gives true; expected 0 always
        // gives false.
        fun isFileSizeMatch(expected: Long, fileName: String): Boolean {
            val file = appContext.getFileStreamPath(fileName) ?: return false
            return file.exists() && expected != 0L && file.length() == expected
        }

        // The size is looked up under "Size_" plus the file name; a recorded 0 always fails the
        // match.
        fun isSizeRecordMatch(fileName: String): Boolean {
            val recordedSize = AppPreferences.getLong(0, "Size_$fileName")
            return isFileSizeMatch(recordedSize, fileName)
        }

        /**
         * 读取模板目录中的文件，解析贴纸与遮罩配置
         */
        fun loadItemsFromFiles(db: BaseConfig?): Boolean {
            if (TextUtils.isEmpty(db?.name)) return false
            var hasImage = false
            var hasJson = false
            if (db is PhotoFilterItem) {
                db.let {
                    val updateConfigPath =
                        AssetPaths.updateConfigPath

                    val folder = File(AssetPaths.templatesDir(appContext, it.name))
                    val list = folder.listFiles()
                    // A missing folder (listFiles returns null) or an empty one gives false before
                    // any item field is touched.
                    if (list == null || list.size == 0) return false

                    for (file in list) {

                        val filePath = file.absolutePath
                        // The patterns are tried in order, and a file is counted only under the
                        // first one it matches. The first marks hasJson, the next two store the
                        // file's path as the thumbnail or image URL, and the fourth parses the
                        // file as the sticker and mask config.
                        if (KotlinTextOps.q(
                                file.name,
                                NamePatterns.build("", "", file.name, "", ""),
                                false
                            )
                        ) {
                            hasJson = true
                            continue
                        } else if (TextFunctions.w(
                                file.name,
                                NamePatterns.build("", "", file.name, "", ""),
                                false
                            )
                        ) {
                            it.thumbnailUrl = file.absolutePath
                            hasImage = true
                        } else if (TextFunctions.w(
                                file.name,
                                NamePatterns.build("", "", file.name, "", ""),
                                false
                            )
                        ) {
                            it.imageUrl = file.absolutePath
                            hasImage = true
                        } else if (TextFunctions.w(
                                file.name,
                                NamePatterns.build("", "", file.name, "", ""),
                                false
                            )
                        ) {

                            if (filePath != null) {

                                val f = File(filePath)
                                var json: String? = null


                                if (f.exists()) {
                                    // A missing or empty file leaves jsonObject null, and the
                                    // item's stickers and paths stay as they were. Malformed text
                                    // makes the JSONObject constructor throw JSONException, which
                                    // is not caught in this method.
                                    json = TextFiles.read(f, "utf-8")
                                }
                                var jsonObject: JSONObject? = null
                                if (!TextUtils.isEmpty(json)) {
                                    jsonObject = JSONObject(json!!)
                                }

                                if (null != jsonObject) {


                                    /**
                                     * 贴纸类
                                     */

                                    val stickerItems = it.stickerItems
                                    // Cleared before refilling, so a second parse replaces the
                                    // entries rather than appending to them; entries that
                                    // Factory.create returns as null are skipped.
                                    stickerItems.clear()
                                    val stickerJsonArray =
                                        jsonObject.optJSONArray("stickerItems")

                                    if (stickerJsonArray != null && stickerJsonArray.length() > 0) {
                                        for (i in 0 until stickerJsonArray.length()) {
                                            var stickerBean = StickerItem.Factory.create(
                                                stickerJsonArray.optJSONObject(i),
                                                1f,
                                                1f
                                            )
                                            if (stickerBean != null) {
                                                stickerItems.add(stickerBean)
                                            }
                                        }
                                    }



                                    val paths = it.paths
                                    // Replaced the same way. An exception while building one mask
                                    // entry is logged and skips only that entry.
                                    paths.clear()
                                    val pathJsonArray = jsonObject.optJSONArray("maskItems")

                                    if (pathJsonArray != null && pathJsonArray.length() > 0) {
                                        for (i in 0 until pathJsonArray.length()) {
                                            val itemJson = pathJsonArray.optJSONObject(i)
                                            var pathItem: TextStyle? = null
                                            if (itemJson != null) {
                                                try {
                                                    val item = TextStyle()
                                                    item.path = itemJson.optString(StringDecoder.decode("", ""))
                                                    itemJson.optBoolean(StringDecoder.decode("", ""), false)
                                                    itemJson.optDouble(StringDecoder.decode("", ""), 1.0)
                                                    item.enabled = itemJson.optBoolean(StringDecoder.decode("", ""))
                                                    itemJson.optBoolean(StringDecoder.decode("", ""))
                                                    item.x = itemJson.optDouble(StringDecoder.decode("", ""), 0.0).toFloat()
                                                    item.y = itemJson.optDouble(StringDecoder.decode("", ""), 0.0).toFloat()
                                                    item.z = itemJson.optDouble(StringDecoder.decode("", ""), 0.0).toFloat()
                                                    pathItem = item
                                                } catch (e: Exception) {
                                                    Logger2.log(
                                                        StringDecoder.decode("", ""),
                                                        "createByJsonObject Exception : " + e.message
                                                    )
                                                    e.printStackTrace()
                                                }
                                            }
                                            if (pathItem != null) {
                                                paths.add(pathItem)
                                            }
                                        }
                                    }
                                    Logger2.log("============", jsonObject.toString())
                                }
                            }

                        }

                    }
                }
                // A matched config file alone does not make this true; hasJson comes only from the
                // first pattern.
                return hasJson && hasImage
            } else if (db is TemplateItem) {
                db.let {
                    return resolveChangeBgFile(it)
                }
            }
            return false
        }

        // If the ".change_bg" folder exists, localPath is set to <filesDir>/.change_bg/<name> even
        // when that file is absent, and the result is whether it exists. A missing folder leaves
        // localPath unchanged and gives false.
        fun resolveChangeBgFile(changeBgBean: TemplateItem): Boolean {
            val updateConfigPath = AssetPaths.updateConfigPath
            val folder = File(AssetUrls.combine(appContext.filesDir.absolutePath, "/.change_bg/"))

            if (folder.exists() && folder.isDirectory) {
                val childFile = File(folder, changeBgBean.name)
                changeBgBean.localPath = childFile.absolutePath
                return childFile.exists()
            }
            return false
        }

        // Example: no entry or -1 gives false; an entry of 40 gives true.
        fun isTaskRegistered(taskId: String): Boolean {
            val progress = DownloadManager.downloadProgress[taskId]
            return progress != -1 && progress != null
        }

        // With no usable network, it logs an analytics label, runs callback and returns without
        // onSuccess or onError. A valid cached file also returns with no callback. Otherwise it
        // downloads to .cache/aiVideo/cache_<taskId> and runs onSuccess or onError from the
        // download result.
        suspend fun downloadAiVideo(
            taskId: String,
            name: String,
            fileSize: Long,
            onSuccess: SuccessCallback,
            onError: FailureCallback,
            callback: ActivityActionTask2
        ) {
            var context: Context = appContext

            //网络
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            var result = false

            val network = connectivityManager.activeNetwork

            result = if (network != null) {

                val caps = connectivityManager.getNetworkCapabilities(network)
                when {
                    caps == null -> false
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> true
                    else -> false
                }
            } else {
                false
            }

            if (!result) {
                FirebaseEventLogger.logActionWithLabel(
                    context, AnalyticsEvent.AI_VIDEO
                    , "下载失败-无网络"
                )
                callback.execute()
                return
            }

            val file = "cache_$taskId"
            // The cache counts as valid only when the file length equals fileSize and fileSize is
            // not 0.
            if (isTaskCacheValid(fileSize, taskId)) {
                return
            }

            val existing = File(
                PathUtils.join(
                    AssetUrls.combine(
                        AssetPaths.getBaseDir() + "/.cache", "/aiVideo"

                    ), "/", file

                )
            )
            // A file here failed the size check, so it is removed before the new download writes
            // to the same path.
            if (existing.exists()) existing.delete()
            // The non-null assertion throws NullPointerException if resolveUrl returns null.
            val url = AppUtils.resolveUrl(name)!!
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")

            val success = DownloadManager.downloadFile(
                url, existing.absolutePath
                , file, false, Scheduler.current(), InitValueSupplier(
                    0
                )
            )

            if (success) {
                onSuccess.run()
            } else {
                onError.run()
            }

        }

        // Example: fileSize 5000 with a 5000-byte cache_<taskId> gives true; fileSize 0, or a
        // 4999-byte file, gives false.
        fun isTaskCacheValid(fileSize: Long, taskId: String): Boolean {
            var id = "cache_$taskId"

            val existing = File(
                PathUtils.join(
                    AssetUrls.combine(
                        AssetPaths.getBaseDir() + "/.cache", "/aiVideo"
                    ), "/", id

                )
            )
            return existing.exists() && fileSize != 0L && existing.length() == fileSize
        }

        // Same connectivity check as downloadAiVideo, but with no callbacks: no network only logs,
        // and the download result is not reported.
        suspend fun downloadSwapVideo(vb: FilterLayerItem) {
            var context: Context = appContext

            //网络
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            var result = false

            val network = connectivityManager.activeNetwork

            result = if (network != null) {

                val caps = connectivityManager.getNetworkCapabilities(network)
                when {
                    caps == null -> false
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> true
                    else -> false
                }
            } else {
                false
            }

            if (!result) {
                FirebaseEventLogger.logActionWithLabel(
                    context, AnalyticsEvent.SWAP_FACE_VIDEO
                    , "下载失败-无网络"
                )
                return
            }


            // vb.durationMs is passed as the expected byte length of the cached file named
            // vb.name.
            if (!isSwapVideoCached(vb.durationMs, vb.name)) {
                val url = vb.sourceUrl
                val existing = File(
                    PathUtils.join(
                        AssetUrls.combine(
                            AssetPaths.getBaseDir() + "/.cache", "/swapFaceVideo"

                        ), "/", vb.name

                    )
                )
                if (existing.exists()) existing.delete()
                // Both the source URL and the resolved URL are asserted non-null, so a null at
                // either point throws.
                val url2 = AppUtils.resolveUrl(url!!)!!
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                DownloadManager.downloadFile(
                    url2,
                    existing.absolutePath,
                    vb.name,
                    false,
                    Scheduler.current(),
                    InitValueSupplier(0)
                )
            }
        }

        // Same rule as isTaskCacheValid, applied to .cache/swapFaceVideo/<packName>: the file must
        // exist, the expected size must not be 0, and the lengths must be equal.
        fun isSwapVideoCached(packFileSize: Long, packName: String): Boolean {

            val existing = File(
                PathUtils.join(
                    AssetUrls.combine(
                        AssetPaths.getBaseDir() + "/.cache", "/swapFaceVideo"

                    ), "/", packName

                )
            )
            return existing.exists() && packFileSize != 0L && existing.length() == packFileSize
        }
    }

    /**
     * Read from appContext when the instance is constructed.
     */
    private val appVersion = DensityUtil.getVersionCode(appContext)

    /**
     * Saves 0 under a preference key when the marker file is missing. It returns false while a run
     * is under way, and otherwise downloads templates.json into the app files directory and
     * returns the download result.
     */
    suspend fun loadTemplates(): Boolean {
        if (!CacheFiles.fileInAppDir(MARKER_FILE_NAME).exists()) {
            AppPreferences.saveInt(
                0,
                StringDecoder.decode("", "")
            )
        }
        if (activeFlag.get()) {
            return false
        }
        activeFlag.set(true)
        var result = false
        val templateUrl = AssetPaths.templatesPath
        val resultFile: File = CacheFiles.fileInAppDir("templates.json")
        val absolutePath = resultFile.absolutePath
        result = DownloadManager.download(templateUrl, absolutePath)
        if (result) {
            // The warm-up runs on the IO dispatcher only after a successful download, and
            // activeFlag stays set until it is done.
            CoroutineLauncher.runWithContext(
                CoroutineDispatchers.ioDispatcher,
                TemplateWarmUp(2, null)
            )
        }
        activeFlag.set(false)
        return result
    }
}
