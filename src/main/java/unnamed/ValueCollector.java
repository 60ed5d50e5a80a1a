package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx FlowCollector under the app's name ValueCollector. The app's Java collectors write
 * emit(value, CoroutineContinuation); kotlinx's emit reaches it with its continuation under that name.
 * Kotlin collectors override emit(value) itself.
 */
public interface ValueCollector<T> extends FlowCollector<T> {

    default Object emit(Object value, CoroutineContinuation continuation) {
        throw new AbstractMethodError(getClass().getName() + " overrides neither emit");
    }

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return emit((Object) value, (CoroutineContinuation) ContinuationBridge.of(continuation));
    }
}
