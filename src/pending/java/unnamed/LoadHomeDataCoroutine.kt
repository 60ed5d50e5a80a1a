package unnamed

import kotlinx.coroutines.flow.first

suspend fun HomeAiRefineNewFragment.loadHomeData(): List<ItemList2> {
    val flow = FilteredHomeFlow(homeViewModel.statusFlow)

    return flow
        .first()
}
