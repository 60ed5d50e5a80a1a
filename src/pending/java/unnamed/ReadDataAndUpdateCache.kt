package unnamed

class ReadDataAndUpdateCache(
    private val store: DataStoreImpl<Any>,
) {
    // A failed read becomes a dq0 that carries the coordinator's current version.
    suspend fun run() =
        try {
            store.f(true)
        } catch (throwable: Throwable) {
            dq0<Any>(throwable, store.g().e())
        }.let {
            PairOfValues(it, true)
        }
}
