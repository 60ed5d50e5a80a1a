package unnamed

import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Missing class, written from its callers (StoreUtils, ApiRequestFunction, StoreNetworkRequest,
 * DownloadManager, the AI view models): the Retrofit service NetworkModule's Retrofit creates.
 * Callers give whole paths (hidden strings) or full URLs, so every method takes @Url. The
 * parameter maps hold plain values (the request wrapper's rv, ki, data), sent as form fields or
 * query parameters. Callers read post/get/request as CommonDataResult2 once JsonAdapterFactory is
 * built; until then they answer the raw body.
 */
interface ApiService {
    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @GET
    suspend fun get(@Url url: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @FormUrlEncoded
    @POST
    suspend fun request(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
