/*
 * Returns a uz holding dataStore.i(), its hash code (0 for null data), and either the given
 * version or dataStore.g().e() when incrementVersion is true.
 */
package unnamed

suspend fun readDataCoroutine(
    dataStore: DataStoreImpl<Any?>,
    version: Int,
    incrementVersion: Boolean
): uz<Any?> {
    val data = dataStore.i()
    val resVersion = if (incrementVersion) {
        dataStore.g().e()
    } else {
        version
    }
    return uz(data?.hashCode() ?: 0, resVersion, data)
}
