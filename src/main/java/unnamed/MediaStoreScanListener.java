package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Logs the end of the media scan of a video written through the MediaStore (Android Q on). */
public final class MediaStoreScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        AppLog.d("MediaStoreScanListener", "scanned " + path + " -> " + uri);
    }
}
