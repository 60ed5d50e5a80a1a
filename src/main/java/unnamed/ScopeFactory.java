package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineScope(context): a scope of its own (with its own job) on the given context. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static kotlinx.coroutines.CoroutineScope create(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
