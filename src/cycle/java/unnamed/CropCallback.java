package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

public interface CropCallback {
    void accept(AiVideoCropActivity activity);
}
