package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements EventListener {

    public final Object lock = new Object();
    public final Executor executor;
    public final FailureCallback listener;

    public TaskDispatcher(Executor executor, FailureCallback failureCallback) {
        this.executor = executor;
        this.listener = failureCallback;
    }

    @Override
    public final void dispatch(Task task) {
        if (task.isSuccessful() || task.isCanceled()) return;
        synchronized (lock) {
            if (listener == null) return;
        }
        executor.execute(new DispatchRunnable2(1, this, task));
    }
}
