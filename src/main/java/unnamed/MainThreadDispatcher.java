package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx MainDispatcherLoader) under the app's name. */
public final class MainThreadDispatcher {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private MainThreadDispatcher() {
    }
}
