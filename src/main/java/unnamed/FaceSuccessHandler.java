package unnamed;

import android.content.Intent;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;

/**
 * The expression page's face check of the picked photo: with a face in it the photo (a copy in the
 * app's cache format) goes on to the expression unlock page; without one the page says so and stays.
 */
public final class FaceSuccessHandler implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final AiExpressionActivity activity;
    public final MediaFileInfo mediaInfo;

    public FaceSuccessHandler(AiExpressionActivity activity, MediaFileInfo mediaInfo) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final Unit invoke(Object value) {
        AiExpressionActivity page = this.activity;
        if (page.isFinishing() || page.isDestroyed()) {
            return Unit.INSTANCE;
        }
        FaceResult result = (FaceResult) value;
        if (page.binding != null) {
            ViewUtils.setVisible(page.binding.progressView, false);
        }
        if (result == null || result.faces == null || result.faces.isEmpty() || this.mediaInfo == null) {
            page.showErrorDialog(page.getResources().getString(2131886154));
            return Unit.INSTANCE;
        }
        // the expression request reads the photo in the app's cache format (BitmapCache.loadFromCache):
        // a copy in that format goes on, as the banner picker's face step hands on its photo
        String cachePath = AppStorage.getBaseDir().concat("/.cache/edit") + java.io.File.separator + java.util.UUID.randomUUID().hashCode();
        BitmapLoader.saveToCache(BitmapLoader.loadBitmap(this.mediaInfo.filePath), cachePath);
        Intent intent = new Intent(page, AiExpressionUnlockActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), cachePath);
        page.startActivity(intent);
        page.overridePendingTransition(R.anim.au, R.anim.q);
        return Unit.INSTANCE;
    }
}
