package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Logs the end of the media scan of a video copied to the public album folder (before Android Q). */
public final class AlbumScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        AppLog.d("AlbumScanListener", "scanned " + path + " -> " + uri);
    }
}
