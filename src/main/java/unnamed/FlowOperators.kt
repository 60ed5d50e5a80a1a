package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** kotlinx flow operators under the app's name. */
object FlowOperators {
    /**
     * stateIn: shares [flow] in [scope] as a state flow started by [started]; it starts from the
     * flow's own current value when the flow is a state flow, else from null.
     */
    @JvmStatic
    fun <T> s(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted): StateFlowAlias<T?> {
        val initial: T? = (flow as? StateFlow<T>)?.value
        return Shared(flow.stateIn(scope, started, initial))
    }

    /** collect: hands every value of [flow] to [collector]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
        val block = Flow<Any?>::collect as Function3<Flow<Any?>, FlowCollector<Any?>, Continuation<Unit>, Any?>
        return block(flow as Flow<Any?>, collector as FlowCollector<Any?>, continuation as Continuation<Unit>)
    }

    /** collectLatest: runs [action] (a suspend lambda of the value) for every value of [flow], dropping the run of an older value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(flow: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val block = Flow<Any?>::collectLatest as Function3<Flow<Any?>, suspend (Any?) -> Unit, Continuation<Unit>, Any?>
        return block(flow as Flow<Any?>, action as suspend (Any?) -> Unit, continuation as Continuation<Unit>)
    }

    /** distinctUntilChanged: [flow] without a value equal to the one before it (the repository's list flows). */
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    private class Shared<T>(state: StateFlow<T>) : StateFlowAlias<T>, StateFlow<T> by state

    /** map: [flow] with every value passed through [transform]. */
    @JvmStatic
    fun <T, R> r(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.map(transform)
}
