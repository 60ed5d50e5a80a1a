package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Taking a photo from the gallery: the camera app is asked through its intent, the photo comes back. */
@RunWith(RobolectricTestRunner.class)
public class GalleryCameraTest {

    private GalleryActivity gallery;

    /** FileProvider keeps its roots in a static map; each test here has a new data folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the gallery from the home entry and taps its camera button; returns the camera request. */
    private Intent tapCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        gallery = Robolectric.buildActivity(GalleryActivity.class, GalleryTestSupport.homeEntryIntent()).setup().get();
        GalleryTestSupport.idleUntil(() -> true);
        gallery.binding.sortIcon.performClick();
        ShadowActivity.IntentForResult request = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(BaseActivity.REQUEST_TAKE_PHOTO, request.requestCode);
        shadowOf(gallery).getNextStartedActivity();
        return request.intent;
    }

    /** Where the camera app writes for the given output uri (the app's FileProvider path of its cache). */
    private File cameraFile(Uri output) {
        return new File(new File(gallery.getCacheDir(), "camera"), output.getLastPathSegment());
    }

    /**
     * A taken photo is moved from the camera's file into the device's camera folder under a new name
     * made from a date pattern (UriToFileCoroutine): the pattern is hidden (""), so the name is too
     * short for a file and the photo stays where the camera wrote it; nothing goes on.
     */
    @Test
    public void aTakenPhotoComesBackButItsMoveStopsAtTheHiddenNamePattern() throws Exception {
        Intent request = tapCamera();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        assertEquals(output, gallery.getMCameraTempFileUri());

        GalleryTestSupport.writeJpeg(cameraFile(output), 64, 48);
        shadowOf(gallery).receiveResult(request, Activity.RESULT_OK, null);
        FaceFeaturePhotos.settle(1000);

        assertNull(gallery.getMCameraTempFileUri());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertTrue(cameraFile(output).exists());
    }

    @Test
    public void aCancelledOrEmptyCaptureGoesNowhereAndDropsTheFile() throws Exception {
        Intent request = tapCamera();
        File photo = cameraFile(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class));
        GalleryTestSupport.writeJpeg(photo, 64, 48);
        shadowOf(gallery).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertFalse(photo.exists());

        // the camera answered OK but wrote nothing
        request = tapCamera();
        photo = cameraFile(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class));
        photo.createNewFile();
        shadowOf(gallery).receiveResult(request, Activity.RESULT_OK, null);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertFalse(photo.exists());
    }
}
