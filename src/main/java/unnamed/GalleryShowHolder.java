package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;

/** Takes the gallery's answer: kind 6 keeps the picked photo as the swap face page's source. */
public final class GalleryShowHolder implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public GalleryShowHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null || data.getData() == null) {
            return;
        }
        if (owner instanceof SwapFaceActivity) {
            ((SwapFaceActivity) owner).savedSource = data.getData().toString();
        }
    }
}
