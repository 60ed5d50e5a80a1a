package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

/** The face crop screen's error dialog was answered: the screen closes, as it cannot go on with the image. */
public final class ErrorDialogCallback implements ResultCallback, ImageMessageDialog.ResultCallback {
    public final SwapFaceCropActivity activity;

    public ErrorDialogCallback(SwapFaceCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }

    /** The dialog's answer, whichever button: the screen closes. */
    @Override
    public void onResult(Event2 event) {
        onFinished();
    }
}
