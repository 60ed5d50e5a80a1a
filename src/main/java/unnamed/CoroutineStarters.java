package unnamed;

import kotlin.coroutines.Continuation;

/** The app's name for the launch builder (see CoroutineLauncher). */
public final class CoroutineStarters {

    private CoroutineStarters() {
    }

    public static LaunchedJobHandle n(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /** The app's name for async. */
    public static LaunchedJobHandle f(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.async(scope, context, block, defaults);
    }

    /** The app's name for withContext. */
    public static Object z(Object context, Object block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
