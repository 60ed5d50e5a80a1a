package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

/**
 * The home page's data load: reads the trending templates of the local store (the cached store file,
 * else the one in the assets) and publishes them on the cloud store's trending list, which the home
 * view model follows.
 */
class LoadHomeCoroutine(
    val arity: Int,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = LocalStoreDataSource(MelvoRioApplication.getAppContext())
        @Suppress("UNCHECKED_CAST")
        val load = HomeTrendingLoader(source, null) as suspend (CoroutineScope) -> Any?
        val result = load(ScopeBridge(scope)) as? Pair2<*, *>
        @Suppress("UNCHECKED_CAST")
        val items = result?.second as? List<TemplateConfig>
        if (!items.isNullOrEmpty()) {
            CloudStoreRepository.getInstance().rbItems.value = items
        }
    }
}
