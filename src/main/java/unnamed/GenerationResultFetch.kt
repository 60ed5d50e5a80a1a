/*
 * Runs the AI video task for the fragment's two slot images on the IO dispatcher and returns the
 * task's Boolean result, which the caller treats as success. The task is built from the slot 0 and
 * slot 1 paths, the purchase token, the fragment's image and thumbnail paths, and its view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel

class GenerationResultFetch(
    private val fragment: AiVideoUnlockMultiFragment,
    private val purchaseToken: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): Boolean =
        withContext(
            CoroutineDispatchers.ioDispatcher,
            ScopeBridge.block(AiVideoTaskCoroutine(
                false,
                fragment.imagePaths.get(0),
                fragment.imagePaths.get(1),
                purchaseToken,
                fragment.imagePath,
                fragment.thumbnailPath,
                fragment.viewModel.value as AiVideoViewModel,
                null,
            )) as suspend CoroutineScope.() -> Boolean,
        )
}
