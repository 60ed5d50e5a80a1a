package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** The gallery's answer to the portrait page (kind 1): the picked photo goes on to the page's face step. */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AiPortraitActivity activity;
    public final int kind;

    public GalleryResultCallback(AiPortraitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            activity.showImageEditActivity((MediaFileInfo) data.getParcelableExtra(StringDecoder.decode("", "")));
        }
    }
}
