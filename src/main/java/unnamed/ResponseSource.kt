package unnamed

import okhttp3.ResponseBody

/** Where a download's body comes from: the body at [url], streamed. */
interface ResponseSource {
    suspend fun fetch(url: String): ResponseBody
}

/** A [ResponseSource] the download manager is handed (see Scheduler). */
interface ResponseFetcher : ResponseSource
