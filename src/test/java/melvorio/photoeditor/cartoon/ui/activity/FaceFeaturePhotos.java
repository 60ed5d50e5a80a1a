package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import a.bd.jniutils.NativeTestData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MediaFileInfo;

/** The photo the face-feature tests make (a face drawing saved as JPEG) and the looper steps they let run. */
final class FaceFeaturePhotos {
    private FaceFeaturePhotos() {
    }

    static File facePhoto() throws IOException {
        File file = File.createTempFile("face", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            NativeTestData.face().compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The photo as the gallery hands it on (path and file uri). */
    static MediaFileInfo picked(File file) {
        MediaFileInfo info = new MediaFileInfo();
        info.filePath = file.getPath();
        info.fileUri = Uri.fromFile(file);
        return info;
    }

    /** Lets the main looper and the background coroutines run until done holds, at most maxMillis. */
    static void settleUntil(java.util.function.BooleanSupplier done, long maxMillis) throws InterruptedException {
        for (long waited = 0; waited < maxMillis && !done.getAsBoolean(); waited += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Lets the main looper and the background coroutines run for about the given time. */
    static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
