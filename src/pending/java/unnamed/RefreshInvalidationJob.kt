/*
 * Calls AK0.b on the tracker, then releases the lock even if that call throws.
 */
package unnamed

class RefreshInvalidationJob(
    private val tracker: AK0,
    private val lock: DBLockProvider,
) {
    suspend operator fun invoke(scope: CoroutineScopeAlias) {
        try {
            AK0.b(tracker)
        } finally {
            lock.release()
        }
    }
}
