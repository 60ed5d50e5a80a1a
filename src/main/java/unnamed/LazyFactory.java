package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Makes a lazy value from its initializer (the stdlib's lazy(mode, initializer)). The value is
 * made once; the modes' locking is LazyValue's, which every caller's lazy type stands for.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <L> L create(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return (L) new LazyValue<>(initializer::invoke);
    }

    public static <L> L lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return create(mode, initializer);
    }
}
