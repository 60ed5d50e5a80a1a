package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/** kotlinx's AwaitAll: waits for every job that CoroutineLauncher.async handed back and gives their results in order. */
class AwaitAll(private val jobs: Array<out JobHandle>) {

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): List<Any?> = jobs.map { it.job as Deferred<Any?> }.awaitAll()
}
