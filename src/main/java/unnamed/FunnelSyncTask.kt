package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The funnel's background work as a suspend block for CoroutineLauncher.launch: kind 2 syncs the
 * recorded steps (the user went back to an earlier step, so the funnel starts over).
 */
class FunnelSyncTask(private val kind: Int, completion: Continuation<*>?) :
    (Any?, Continuation<Unit>) -> Any? {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        when (kind) {
            2 -> FunnelRecorder.instance.syncSteps()
            else -> throw IllegalArgumentException("unknown funnel task $kind")
        }
    }
}
