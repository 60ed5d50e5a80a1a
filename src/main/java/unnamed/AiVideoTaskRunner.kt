package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel

/**
 * Creates an AI video task from the picked image(s) (one image, or a first and a last frame) and starts
 * it in the view model: runs the view model's task-creation coroutine and answers whether the task was
 * stored and started.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runAiVideoTask(
    singleImage: Boolean,
    firstImagePath: String?,
    lastImagePath: String?,
    prompt: String?,
    style: String?,
    resolution: String?,
    viewModel: Any?,
): Boolean =
    withContext(
        CoroutineDispatchers.ioDispatcher,
        ScopeBridge.block(
            AiVideoTaskCoroutine(singleImage, firstImagePath, lastImagePath, prompt, style, resolution, viewModel as AiVideoViewModel, null)
        ) as suspend CoroutineScope.() -> Boolean,
    )

/** Deletes the picked image the fragment's first slot held, once the slot is emptied. */
suspend fun clearImageCoroutine(fragment: AiVideoUnlockFragment, removedPath: String?) {
    if (removedPath.isNullOrBlank()) return
    // The slot may have been filled again with the same file meanwhile.
    if (withContext(kotlinx.coroutines.Dispatchers.Main) { fragment.imagePaths.get(0) } == removedPath) return
    File(removedPath).delete()
}
