/*
 * Static entry points for starting coroutines. Each of the three launch forms passes its arguments
 * unchanged to CoroutineLauncher.launch, and withContext forwards to CoroutineLauncher.withContext
 * along with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine builders under the name BuildersKt (see CoroutineLauncher). */
public final class BuildersKt {

    private BuildersKt() {
    }

    public static LaunchedJobHandle launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /**
     * launch, launch$default and n behave identically; the defaults argument is handed on without
     * being read here.
     */
    public static LaunchedJobHandle launch$default(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static LaunchedJobHandle n(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static Object withContext(Object context, Object block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
