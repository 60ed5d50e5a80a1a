package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeUnlockActivity;

/** Close callback of the age page's progress dialog: closing it cancels the running age request. */
public final class ImageProgressDialogCallback implements BaseFullScreenDialogFragment.Callback {
    private final AiAgeUnlockActivity activity;

    public ImageProgressDialogCallback(AiAgeUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.getViewModelja().cancelRequest();
    }
}
