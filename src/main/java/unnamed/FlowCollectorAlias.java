package unnamed;

import kotlin.coroutines.Continuation;

/** The app's name for FlowCollector: its emit is a(value, continuation). */
public interface FlowCollectorAlias<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    Object a(Object value, ContinuationAlias continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return a(value, (ContinuationAlias) ContinuationAlias.of(continuation));
    }
}
