package unnamed

/**
 * One AI video task of the store: the source image, the server task and its token, the progress
 * (status 0 waiting, 1 running, 2 done, 3 failed, 5 refused as already existing), the finished
 * video's address and size, and the local cache file.
 */
class AiVideoTask(
    var uid: String,
    var imagePath: String = "",
    var cachePath: String = "",
    var status: Int = 0,
    var taskId: String = "",
    var token: String = "",
    var videoUrl: String = "",
    var fileSize: Long = 0L,
    var createTime: Long = System.currentTimeMillis(),
    var startTime: Long = 0L,
    var finishTime: Long = 0L
)
