/*
 * Runnable that, when run, hands its stored value and callback to the owner's dispatcher, so a
 * result can be delivered later on whichever thread runs it.
 */
package unnamed;

public final class DeliverResultRunnable implements Runnable {
    public final TaskOwner owner;
    public final Object value;
    public final ResultCallback callback;

    public DeliverResultRunnable(TaskOwner owner, Object obj, ResultCallback resultCallback) {
        this.owner = owner;
        this.value = obj;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.deliver(this.value, this.callback);
    }
}
