/*
 * Holds the kotlinx IO, Default and Main dispatchers as static fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The kotlinx dispatchers under the name DispatcherHolder. */
public final class DispatcherHolder {
    /**
     * ioDispatcher, IO and io all hold the same Dispatchers.IO, so any of them can be used.
     */
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    /**
     * Returns the Main dispatcher, the same object as the dispatcher field.
     */
    public static CoroutineDispatcher dispatcher() {
        return dispatcher;
    }

    private DispatcherHolder() {
    }
}
