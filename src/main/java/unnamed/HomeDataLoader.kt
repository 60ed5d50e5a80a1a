package unnamed

/** Loads the refine home tab's data anew: its packs list, fetched again into the app's storage. */
object HomeDataLoader {

    /** Downloads the refine packs list into home_refine.json; false when the download failed. */
    suspend fun refresh(): Boolean = DownloadManager.download(
        AssetPaths.refinePacksPath,
        CloudStoreRepository.CacheFiles.fileInAppDir("home_refine.json").absolutePath
    )
}
