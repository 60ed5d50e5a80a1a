package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A kotlinx MutableSharedFlow under the app's name EventFlow (a view model emits into it, a screen
 * collects it); collect(flow, collector, continuation) is the app's static form.
 */
public interface EventFlow<T> extends MutableSharedFlow<T>, ValueFlow<T> {

    /** Flow's and SharedFlow's collect, which Java sees as two methods of one erasure. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);

    @SuppressWarnings("rawtypes")
    static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return ValueFlow.collect(flow, collector, continuation);
    }

    /** emit under the name the swap page's jobs call. */
    default Object send(T value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, continuation);
    }
}
