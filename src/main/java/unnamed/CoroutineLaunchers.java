package unnamed;

/** The coroutine builders under the name CoroutineLaunchers (see CoroutineLauncher). */
public final class CoroutineLaunchers {

    private CoroutineLaunchers() {
    }

    public static LaunchedJobHandle launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
