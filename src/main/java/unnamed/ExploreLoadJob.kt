package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started with the home's explore section: redraws its items whenever the pro state changes (their
 * lock and pro marks follow it), for as long as the page's scope lives.
 */
class ExploreLoadJob(
    val layout: ExploreLayout,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BillingPreferences.observe(BillingPreferences.PurchaseKeys.proKey.value).collect {
            layout.refresh()
        }
    }
}
