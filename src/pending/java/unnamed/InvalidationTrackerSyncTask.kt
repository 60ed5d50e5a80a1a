/*
 * A suspend function object that, when invoked with any coroutine scope, calls a() on the tracker
 * given to it.
 */
package unnamed

import androidx.room.c
import kotlinx.coroutines.CoroutineScope

/**
 * Synchronizes the invalidation tracker.
 */
internal class InvalidationTrackerSyncTask(private val tracker: c) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tracker.a()
    }
}
