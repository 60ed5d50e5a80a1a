/*
 * Two static aliases of kotlinx's main dispatcher, both read from Dispatchers.getMain() when the
 * class loads, so each field holds the same dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The kotlinx dispatchers under the name MainDispatcherHolder. */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
