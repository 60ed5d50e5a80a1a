package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A value the repositories publish and the screens collect: a state flow that starts at [initial]. */
class ObservableData<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial), Observable<T>
