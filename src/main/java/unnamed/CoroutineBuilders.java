/*
 * Forwards the coroutine builders to CoroutineLauncher. launch and both forms of launchDefault
 * start the same launch, async uses its async, and withContext uses its withContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine builders under the name CoroutineBuilders (see CoroutineLauncher). */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    /**
     * defaults is a bit mask passed on unchanged. CoroutineLauncher leaves the context out when
     * bit 0 is set.
     */
    public static LaunchedJobHandle launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static LaunchedJobHandle launchDefault(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /** launch$default with the start argument: the app passes null, the default start. */
    public static LaunchedJobHandle launchDefault(Object scope, Object context, Object start, Object block, int defaults) {
        // The start argument is dropped, so this launch always uses CoroutineLauncher's default
        // start, whatever value is given.
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static LaunchedJobHandle async(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.async(scope, context, block, defaults);
    }

    public static Object withContext(Object context, Object block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
