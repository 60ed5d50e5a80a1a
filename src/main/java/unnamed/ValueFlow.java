package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** A kotlinx SharedFlow under the app's name ValueFlow; collect(flow, collector, continuation) is the app's static form. */
public interface ValueFlow<T> extends SharedFlow<T> {

    /** Flow's and SharedFlow's collect, which Java sees as two methods of one erasure. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
