package unnamed

import androidx.media3.common.MediaItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoResultActivity
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel

/** The AI video result page's source id: the task key its opener put in the intent. */
class SourceIdInitializer(private val activity: AiVideoResultActivity, private val kind: Int) : Function0<String> {
    override fun invoke(): String = activity.intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
}

/** Makes the page's task (by its source id) the view model's current one. */
class AiVideoLoadCoroutine(completion: Continuation<*>?, private val sourceId: String, private val model: AiVideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.currentTaskId = sourceId
    }
}

/** While the page is shown: plays its task's video (the saved copy, else the result url) once the task has one. */
class ResultCollectorCoroutine(private val activity: AiVideoResultActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.viewModel.value as AiVideoViewModel
        val sourceId = activity.sourceIdLazy.value as String
        model.taskStore.taskList.collect { tasks ->
            val task = tasks.firstOrNull { it.uid == sourceId || it.taskId == sourceId || it.cachePath == sourceId } ?: return@collect
            val path = if (task.cachePath.isNotEmpty() && File(task.cachePath).isFile) task.cachePath else task.videoUrl
            val player = activity.player ?: return@collect
            if (path.isNotEmpty() && player.currentMediaItem == null) {
                player.setMediaItem(MediaItem.fromUri(path))
                player.prepare()
                player.play()
            }
        }
    }
}
