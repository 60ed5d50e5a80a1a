package unnamed

import kotlinx.coroutines.withContext

class GenerationResultFetch(
    private val fragment: AiVideoUnlockMultiFragment,
    private val purchaseToken: String,
) {
    suspend fun fetch(): Boolean =
        withContext(
            CoroutineDispatchers.ioDispatcher,
            AiVideoTaskCoroutine(
                isYoutube = false,
                firstImagePath = fragment.imagePaths.get(0),
                secondImagePath = fragment.imagePaths.get(1),
                purchaseToken = purchaseToken,
                imagePath = fragment.imagePath,
                thumbnailPath = fragment.thumbnailPath,
                aiVideoViewModel = fragment.viewModel.value,
            ),
        )
}
