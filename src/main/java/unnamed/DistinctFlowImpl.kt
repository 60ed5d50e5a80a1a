package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that emits only values that are distinct from their immediate predecessors
 * according to equality.
 */
class DistinctFlowImpl<T>(@JvmField val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var previousValue: Any? = NotSet

        upstream.collect { currentValue ->
            val emit = previousValue === NotSet || previousValue != currentValue

            if (emit) {
                previousValue = currentValue
                collector.emit(currentValue)
            }
        }
    }

    companion object {
        private val NotSet = Any()
    }
}
