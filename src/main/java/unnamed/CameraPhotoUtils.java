package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CameraPhotoUtils {

    public static final String TAG = StringDecoder.decode("", "");
    public static final CameraPhotoUtils INSTANCE = new CameraPhotoUtils();

    public static Uri launchCamera(ActivityHost2 activityHost2, int requestCode) {
        File mPhotoFile;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        Uri uri = null;
        // If no activity can handle the intent, nothing is started and null is returned.
        if (!(intent.resolveActivity(activityHost2.getPackageManager()) == null)) {
            try {
                mPhotoFile = AppUtils.createCameraTempFile(activityHost2, StringDecoder.decode("", ""));
                Uri contentUri = FileProviderRegistry.forAuthority(activityHost2, activityHost2.getPackageName() + ".fileprovider").getUriForFile(mPhotoFile);
                uri = Uri.fromFile(mPhotoFile);
                // The file Uri is already set at this point, so it is returned even when
                // contentUri is null and no activity was started.
                if (contentUri != null) {
                    intent.putExtra(StringDecoder.decode("", ""), contentUri);
                    intent.setFlags(536870912);
                    intent.putExtra(StringDecoder.decode("", ""), 1);
                    activityHost2.startActivityForResult(intent, requestCode);
                }
            } catch (Exception e) {
                // A failure while creating the file or the Uri is logged and swallowed, and the
                // method returns whatever uri held at that moment.
                Logger2.error(TAG, StringDecoder.decode("", ""), e);
                e.printStackTrace();
            }
        }
        return uri;
    }

    public static File copyToTempFile(Uri sourceUri) throws IOException {
        File mPhotoFile;
        if (sourceUri == null) {
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            return null;
        }
        File imageFile = new File(TextFormatter.getPath(sourceUri));
        String imgSuffix = StringDecoder.decode("", "");
        String mFileName = TextJoiner.join("", new SimpleDateFormat("").format(new Date()), "_");
        // createTempFile makes a uniquely named empty file in the camera directory, which the
        // rename then replaces.
        mPhotoFile = File.createTempFile(mFileName, imgSuffix, new File(AppConstants.cameraDirectory));
        Logger2.debug("AppUtils", "createNewFile:" + mPhotoFile.getAbsolutePath());
        // renameTo moves rather than copies, so on success the source file is gone. When the move
        // fails, for example across file systems, the empty temporary file is deleted and null is
        // returned.
        if (!imageFile.renameTo(mPhotoFile)) {
            mPhotoFile.delete();
            return null;
        }
        return mPhotoFile;
    }
}
