package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** The gallery's answer to the portrait page: handled as the page's activity result for its request code. */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AiPortraitActivity activity;
    public final int requestCode;

    public GalleryResultCallback(AiPortraitActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.onActivityResult(requestCode, result.getResultCode(), result.getData());
    }
}
