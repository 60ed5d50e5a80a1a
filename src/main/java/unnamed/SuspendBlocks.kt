package unnamed

import kotlinx.coroutines.CoroutineScope

/** Hands a Kotlin suspend block on as the (scope, continuation) function CoroutineLauncher runs. */
object SuspendBlocks {
    @JvmStatic
    fun of(block: suspend CoroutineScope.() -> Unit): Any = block
}
