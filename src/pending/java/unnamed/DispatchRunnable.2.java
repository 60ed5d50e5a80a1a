/*
 * One Runnable class that does one of two jobs chosen by id, with the three Object fields holding
 * that job's arguments. Id 0 delivers a finished call's result to a callback. Any other id wraps a
 * runnable and a callback in a RunnableTask and hands it to the executor held by a MainExecutor.
 */
package unnamed;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                {
                    ExecutorCallAdapter.CallImpl call = ((ExecutorCallAdapter.CallImpl.Wrapper) this.first).outer;
                    // Cancellation is checked when this runs, not when it was created, so a call
                    // canceled in between reports an IOException "Canceled" instead of its
                    // response.
                    boolean canceled = call.delegate.isCanceled();
                    ResponseCallback callback = (ResponseCallback) this.second;
                    if (canceled) {
                        callback.onFailure(call, new IOException("Canceled"));
                    } else {
                        callback.onResponse(call, (Response) this.third);
                    }
                    return;
                }
            default:
                {
                    // In this branch first must be a MainExecutor, second a Runnable and third an
                    // ExecutorCallback; other types fail with ClassCastException.
                    MainExecutor holder = (MainExecutor) this.first;
                    Object callback = (ExecutorCallback) this.third;
                    Runnable runnable = (Runnable) this.second;
                    RunnableTask task = new RunnableTask(0, runnable, callback);
                    holder.executor.execute(task);
                    return;
                }
        }
    }
}
