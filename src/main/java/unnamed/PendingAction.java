package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyResultActivity;

/**
 * Missing class, written from its caller (the baby edit page's generate button, run once storage
 * access is there): keeps the baby image where the result page reads it and opens the result page
 * with the parents' photos.
 */
public final class PendingAction {
    public final AiBabyEditActivity activity;
    public final int kind;

    public PendingAction(AiBabyEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void execute() {
        AiBabyEditActivity activity = this.activity;
        Bitmap result = activity.resultBitmap;
        if (!BitmapUtils3.isBitmapValid(result)) {
            return;
        }
        String path = PlatformHelper.getEditPath() + "/baby/" + System.currentTimeMillis() + ".jpg";
        if (!BitmapCache.saveToCache(result, path)) {
            return;
        }
        Intent intent = new Intent(activity, AiBabyResultActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), path);
        if (activity.mediaInfoList != null) {
            intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), activity.mediaInfoList);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.as, R.anim.at);
    }
}
