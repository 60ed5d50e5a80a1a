package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Context elements the pages add to their launches: work that must finish even when the page closes. */
public final class ContextDefaults {
    public static final CoroutineContext ELEMENT = kotlinx.coroutines.NonCancellable.INSTANCE;

    private ContextDefaults() {
    }
}
