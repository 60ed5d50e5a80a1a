package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Streams a file (a result image, a template) from a full URL. */
interface DownloadClient {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
