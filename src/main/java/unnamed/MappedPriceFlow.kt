/*
 * Exposes the mutable value as a flow of price strings, routing every collected value through a
 * fresh price mapper on each collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPriceFlow(
    private val flow: MutableValue<Any?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        val mapper = MapNotNullCollector(object : SuspendProcessor<String> { override suspend fun emit(value: String) = collector.emit(value) })
        flow.collect(mapper)
    }
}
