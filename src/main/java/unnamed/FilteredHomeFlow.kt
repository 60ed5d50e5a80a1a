package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredHomeFlow(
    val upstream: Flow<List<ItemList2>>
) : Flow<List<ItemList2>> {
    override suspend fun collect(collector: FlowCollector<List<ItemList2>>) {
        upstream.collect(NonEmptyListCollector(collector))
    }
}
