package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the flash offer's countdown in a screen's scope: the callback hears the seconds left once a
 * second, then 0 when the offer ends; -1 at once (and no job) when it is already over.
 */
object CountdownLauncher {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, callback: (Long) -> Unit): Job? {
        val left = FlashOffer.secondsLeft(MelvoRioApplication.ContextHolder.getContext())
        if (left <= 0) {
            callback(-1L)
            return null
        }
        return scope.launch(context ?: EmptyCoroutineContext) {
            var seconds = left
            while (seconds > 0) {
                callback(seconds)
                delay(1000L)
                seconds--
            }
            callback(0L)
        }
    }
}
