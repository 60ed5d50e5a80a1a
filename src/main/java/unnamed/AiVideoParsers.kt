package unnamed

import org.json.JSONObject

/** The answer to an AI video task's status request: the envelope's code and the task's state. */
class AiVideoTaskResult(var code: String? = null, var data: Data? = null) {
    /** status: the server's task state; videoUrl once done; exist 1 when the task was refused as existing. */
    class Data(var status: String? = null, var videoUrl: String? = null, var exist: Int? = null, var result: String? = null)

    override fun toString(): String =
        "AiVideoTaskResult(code=$code, status=${data?.status}, videoUrl=${data?.videoUrl}, exist=${data?.exist}, result=${data?.result})"
}

/** The answer to an AI video task's creation: the envelope's code, the new task id and the server's verdict. */
class AiVideoCreateResult(var code: String? = null, var data: Data? = null) {
    class Data(var taskId: String? = null, var result: Verdict? = null)

    /** code 0 means the task was accepted. */
    class Verdict(var code: Int? = null, var message: String? = null) {
        override fun toString(): String = "Verdict(code=$code, message=$message)"
    }

    override fun toString(): String = "AiVideoCreateResult(code=$code, taskId=${data?.taskId}, result=${data?.result})"
}

/** Reads the status answer of an AI video task. */
object TaskResultParser : WrappedResponseParser<AiVideoTaskResult>() {
    override fun read(envelope: JSONObject, data: JSONObject?): AiVideoTaskResult =
        AiVideoTaskResult(envelope.optString("code")).apply {
            if (data != null) {
                this.data = AiVideoTaskResult.Data(
                    status = if (data.has("status")) data.optString("status") else null,
                    videoUrl = if (data.has("videoUrl")) data.optString("videoUrl") else null,
                    exist = if (data.has("exist")) data.optInt("exist") else null,
                    result = data.opt("result")?.toString()
                )
            }
        }
}

/** Reads the creation answer of an AI video task. */
object CreateTaskParser : WrappedResponseParser<AiVideoCreateResult>() {
    override fun read(envelope: JSONObject, data: JSONObject?): AiVideoCreateResult =
        AiVideoCreateResult(envelope.optString("code")).apply {
            if (data != null) {
                val verdict = data.optJSONObject("result")
                this.data = AiVideoCreateResult.Data(
                    taskId = if (data.has("taskId")) data.optString("taskId") else null,
                    result = verdict?.let {
                        AiVideoCreateResult.Verdict(
                            if (it.has("code")) it.optInt("code") else null,
                            if (it.has("message")) it.optString("message") else null
                        )
                    }
                )
            }
        }
}
