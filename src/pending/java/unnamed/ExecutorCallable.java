package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorCallable implements Callable {

    /**
     * The holder of the executor service that runs the task.
     */
    public final ExecutorHolder executor;

    /**
     * The original callable task.
     */
    public final Callable task;

    /**
     * A completion listener for the task.
     */
    public final Listener listener;

    /**
     * Create an instance of the callable with listener.
     */
    public ExecutorCallable(ExecutorHolder wrapper, Callable callable, Listener listener) {
        this.executor = wrapper;
        this.task = callable;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        ExecutorHolder wrapper = this.executor;
        Object l = this.listener;
        Callable callable = this.task;
        return wrapper.service.submit(new ResultPoster(2, callable, l));
    }
}
