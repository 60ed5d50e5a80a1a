package unnamed;

/** The expression page's error dialog: its button closes it. */
public final class DialogResultCallback implements ImageMessageDialog.ResultCallback {
    @Override
    public void onResult(Event2 dialog) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
