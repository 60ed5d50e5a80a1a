package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineUtilsKt {

    /**
     * Suspends the caller for at least the given number of milliseconds without blocking a thread.
     * Returns at once when the time is not positive.
     */
    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
