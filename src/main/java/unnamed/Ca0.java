package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx MainDispatcherLoader) under its short name Ca0. */
public final class Ca0 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private Ca0() {
    }
}
