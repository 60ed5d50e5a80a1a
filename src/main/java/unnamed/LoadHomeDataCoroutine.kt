package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun HomeAiRefineNewFragment.loadHomeData(): List<ItemList2> {
    val flow = FilteredHomeFlow(homeViewModel.statusFlow as Flow<List<ItemList2>>)

    return flow
        .first()
}
