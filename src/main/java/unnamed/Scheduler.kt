package unnamed

import okhttp3.ResponseBody

/** The download source of the app's files: the AI backend's API service (StoreUtils.createApi). */
object Scheduler {
    private class ApiFetcher(private val api: ApiService) : ResponseFetcher {
        override suspend fun fetch(url: String): ResponseBody = api.download(url)
    }

    @JvmStatic
    fun defaultFetcher(): ResponseFetcher = ApiFetcher(StoreUtils.createApi(-1))

    @JvmStatic
    fun current(): ResponseFetcher = defaultFetcher()

    @JvmStatic
    fun getDefault(): ResponseFetcher = defaultFetcher()
}
