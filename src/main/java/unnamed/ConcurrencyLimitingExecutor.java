/*
 * Runs tasks on a delegate executor while the number of tasks handed over is capped by a fair
 * semaphore sized to the concurrency. execute queues the task and drains the queue. Each queued
 * task is wrapped in a RunnableTask together with this executor before it goes to the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class ConcurrencyLimitingExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore semaphore;
    public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();

    public ConcurrencyLimitingExecutor(Executor executor, int concurrency) {
        // Zero or a negative concurrency is rejected before any field is set.
        if (!(concurrency > 0)) {
            throw new IllegalArgumentException("concurrency must be positive.");
        }
        this.delegate = executor;
        this.semaphore = new Semaphore(concurrency, true);
    }

    @Override
    public final void execute(Runnable command) {
        // The queue is unbounded, so offer does not reject the task.
        this.taskQueue.offer(command);
        drainQueue();
    }

    public final void drainQueue() {
        while (this.semaphore.tryAcquire()) {
            Runnable poll = this.taskQueue.poll();
            // The permit was taken but there is nothing to run, so it is given back. For example,
            // with concurrency 2, one task handed over and an empty queue, one permit is still
            // free afterwards.
            if (poll == null) {
                this.semaphore.release();
                return;
            } else {
                RunnableTask runnableTask = new RunnableTask(2, this, poll);
                Executor executor = this.delegate;
                executor.execute(runnableTask);
            }
        }
    }
}
