/*
 * Wraps a collector so that each emit passes through LifecycleScopes.withContextUndispatched with
 * the stored context and a thread-context value computed once, at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

public class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    public val context: CoroutineContext
) : FlowCollector<T> {
    public val threadContext: Any = ThreadContexts.threadContextElements(context)
    public val emitRef: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        LifecycleScopes.withContextUndispatched(this.context, value, this.threadContext, emitRef)
    }
}
