/*
 * Waits up to 15 seconds on the IO dispatcher for the home view model's categories flow to emit a
 * non-empty list, then fills the trending header adapter or shows the skeleton. The launched job
 * writes its result into a holder, and the holder is read only after join returns inside
 * coroutineScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R

suspend fun HomeTrendingNewFragment.fetchHomeData(){
    val holder = ValueHolder<List<TemplateConfig>?>()
    coroutineScope {
        val job = launch(CoroutineDispatchers.ioDispatcher) {
            // Yields null if no non-empty list arrives within 15000 ms, which sends control to the
            // skeleton branch.
            holder.value = withTimeoutOrNull(15_000L) {
                (homeViewModel.value as melvorio.photoeditor.cartoon.viewmodel.HomeViewModel).categoriesFlow
                    .filter { it.isNotEmpty() }
                    .first()
            }
        }
        job.join()
    }

    val templates = holder.value

    if (!templates.isNullOrEmpty()) {
        // With no adapter, the list is skipped but the visibility changes below still run.
        trendingHeaderAdapter?.let { adapter ->
            adapter.selectedData = emptyList()
            // Types 102 and 104 are always hidden, 110 only when the adapter doesn't show it
            val hiddenTypes = buildSet {
                add(102)
                add(104)
                if (!adapter.showType110) {
                    add(110)
                }
            }
            // For typeIds 101, 102 and 110 with showType110 false, only 101 is kept.
            adapter.setList(templates.filter { it.typeId !in hiddenTypes })
        }

        binding.loadingView.setVisible(true)
        binding.emptyState.layout.setVisible(false)
        binding.skeleton.layout.setVisible(false)

    } else {

        // No data after timeout: show the animated skeleton
        binding.loadingView.setVisible(false)
        binding.emptyState.layout.setVisible(false)
        binding.skeleton.layout.setVisible(true)

        val shimmerAnim = android.view.animation.AnimationUtils
            .loadAnimation(requireContext(), R.anim.m)

        // The skeleton returns to its normal state once the animation ends.
        shimmerAnim.fillAfter = false
        binding.skeleton.layout.startAnimation(shimmerAnim)

    }

}
