package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

public interface CropCallback {
    void accept(AiVideoCropActivity activity);

    /** The crop page's apply button: the crop as it stands. */
    void onCropApplied(CropEditorState state);
}
