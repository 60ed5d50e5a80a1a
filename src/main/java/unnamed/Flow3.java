package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx MutableSharedFlow under the app's name Flow3 (see EventFlow). */
public interface Flow3<T> extends EventFlow<T> {

    /** Flow's and SharedFlow's collect, which Java sees as two methods of one erasure. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);

    @SuppressWarnings("rawtypes")
    static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return ValueFlow.collect(flow, collector, continuation);
    }
}
