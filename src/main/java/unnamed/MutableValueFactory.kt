package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the app's observable value holders (a state flow that keeps the latest value). */
object MutableValueFactory {

    @JvmStatic
    fun <T> create(initial: T): MutableValue<T> = StateValue(MutableStateFlow(initial))

    private class StateValue<T>(private val state: MutableStateFlow<T>) : MutableValue<T> {

        override fun setValue(value: T) {
            state.value = value
        }

        override suspend fun collect(collector: FlowCollector<T>) {
            state.collect(collector)
        }
    }
}
