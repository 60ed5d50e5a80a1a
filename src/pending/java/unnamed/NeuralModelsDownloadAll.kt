/*
 * Downloads every model concurrently in the given scope and waits for all of them. It then sets
 * the flag from whether all swap assets are present, logs the outcome and clears repo.flagU. Each
 * download skips files already of the expected size, retries once after a failure, and ANDs its
 * pack check into the flag.
 */
package unnamed

class NeuralModelsDownloadAll(
    private val models: List<ModelInfo>,
    private val flag: BooleanHolder,
    private val repo: CloudStoreRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val jobs = models.mapIndexed { index, model ->
            scope.async {
                downloadNeuralModel(model, index, flag, repo)
            }
        }
        jobs.awaitAll()

        // The flag ends up holding only this check, replacing whatever the per-model downloads
        // wrote.
        if (CloudStoreRepository.hasAllSwapAssets()) {
            flag.value = true
            FirebaseEventLogger.logActionWithLabel(
                CloudStoreRepository.appContext, AnalyticsEvent.NEURAL_MODELS_DOWNLOAD,
                EncodedStrings.decode("", "")
            )
        } else {
            flag.value = false
            FirebaseEventLogger.logActionWithLabel(
                CloudStoreRepository.appContext, AnalyticsEvent.NEURAL_MODELS_DOWNLOAD,
                EncodedStrings.decode("", "")
            )
        }
        repo.flagU.set(false)
    }

    private suspend fun downloadNeuralModel(
        model: ModelInfo,
        index: Int,
        allSucceeded: BooleanHolder,
        repo: CloudStoreRepository
    ) {
        // Already on disk with the expected size
        if (CloudStoreRepository.isFileSizeMatch(model.size, model.name)) return

        val modelFile = CloudStoreRepository.appContext.getFileStreamPath(model.name)

        // A file of the wrong size is deleted before downloading afresh.
        if (modelFile.exists()) modelFile.delete()

        val downloadItem: DownloadItem = DownloadItem(
            resolveUrl(model.url!!)!!,
            modelFile.absolutePath,
            model.name
        )

        val ok = DownloadManager.downloadFromSpec(downloadItem)

        if (!ok) {
            // A failed download leaves a partial file removed only when its length differs from
            // model.size; after that comes the single retry, whose result is not checked.
            if (modelFile.exists() && modelFile.length() != model.size) {
                Logger2.log(
                    EncodedStrings.decode("", ""),
                    "downloadNeural file length error, delete file, index = $index, name = ${model.name} ,file length = ${modelFile.length()}"
                )
                modelFile.delete()
            }
            DownloadManager.downloadFromSpec(downloadItem)
            Logger2.log(
                EncodedStrings.decode("", ""),
                "downloadNeural retry, index = $index, name = ${model.name} ,file length = ${modelFile.length()}"
            )
        }

        val packReady = CloudStoreRepository.ensureNeuralPack(
            repo,
            model,
            downloadItem
        )
        // Once the flag is false it stays false, so one failed pack check marks the whole set.
        allSucceeded.value = allSucceeded.value && packReady
    }
}
