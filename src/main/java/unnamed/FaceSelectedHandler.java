package unnamed;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

/** Missing class, written from its caller: the face picked on the expression unlock page becomes the one the request is for. */
public final class FaceSelectedHandler implements PhotoFaceSelectionView.FaceSelectionListener {
    public final AiExpressionUnlockActivity activity;

    public FaceSelectedHandler(AiExpressionUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFaceSelected(int index) {
        AiExpressionUnlockActivity activity = this.activity;
        activity.setSelectedIndex(index);
        List<StyleModel> faces = activity.getFacesByType().get(0);
        if (faces != null && index >= 0 && index < faces.size()) {
            activity.setSelectedStyle(faces.get(index));
        }
    }
}
