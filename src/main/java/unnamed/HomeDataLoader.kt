package unnamed

/** Loads the refine home tab's data anew: the repository fetches its list and hands it to the tab. */
object HomeDataLoader {

    /** The repository's refine list fetch; false when the download failed. */
    suspend fun refresh(): Boolean = CloudStoreRepository.getInstance().fetchHomeRefineLottie()
}
