/*
 * Runnable that switches on kind, and every kind takes the default branch. That branch casts
 * target to ConcurrencyLimitingExecutor and payload to Runnable, runs the task, then hands back a
 * semaphore permit and drains the executor's queue.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableTask(int i, Object obj, Object obj2) {
        this.kind = i;

        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            default:
                Runnable task = (Runnable) this.payload;
                ConcurrencyLimitingExecutor executor = (ConcurrencyLimitingExecutor) this.target;
                Semaphore sem = executor.semaphore;

                try {
                    task.run();
                } finally {
                    sem.release();
                    executor.drainQueue();
                }

                break;
        }
    }
}
