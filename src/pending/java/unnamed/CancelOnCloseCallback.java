/*
 * On close, completes the task held by the owner's holder with a null result through trySetResult.
 */
package unnamed;

public final class CancelOnCloseCallback implements CloseCallback {
    public final CallbackOwner owner;

    public CancelOnCloseCallback(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClose() {
        ((ResultTask) owner.holder.task).trySetResult(null);
    }
}
