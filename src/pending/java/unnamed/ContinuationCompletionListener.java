/*
 * Runs a continuation after a task completes and routes its outcome into a TaskCompletionSource.
 * The continuation receives the task stored at construction, not the one passed to onComplete. A
 * RuntimeExecutionException is unwrapped to its cause when that cause is an Exception. Any other
 * Exception is set as is, and a normal result is set only while the source is still incomplete.
 */
package unnamed;

public final class ContinuationCompletionListener implements OnCompleteListener {
    public final TaskImpl task;

    public final TaskContinuation continuation;

    public final TaskCompletionSource taskCompletionSource;

    public ContinuationCompletionListener(TaskImpl task, TaskContinuation taskContinuation, TaskCompletionSource taskCompletionSource) {
        this.task = task;
        this.continuation = taskContinuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        TaskContinuation taskContinuation = this.continuation;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        TaskImpl task2 = this.task;
        // getClass works as a null check: a null stored task throws NullPointerException before
        // the continuation runs.
        task2.getClass();
        Object result;
        try {
            result = taskContinuation.then(task2);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                taskCompletionSource.setException((Exception) e.getCause());
                return;
            }
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e2) {
            taskCompletionSource.setException(e2);
            return;
        }
        // A source that has already been completed, for instance from inside then, keeps its first
        // outcome instead of getting a second one.
        if (!taskCompletionSource.task.isComplete()) {
            taskCompletionSource.setResult(result);
        }
    }
}
