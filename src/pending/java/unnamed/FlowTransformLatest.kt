/*
 * Runs a transform-latest flow operator: each upstream value starts the transform in a new
 * coroutine of one shared scope, after the previous one is stopped. flowCollect opens that scope
 * and collects the upstream flow p through ScopedCollector, whose holder keeps the single running
 * job.
 */
package unnamed

internal class FlowTransformLatest<T, R>(
    @JvmField val transform: suspend SuspendProcessor<R>.(T) -> Unit,
    flow: oM<T>,
    context: cw,
    capacity: Int,
    onBufferOverflow: Qm
) : tp<T, R>(capacity, onBufferOverflow, context, flow) {

    /**
     * Builds a copy with the new context, capacity and overflow settings but the same transform
     * and upstream p.
     */
    override fun create(
        context: cw,
        capacity: Int,
        onBufferOverflow: Qm
    ): qp<R> =
        FlowTransformLatest(transform, p, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: SuspendProcessor<R>) {
        CoroutineActiveCheck.b { scope ->
            val holder = ValueHolder<h30>()
            val inner = ScopedCollector(holder, scope, this@FlowTransformLatest, collector)
            p.b(inner)
        }
    }

    private class ScopedCollector<T, R>(
        private val holder: ValueHolder<h30>,
        private val scope: CoroutineScope2,
        private val flowTransform: FlowTransformLatest<T, R>,
        private val collector: SuspendProcessor<R>
    ) : SuspendProcessor<T> {

        override suspend fun emit(value: T) {
            // Cancels and waits for the previous transform before starting the next one
            val previous = holder.value
            if (previous != null) {
                previous.h(Sp("Child of the scoped flow was cancelled"))
                previous.z0()
            }
            holder.value = CoroutineLauncher.n(scope, null, { ignored ->
                flowTransform.transform(collector, value)
            }, 1)
        }
    }
}
