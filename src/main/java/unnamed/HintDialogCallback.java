package unnamed;

/** The action of an edit panel's hint dialog: it closes the dialog. */
public final class HintDialogCallback implements ImageMessageDialog.ResultCallback {
    @Override
    public void onResult(Event2 dialog) {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
