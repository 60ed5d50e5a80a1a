package unnamed

import kotlinx.coroutines.flow.collect

/**
 * Follows the enhance panel's request while the panel runs: progress moves its progress page, a
 * failure closes the progress page and says the picture could not be loaded, a result is shown
 * against the original and its tab is selected.
 */
object EnhanceStateCollector {
    suspend fun collect(fragment: ImageEnhanceNewFragment) {
        fragment.imageViewModel.resultChannel.collect { event ->
            when (event) {
                is ViewEvent.ProgressEvent -> if (fragment.isAdded) fragment.reportProgress(event.progress)
                is ViewEvent.ErrorEvent -> {
                    fragment.hideParentPanel()
                    fragment.showLoadError()
                }
                is ViewEvent.ImageEvent -> {
                    fragment.awaitingNetwork = false
                    fragment.compareView?.setResultImage(event.bitmap, event.path)
                    fragment.updateTabSelection(fragment.selectedType, fragment.cacheKey)
                }
                else -> Unit
            }
        }
    }
}
