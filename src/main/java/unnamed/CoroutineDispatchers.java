/*
 * Exposes shared coroutine dispatchers as static constants: IO, io and io() all give the one IO
 * dispatcher, several aliases share the default dispatcher, and dispatcher holds the main
 * dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher ioDispatcher;

    static {
        ioDispatcher = Dispatchers.getIO();
    }

    /**
     * These aliases come after the static block in source order, so ioDispatcher is already
     * assigned when they copy it; declared above it they would copy null.
     */
    public static final CoroutineDispatcher IO = ioDispatcher;
    public static final CoroutineDispatcher io = ioDispatcher;
    public static final CoroutineDispatcher DEFAULT = defaultDispatcher;
    public static final CoroutineDispatcher Default = defaultDispatcher;
    public static final CoroutineDispatcher background = defaultDispatcher;
    public static final CoroutineDispatcher b = defaultDispatcher;
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    public static CoroutineDispatcher io() {
        return ioDispatcher;
    }
}
