package unnamed

import kotlinx.coroutines.flow.collect

/**
 * Follows the enhance sub-panel's request while the panel runs: progress moves its progress
 * page, a failure says the picture could not be loaded, a result is shown against the original,
 * the progress page closes and the result's mode is selected.
 */
suspend fun collectEnhanceState(fragment: ImageEnhanceSubNewFragment) {
    fragment.enhanceViewModel.resultChannel.collect { event ->
        when (event) {
            is ViewEvent.ProgressEvent -> if (fragment.isAdded) fragment.updateDownloadProgress(event.progress)
            is ViewEvent.ErrorEvent -> fragment.showNoNetworkToast()
            is ViewEvent.ImageEvent -> {
                fragment.compareView?.setResultImage(event.bitmap, event.path)
                fragment.hideEventPanel()
                fragment.updateModeSelection(fragment.selectedMode, fragment.styleKey)
            }
            else -> Unit
        }
    }
}
