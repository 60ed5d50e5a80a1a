/*
 * Drives the AI video screen's tasks: it uploads a picture, asks a server or, under the app-state
 * switches, a timed local path to create a video task, and then checks for the result, writing
 * each outcome into rows of AiTaskRepository. createAiVideoTask is the entry point; it records
 * upload progress in currentTask, then hands the row uid to requestAiVideo or startProcessing,
 * which set the task id, start time, token and cache path. checkTaskStatus and checkVideoStatus
 * later move a row's status to 0, 1, 2, 3 or 5, from a server answer or from elapsed time. The
 * screen reads templates and video rows through the pendingTasks and taskStore state flows, and
 * rows older than nine hours are purged when the model is created.
 */
package melvorio.photoeditor.cartoon.viewmodel

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import unnamed.AiTaskRepository
import unnamed.AiVideoTask
import unnamed.AnalyticsLogger
import unnamed.AppConfig
import unnamed.AppState
import unnamed.AppStorage
import unnamed.CloseableViewModel
import unnamed.CloudStoreRepository
import unnamed.Collector
import unnamed.CoroutineDispatchers
import unnamed.CountdownTimerTask
import unnamed.CreateTaskParser
import unnamed.EventChannel
import unnamed.FileUtils
import unnamed.FlowCollectors
import unnamed.LogHelper
import unnamed.LogReporter
import unnamed.Logger2
import unnamed.MediaUtils
import unnamed.NetworkUtils
import unnamed.PostingLiveData
import unnamed.StringDecoder
import unnamed.TaskResultParser
import unnamed.UploadProvider
import unnamed.UploadStatusBean
import unnamed.WrappedResponseParser
import unnamed.StateFlowAlias
import unnamed.JsonConfigEntry
import unnamed.AiVideoTaskListFlow
import unnamed.HotEventFlowFactory
import unnamed.HotEventFlow

/**
 * Failures in requestAiVideo and startProcessing end as status 3 on the row; checkTaskStatus and
 * checkVideoStatus catch and print their exceptions without changing the row.
 */
class AiVideoViewModel : CloseableViewModel() {
    /**
     * Upload progress for the task being created: built on the first updateTaskInfo call and only
     * updated after that. Its taskKey becomes the uploaded file name and is sent as the first
     * request parameter.
     */
    private var currentTask: UploadStatusBean? = null

    private var job: CountdownTimerTask? = null

    /** The list's clock, started and cancelled by the screen. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    // The repository's template list flow, shared from the empty list until it loads.
    private val cloudFiles: StateFlow<List<JsonConfigEntry>> = FlowCollectors.stateIn(
        CloudStoreRepository.getInstance().updates,
        viewModelScope,
        Collector(0)
    )

    private val imageTasks: AiVideoTaskListFlow = FlowCollectors.t(
        AiTaskRepository.dao.observeImageTasks(),
        viewModelScope,
        Collector(0),
        emptyList<AiVideoTask>()
    )

    /**
     * Observes the video rows; taskStore hands this flow to the screen.
     */
    private val videoTasks: AiVideoTaskListFlow = FlowCollectors.t(
        AiTaskRepository.dao.observeVideoTasks(),
        viewModelScope,
        Collector(0),
        emptyList<AiVideoTask>()
    )

    private val _componentTemplateFlow: HotEventFlow = HotEventFlowFactory.f(6)
    val componentTemplateFlow: HotEventFlow = _componentTemplateFlow

    /**
     * Set to the uploaded file name once an upload succeeds; it goes with every analytics event in
     * this class, so events before any upload carry the empty string.
     */
    @JvmField
    var currentTaskId: String = ""

    /**
     * Runs once per model in viewModelScope, before any task is created through this instance.
     */
    init {
        viewModelScope.launch(CoroutineDispatchers.b) {
            try {
                // Tasks created more than nine hours ago are removed together with their files
                val validExpiry: List<AiVideoTask> =
                    AiTaskRepository.dao.findCreatedBefore(System.currentTimeMillis() - 32400000L)
                // The row goes first, then its picture and cache file; exists checks skip files
                // already gone, and an exception ends the loop, leaving the remaining expired rows
                // for the next model.
                for (item in validExpiry) {
                    LogHelper.debug("delete expired video task, UId: ", item.uid, StringDecoder.decode("", ""))
                    AiTaskRepository.dao.deleteByUid(item.uid)
                    if (FileUtils.exists(item.imagePath)) {
                        FileUtils.delete(item.imagePath)
                    }
                    if (FileUtils.exists(item.cachePath)) {
                        FileUtils.delete(item.cachePath)
                    }
                }
            } catch (e: Exception) {
                Logger2.debug(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                e.printStackTrace()
            }
        }
    }

    private val mutableStartTime = PostingLiveData<Long>()
    val startTime: PostingLiveData<Long> = mutableStartTime

    /**
     * Asks the server for a task's state and copies it onto the row found by the task id read from
     * requestBody. The answer's status string picks the row status: one value gives 1, two values
     * give 0, one gives 2 with the video URL, its size and the finish time, and one gives 3, or 5
     * when exist is 1. Exceptions leave the row unchanged; only timeout, JSON and connect failures
     * reach analytics.
     */
    suspend fun checkTaskStatus(requestBody: Map<String, Any?>) {
        Logger2.debug(
            TAG,
            StringDecoder.decode("", "")
        )
        try {
            val dataResult = post(
                StringDecoder.decode("", ""),
                requestBody, TaskResultParser
            )
            Logger2.debug(TAG, "dataResult: $dataResult")
            if (dataResult.code == StringDecoder.decode("", "")) {
                val data = dataResult.data
                if (data != null) {
                    // A null data or null status ends the call with no row change and no report.
                    val status = data.status
                    if (status != null) {
                        when (status) {
                            StringDecoder.decode("", "") -> {
                                // The task id comes from requestBody; a missing or non-string
                                // value makes the cast throw, and the catch below only prints it,
                                // touching no row.
                                val id = requestBody[StringDecoder.decode("", "")] as String
                                AiTaskRepository.dao.findByTaskId(id)?.let { task ->
                                    task.status = 1
                                    AiTaskRepository.update(task)
                                }
                            }
                            StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
                                val id = requestBody[StringDecoder.decode("", "")] as String
                                AiTaskRepository.dao.findByTaskId(id)?.let { task ->
                                    task.status = 0
                                    AiTaskRepository.update(task)
                                }
                            }
                            StringDecoder.decode("", "") -> {
                                // The size is fetched before the row lookup, so it is requested
                                // even when no row matches the id.
                                val fileSize = MediaUtils.getFileSize(data.videoUrl)
                                val id = requestBody[StringDecoder.decode("", "")] as String
                                AiTaskRepository.dao.findByTaskId(id)?.let { task ->
                                    task.status = 2
                                    task.videoUrl = data.videoUrl ?: ""
                                    task.fileSize = fileSize
                                    task.finishTime = System.currentTimeMillis()
                                    AiTaskRepository.update(task)
                                }
                            }
                            StringDecoder.decode("", "") -> {
                                val exist = data.exist
                                // exist of 1 gives status 5; null or any other value gives 3.
                                // Either way the answer's result is logged to analytics.
                                if (exist == null || exist != 1) {
                                    val id = requestBody[StringDecoder.decode("", "")] as String
                                    AiTaskRepository.dao.findByTaskId(id)?.let { task ->
                                        task.status = 3
                                        AiTaskRepository.update(task)
                                    }
                                } else {
                                    val id = requestBody[StringDecoder.decode("", "")] as String
                                    AiTaskRepository.dao.findByTaskId(id)?.let { task ->
                                        task.status = 5
                                        AiTaskRepository.update(task)
                                    }
                                }
                                AnalyticsLogger.logEvent(
                                    StringDecoder.decode("", ""), currentTaskId, "",
                                    "Task Result Response Error: " + data.result
                                )
                            }
                            else -> {
                                // Unknown status strings are reported, and the row keeps its
                                // previous status.
                                LogReporter.report(
                                    Logger2.log(
                                        Log.ERROR,
                                        TAG,
                                        "onResponse: unknown status = $status"
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                // Any other response code is reported with the whole result; the row is not
                // touched.
                LogReporter.report(
                    Logger2.log(
                        Log.ERROR,
                        TAG,
                        "onResponse: error data = $dataResult"
                    )
                )
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is JSONException || e is ConnectException) {
                AnalyticsLogger.logEvent(
                    StringDecoder.decode("", ""), currentTaskId, "",
                    "request exception: ${e.message ?: StringDecoder.decode("", "")}"
                )
            }
            e.printStackTrace()
        }
    }

    /**
     * Sets a row's status from how long ago its task started, without asking a server. After a
     * fixed 5 s wait it computes elapsed as now minus startTime: under 5000 ms gives 0, 5000 to
     * under 25000 ms gives 1, and 25000 ms or more gives 2 with a decoded video name, its size and
     * the finish time. For example, a task started 12000 ms before the check falls in the
     * under-15000 branch and gets status 1.
     */
    suspend fun checkVideoStatus(taskInfo: Map<String, Any?>) {
        Logger2.debug(TAG, StringDecoder.decode("", ""))
        try {
            // Cancellation during this wait throws, and the catch below swallows it, so a
            // cancelled check ends with no row change.
            delay(5000L)
            // No row for the task id ends the call; each branch looks the id up again, so a row
            // deleted in between is skipped.
            val item = AiTaskRepository.dao.findByTaskId(taskInfo[StringDecoder.decode("", "")] as String)
                ?: return
            val elapsed: Long = System.currentTimeMillis() - item.startTime
            when {
                elapsed < 5000L -> {
                    AiTaskRepository.dao.findByTaskId(taskInfo[StringDecoder.decode("", "")] as String)?.let { task ->
                        task.status = 0
                        AiTaskRepository.update(task)
                    }
                }
                elapsed < 15000L -> {
                    AiTaskRepository.dao.findByTaskId(taskInfo[StringDecoder.decode("", "")] as String)?.let { task ->
                        task.status = 1
                        AiTaskRepository.update(task)
                    }
                }
                elapsed < 20000L -> {
                    AiTaskRepository.dao.findByTaskId(taskInfo[StringDecoder.decode("", "")] as String)?.let { task ->
                        task.status = 1
                        AiTaskRepository.update(task)
                    }
                }
                elapsed < 25000L -> {
                    AiTaskRepository.dao.findByTaskId(taskInfo[StringDecoder.decode("", "")] as String)?.let { task ->
                        task.status = 1
                        AiTaskRepository.update(task)
                    }
                }
                else -> {
                    // The decoded name is stored as the video URL, while its size is fetched from
                    // a fixed host prefix joined with that name.
                    val demoUrl: String = StringDecoder.decode("", "")
                    val fileSize = MediaUtils.getFileSize("https://cdn.example/$demoUrl")
                    AiTaskRepository.dao.findByTaskId(taskInfo[StringDecoder.decode("", "")] as String)?.let { task ->
                        task.status = 2
                        task.videoUrl = demoUrl
                        task.fileSize = fileSize
                        task.finishTime = System.currentTimeMillis()
                        AiTaskRepository.update(task)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads the picture, then starts the task for the row with this uid. updateTaskInfo records
     * status 0 before the upload and 2 after a successful one. The uploaded file name becomes both
     * currentTaskId and the first request parameter. The uid is passed on as the taskId argument
     * of requestAiVideo or startProcessing, which look the row up with findByUid. A failed upload
     * marks the row 3.
     */
    suspend fun createAiVideoTask(
        scope: CoroutineScope,
        uid: String,
        templateId: String,
        imagePath: String,
        prompt: String
    ) {
        updateTaskInfo(0, imagePath, null)
        val session = UploadProvider.openSession()
        val fileName = UploadProvider.createName(StringDecoder.decode("", ""))
        // An upload result of 0 counts as success; any other value takes the failure path below.
        if (UploadProvider.upload(session, imagePath, fileName) == 0) {
            // currentTask already exists from the call above, so this sets status 2 and taskKey to
            // the file name, which the params map reads next.
            updateTaskInfo(2, imagePath, fileName)
            currentTaskId = fileName
            val params = mapOf(
                StringDecoder.decode("", "") to currentTask?.taskKey,
                StringDecoder.decode("", "") to prompt,
                StringDecoder.decode("", "") to templateId,
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to AppConfig.clientId
            )
            Logger2.debug(TAG, "params : $params")
            // Reads as (not forceMock and serverAvailable) or not mockEnabled. With mockEnabled
            // false the server is always asked; with it true, the server is asked only when
            // forceMock is false and serverAvailable is true, and otherwise startProcessing runs.
            if (!AppState.forceMock && AppState.serverAvailable || !AppState.mockEnabled) {
                requestAiVideo(scope, params, uid)
            } else {
                startProcessing(scope, params, uid)
            }
            return
        }
        // Resets the progress to status 0 and clears taskKey; the row found by uid gets status 3.
        updateTaskInfo(0, null, null)
        AiTaskRepository.dao.findByUid(uid)?.let { task ->
            task.status = 3
            AiTaskRepository.update(task)
        }
        Logger2.debug(TAG, StringDecoder.decode("", ""))
    }

    /**
     * Creates the task on the server and, on success, fills the row found by the uid passed as
     * taskId. Success needs the matching response code and a result code of 0; the row then gets
     * the server task id, status 1, the start time, the token taken from the request and a cache
     * path. Every other outcome, including an inactive scope and any exception, sets status 3.
     */
    suspend fun requestAiVideo(scope: CoroutineScope, requestBody: Map<String, String?>, taskId: String) {
        Logger2.debug(TAG, StringDecoder.decode("", ""))
        // An inactive scope marks the row 3 before any request is sent.
        if (!scope.isActive) {
            AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                task.status = 3
                AiTaskRepository.update(task)
            }
            return
        }
        try {
            val dataResult = post(
                StringDecoder.decode("", ""),
                requestBody, CreateTaskParser
            )
            Logger2.debug(TAG, "dataResult: $dataResult")
            val code = dataResult.code
            if (code == StringDecoder.decode("", "")) {
                val data = dataResult.data
                val taskCode = data?.result?.code
                val taskMessage = data?.result?.message
                if (taskCode != null && taskCode == 0) {
                    // A null taskId in data throws here, and the catch then marks the same row 3.
                    AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                        task.taskId = dataResult.data?.taskId!!
                        task.status = 1
                        task.startTime = System.currentTimeMillis()
                        task.token = requestBody[StringDecoder.decode("", "")].toString()
                        // For a task id of abc the cache path is the storage root followed by
                        // /.cache/aiVideo/cache_abc; the init sweep deletes this file once the row
                        // expires.
                        val path = AppStorage.getRootPath() + "/.cache" + "/aiVideo"
                        task.cachePath = path + "/cache_" + task.taskId
                        AiTaskRepository.update(task)
                    }
                    return
                }
                // A null result or a non-zero result code ends here with status 3, the code and
                // message logged and the result sent to analytics.
                AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                    task.status = 3
                    AiTaskRepository.update(task)
                }
                Logger2.debug(
                    TAG,
                    "onResponse: create ai video task error, statusCode = $taskCode statusMsg = $taskMessage"
                )
                AnalyticsLogger.logEvent(
                    StringDecoder.decode("", ""), currentTaskId, "",
                    "request Server Response Error: " + dataResult.data?.result
                )
                return
            }
            // A second decoded code is reported with the token from the request; any other code
            // falls through to the generic report below. Both mark the row 3.
            if (code == StringDecoder.decode("", "")) {
                AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                    task.status = 3
                    AiTaskRepository.update(task)
                }
                LogReporter.report(
                    Logger2.log(
                        Log.ERROR,
                        TAG,
                        "onResponse: create ai video task purchaseToken error, purchaseToken = "
                            + requestBody[StringDecoder.decode("", "")]
                    )
                )
                return
            }
            AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                task.status = 3
                AiTaskRepository.update(task)
            }
            LogReporter.report(
                Logger2.log(
                    Log.ERROR,
                    TAG,
                    "onResponse: error data = $dataResult"
                )
            )
        } catch (e: Exception) {
            // Only timeout, JSON and connect failures reach analytics, but every exception marks
            // the row 3.
            if (e is TimeoutException || e is JSONException || e is ConnectException) {
                AnalyticsLogger.logEvent(
                    StringDecoder.decode("", ""), currentTaskId, "",
                    "request exception: ${e.message ?: StringDecoder.decode("", "")}"
                )
            }
            AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                task.status = 3
                AiTaskRepository.update(task)
            }
            e.printStackTrace()
        }
    }

    /**
     * Fills the row like a successful requestAiVideo but without a request: after 5 s it sets the
     * row's taskId to the uid itself, status 1, the start time, the token from taskData and a
     * cache path built from that uid. A lookup by task id therefore finds the row under its own
     * uid.
     */
    suspend fun startProcessing(scope: CoroutineScope, taskData: Map<String, String?>, taskId: String) {
        Logger2.debug(TAG, StringDecoder.decode("", ""))
        if (!scope.isActive) {
            AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                task.status = 3
                AiTaskRepository.update(task)
            }
            return
        }
        try {
            // Cancellation during this wait throws and is caught below, so a cancelled scope also
            // marks the row 3.
            delay(5000L)
            AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                task.taskId = taskId
                task.status = 1
                task.startTime = System.currentTimeMillis()
                task.token = taskData[StringDecoder.decode("", "")].toString()
                val path = AppStorage.getRootPath() + "/.cache" + "/aiVideo"
                val audioFilePath = path + "/cache_" + task.taskId
                task.cachePath = audioFilePath
                AiTaskRepository.update(task)
            }
        } catch (e: Exception) {
            AiTaskRepository.dao.findByUid(taskId)?.let { task ->
                task.status = 3
                AiTaskRepository.update(task)
            }
            e.printStackTrace()
        }
    }

    /**
     * The first call builds currentTask from all three arguments; later calls set only status from
     * taskId and taskKey from currency, so price from the first call is kept. In createAiVideoTask
     * the second call thus stores the uploaded file name as taskKey.
     */
    fun updateTaskInfo(taskId: Int, price: String?, currency: String?) {
        if (currentTask == null) {
            currentTask = UploadStatusBean(price, taskId, currency)
        } else {
            currentTask!!.status = taskId
            currentTask!!.taskKey = currency
        }
    }

    /**
     * Writes status 3, the same value the failure paths of createAiVideoTask, requestAiVideo and
     * startProcessing write.
     */
    suspend fun markTaskCompleted(taskId: String) {
        AiTaskRepository.dao.findByUid(taskId)?.let { task ->
            task.status = 3
            AiTaskRepository.update(task)
        }
    }


    /** Posts the wrapped request and reads its answer with the parser. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> post(url: String, params: Map<String, Any?>, parser: WrappedResponseParser<T>): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> NetworkUtils.postDataAsync(url, params, parser, continuation) } as T

    /** The cloud's video templates, as the list screen collects them. */
    class TemplateFlow(@JvmField val taskFlow: StateFlow<List<JsonConfigEntry>?>)

    /** The video tasks of the list, as the list screen collects them. */
    class TaskListFlow(@JvmField val taskList: StateFlow<List<AiVideoTask>>)

    /**
     * Wraps cloudFiles, so the screen gets the repository's template list here, not task rows.
     */
    @JvmField
    val pendingTasks = TemplateFlow(cloudFiles)

    /**
     * Only the video rows from observeVideoTasks are exposed; image rows are not.
     */
    @JvmField
    val taskStore = TaskListFlow(videoTasks)

    companion object {
        val TAG: String = StringDecoder.decode("", "")

        /**
         * Scans every row and keeps, in getAll order, those with status 1 and those with status 0
         * that already have both a task id and a token. For example, a status 0 row with a task id
         * but a blank token is left out, as is every row with status 2, 3 or 5.
         */
        @JvmStatic
        fun getValidTasks(): ArrayList<AiVideoTask> {
            val validTasks = ArrayList<AiVideoTask>()
            val currentCache: List<AiVideoTask> = AiTaskRepository.dao.getAll()
            currentCache.forEach { task: AiVideoTask ->
                val status = task.status
                // status 1, or status 0 with both task id and token set
                if (status == 1 || (status == 0 && !task.taskId.isBlank() && !task.token.isBlank())) {
                    validTasks.add(task)
                }
            }
            return validTasks
        }

        /** [createAiVideoTask] as the task coroutines call it: the task, its prompt, the picture, the template. */
        @JvmStatic
        suspend fun createAiVideoTask(
            model: AiVideoViewModel, scope: CoroutineScope, taskId: String, prompt: String, imagePath: String, templateId: String
        ) = model.createAiVideoTask(scope, taskId, templateId, imagePath, prompt)

        /**
         * Same forwarding as the createAiVideoTask wrapper above: the companion takes prompt
         * before imagePath and templateId, and reorders them for the instance method.
         */
        @JvmStatic
        suspend fun runAiVideoTask(
            model: AiVideoViewModel, scope: CoroutineScope, taskId: String, prompt: String, imagePath: String, templateId: String
        ) = model.createAiVideoTask(scope, taskId, templateId, imagePath, prompt)

        /** The task's state while the server cannot be asked: the local task and its demo video. */
        @JvmStatic
        suspend fun pollTaskStatus(model: AiVideoViewModel, taskInfo: Map<String, Any?>) = model.checkVideoStatus(taskInfo)

        /** The task's state as the server answers it. */
        @JvmStatic
        suspend fun processTaskResponse(model: AiVideoViewModel, requestBody: Map<String, Any?>) = model.checkTaskStatus(requestBody)
    }

}
