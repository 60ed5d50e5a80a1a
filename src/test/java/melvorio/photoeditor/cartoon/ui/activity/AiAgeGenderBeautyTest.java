package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseDialogFragment;
import unnamed.StoreDialogFragment;

/**
 * AI age, gender and beauty (home types 17/18/19 open GalleryBannerActivity) and the face-selection
 * unlock page they share with expression. Hidden strings read "", so every extra below is the one
 * value under "" of the type the page reads.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAgeGenderBeautyTest {

    // The home screen's intent for types 17/18/19 ends with the type as its int under "".
    @Test
    public void bannerPickerStopsAtItsMediaPermissionRequestWhoseNamesAreHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryBannerActivity.class).putExtra("", 17);
        try {
            Robolectric.buildActivity(GalleryBannerActivity.class, intent).setup();
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Permission request for permissions [, ]"));
        }
    }

    // The age page as its unlock page opens it: the photo path as the last string under "". Its style
    // list (CloudStoreRepository.aiAgeList) is never filled here, so no style can be chosen and sent.
    @Test
    public void agePageShowsThePickedPhotoButOffersNoStyleToRequestWhileNoStyleListIsLoaded() throws Exception {
        File photo = FaceFeaturePhotos.facePhoto();
        Intent intent = new Intent().setData(Uri.fromFile(photo)).putExtra("", photo.getPath());
        AiAgeEditActivity page = Robolectric.buildActivity(AiAgeEditActivity.class, intent).setup().get();
        FaceFeaturePhotos.settle(1500);

        assertFalse(page.isFinishing());
        assertEquals(200, page.originalBitmap.getWidth());
        assertEquals(0, page.getAdapter().data.size());
        // Back with no progress or pro page over it closes the page (its back callback, CallbackDispatcher kind 0).
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());
    }

    // Unpaid, with ads on: saving the gender result first opens the store, whose dialog checks the
    // app's signing certificate; here there is none, so the check ends the app (its throw null).
    @Test
    public void savingAGenderResultUnpaidOpensTheStoreWhoseSignatureCheckRefuses() throws Exception {
        File photo = FaceFeaturePhotos.facePhoto();
        AiGenderEditActivity page = Robolectric.buildActivity(AiGenderEditActivity.class, new Intent().putExtra("", photo.getPath())).setup().get();
        FaceFeaturePhotos.settle(500);

        try {
            page.binding.saveButton.performClick();
            FaceFeaturePhotos.settle(500);
            fail();
        } catch (NullPointerException refused) {
            assertEquals(BaseDialogFragment.class.getName(), refused.getStackTrace()[0].getClassName());
        }
        assertTrue(page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StoreDialogFragment));
    }

    // The unlock page as the expression picker's face callback opens it (the photo path under "").
    @Test
    public void faceSelectionUnlockPageRefusesWithoutTheAppsSigningCertificate() throws Exception {
        File photo = FaceFeaturePhotos.facePhoto();
        try {
            Robolectric.buildActivity(AiExpressionUnlockActivity.class, new Intent().putExtra("", photo.getPath())).setup();
            fail();
        } catch (RuntimeException expected) {
            Throwable cause = expected;
            while (cause.getCause() != null && !(cause instanceof SecurityException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof SecurityException);
        }
    }
}
