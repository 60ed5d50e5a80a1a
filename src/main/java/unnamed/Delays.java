package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** kotlinx delay under the name Delays: suspends the coroutine for the time given, then resumes it on its dispatcher. */
public final class Delays {

    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return CoroutineUtilsKt.delay(timeMillis, continuation);
    }
}
