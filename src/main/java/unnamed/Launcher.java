package unnamed;

/** The coroutine builders under the name Launcher (see CoroutineLauncher). */
public final class Launcher {

    private Launcher() {
    }

    public static LaunchedJobHandle launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
