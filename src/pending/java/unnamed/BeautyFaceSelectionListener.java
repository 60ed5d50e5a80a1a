/*
 * Updates the beauty activity's current selection when a face is picked in the photo view. It
 * records the index and the matching item from the activity's items list.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

public final class BeautyFaceSelectionListener implements PhotoFaceSelectionView.FaceSelectionListener {
    public final AiBeautyUnlockActivity activity;

    public BeautyFaceSelectionListener(AiBeautyUnlockActivity aiBeautyUnlockActivity) {
        this.activity = aiBeautyUnlockActivity;
    }

    @Override
    public final void onFaceSelected(int i) {
        // The index is written before the lookup, so if the lookup or the null check fails,
        // selectedIndex changes while selectedItem keeps its old value.
        this.activity.selectedIndex = i;
        StyleModel styleModel = this.activity.items.get(i);
        NullChecks.checkNotNullExpressionValue(styleModel, StringDecoder.decode("", ""));
        this.activity.selectedItem = styleModel;
    }
}
