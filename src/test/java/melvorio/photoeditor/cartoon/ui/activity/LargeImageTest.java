package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Bundle;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo opened large, as the result screens open it (a bundle with the photo's path). */
@RunWith(RobolectricTestRunner.class)
public class LargeImageTest {

    /**
     * The page's picture view (EditDisplayView) checks the app's signing certificate when it is made;
     * the check stays in force and stops the page here (no certificate, and the expected value is a
     * hidden string). The result screens put the path, then the page type, under the same hidden key
     * ""; this intent holds the one value the image path reads: the path, as a String.
     */
    @Test
    public void openingAPhotoLargeStopsAtTheSignatureCheck() throws Exception {
        File photo = GalleryTestSupport.writeJpeg(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "result.jpg"), 120, 90);
        Bundle bundle = new Bundle();
        bundle.putString("", photo.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageActivity.class);
        intent.putExtras(bundle);

        Throwable thrown = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(LargeImageActivity.class, intent).setup());
        while (thrown.getCause() != null && !(thrown instanceof SecurityException)) {
            thrown = thrown.getCause();
        }
        assertEquals(SecurityException.class, thrown.getClass());
    }
}
