package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.PortraitStyleTest;
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import a.bd.jniutils.NativeTestData;
import stubs.AiStandInServer;
import unnamed.BaseDialogFragment;
import unnamed.EventFragment;
import unnamed.FaceModelProcess;
import unnamed.JsonSerializer;
import unnamed.UnlockStoreFragment;

/**
 * AI age, gender and beauty (home types 17/18/19 open GalleryBannerActivity) and AI expression
 * (type 15 opens AiExpressionActivity), from the home entry's intent. Hidden strings read "", so
 * every extra is the one value under "" of the type the page reads, and the media permissions the
 * pickers ask for are named "" (the user grants them here).
 */
@RunWith(RobolectricTestRunner.class)
public class AiAgeGenderBeautyTest {

    /** The banner picker as the home entry of the type opens it, with its media permission granted. */
    private static GalleryBannerActivity openBanner(int type) {
        Intent intent = FaceFeaturePhotos.routed(type, GalleryBannerActivity.class);
        // the route hands the type on under the hidden key "", which it has just removed from the home
        // screen's intent: the page would read -1 and be no face feature, so the test puts the type back
        assertEquals(-1, intent.getIntExtra("", 0));
        intent.putExtra("", type);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        return Robolectric.buildActivity(GalleryBannerActivity.class, intent).setup().get();
    }

    // A picked face photo goes to the face step, which reads it through the content resolver in a
    // hidden file mode ("": a bad mode), so there is no picture to find a face in: the picker hides its
    // loading layer and says it found no face, and opens no unlock page.
    @Test
    public void ageGenderAndBeautyPicksStopWhereThePhotoIsReadInAHiddenFileMode() throws Exception {
        File photo = FaceFeaturePhotos.facePhoto();
        for (int type = 17; type <= 19; type++) {
            GalleryBannerActivity banner = openBanner(type);
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // a message already on show (up to 3.2 s) is not queued again
            ShadowToast.reset();
            assertTrue(banner.showImageEditActivity(FaceFeaturePhotos.picked(photo)));
            FaceFeaturePhotos.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

            assertEquals("face_s_004a", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, banner.binding.loadingLayout.getVisibility());
            assertNull(shadowOf(banner).getNextStartedActivity());
        }
    }

    // An empty pick (no file) hides the loading layer and says so (age's job 4 threw before); the
    // layer the next pick looks at is the same one (beauty's), so the next pick is checked again.
    @Test
    public void anEmptyPickHidesTheLoadingLayerSoTheNextPickIsChecked() throws Exception {
        for (int type : new int[] {17, 19}) {
            GalleryBannerActivity banner = openBanner(type);
            assertFalse(banner.showImageEditActivity(null));
            FaceFeaturePhotos.settle(300);
            assertEquals(View.GONE, banner.binding.loadingLayout.getVisibility());

            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // a message already on show (up to 3.2 s) is not queued again
            ShadowToast.reset();
            assertTrue(banner.showImageEditActivity(FaceFeaturePhotos.picked(FaceFeaturePhotos.blankPhoto())));
            FaceFeaturePhotos.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
            assertEquals("face_s_004a", ShadowToast.getTextOfLatestToast());
        }
    }

    // Type 15: the expression picker reads the photo in the same hidden file mode, so it opens its
    // no-face dialog instead of the unlock page; that dialog's own signing check then ends the app.
    @Test
    public void expressionPickStopsAtTheHiddenFileModeAndItsNoFaceDialogsSignatureCheck() throws Exception {
        Intent intent = FaceFeaturePhotos.routed(15, AiExpressionActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AiExpressionActivity page = Robolectric.buildActivity(AiExpressionActivity.class, intent).setup().get();
        page.showImageEditActivity(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        try {
            FaceFeaturePhotos.settle(5000);
            fail();
        } catch (NullPointerException refused) {
            assertEquals(BaseDialogFragment.class.getName(), refused.getStackTrace()[0].getClassName());
        }
        assertTrue(page.errorDialog != null);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    // The pickers' face model (FaceModelProcess) reads the shipped asset res/cer (it crashed without
    // it): the token names the app's package and no signing certificate, so the licence refuses it.
    @Test
    public void thePickersFaceModelReadsTheShippedTokenAndItsLicenceRefusesIt() {
        assertEquals(-100L, new FaceModelProcess(RuntimeEnvironment.getApplication(), 4).nativeHandle);
    }

    // The age page as its unlock page opens it: the banner picker's copy of the photo (the app's cache format) as the
    // last string under "". Its style list (CloudStoreRepository.aiAgeList) reads the store file under a hidden name "",
    // which is not there, so no style can be tapped: the test runs what a tap ends in (CallbackAdapter.onItemClick:
    // showProgress, then the view model's request) on the AI stand-in. The request gets the stand-in's 404 (it names
    // its upload under hidden keys): the page's state collector takes the view model's progress and error 1029 as they
    // are sent, and closes the progress page (DialogLauncher.showToolFragment's) with its message (R.string.vv). Back
    // while a request runs closes that progress page (and gives the request up), not the age page.
    @Test
    public void agePageOffersNoStyleUnderTheHiddenStoreFileNameAndFollowsTheRequestATapStarts() throws Exception {
        AiStandInServer server = PortraitStyleTest.startStandIn(Files.createTempDirectory("age"));
        try {
            String path = GalleryBannerActivity.saveBitmapToCache(null, NativeTestData.face());
            Intent intent = new Intent().setData(Uri.fromFile(new File(path))).putExtra("", path);
            AiAgeEditActivity page = Robolectric.buildActivity(AiAgeEditActivity.class, intent).setup().get();
            FaceFeaturePhotos.settle(1500);

            assertFalse(page.isFinishing());
            assertEquals(200, page.originalBitmap.getWidth());
            // its preview (sm) shows the photo once laid out
            assertEquals(200, page.binding.previewImage.getMBmpCur().getWidth());
            assertEquals(0, page.getAdapter().data.size());
            AiAgeViewModel model = page.getAiAgeViewModel();
            FragmentManager pages = page.getSupportFragmentManager();
            ShadowToast.reset();
            for (boolean back : new boolean[] {false, true}) {
                page.showProgress(5);
                model.startRequest((String) page.imagePathLazy.getValue(), page.styleModel, page.itemList);
                pages.executePendingTransactions();
                EventFragment progress = (EventFragment) pages.findFragmentByTag(EventFragment.class.getName());
                if (back) {
                    page.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    FaceFeaturePhotos.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
                    assertEquals("vv", ShadowToast.getTextOfLatestToast());
                    assertTrue(progress.progress > 0);
                    FaceFeaturePhotos.settle(600);
                }
                pages.executePendingTransactions();
                assertFalse(progress.isAdded());
                assertFalse(page.isFinishing());
            }
            // Back with no progress or pro page over it closes the page (its back callback, CallbackDispatcher kind 0).
            page.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(page.isFinishing());
        } finally {
            System.clearProperty(JsonSerializer.HOST_SETTING);
            server.stop();
        }
    }

    // A failed upload of the face (nothing answers at the storage's address: error 1030) reaches the age page as
    // it is: its state collector closes the progress page and shows its message (R.string.vv).
    @Test
    public void ageUploadFailureClosesTheProgressPageWithItsMessage() throws Exception {
        System.setProperty(JsonSerializer.HOST_SETTING, "http://127.0.0.1:1");
        try {
            String path = GalleryBannerActivity.saveBitmapToCache(null, NativeTestData.face());
            Intent intent = new Intent().setData(Uri.fromFile(new File(path))).putExtra("", path);
            AiAgeEditActivity page = Robolectric.buildActivity(AiAgeEditActivity.class, intent).setup().get();
            FaceFeaturePhotos.settle(1500);
            ShadowToast.reset();
            page.showProgress(5);
            page.getAiAgeViewModel().startRequest((String) page.imagePathLazy.getValue(), page.styleModel, page.itemList);
            FaceFeaturePhotos.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

            assertEquals("vv", ShadowToast.getTextOfLatestToast());
            page.getSupportFragmentManager().executePendingTransactions();
            assertNull(page.getSupportFragmentManager().findFragmentByTag(EventFragment.class.getName()));
        } finally {
            System.clearProperty(JsonSerializer.HOST_SETTING);
        }
    }

    // Unpaid, with ads on: saving the gender result (with its injected picture state) first opens the
    // store dialog with its watch-ad button (UnlockStoreFragment), whose base checks the app's signing
    // certificate; here there is none, so the check ends the app (its throw null). Past it, the page's
    // type 20 would not reach the dialog: it goes under the hidden key "", where the page's own "" string
    // is put last, so the dialog's int reads its default 1 and posts that, which the page doesn't wait for.
    @Test
    public void savingAGenderResultUnpaidOpensTheStoreWhoseSignatureCheckRefuses() throws Exception {
        File photo = FaceFeaturePhotos.facePhoto();
        AiGenderEditActivity page = Robolectric.buildActivity(AiGenderEditActivity.class, new Intent().putExtra("", photo.getPath())).setup().get();
        FaceFeaturePhotos.settle(500);
        assertTrue(page.permissionHelper != null);

        try {
            page.binding.saveButton.performClick();
            FaceFeaturePhotos.settle(500);
            fail();
        } catch (NullPointerException refused) {
            assertEquals(BaseDialogFragment.class.getName(), refused.getStackTrace()[0].getClassName());
        }
        assertTrue(page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnlockStoreFragment));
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
