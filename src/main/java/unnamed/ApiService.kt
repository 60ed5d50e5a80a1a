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
 * query parameters. The AI view models read post and request (through StoreUtils.postRequest and
 * ApiRequestFunction) as CommonDataResult2, which NetworkModule's JsonAdapterFactory reads;
 * postBody is the same post answering the raw body (WrappedResponseParser reads it itself).
 */
interface ApiService {
    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): CommonDataResult2

    @FormUrlEncoded
    @POST
    suspend fun postBody(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @GET
    suspend fun get(@Url url: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @FormUrlEncoded
    @POST
    suspend fun request(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): CommonDataResult2

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
