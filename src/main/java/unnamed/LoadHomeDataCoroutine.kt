/*
 * Suspends until the view model's status flow emits a non-empty category list, then returns that
 * first list.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun HomeAiRefineNewFragment.loadHomeData(): List<HomeRefineCategory> {
    val flow = FilteredHomeFlow(homeViewModel.statusFlow as Flow<List<HomeRefineCategory>>)

    return flow
        .first()
}
