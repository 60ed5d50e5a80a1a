package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers of the app; {@link #m} runs blocking input and output. */
public final class BlockingIoDispatchers {
    public static final CoroutineDispatcher m = Dispatchers.getIO();

    private BlockingIoDispatchers() {
    }
}
