package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

public final class FaceSelectionListener implements PhotoFaceSelectionView.OnFaceSelectedListener {
    public final AiPortraitUnlockActivity activity;

    public FaceSelectionListener(AiPortraitUnlockActivity aiPortraitUnlockActivity) {
        this.activity = aiPortraitUnlockActivity;
    }

    @Override // melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView.OnFaceSelectedListener
    public final void onFaceSelected(int i) {
        if (!this.activity.isSingleMode) {
            this.activity.selectedPositions.put(this.activity.selectedTab, i);
            List<StyleModel> list = this.activity.facesByIndex.get(this.activity.selectedTab);
            if (list != null) {
                AiPortraitUnlockActivity aiPortraitUnlockActivity = this.activity;
                Integer n = aiPortraitUnlockActivity.selectedPositions.get(aiPortraitUnlockActivity.selectedTab, 0);
                int size = list.size();
                G20.b(n);
                int intValue = n.intValue();
                if (intValue >= 0 && intValue < size) {
                    Bitmap bitmap = BitmapLoader.loadFromCache(list.get(n.intValue()).imagePath);
                    Kr0 c2 = H2.c(VJ.h(((ES) com.bumptech.glide.a_2.c(this.activity).c(this.activity)).A(bitmap)));
                    if (this.activity.selectedTab == 0) {
                        AiPortraitUnlockBinding aiPartInputBinding = this.activity.binding;
                        if (aiPartInputBinding == null) {
                            G20.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        c2.P(aiPartInputBinding.firstFaceImage);
                        return;
                    }
                    AiPortraitUnlockBinding aiPartInputBinding2 = this.activity.binding;
                    if (aiPartInputBinding2 == null) {
                        G20.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    c2.P(aiPartInputBinding2.secondFaceImage);
                    return;
                }
                return;
            }
            return;
        }
        this.activity.selectedPositions.put(0, i);
        this.activity.selectedFace = this.activity.facesByIndex.get(this.activity.selectedTab).get(i);
    }

}
