package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import a.bd.jniutils.NativeTestData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MediaFileInfo;

/** The two photos the face-feature tests make (a face drawing, a blank page; JPEG), the home entry's intent and the looper steps they let run. */
final class FaceFeaturePhotos {
    private FaceFeaturePhotos() {
    }

    static File facePhoto() throws IOException {
        return save(NativeTestData.face(), "face");
    }

    /** A white photo: no face, no body on it. */
    static File blankPhoto() throws IOException {
        return save(NativeTestData.blank(), "blank");
    }

    private static File save(Bitmap bitmap, String name) throws IOException {
        File file = File.createTempFile(name, ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * What the home screen's entry of a feature starts: MainActivity.routeIntent (an entry's click)
     * of the type, on a home screen that is attached but not created, must open the screen.
     */
    static Intent routed(int type, Class<?> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        assertTrue(MainActivity.routeIntent(home, "style", type, 0, 0, null, "", 0, null, "", 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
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
