package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** Whether a scope is still active, and scopes made from a context (kotlinx). */
public final class CoroutineActiveCheck {

    private CoroutineActiveCheck() {
    }

    public static boolean isActive(Object scope) {
        return CoroutineScopeKt.isActive(ScopeBridge.of(scope));
    }

    /** A scope over the context; a job is added when the context has none. */
    public static ScopeBridge createScope(CoroutineContext context) {
        return new ScopeBridge(CoroutineScopeKt.CoroutineScope(context));
    }

    public static ScopeBridge create(CoroutineContext context) {
        return createScope(context);
    }
}
