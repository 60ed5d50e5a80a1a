/*
 * Holds the download and refresh steps for cloud content. ensureNeuralPack, downloadZipPack and
 * downloadChangeBg check what is already on disk before handing files to DownloadManager.
 * fetchUpdateConfig and fetchWhatsNew download JSON configs, each guarded by its own AtomicBoolean
 * so that an overlapping call returns false at once. The companion's appContext and cacheFiles are
 * shared by every method and come from the application, so they live for the whole process.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

class CloudStoreRepository {

    companion object {
        val LOG_TAG = StringTable.get("", "")
        val UPDATE_FLAG_NAME = StringTable.get("", "")
        val LOCAL_WHATS_NEW_FLAG = StringTable.get("", "")

        val cacheFiles: CacheFiles = CacheFiles()

        @SuppressLint("StaticFieldLeak")
        val appContext: Context = MelvoRioApplication.Companion.getAppContext()

    }

    val appVersion = AppInfo.versionCode(appContext)

    suspend fun ensureNeuralPack(
        info: ModelInfo,
        downloadItem: DownloadItem
    ): Boolean {
        // A file whose size already matches skips the download, but its version and size are still
        // written below.
        if (!cacheFiles.isFileSizeMatch(info.fileSize, info.fileName)) {
//             if exists and size not match, delete it
            val checkFile = appContext.getFileStreamPath(info.fileName)
            // Only an existing file of the wrong length is deleted; a missing file goes straight
            // to the download.
            checkFile?.takeIf { it.exists() && it.length() != info.fileSize }?.also {
                Logger2.debug(LOG_TAG, "downloadNeural ensure download, file length error, delete file, name = ${info.fileName} ,file length = ${it.length()}")
                it.delete()
            }
//             ensure download
            DownloadManager.downloadFromSpec(
                downloadItem
            )
            // Size is checked again after the download, and a mismatch returns false without
            // touching the stored version.
            if (!cacheFiles.isFileSizeMatch(info.fileSize, info.fileName)) return false
        }
        // For a fileName of m.bin, the version is stored under Version_m.bin.
        val key = "Version_${info.fileName}"
        AppPreferences.putInt(info.version, key)
        AppPreferences.saveSize(info.fileName, info.fileSize)
        return true
    }

    suspend fun downloadZipPack(
        params: BaseConfig, packageName: String, i: Int
    ) = if (params.name.isNotEmpty() && params.url != null) {
        val packPath = params.name
        if (cacheFiles.isTaskRegistered(packPath)) {
            Logger2.debug(LOG_TAG, "$packPath is downloading, return")
            false
        } else {
            val neonFilesPath = IntPathFormat.format(i, AssetPaths.neonPath(packageName), "/")
            val urlPath = params.url!!
            val packFile = File(neonFilesPath, ".zip")
            val parentDir = packFile.parentFile
            // A lone archive in its folder is unpacked instead of downloaded again
            if (packFile.exists() && parentDir != null && parentDir.listFiles()?.size == 1) {
                // If unpacking fails, the archive is deleted and false is returned, so the next
                // call downloads it afresh.
                if (ZipUtils.unzip(packFile, parentDir)) {
                    true
                } else {
                    packFile.delete()
                    false
                }
            } else {
                DownloadManager.downloadFile(urlPath, packFile.absolutePath, packPath, true, DownloadOptions.create()) {}
            }
        }
    } else false

    suspend fun downloadChangeBg(fb: TemplateItem): Boolean {
        val neonFilesPath = "${appContext.filesDir.absolutePath}/.change_bg/"
        val urlPath = fb.url!!
        val baseDir = File(neonFilesPath).canonicalFile
        val target = File(baseDir, fb.name).canonicalFile
        // Canonical paths stop a name from leaving the folder. A name of ../a.zip resolves to the
        // files directory itself, which lacks the .change_bg prefix, so the method returns false.
        if (!target.path.startsWith(baseDir.path + File.separator)) {
            return false
        }
        return DownloadManager.downloadFile(urlPath, neonFilesPath + fb.name, fb.name, false, DownloadOptions.create()) {}
    }

    val bundledFlag = AtomicBoolean(false)
    val commonLottieLoading = AtomicBoolean(false)
    val bgDownloadRunning = AtomicBoolean(false)
    val aiCartoonLoading = AtomicBoolean(false)
    val auxLoading = AtomicBoolean(false)
    val whatsNewLoading = AtomicBoolean(false)
    val changeBgLoading = AtomicBoolean(false)
    lateinit var activeFlag: AtomicBoolean
    val aiVideoLoading = AtomicBoolean(false)
    val extraLoading = AtomicBoolean(false)

    suspend fun fetchUpdateConfig(): Boolean {
        when {
            bundledFlag.get() -> {
                return false
            }

            else -> {
                // The flag stays true until one of the two return paths below clears it, and a
                // call that finds it true returns false.
                bundledFlag.set(true)
            }
        }
        // 8 * 60 * 60 * 1000 ms is 28,800,000 ms, or eight hours. A local config younger than that
        // is applied without downloading.
        val useLocalFile =
            cacheFiles.fileInAppDir(UPDATE_FLAG_NAME).exists() && System.currentTimeMillis() - AppPreferences.getLong(
                0L, StringTable.get("", "")
            ) < 8 * 60 * 60 * 1000L
        if (useLocalFile) {
            applyUpdateConfig()
            bundledFlag.set(false)
            return true
        }
        Logger2.debug(LOG_TAG, "fetch U Cfg")
        val remoteUrl = AssetPaths.updateConfigPath
        val localPath = cacheFiles.fileInAppDir("update_config.json").absolutePath
        val downloadSuccess = DownloadManager.download(remoteUrl, localPath)
        if (downloadSuccess) {
            val currentTime = System.currentTimeMillis()
            AppPreferences.putLong("lastUpdateConfigTime", currentTime)
            val startTime = System.currentTimeMillis()
            applyUpdateConfig()
            val elapsedTime = System.currentTimeMillis() - startTime
            Logger2.debug(LOG_TAG, "finish U Cfg 耗时: $elapsedTime ms")
        }
        Logger2.debug(LOG_TAG, "finish U Cfg: $downloadSuccess")
        bundledFlag.set(false)
        return downloadSuccess
    }

    suspend fun fetchWhatsNew(): Boolean {
        if (!cacheFiles.fileInAppDir(LOCAL_WHATS_NEW_FLAG).exists()) {
            // Without the local marker file, the stored What's New pack version drops back to 0.
            AppPreferences.saveInt(0, "LocalWhatsNewPackVersion")
        }
        if (whatsNewLoading.get()) {
            return false
        }
        whatsNewLoading.set(true)
        val remoteUrl = AssetPaths.whatsNewPath
        val localPath = cacheFiles.fileInAppDir("whats_new.json").absolutePath
        val downloadSuccess = DownloadManager.download(remoteUrl, localPath)
        if (downloadSuccess) {
            AppPreferences.putBoolean("enableAutoShowWhatNew", true)
        }
        whatsNewLoading.set(false)
        return downloadSuccess
    }

}
