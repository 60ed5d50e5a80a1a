/*
 * Runs block on a database session: read-only work in a DEFERRED transaction, writes in an
 * IMMEDIATE one, and non-transactional calls directly. For writes, scope calls before and after
 * happen only when no transaction was already open.
 */
package unnamed

internal suspend fun <R> TransactionalConnection.performSuspending(
    transactional: Boolean,
    isReadOnly: Boolean,
    coroutineContext: CoroutineContext2,
    block: Function1<DatabaseSession, R>
):R {
    return if (transactional) {
        if (isReadOnly) {
            suspendTransaction(TransactionalConnection.TransactionMode.DEFERRED) {
                block((this as RawConnectionAccessor).c())
            }
        } else {
            if (!inTransaction()) coroutineContext.transactionScope().a()
            val r = suspendTransaction(TransactionalConnection.TransactionMode.IMMEDIATE) {
                block((this as RawConnectionAccessor).c())
            }
            // Inside an enclosing transaction the result is returned without the closing scope
            // call.
            if (inTransaction()) {
                return r
            }
            val tracker = coroutineContext.transactionScope()
            tracker.c.e(tracker.f, tracker.g)
            r
        }
    } else {
        block((this as RawConnectionAccessor).c())
    }
}
