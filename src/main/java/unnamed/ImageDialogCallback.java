package unnamed;

/** The answer of an information dialog (the AI video unlock page's notice): the dialog closes, nothing follows. */
public final class ImageDialogCallback implements ImageMessageDialog.ResultCallback {
    @Override
    public void onResult(Event2 event) {
    }
}
