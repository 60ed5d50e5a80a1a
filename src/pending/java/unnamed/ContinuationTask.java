/*
 * Adapts a finished Task through one of two routines chosen by kind, with owner, flag and extra
 * holding different objects in each. Kind 0 forwards the task's result or exception into a
 * ResultSink; any other kind decides whether a fetched result must be written and, if so, chains
 * the write and two follow-up steps, yielding a Task of Boolean.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationTask implements TaskContinuation {
    public final int kind;
    public final Object owner;
    public final Object flag;
    public final Object extra;

    /**
     * Argument order is owner, flag, extra, then kind.
     */
    public ContinuationTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.flag = obj2;
        this.extra = obj3;
    }

    @Override // unnamed.TaskContinuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 0: {
                boolean successful = task.isSuccessful();
                ResultSink sink = (ResultSink) this.owner;
                if (successful) {
                    sink.setResult(task.getResult());
                } else if (task.getException() != null) {
                    sink.setException(task.getException());
                } else if (((AtomicBoolean) this.flag).getAndSet(true)) {
                    ((TaskCompletionSource2) ((TaskHandle) this.extra).source.delegate).trySetResult(null);
                }
                // Returns an already-completed task whichever branch ran.
                return FutureAwaiter.forResult(null);
            }
            default: {
                BillingState liveEventState = (BillingState) this.owner;
                // getClass() here and below only forces an early NullPointerException on a null
                // reference.
                liveEventState.getClass();
                Task task3 = (Task) this.flag;
                Task result;
                if (task3.isSuccessful() && task3.getResult() != null) {
                    com.google.firebase.remoteconfig.internal.b fetched = (com.google.firebase.remoteconfig.internal.b) task3.getResult();
                    Task task4 = (Task) this.extra;
                    if (task4.isSuccessful()) {
                        com.google.firebase.remoteconfig.internal.b active = (com.google.firebase.remoteconfig.internal.b) task4.getResult();
                        // If the other task succeeded with a non-null result whose c equals the
                        // fetched one's, nothing is written and the result is FALSE.
                        if (active != null && fetched.c.equals(active.c)) {
                            return FutureAwaiter.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigStorage configStorage = liveEventState.configStorage;
                    configStorage.getClass();
                    ConfigFileWriteTask writeTask = new ConfigFileWriteTask(configStorage, fetched);
                    Executor executor = configStorage.executor;
                    // The write runs on the storage executor, TabAndPermissionHandler runs only
                    // after it succeeds, and dispatcher mode 3 then continues on the owner's
                    // executor.
                    Task written = FutureAwaiter.call(writeTask, executor).onSuccessTask(executor, new TabAndPermissionHandler(configStorage, fetched));
                    CallbackDispatcher2 dispatcher = new CallbackDispatcher2(liveEventState, 3);
                    result = written.continueWithTask(liveEventState.executor, dispatcher);
                } else {
                    // A failed fetch or a null fetched result also yields FALSE without writing.
                    result = FutureAwaiter.forResult(Boolean.FALSE);
                }
                return result;
            }
        }
    }
}
