package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

/** The media scan of a photo the expression page took: reports where the new photo landed. */
public final class ActivityScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AiExpressionActivity activity;

    public ActivityScanListener(AiExpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Logger2.log(AiExpressionActivity.TAG, "scan completed: " + path + " -> " + uri);
    }
}
