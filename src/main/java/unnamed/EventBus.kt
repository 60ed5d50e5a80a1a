package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** In-process event bus: screens post named events, collectors that run receive them. */
object EventBus {
    private val flow = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val events: SharedFlow<String> = flow.asSharedFlow()

    fun post(event: String) {
        flow.tryEmit(event)
    }
}
