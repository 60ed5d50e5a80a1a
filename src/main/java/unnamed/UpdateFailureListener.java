package unnamed;

/** Hands the failure of the update check (a PendingTask) on to the home screen's action. */
public final class UpdateFailureListener implements PendingTask.FailureListener {
    public final UpdateFailureAction action;

    public UpdateFailureListener(UpdateFailureAction action) {
        this.action = action;
    }

    @Override
    public final void onFailure(Exception cause) {
        action.invoke(cause);
    }
}
