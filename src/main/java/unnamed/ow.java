package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The short name of CoroutineSingletons: the very marker the stdlib returns on suspension. */
public final class ow {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ow() {
    }
}
