package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Scope checks under the app's name. */
public final class ScopeActiveCheck {

    private ScopeActiveCheck() {
    }

    /** Whether the scope's job is still active (kotlinx isActive). */
    public static boolean c(Object scope) {
        return CoroutineScopeKt.isActive((CoroutineScope) scope);
    }
}
