package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineFlowCollector(private val transform: suspend (Any?, Any?) -> Any?) {
    // Emits the transform of the first two combined values
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        flowCollector.emit(transform(args[0], args[1]))
    }
}
