package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** The suspending delay under the app's name. */
public final class SuspendDelay {

    private SuspendDelay() {
    }

    public static Object a(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
