/*
 * Wraps an upstream flow of category lists so collectors receive only its non-empty lists, via
 * NonEmptyListCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredHomeFlow(
    val upstream: Flow<List<HomeRefineCategory>>
) : Flow<List<HomeRefineCategory>> {
    override suspend fun collect(collector: FlowCollector<List<HomeRefineCategory>>) {
        upstream.collect(NonEmptyListCollector(collector))
    }
}
