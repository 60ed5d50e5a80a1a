package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class ActivityActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public ActivityActionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        Object obj = this.payload;
        switch (this.kind) {
            case 0: {
                AiBabyEditActivity activity = (AiBabyEditActivity) obj;
                BabyBinding babyBinding = activity.binding;
                if (babyBinding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                bitmap = activity.resultBitmap;
                babyBinding.resultImage.setImageBitmap(bitmap);
                return;
            }
            case 1: {
                AiBeautyUnlockActivity activity = (AiBeautyUnlockActivity) obj;
                BeautyUnlockViewModel beautyUnlockViewModel = activity.binding;
                if (beautyUnlockViewModel == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                int dpToPx = DensityUtil.dpToPx(activity, 11);
                int dpToPx2 = DensityUtil.dpToPx(activity, 16);
                BeautyUnlockViewModel beautyUnlockViewModel2 = activity.binding;
                if (beautyUnlockViewModel2 == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                int columnCount = ViewSizer.getColumnCount(beautyUnlockViewModel2.gridView);
                // at least one column
                if (columnCount < 1) {
                    columnCount = 1;
                }
                ViewSizer.setupGrid(beautyUnlockViewModel.gridView, dpToPx, dpToPx2, columnCount);
                return;
            }
            case 2: {
                EditLayoutBinding3 editLayoutBinding3 = ((AiPortraitActivity) obj).binding;
                if (editLayoutBinding3 == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(editLayoutBinding3.progressPanel, true);
                return;
            }
            default: {
                String str = AvatarPreviewDialog.TAG;
                ((AvatarPreviewDialog) obj).dismiss();
                return;
            }
        }
    }
}
