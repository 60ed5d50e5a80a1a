/*
 * Downloads remote files to local paths and publishes per-name progress through the shared
 * downloadProgress map. Both downloadFile and downloadEffect stream the response into a
 * "<path>.temp" file and rename it to the final path only after the stream ends. A named download
 * sets the map entry to 0 at the start and raises it in steps of more than 3 percent. The entry
 * becomes -1 on failure and is removed on success. The remaining methods are thin entry points,
 * and downloadAll runs items one after another on the IO dispatcher.
 */
package unnamed

import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

object DownloadManager {

    /**
     * 保存正在下载的文件下载进度
     */
    @JvmField
    val downloadProgress = HashMap<String, Int>()

    /**
     * Uses the item's own name, so the download gets progress tracking and analytics, with
     * checksum verification turned off.
     */
    suspend fun downloadFromSpec(downloadItem: DownloadItem, apiService: ResponseFetcher = Scheduler.defaultFetcher()): Boolean {
        return downloadFile(downloadItem.url, downloadItem.path, downloadItem.name, false, apiService) { }
    }

    /**
     * Passes a null name, so no progress entry or analytics event is written for this download.
     */
    suspend fun download(url: String, destPath: String): Boolean {
        return downloadFile(url, destPath, null, false, Scheduler.defaultFetcher()) { }
    }

    /** The lifetime page's result download: [downloadEffect] under the name its caller gives it. */
    suspend fun download(url: String, path: String, name: String?, apiService: ApiService): Boolean =
        downloadEffect(url, path, name, apiService)

    /**
     * Returns true only after the stream has been written, renamed and, if useChecksum is set,
     * verified; success runs only on that path. Every other outcome returns false, and a non-null
     * name then ends with the map entry set to -1.
     */
    suspend fun downloadFile(url: String, path: String, name: String?, useChecksum: Boolean, apiService: ResponseSource, success: () -> Unit): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        val targetName = name
        // Declared outside the try so the shared failure path after the catch can delete a partly
        // written temp file. If fetch throws, it is still null and nothing is deleted.
        val destFile = ValueHolder<File?>()
        try {
            if (targetName != null) {
                downloadProgress[targetName] = 0 // 初始化
                AnalyticsUtils.logActionWithLabel(MelvoRioApplication.appContext(), AnalyticsEvent.DOWNLOAD_START, targetName)
            }
            val response = apiService.fetch(url)
            // Writing to a sibling ".temp" file means the final path is only created by the rename
            // once all bytes are on disk.
            val tempPath = "$path.temp"
            destFile.value = File(tempPath)

            val parentFile = destFile.value!!.parentFile
            // Only a missing parent that cannot be created fails the download here; an existing
            // parent or no parent at all continues.
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                targetName?.let {
                    downloadProgress[it] = -1 //error
                    AnalyticsUtils.logActionWithLabel(MelvoRioApplication.appContext(), AnalyticsEvent.DOWNLOAD_FAILED, it)
                }
                return false
            }

            val fileLength: Long = response.contentLength() // 获取下载文件的大小
            FileOutputStream(destFile.value).use { os ->
                val inputStream = response.byteStream()
                try {
                    var progress: Long = 0
                    var progressDelta: Long = 0
                    var lastProgress: Long = 0

                    val bytesIn = ByteArray(8192)
                    var read: Int = inputStream.read(bytesIn)
                    while (read >= 0) {
                        os.write(bytesIn, 0, read)
                        progress += read
                        read = inputStream.read(bytesIn)

                        // Percent is recomputed after each read. With fileLength 1000: 50 bytes
                        // gives 5, and 5-0>3 publishes 5. 80 bytes gives 8, and 8-5=3 is skipped.
                        // 90 bytes gives 9, and 9-5=4 publishes 9.
                        progressDelta = 100 * progress / fileLength
                        if (progressDelta - lastProgress > 3) {
                            // Each published step suspends the coroutine for 100 ms, so a download
                            // reports at most about 25 updates plus this pause per update.
                            delay(100)
                            lastProgress = progressDelta //3步反馈
                            targetName?.let { downloadProgress[it] = progressDelta.toInt() }
                        }
                    }
                } finally {
                    runCatching { inputStream.close() }
                    runCatching { inputStream.close() }
                }
            }

            val rawFile = File(path)
            destFile.value!!.renameTo(rawFile)

            // Each call inside this object passes false, so this check runs only when an outside
            // caller asks for it.
            if (useChecksum && !AdManager2.verify(rawFile, parentFile)) {
                targetName?.let {
                    downloadProgress[it] = -1 //error
                    AnalyticsUtils.logActionWithLabel(MelvoRioApplication.appContext(), AnalyticsEvent.DOWNLOAD_FAILED, it)
                }
                return false
            }
            // On success the entry is removed rather than set to 100, so readers see no entry for
            // finished downloads.
            targetName?.let {
                downloadProgress.remove(it)
                AnalyticsUtils.logActionWithLabel(MelvoRioApplication.appContext(), AnalyticsEvent.DOWNLOAD_SUCCESS, it)
            }
            Logger2.log("DownloadManager", "download success, file length = ${rawFile.length()}, name = $targetName")
            success.invoke()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        destFile.value?.delete()
        targetName?.let {
            downloadProgress[it] = -1 //error
            AnalyticsUtils.logActionWithLabel(MelvoRioApplication.appContext(), AnalyticsEvent.DOWNLOAD_FAILED, it)
        }
        return false
    }

    /**
     * Follows the same temp-file, progress and rename flow as downloadFile, but fetches through
     * ApiService.download. It logs no analytics, skips checksum verification and takes no success
     * callback.
     */
    suspend fun downloadEffect(url: String, path: String, name: String?, apiService: ApiService): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val targetName = name
        val destFile = ValueHolder<File?>()
        try {
            targetName?.let { downloadProgress[it] = 0 }
            Logger2.log("downloadEffect", "downloadEffect : $url")
            val response = apiService.download(url)
            val tempPath = "$path.temp"
            destFile.value = File(tempPath)
            val parentFile = destFile.value!!.parentFile
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                targetName?.let {
                    downloadProgress[it] = -1 //error
                }
                return false
            }
            val fileLength: Long = response.contentLength() // 获取下载文件的大小
            FileOutputStream(destFile.value).use { os ->
                val inputStream: InputStream = response.byteStream()
                var progress: Long = 0
                var lastProgress = progress
                val bytesIn = ByteArray(DEFAULT_BUFFER_SIZE)
                var read = inputStream.read(bytesIn)
                while (read >= 0) {
                    os.write(bytesIn, 0, read)
                    progress += read
                    read = inputStream.read(bytesIn)
                    val percent = 100 * progress / fileLength
                    if (percent - lastProgress > 3) {
                        delay(100)
                        lastProgress = percent //3步反馈
                        targetName?.let { downloadProgress[it] = percent.toInt() }
                    }
                }
                runCatching { inputStream.close() }
                runCatching { inputStream.close() }
            }
            val rawFile = File(path)
            destFile.value!!.renameTo(rawFile)

            Logger2.log("downloadEffect", "fileName : $rawFile")
            targetName?.let {
                downloadProgress.remove(it)
            }
            Logger2.log("DownloadManager", "download success, file length = ${rawFile.length()}, name = $targetName")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        destFile.value?.delete()
        targetName?.let {
            downloadProgress[it] = -1 //error
        }
        return false
    }

    /**
     * Keeps going after a failed item and reports false if at least one item failed; an empty list
     * returns true.
     */
    suspend fun downloadAll(list: List<DownloadItem>, apiService: ResponseFetcher): Boolean {
        val result = BooleanHolder()
        result.value = true
        // Items are downloaded sequentially inside this one context switch, so each item finishes
        // before the next one starts.
        withContext(DispatcherHolder.ioDispatcher) {
            list.forEach { item ->
                if (!downloadFromSpec(item, apiService)) {
                    result.value = false
                }
            }
        }
        return result.value
    }

}
