package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/**
 * Missing class, written from its caller (the age page's save, run once storage access is there)
 * in the form of the gender and beauty pages' saves: hands the result (a screen-sized preview) and
 * the original to the editor store and opens the result page as an age result (type 17).
 */
public final class AiAgeResultSaveTask implements Function0Alias<Unit> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeResultSaveTask(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit c() {
        AiAgeEditActivity activity = this.activity;
        Context context = MelvoRioApplication.ContextHolder.getContext();
        Rect size = ViewUtils.getContentSize(context);
        Bitmap result = activity.resultBitmap;
        Bitmap preview = BitmapUtils3.createPreviewBitmap(result, BitmapUtils3.clampSize(size.width(), size.height()));
        EditorSettings settings = activity.editorSettings;
        if (settings == null || !BitmapUtils3.isBitmapValid(result) || !BitmapUtils3.isBitmapValid(preview)) {
            return Unit.INSTANCE;
        }
        settings.setRstPreviewBitmap(preview);
        if (activity.originalBitmap != null) {
            settings.setMaskBitmap(activity.originalBitmap, false);
        }
        Intent intent = new Intent();
        intent.setClass(activity, ImageResultNewActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), (String) activity.sourceLazy.getValue());
        intent.putExtra(StringDecoder.decode("", ""), 17);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.as, R.anim.at);
        return Unit.INSTANCE;
    }
}
