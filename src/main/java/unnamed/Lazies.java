package unnamed;

import kotlin.LazyThreadSafetyMode;

/** The stdlib's lazy(mode, initializer) under another of the app's names. */
public final class Lazies {
    private Lazies() {
    }

    public static <L> L lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return LazyFactory.create(mode, initializer);
    }
}
