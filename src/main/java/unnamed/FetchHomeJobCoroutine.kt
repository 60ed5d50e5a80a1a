package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

// Waits at most 15 seconds for a non-empty home list; stores null on timeout
suspend fun fetchHomeJob(ref: Ref.ObjectRef<List<HomeRefineCategory>?>, fragment: HomeAiRefineNewFragment) {
    ref.element = withTimeoutOrNull(15_000L) {
        fragment.loadHomeData()
    }
}
