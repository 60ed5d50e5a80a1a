package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendProcessor<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    default Object process(T t, Continuation<? super Unit> continuation) {
        return emit(t, continuation instanceof ContinuationHandle ? (ContinuationHandle<? super Unit>) continuation
                : (ContinuationHandle<? super Unit>) ContinuationBridge.of(continuation));
    }

    /** emit as the collectors that name their continuation ContinuationHandle override it. */
    default Object emit(T value, ContinuationHandle<? super Unit> continuation) {
        return emit(value, (Continuation<? super Unit>) continuation);
    }

    /** A flow's collector: the app's collectors name the call emit or process. */
    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return process(value, continuation);
    }
}
