package unnamed;

import kotlin.coroutines.Continuation;

/** The short name of the launch builder (see CoroutineLauncher). */
public final class CoroutineStarters {

    private CoroutineStarters() {
    }

    public static LaunchedJobHandle n(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /** The short name of async. */
    public static LaunchedJobHandle f(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.async(scope, context, block, defaults);
    }

    /** The short name of withContext. */
    public static Object z(Object context, Object block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
