/*
 * Reacts to a face being picked in the portrait unlock screen's face selection view. In normal
 * mode it records the picked index for the current slot and looks up that slot's face list. It
 * then loads the chosen face's cached bitmap and shows it with Glide in the first preview image
 * for slot 0, or in the second for any other slot. In swap-face mode it stores the index under
 * slot 0 and passes the chosen face model to the activity as its swap cache model.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

public final class FaceSelectionListener implements PhotoFaceSelectionView.FaceSelectionListener {
    public final AiPortraitUnlockActivity activity;

    public FaceSelectionListener(AiPortraitUnlockActivity aiPortraitUnlockActivity) {
        this.activity = aiPortraitUnlockActivity;
    }

    @Override // melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView.FaceSelectionListener
    public final void onFaceSelected(int i) {
        if (!this.activity.getShowSwapFace()) {
            // Because the index is stored first, the lookup just below reads back i for this slot;
            // the default of 0 is not used on this path.
            this.activity.selectedPositions.put(this.activity.getSelectedPosition(), i);
            List<StyleModel> list = this.activity.facesByIndex.get(this.activity.getSelectedPosition());
            if (list != null) {
                AiPortraitUnlockActivity aiPortraitUnlockActivity = this.activity;
                Integer n = aiPortraitUnlockActivity.selectedPositions.get(aiPortraitUnlockActivity.getSelectedPosition(), 0);
                int size = list.size();
                Intrinsics3.b(n);
                int intValue = n.intValue();
                // An index outside the list, for example 3 for a two-face list, loads nothing and
                // leaves the preview unchanged.
                if (intValue >= 0 && intValue < size) {
                    Bitmap bitmap = BitmapLoader.loadFromCache(list.get(n.intValue()).imagePath);
                    RequestBuilder c2 = RequestDecor.decorate(RequestConfig.configure(((ImageRequests) Glide.with(this.activity)).A(bitmap)));
                    if (this.activity.getSelectedPosition() == 0) {
                        SwapFaceBinding aiPartInputBinding = this.activity.binding;
                        // A missing binding is reported through the helper, and the method then
                        // ends by throwing.
                        if (aiPartInputBinding == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        c2.into(aiPartInputBinding.ivFaceChoose1);
                        return;
                    }
                    SwapFaceBinding aiPartInputBinding2 = this.activity.binding;
                    if (aiPartInputBinding2 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    c2.into(aiPartInputBinding2.ivFaceChoose2);
                    return;
                }
                return;
            }
            return;
        }
        // Slot 0 is written here whatever the current selected position is.
        this.activity.selectedPositions.put(0, i);
        this.activity.setSwapCacheModel(this.activity.facesByIndex.get(this.activity.getSelectedPosition()).get(i));
    }

}
