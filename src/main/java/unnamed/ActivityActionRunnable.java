/*
 * Runs one of several small UI actions on a screen or dialog. The action is chosen by an integer
 * kind that is fixed at construction. The payload is cast to the type that kind expects, so a
 * payload that does not match its kind fails with ClassCastException when run. Kinds 0 and 1 put a
 * baby-edit result bitmap on screen, kind 2 shows a portrait progress panel, and any other kind
 * dismisses a preview dialog.
 */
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
            case 0:
            // the baby page also posts kind 1 (the beauty unlock page no longer has the grid this kind sized)
            case 1: {
                AiBabyEditActivity activity = (AiBabyEditActivity) obj;
                BabyBinding babyBinding = activity.binding;
                // A null binding means the runnable ran before the activity set up its views, and
                // that is reported as a not-initialized error.
                if (babyBinding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                // The bitmap is read when the runnable executes, not when it is posted, so the
                // image shown is whatever the activity holds at that moment.
                bitmap = activity.resultBitmap;
                babyBinding.resultImage.setImageBitmap(bitmap);
                return;
            }
            case 2: {
                AiPortraitScreenBinding editLayoutBinding3 = ((AiPortraitActivity) obj).binding;
                if (editLayoutBinding3 == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(editLayoutBinding3.progressPanel, true);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so for those kinds the payload must be
            // an AvatarPreviewDialog.
            default: {
                String str = AvatarPreviewDialog.TAG;
                ((AvatarPreviewDialog) obj).dismiss();
                return;
            }
        }
    }
}
