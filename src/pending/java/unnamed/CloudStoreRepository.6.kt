/*
 * Holds two state flows of AI data and one AtomicBoolean per JSON download. refreshAiPacks and
 * refreshTemplateList load cached data on the IO dispatcher, emit it, and start a fetch only when
 * it is empty. Each ensure method first saves 0 under a preference key when its marker file is
 * missing in the app files directory. It then returns false if its own flag is set, and otherwise
 * downloads one JSON file with LottieDownloader into that directory. The avatar and cartoon
 * variants also run a follow-up update on IO after a successful download.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 仓库层：负责 AI 功能所需 JSON 数据的下载与缓存。
 */
@Suppress("SpellCheckingInspection")
class CloudStoreRepository() {

    /**
     * Assigned in init to empty lists, so collectors get an empty list before the first refresh.
     */
    val neuralModelStateA: Flow3<List<AiPack>>
    val animResSyncer: Flow3<List<AiTemplateData>>

    lateinit var catalogItems: ObservableHolder<List<CatalogItem>>

    val aiCartoonLoading = AtomicBoolean(false)
    val expressionFlag = AtomicBoolean(false)
    val videoFlag = AtomicBoolean(false)
    val ageFlag = AtomicBoolean(false)
    val cartoonModelFlag = AtomicBoolean(false)
    val changeBgFlag = AtomicBoolean(false)
    val adsLoaded = AtomicBoolean(false)
    val cantFetchFlag = AtomicBoolean(false)
    val cartoonPacksFlag = AtomicBoolean(false)
    val aiAvatarLoading = AtomicBoolean(false)
    val refreshingFlag = AtomicBoolean(false)
    val syncingFlag = AtomicBoolean(false)
    val loadingFlag = AtomicBoolean(false)

    /**
     * The three lateinit markers must be assigned before ensureExpressionModel, ensureVideoModel
     * or ensureAgeModel runs, or reading them throws.
     */
    companion object CacheFiles {
        val cartoonMarker = StringDecoder.c("", "")
        val changeBgMarker = StringDecoder.c("", "")
        val PREFS_NAME = StringDecoder.c("", "")
        val avatarMarker = StringDecoder.c("", "")
        lateinit var expressionMarker: String
        lateinit var videoMarker: String
        lateinit var ageMarker: String
    }

    init {
        neuralModelStateA = MutableStateFlow2(emptyList<AiPack>())
        animResSyncer = MutableStateFlow2(emptyList<AiTemplateData>())
    }

    /**
     * Emits first, then fetches only when value.items is empty, so observers never wait on the
     * network for cached packs.
     */
    suspend fun refreshAiPacks() {
        val context = AppContext2.appContext

        val appFiles = AppContext2.AppFiles.getInstance()
        val value = withContext(Dispatchers.IO) { appFiles.loadAiPacks() }
        neuralModelStateA.emit(value.items)
        if (value.items.isNotEmpty()) {
            return
        }
        // 列表为空时继续拉取
        fetchTrendingLottie()
    }

    suspend fun refreshTemplateList() {
        val context = AppContext2.appContext

        val appFiles = AppContext2.AppFiles.getInstance()
        val value = withContext(Dispatchers.IO) { appFiles.loadTemplates() }
        // The whole loaded list is emitted, even an empty one; fetchPortraitLottie runs only in
        // that empty case.
        animResSyncer.emit(value)
        if (value.isNotEmpty()) {
            return
        }
        // 列表为空时继续拉取
        fetchPortraitLottie()
    }


    /**
     * 下载 AI 年龄数据到应用目录。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureAgeModel(): Boolean {
        // The preference is reset only when the marker file is absent; the download below runs
        // either way.
        if (!CacheFiles.fileInAppDir(ageMarker).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        // A set flag means a download is under way; the call returns false without downloading.
        if (ageFlag.get()) return false
        ageFlag.set(true)
        val targetPath = CacheFiles.fileInAppDir("ai_age.json")
        val result = LottieDownloader.download(AppStorage.aiAgePacksPath, targetPath.absolutePath)
        ageFlag.set(false)
        return result
    }

    /**
     * 下载 AI 头像数据到应用目录，成功后在 IO 线程做后续处理。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureAvatarModel(): Boolean {
        if (!CacheFiles.fileInAppDir(avatarMarker).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        if (aiAvatarLoading.get()) return false
        aiAvatarLoading.set(true)
        val targetPath = CacheFiles.fileInAppDir("ai_avatar.json")
        val result = LottieDownloader.download(AppStorage.aiAvatarPath, targetPath.absolutePath)
        // The follow-up runs before the flag is cleared, so a new avatar download cannot start
        // while it is in progress.
        if (result) withContext(Dispatchers.IO) { AvatarFollowUpState.update() }
        aiAvatarLoading.set(false)
        return result
    }

    /**
     * 下载 AI 卡通数据到应用目录，成功后在 IO 线程做后续处理。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureCartoonModel(): Boolean {
        if (!CacheFiles.fileInAppDir(cartoonMarker).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        if (aiCartoonLoading.get()) return false
        aiCartoonLoading.set(true)
        val targetPath = CacheFiles.fileInAppDir("ai_cartoon.json")
        val result = LottieDownloader.download(AppStorage.aiCartoonPath, targetPath.absolutePath)
        if (result) withContext(Dispatchers.IO) { CartoonFollowUpState.update() }
        aiCartoonLoading.set(false)
        return result
    }

    /**
     * 下载 AI 卡通素材包数据到应用目录。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureCartoonPacks(): Boolean {
        // PREFS_NAME doubles as the marker file name for the cartoon packs.
        if (!CacheFiles.fileInAppDir(PREFS_NAME).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        if (cartoonPacksFlag.get()) return false
        cartoonPacksFlag.set(true)
        val targetPath = CacheFiles.fileInAppDir("android_ai_cartoon_packs.json")
        val result = LottieDownloader.download(AppStorage.aiCartoonPacksPath, targetPath.absolutePath)
        cartoonPacksFlag.set(false)
        return result
    }

    /**
     * 下载表情数据到应用目录。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureExpressionModel(): Boolean {
        if (!CacheFiles.fileInAppDir(expressionMarker).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        if (expressionFlag.get()) return false
        expressionFlag.set(true)
        val targetPath = CacheFiles.fileInAppDir("expression.json")
        val result = LottieDownloader.download(AppStorage.expressionPath, targetPath.absolutePath)
        expressionFlag.set(false)
        return result
    }

    /**
     * 下载 AI 视频数据到应用目录。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureVideoModel(): Boolean {
        if (!CacheFiles.fileInAppDir(videoMarker).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        if (videoFlag.get()) return false
        videoFlag.set(true)
        val targetPath = CacheFiles.fileInAppDir("ai_video.json")
        val result = LottieDownloader.download(AppStorage.aiVideoPath, targetPath.absolutePath)
        videoFlag.set(false)
        return result
    }

    /**
     * 下载换背景数据到应用目录。
     *
     * @return 下载是否成功；已有下载在进行时返回 false。
     */
    suspend fun ensureChangeBgModel(): Boolean {
        if (!CacheFiles.fileInAppDir(changeBgMarker).exists()) {
            UserFlowPreferences.saveInt(0, StringDecoder.c("", ""))
        }
        if (changeBgFlag.get()) return false
        changeBgFlag.set(true)
        val targetPath = CacheFiles.fileInAppDir("change_bg.json")
        val result = LottieDownloader.download(AppStorage.changeBgPath, targetPath.absolutePath)
        changeBgFlag.set(false)
        return result
    }

}
