package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joining coroutine contexts under the app's name: the right one's elements replace the left one's. */
public final class CoroutineContextJoin {
    private CoroutineContextJoin() {
    }

    public static CoroutineContext e(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
