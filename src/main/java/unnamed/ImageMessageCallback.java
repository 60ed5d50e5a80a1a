package unnamed;

/** Action of a message dialog that only acknowledges: its button closes the dialog it sits on. */
public final class ImageMessageCallback implements ImageMessageDialog.ResultCallback {
    @Override
    public void onResult(Event2 dialog) {
        if (dialog != null) {
            dialog.r0();
        }
    }
}
