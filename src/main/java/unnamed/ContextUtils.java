package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name ContextUtils (see ContextCombiner). */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return ContextCombiner.plus(context, other);
    }
}
