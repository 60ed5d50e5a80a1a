package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * The end of a media scan of one saved file: a file the scanner did not take is announced by the
 * scan broadcast instead; then the caller's listener hears of it.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final MediaScannerConnection.OnScanCompletedListener listener;
    public final String filePath;

    public MediaScanCallback(Context context, MediaScannerConnection.OnScanCompletedListener listener, String filePath) {
        this.context = context;
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onScanCompleted(String path, Uri uri) {
        if (uri == null) {
            Logger2.log("MediaLibraryUtils", "scan gave no uri: use send broadcast scan file");
            this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(this.filePath))));
        }
        if (this.listener != null) {
            this.listener.onScanCompleted(path, uri);
        }
    }
}
