/*
 * Keeps one storage-read task for Firebase Remote Config values and offers a blocking read of its
 * result. getTask starts a StorageReadCallable task on the executor when there is no task or the
 * current one passes p() but fails q(), and otherwise hands back the same task. getCachedConfig
 * returns the task's result at once when q() holds, and otherwise waits through await, returning
 * null on timeout, interruption or failure. Both methods lock on this instance while they read or
 * replace fetchTask.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigStorage {
    public static final InlineExecutor lock = new InlineExecutor();
    public static final HashMap cache = new HashMap();
    public final Executor executor;
    public final ConfigFileStorage storage;
    public TaskCompletionSource2 fetchTask;

    public ConfigStorage(Executor executor, ConfigFileStorage fileStorage) {
        this.executor = executor;
        this.storage = fileStorage;
        this.fetchTask = null;
    }

    /**
     * Blocks the calling thread until the listener's latch opens or 5 units of timeUnit pass. The
     * one listener is attached through three registration calls on the shared InlineExecutor, so
     * any of its complete, failure or cancel callbacks can open the latch. After that, q() decides
     * between returning m() and wrapping l() in an ExecutionException.
     */
    public static Object await(PlayTaskBase task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        InlineExecutor executor = lock;
        ConfigStorage.AwaitListener<Object> awaitListener = new AwaitListener<>();
        task.h(executor, awaitListener);
        task.f(executor, awaitListener);
        task.b(executor, awaitListener);
        // With SECONDS, which getCachedConfig passes, the wait is 5 seconds; a timeout throws
        // rather than returning a partial value.
        if (!awaitListener.latch.await(5, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.q()) {
            return task.m();
        }
        throw new ExecutionException(task.l());
    }

    public final synchronized PlayTaskBase<com.google.firebase.remoteconfig.internal.b> getTask() {
        TaskCompletionSource2 taskCompletionSource = this.fetchTask;
        // A missing task, or one where p() holds and q() does not, is replaced; any other task is
        // reused, so repeated callers share one read.
        if (taskCompletionSource == null || taskCompletionSource.p() && !this.fetchTask.q()) {
            Executor executor = this.executor;
            ConfigFileStorage fileStorage = this.storage;
            this.fetchTask = StorageTaskWaits.c(new StorageReadCallable(fileStorage), executor);
        }
        return this.fetchTask;
    }

    public final com.google.firebase.remoteconfig.internal.b getCachedConfig() {
        synchronized (this) {
            TaskCompletionSource2 taskCompletionSource = this.fetchTask;
            // Fast path under the lock: skips waiting when the current task already passes q().
            if (taskCompletionSource != null && taskCompletionSource.q()) {
                return (com.google.firebase.remoteconfig.internal.b) this.fetchTask.m();
            }
        }
        try {
            return (com.google.firebase.remoteconfig.internal.b) ConfigStorage.await(this.getTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException exception) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", (Throwable)exception);
            return null;
        }
    }

    public static final class AwaitListener<TResult>
    implements ResultCallback3<TResult>,
    FailureCallback,
    CancelCallback {
        /**
         * A count of 1 means the first callback releases the waiting thread; later countDown calls
         * on an open latch have no effect.
         */
        public final CountDownLatch latch;

        public AwaitListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onFailure(Exception exception) {
            this.latch.countDown();
        }

        @Override
        public final void onCancel() {
            this.latch.countDown();
        }

        @Override
        public final void onComplete(TResult object) {
            this.latch.countDown();
        }
    }
}
