package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendProcessor<T> {
    Object process(T t, Continuation<? super Unit> continuation);
}
