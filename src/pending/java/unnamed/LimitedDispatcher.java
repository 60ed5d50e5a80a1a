/*
 * Wraps a delegate dispatcher so that at most parallelism Worker runnables submitted by it run at
 * once, all draining one shared task queue. dispatch and dispatchYield add the task to the queue
 * and, if a slot is free, claim it and give a new Worker to the delegate. Each Worker keeps taking
 * tasks and gives up its slot when the queue is empty. runningWorkers counts claimed slots; it
 * changes atomically, and under lock where the choice depends on the queue. Delay scheduling goes
 * to the delegate if it is a DelayScheduler, or else to DefaultDelay.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends TaskDispatcher implements DelayScheduler {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
    private volatile int runningWorkers;

    public final TaskDispatcher delegate;

    public final int parallelism;

    public final DelayScheduler delegateScheduler;

    public final TaskQueue<Runnable> queue;

    public final Object lock;

    public LimitedDispatcher(TaskDispatcher dispatcher, int parallelism2) {
        this.delegate = dispatcher;
        this.parallelism = parallelism2;
        this.delegateScheduler = dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : DefaultDelay.INSTANCE;
        this.queue = new TaskQueue<>();
        this.lock = new Object();
    }

    /**
     * The slot is released and the queue checked again under lock. A task added after poll
     * returned null may have been refused a new worker because this slot still looked taken, so
     * the worker takes the slot back and loops to run that task.
     */
    public final Runnable obtainTaskOrDeallocateWorker() {
        while (true) {
            Runnable next = this.queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism2) {
        StoreUtils.requireParallelism(parallelism2);
        // A limit at or above the current one cannot loosen the cap, so the same dispatcher is
        // returned.
        if (parallelism2 >= this.parallelism) {
            return this;
        }
        return super.limitedParallelism(parallelism2);
    }

    public final boolean tryAllocateWorker() {
        synchronized (this.lock) {
            // The check and the increment share the lock, so two callers cannot both take the last
            // free slot.
            if (runningWorkersUpdater.get(this) >= this.parallelism) {
                return false;
            }
            runningWorkersUpdater.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        Runnable next;
        this.queue.add(block);
        // The unlocked read only skips the lock when all slots look full; tryAllocateWorker makes
        // the real choice. The new worker starts with the head of the queue, which may be a task
        // other than block, and if the queue has already been drained, the slot is released and
        // nothing is dispatched.
        if (runningWorkersUpdater.get(this) < this.parallelism && tryAllocateWorker() && (next = obtainTaskOrDeallocateWorker()) != null) {
            this.delegate.dispatch(this, new Worker(next));
        }
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        Runnable next;
        this.queue.add(block);
        if (runningWorkersUpdater.get(this) < this.parallelism && tryAllocateWorker() && (next = obtainTaskOrDeallocateWorker()) != null) {
            this.delegate.dispatchYield(this, new Worker(next));
        }
    }

    @Override
    public final Disposable attach(long timeMillis, DelayedRunnable2 block, ExecutionContext context) {
        return this.delegateScheduler.attach(timeMillis, block, context);
    }

    @Override
    public final void detach(long timeMillis, ResumableContinuation continuation) {
        this.delegateScheduler.detach(timeMillis, continuation);
    }

    public final class Worker implements Runnable {
        public Runnable current;

        public Worker(Runnable task) {
            this.current = task;
        }

        @Override // java.lang.Runnable
        public final void run() {
            int i = 0;
            while (true) {
                try {
                    this.current.run();
                } catch (Throwable e) {
                    // A failing task is passed to the exception handler, so the worker goes on to
                    // the next task instead of dying with its slot still claimed.
                    ExceptionDispatch.handleException(EmptyExecutionContext.INSTANCE, e);
                }
                Runnable next = LimitedDispatcher.this.obtainTaskOrDeallocateWorker();
                if (next != null) {
                    this.current = next;
                    i++;
                    // After a batch of tasks, give the thread back to the delegate if it asks for it
                    if (i >= 16) {
                        LimitedDispatcher dispatcher = LimitedDispatcher.this;
                        if (dispatcher.delegate.needsDispatch()) {
                            dispatcher.delegate.dispatch(dispatcher, this);
                            return;
                        }
                    } else {
                        continue;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
