/*
 * Runs SQL work directly on a SqliteDriver's database for code written against RoomDatabase and
 * PreparedConnection. runInTransaction passes its block to runTransactionBody, which starts a
 * transaction according to the mode, runs the block with a ConnectionTransactionScope and then
 * ends the transaction. Statements prepared through either withTransaction are closed when their
 * block finishes.
 */
package unnamed

class DatabaseTransactor(@JvmField val database: SqliteDriver) : RoomDatabase, PreparedConnection {

    override val context
        get() = database

    override suspend fun isTransactionOpen() = database.database.inTransaction()

    override suspend fun runInTransaction(
        mode: TransactionMode,
        lp: suspend RoomDatabase.TransactionScope<Any?>.() -> Any?
    ) = runTransactionBody(mode, lp)

    /**
     * use closes the prepared statement even when block throws, so block must not keep the
     * Bindable after it returns.
     */
    override suspend fun <R> withTransaction(str: String, block: (Bindable) -> R) =
        database.prepare(str).use { bindable: Bindable ->
            block(bindable)
        }

    suspend fun <R> runTransactionBody(
        mode: TransactionMode,
        lp: suspend RoomDatabase.TransactionScope<R>.() -> R
    ): R {
        val q = database.database
        q.inTransaction()
        when (mode) {
            TransactionMode.DEFERRED -> q.closeSafely()
            TransactionMode.IMMEDIATE -> q.beginTransaction()
            TransactionMode.EXCLUSIVE -> q.release()
        }
        // setTransactionSuccessful is reached only when the block returns normally, while
        // endTransaction in finally runs either way.
        try {
            val result = lp(ConnectionTransactionScope())
            q.setTransactionSuccessful()
            return result
        } finally {
            q.endTransaction()
            q.inTransaction()
        }
    }

    /**
     * Prepares statements through the outer DatabaseTransactor, so work inside a transaction body
     * uses the same database.
     */
    inner class ConnectionTransactionScope<T> : RoomDatabase.TransactionScope<T>, PreparedConnection {
        override val context
            get() = this@DatabaseTransactor.database

        override suspend fun <R> withTransaction(str2: String, block: (Bindable) -> R) =
            this@DatabaseTransactor.withTransaction(str2, block)
    }
}
