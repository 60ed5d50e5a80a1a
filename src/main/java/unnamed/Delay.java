package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** kotlinx delay under the name Delay: suspends the coroutine for the time given, then resumes it on its dispatcher. */
public final class Delay {

    private Delay() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return CoroutineUtilsKt.delay(timeMillis, continuation);
    }
}
