package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/**
 * Takes the gallery's answer: kind 6 (the swap face page) keeps the picked face (the face photo the
 * gallery stored, under the hidden key) as the page's source and adds it to the page's saved faces.
 */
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
        String face = data == null ? null : data.getStringExtra(StringDecoder.decode("", ""));
        if (face == null || face.isEmpty()) {
            return;
        }
        if (owner instanceof SwapFaceActivity) {
            SwapFaceActivity activity = (SwapFaceActivity) owner;
            activity.savedSource = face;
            SwapFaceViewModel model = activity.getSwapFaceViewModel();
            model.selectedItems.add(new StyleModel(face, "", "", null, face, model.selectedItems.size(), false, 0));
            SwapFaceViewModel.persistItems(model);
        }
    }
}
