package unnamed

/** The save that [BitmapSaver.setSaveMode] starts on the io dispatcher once the mode is set. */
class SaveModeBlock(private val saver: BitmapSaver) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        saver.saveImageWithFallback()
    }
}
