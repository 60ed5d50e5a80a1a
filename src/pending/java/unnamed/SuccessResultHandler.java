package unnamed;

/**
 * Runs the continuation on a result and forwards the outcome of the task it returns.
 */
public final class SuccessResultHandler implements ResultCallback3 {

    /**
     * The Continuation used for executing the operation.
     */
    public final Continuation2 client;

    /**
     * The TaskCompletionSource used to set the Task results.
     */
    public final TaskCompletionSource completer;

    /**
     * The listener passed to the completion callback of the returned task.
     */
    public final ErrorListener listener;

    /**
     * Constructs a new instance of a SuccessResultHandler.
     */
    public SuccessResultHandler(Continuation2 h, TaskCompletionSource c, ErrorListener l) {
        this.client = h;
        this.completer = c;
        this.listener = l;
    }

    /**
     * Handles a result by passing it to the continuation and wiring up the returned task.
     */
    @Override
    public final void onComplete(Object task) {
        Continuation2 client = this.client;
        TaskCompletionSource completer = this.completer;
        PayloadSource.ResultPayload result = (PayloadSource.ResultPayload) task;
        Task next;

        try {
            next = client.continueWith(result);
        } catch (TaskException ex) {
            if (ex.getCause() instanceof Exception) {
                completer.setException((Exception) ex.getCause());
                return;
            }
            completer.setException(ex);
            return;
        } catch (Exception e) {
            completer.setException(e);
            return;
        }

        next.addOnSuccessListener(value -> completer.setResult(value));
        next.addOnFailureListener(error -> completer.setException(error));
        ErrorListener listener = this.listener;
        next.addOnCompleteListener(new ListenerCompletionCallback(listener));
    }
}
