package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/**
 * Missing class, written from its caller (the muscle page's action button, run once storage access
 * is there): keeps the result where the result page reads it (its file and the memory cache) and
 * opens the result page on it.
 */
public final class ActivityAction implements kotlin.jvm.functions.Function0<Unit> {
    public final AiMuscleEditActivity activity;
    public final int kind;

    public ActivityAction(AiMuscleEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        AiMuscleEditActivity activity = this.activity;
        Bitmap result = activity.resultBitmap;
        if (!BitmapUtils.isValid(result)) {
            return Unit.INSTANCE;
        }
        String path = activity.getViewModel().bitmapCache.getPath();
        if (TextUtils.isEmpty(path) || BitmapLoader.getBitmapFromMemCache(path) != result) {
            path = PlatformHelper.getEditPath() + "/muscle/" + System.currentTimeMillis() + ".jpg";
            if (!BitmapLoader.saveToCache(result, path)) {
                return Unit.INSTANCE;
            }
        }
        Intent intent = new Intent(activity, AiMuscleResultActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), path);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.as, R.anim.at);
        return Unit.INSTANCE;
    }
}
