package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/** kotlinx flow operators in the form the app calls them under the name FlowCollectors. */
object FlowCollectors {

    /** A list flow shared as a state in the scope, starting from the empty list. */
    @JvmStatic
    fun <T> stateIn(flow: Flow<List<T>>, scope: CoroutineScope, started: SharingStarted): StateFlow<List<T>> =
        flow.stateIn(scope, started, emptyList())

    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun <T> buffer(flow: Flow<T>, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        flow.buffer(capacity, onBufferOverflow)

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> mapLatest(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    /** The flow shared as a state in the scope, starting from [initial]. */
    @JvmStatic
    fun <T> t(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)

    /** The flow shared as a state in the scope (see [FlowOperators.s]). */
    @JvmStatic
    fun <T> s(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted): StateFlowAlias<T?> = FlowOperators.s(flow, scope, started)

    /** Collects the flow in the scope into a state shared as [started] says, starting from [initial]. */
    @JvmStatic
    fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)

    /** The marker value the pages store under a config key to mark it as set (see OnCreateConfigCoroutine). */
    @JvmField
    val DEFAULT: FlowCollectors = this
}
