/*
 * Prepares the promotion archive named by PromInfo.promFolder under the base directory's prom
 * folder. It downloads the zip when the zip or its folder is missing, or when the zip size differs
 * from PromInfo.loadedAt. Otherwise it unzips the local copy on the IO dispatcher. It then checks
 * that the zip exists, that its size matches and that PromInfo can load it. Any failed check
 * clears promEnabled and leaves PromInfo.loaded false, as initPromData set it before launching
 * this.
 */
package melvorio.photoeditor.cartoon.ui.activity

import java.io.File
import unnamed.AppUtils
import unnamed.AssetPaths
import unnamed.AssetUrls
import unnamed.BooleanHolder
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.DownloadManager
import unnamed.InitValueSupplier
import unnamed.TripleOfValues
import unnamed.PathUtils
import unnamed.PromInfo
import unnamed.Scheduler
import unnamed.StringDecoder

object PromDataInitializer {
    suspend fun run(promEnabled: BooleanHolder, promConfig: TripleOfValues<Boolean, String, Long>) {
        var loaded = true
        val folderName = PromInfo.promFolder
        val zipName = AssetUrls.append(folderName, ".zip")
        val url = AppUtils.resolveUrl("melvorio/prom/$zipName")
        // A null or empty URL ends the run before any file work, so nothing is downloaded or
        // unzipped.
        if (url == null || url.isEmpty()) {
            promEnabled.value = false
            return
        }
        val promDir = AssetPaths.getBaseDir().plus("/prom")
        val folderPath = PathUtils.join(AssetPaths.getBaseDir().plus("/prom"), "/", folderName).toString()
        val zipPath = PathUtils.join(AssetPaths.getBaseDir().plus("/prom"), "/", zipName).toString()
        // Example: when both zip and folder exist and the zip length equals loadedAt, the result
        // is 0 and the zip is reused. A missing zip or folder, or a length mismatch, gives 1 and a
        // download.
        val needsDownload: Int = if (File(zipPath).exists() && File(folderPath).exists()) {
            if (File(zipPath).length() != PromInfo.loadedAt) 1 else 0
        } else {
            1
        }
        if (PromInfo.promFolder.isNotEmpty()) {
            if (needsDownload != 0) {
                val promFolder = PromInfo.promFolder
                StringDecoder.decode("", "")
                DownloadManager.downloadFile(url, zipPath, promFolder, true, Scheduler.getDefault()) { InitValueSupplier(0).invoke() }
            } else {
                kotlinx.coroutines.withContext(CoroutineDispatchers.ioDispatcher) {
                    PromFileCopier.copy(zipPath, promDir)
                }
            }
        }
        if (!File(zipPath).exists()) {
            promEnabled.value = false
            return
        }
        if (File(zipPath).length() != PromInfo.loadedAt) {
            promEnabled.value = false
            return
        }
        if (PromInfo.Companion.load() == null) {
            promEnabled.value = false
            return
        }
        // loaded ends true only if promEnabled is still set and the triple's Boolean part is true.
        if (!promEnabled.value || !promConfig.m) {
            loaded = false
        }
        PromInfo.loaded = loaded
    }
}
