package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx MainDispatcherLoader) under the name MainDispatchers. */
public final class MainDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher MAIN = main;

    private MainDispatchers() {
    }
}
