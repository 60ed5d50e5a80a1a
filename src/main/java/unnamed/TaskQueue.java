package unnamed;

import java.util.concurrent.ConcurrentLinkedDeque;

/** Thread-safe first-in first-out queue of the coroutine dispatchers' pending tasks. */
public final class TaskQueue<T> extends ConcurrentLinkedDeque<T> {
}
