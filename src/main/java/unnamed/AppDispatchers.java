/*
 * Exposes the kotlinx IO, Default and Main dispatchers as constants, each under two names that
 * hold the same dispatcher Dispatchers returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The kotlinx dispatchers under the name AppDispatchers. */
public final class AppDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getDefault();
    /**
     * Both main names run their work on the UI thread.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private AppDispatchers() {
    }
}
