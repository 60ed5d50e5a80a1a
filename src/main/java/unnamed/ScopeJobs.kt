package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A job a page starts in one of its scopes (and cancels when it leaves). */
typealias ScopeJob = Job

/** Starts a page's suspend block (a suspend lambda of the scope) in a scope, on the given context (the scope's own when none). */
object ScopeJobs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, block: Any): ScopeJob =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
