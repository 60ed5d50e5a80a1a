package unnamed;

/** Missing class, written from its callers: whether a coroutine scope is still active (CoroutineActiveCheck under another name). */
public final class ScopeState {
    private ScopeState() {
    }

    public static boolean isActive(Object scope) {
        return CoroutineActiveCheck.isActive(scope);
    }
}
