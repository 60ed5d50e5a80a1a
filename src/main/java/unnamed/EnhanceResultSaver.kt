package unnamed

/**
 * Applies the enhanced picture to the edit: the shared saver puts the compare view's result into
 * the bitmap store (and its preview), then the panel closes.
 */
object EnhanceResultSaver {
    suspend fun save(fragment: ImageEnhanceNewFragment) {
        val view = fragment.compareView ?: return
        val saver = EnhanceSaveManager.instance
            ?: EnhanceSaveManager(fragment.imageData, fragment.requireContext()).also { EnhanceSaveManager.instance = it }
        saver.compareView = view
        fragment.saveInProgress = true
        try {
            saver.processAndSave(view.afterBitmap)
        } finally {
            fragment.saveInProgress = false
        }
        fragment.closeFragment()
    }
}
