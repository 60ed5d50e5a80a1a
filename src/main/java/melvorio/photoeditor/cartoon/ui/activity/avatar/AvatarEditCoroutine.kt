package melvorio.photoeditor.cartoon.ui.activity.avatar

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowStateRegistry

/**
 * Run on the IO dispatcher when the avatar edit screen saves after the card flow already passed
 * its save step: the flow is stored as finished (100).
 */
class AvatarEditCoroutine(val kind: Int, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowStateRegistry.store.setState(100, FlowStateRegistry.KEY)
    }
}
