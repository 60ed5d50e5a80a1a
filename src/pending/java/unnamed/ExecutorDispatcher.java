/*
 * Adapts a plain Executor into a dispatcher. C0 runs tasks on it, while a0 and c0 schedule delayed
 * work on it only when it is a ScheduledExecutorService, and otherwise pass the request to DB.v.
 * Each rejection becomes a CancellationException with the rejection as cause, and is passed to
 * t2.d together with the context. Two instances are equal when they wrap the same executor object.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends OH implements WC {

    public final Executor executor;

    /**
     * When the executor is a ScheduledThreadPoolExecutor and Ot.a holds a Method, invokes it on
     * the executor with true; any failure is swallowed, so this step never stops construction.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = Ot.a;
        try {
            ExecutorService executorService = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (executorService == null) {
                return;
            }
            Method method2 = Ot.a;
            if (method2 == null) {
                return;
            }
            method2.invoke(executorService, Boolean.TRUE);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void C0(cw context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            t2.d(context, cancellationException);
            // The rejected runnable is still handed to fE.b.C0 after the context is given the
            // cancellation, so it is not dropped.
            fE.b.C0(context, runnable);
        }
    }

    @Override
    public final Executor G0() {
        return this.executor;
    }

    /**
     * The delay is in milliseconds. A non-scheduled executor or a rejection falls through to
     * DB.v.a0, and a rejection also passes the cancellation to t2.d first.
     */
    @Override
    public final kE a0(long time, jI0 block, cw context) {
        Executor executor = this.executor;
        ScheduledFuture<?> future = null;
        ScheduledExecutorService scheduledService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledService != null) {
            try {
                future = scheduledService.schedule(block, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                t2.d(context, cancellationException);
            }
        }
        return future != null ? new jE(future) : DB.v.a0(time, block, context);
    }

    @Override
    public final void c0(long time, zo continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> future = null;
        if (scheduledService != null) {
            // Ws0 is built from this dispatcher and the continuation, and serves as the task run
            // after the delay.
            Ws0 resumeTask = new Ws0(0, this, continuation);
            try {
                future = scheduledService.schedule(resumeTask, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                t2.d(continuation.q, cancellationException);
            }
        }
        if (future != null) {
            // The future, wrapped in qo, is handed to the continuation through w.
            continuation.w(new qo(future));
        } else {
            DB.v.c0(time, continuation);
        }
    }

    /**
     * Shuts down only an ExecutorService and leaves a plain Executor as is; shutdown still lets
     * queued tasks finish.
     */
    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    /**
     * Uses the executor's identity hash, matching equals, which compares executors by reference.
     */
    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
