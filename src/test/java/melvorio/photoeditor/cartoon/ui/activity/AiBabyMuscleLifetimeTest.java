package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MediaFileInfo;

/**
 * AI baby, muscle and lifetime, each from the page its picker opens with the photos the test makes
 * (hidden strings read "": each intent carries the one value under "" of the type the page reads).
 */
@RunWith(RobolectricTestRunner.class)
public class AiBabyMuscleLifetimeTest {

    // As the baby picker hands on: the two parents' photos as a list under "".
    @Test
    public void babyPageRefusesWithoutTheAppsSigningCertificate() throws Exception {
        ArrayList<MediaFileInfo> parents = new ArrayList<>();
        parents.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        parents.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        try {
            Robolectric.buildActivity(AiBabyEditActivity.class, new Intent().putParcelableArrayListExtra("", parents)).setup();
            fail();
        } catch (SecurityException expected) {
            assertEquals("app signature check failed", expected.getMessage());
        }
    }

    // As AiMuscleActivity.openEditor hands on: the picked photo last under "". The page reads it through
    // the content resolver in a hidden file mode, so it shows its error and closes.
    @Test
    public void musclePageCannotOpenThePhotoInItsHiddenFileModeAndCloses() throws Exception {
        MediaFileInfo photo = FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto());
        AiMuscleEditActivity page = Robolectric.buildActivity(AiMuscleEditActivity.class, new Intent().putExtra("", photo)).setup().get();
        FaceFeaturePhotos.settleUntil(page::isFinishing, 10000);

        assertEquals("network_error", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    // The lifetime page with the picked photo as its list under "": the same hidden file mode ends it.
    @Test
    public void lifetimePageCannotOpenThePhotoInItsHiddenFileModeAndCloses() throws Exception {
        ArrayList<MediaFileInfo> photos = new ArrayList<>();
        photos.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        LifetimeActivity page = Robolectric.buildActivity(LifetimeActivity.class, new Intent().putParcelableArrayListExtra("", photos)).setup().get();
        FaceFeaturePhotos.settleUntil(page::isFinishing, 10000);

        assertTrue(page.isFinishing());
    }
}
