/*
 * Passes each value downstream only when it is a non-empty list; a value that is not a List throws
 * a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }
}
