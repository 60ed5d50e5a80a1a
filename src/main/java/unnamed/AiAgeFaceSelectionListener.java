/*
 * Relays a face picked in the selection view to the unlock page: the index becomes the selected
 * tag, and the list item at that index becomes the selected style.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

public final class AiAgeFaceSelectionListener implements PhotoFaceSelectionView.FaceSelectionListener {
    public final AiAgeUnlockActivity activity;

    public AiAgeFaceSelectionListener(AiAgeUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFaceSelected(int index) {
        AiAgeUnlockActivity activity = this.activity;
        activity.setSelectedTag(index);
        // An index outside the list throws, and the cast below throws if the item is not a
        // StyleModel.
        Object item = activity.getItems().get(index);
        Intrinsics3.d(item, StringDecoder.decode("", ""));
        activity.setSelectedItem((StyleModel) item);
    }
}
