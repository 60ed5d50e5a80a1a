package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

/**
 * The portrait home tab's prefetch: loads the portrait template groups of the local store and
 * publishes them on the cloud store's portrait groups, which the tab collects.
 */
class PortraitPrefetchCoroutine(
    val arity: Int,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = LocalStoreDataSource(MelvoRioApplication.getAppContext())
        @Suppress("UNCHECKED_CAST")
        val load = LoadPortraitGroupsCoroutine(source, null) as suspend (CoroutineScope) -> Any?
        @Suppress("UNCHECKED_CAST")
        val groups = load(ScopeBridge.wrap(scope) as CoroutineScope) as? List<CategoryGroup>
        if (!groups.isNullOrEmpty()) {
            CloudStoreRepository.getInstance().portraitGroupsList.value = groups
        }
    }
}
