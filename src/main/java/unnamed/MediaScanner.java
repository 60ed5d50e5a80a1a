/*
 * Asks the system media scanner to index a file. It prefers MediaScannerConnection, and when that
 * throws it falls back to broadcasting MEDIA_SCANNER_SCAN_FILE. scanUri first tries the path
 * resolved from the Uri and then the given path, and records an exception to Crashlytics when both
 * are empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MediaScanner {

    public static void sendScanBroadcast(Context context, String str) {
        try {
            // The file Uri is built by plain concatenation, and any exception is printed and
            // swallowed.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + str)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scanUri(Context context, Uri uri, String str, MediaScannerConnection.OnScanCompletedListener onScanCompletedListener) {
        // A null Uri does nothing, not even the broadcast fallback.
        if (uri == null) {
            return;
        }
        try {
            String path = TextFormatter.getPath(context, uri);
            if (!TextUtils.isEmpty(path)) {
                scanFile(context, onScanCompletedListener, path);
            } else if (!TextUtils.isEmpty(str)) {
                scanFile(context, onScanCompletedListener, str);
            } else {
                Logger2.log("MediaLibraryUtils", "mediaScannerScanFile pathFromUri = " + path + ", fileUri = " + uri + ", filePath = " + str);
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("mediaScannerScanFile"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log("MediaLibraryUtils", "scannerFile occur exception: use send broadcast scan file");
            // The broadcast uses the given path str, not the resolved one.
            sendScanBroadcast(context, str);
        }
    }

    public static void scanFile(Context context, MediaScannerConnection.OnScanCompletedListener onScanCompletedListener, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // Scans a one-path array with null MIME types; MediaScanCallback receives the path and
            // the caller's listener.
            MediaScannerConnection.scanFile(context, new String[]{str}, null, new MediaScanCallback(context, onScanCompletedListener, str));
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log("MediaLibraryUtils", "scannerFile occur exception: use send broadcast scan file");
            sendScanBroadcast(context, str);
        }
    }
}
