package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** CoroutineSingletons under the app's name SuspendSignal: the very marker the stdlib returns on suspension. */
public final class SuspendSignal {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendSignal() {
    }
}
