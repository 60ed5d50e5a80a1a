/*
 * Two static entry points that hand the scope, context, block and defaults flags unchanged to
 * CoroutineLauncher.launch.
 */
package unnamed;

/** The coroutine builders under the name Coroutines (see CoroutineLauncher). */
public final class Coroutines {

    private Coroutines() {
    }

    public static LaunchedJobHandle launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /**
     * Makes the same call as launch; any handling of defaults rests with CoroutineLauncher.
     */
    public static LaunchedJobHandle launchDefault(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
