package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** CoroutineSingletons under the app's name SuspendMarker: the very marker the stdlib returns on suspension. */
public final class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
