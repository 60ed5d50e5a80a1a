package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Fetches and reads the answer of a wrapped AI request (the parser NetworkUtils.postDataAsync calls
 * with the url, the wrapped fields and the request's time): posts the fields, then reads the answer's
 * envelope ({code, status, data}) whose data is the AES-encrypted JSON of the result, opened with the
 * request's session key.
 */
abstract class WrappedResponseParser<T> : kotlin.jvm.functions.Function4<String, Map<String, Any>, Long?, Continuation<Any?>, Any?> {

    override fun invoke(url: String, params: Map<String, Any>, millis: Long?, continuation: Continuation<Any?>): Any? =
        suspend { fetch(url, params, millis!!) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun fetch(url: String, params: Map<String, Any>, millis: Long): T {
        val envelope = JSONObject(DownloadClients.createApi(-1L).postBody(url, params).string())
        val encrypted = envelope.optString("data")
        val data = if (encrypted.isNullOrEmpty()) null else NetworkUtils.decryptWithCachedKey(millis, encrypted)?.let { JSONObject(it) }
        return read(envelope, data)
    }

    abstract fun read(envelope: JSONObject, data: JSONObject?): T
}

/** The AI cartoon answer: its code and the image urls. */
object AiCartoonParser : WrappedResponseParser<AiCartoonResponse>() {
    override fun read(envelope: JSONObject, data: JSONObject?): AiCartoonResponse = AiCartoonResponse().apply {
        code = envelope.optString("code")
        message = envelope.optString("status")
        if (data != null) {
            this.data = AiCartoonResponse.Data().apply {
                val url = data.optString("url")
                imageUrls = if (url.isEmpty()) ArrayList() else arrayListOf(url)
                resultUrl = url
            }
        }
    }
}

/** The full-body cartoon answer: its code and the image url. */
object FullCartoonParser : WrappedResponseParser<FullCartoonResponse>() {
    override fun read(envelope: JSONObject, data: JSONObject?): FullCartoonResponse = FullCartoonResponse().apply {
        code = envelope.optString("code")
        message = envelope.optString("status")
        if (data != null) {
            this.data = FullCartoonResponse.Data().apply {
                imageUrl = data.optString("url")
                resultUrl = imageUrl
            }
        }
    }
}

/** The answer's envelope with its opened data in place of the encrypted one. */
private fun opened(envelope: JSONObject, data: JSONObject?): JSONObject =
    JSONObject(envelope.toString()).also { if (data != null) it.put("data", data) else it.remove("data") }

/** The template result answer (status, result urls). */
object TemplateResultParser : WrappedResponseParser<CommonDataResult>() {
    override fun read(envelope: JSONObject, data: JSONObject?): CommonDataResult =
        CommonDataResult.Factory.fromJson(opened(envelope, data), System.currentTimeMillis())
}

/** The processing answer of the template editor (status, result url). */
object ProcessResultParser : WrappedResponseParser<CommonDataResult2>() {
    override fun read(envelope: JSONObject, data: JSONObject?): CommonDataResult2 = CommonDataResult2().apply {
        status = envelope.optString("status")
        message = envelope.optString("message")
        if (data != null) {
            this.data = CommonDataResult2.DataBean().apply {
                url = data.optString("url")
                taskId = data.optString("taskId")
                count = data.optString("count")
            }
        }
    }
}
