package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx MainDispatcherLoader) under its short name MainThreadDispatcher. */
public final class MainThreadDispatcher {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private MainThreadDispatcher() {
    }
}
