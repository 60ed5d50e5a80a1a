package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A kotlinx StateFlow under the name the view models hold their shared lists by. */
interface StateFlowAlias<T> : StateFlow<T>
