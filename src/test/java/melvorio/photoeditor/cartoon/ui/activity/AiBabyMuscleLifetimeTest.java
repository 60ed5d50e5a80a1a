package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;
import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.BaseDialogFragment;
import unnamed.CollectionUtils2;
import unnamed.ImageSelectionFragment;
import unnamed.MediaFileInfo;
import unnamed.MediaFilters;

/**
 * AI baby and muscle from the home entry (types 14/13), their edit pages and the lifetime page, on
 * the photos the test makes (hidden strings read "": each intent carries the one value under "" of
 * the type the page reads, and the media permissions the pickers ask for are named "").
 */
@RunWith(RobolectricTestRunner.class)
public class AiBabyMuscleLifetimeTest {

    // Type 14 opens the baby picker (its media permission granted). The two parents chosen go to its face check on the confirm tap, which
    // reads them in a hidden file mode (""): it tells the page only its outcome, Error (no face), so the baby edit page (whose own
    // signing check is shown below) is not opened: its message dialog is, and that dialog's own signing check then ends the
    // app; its spinner (a51) shows only while the check runs.
    @Test
    public void babyPickerFromHomeTakesTwoParentsToItsFaceCheckWhichCannotReadThem() throws Exception {
        Intent intent = FaceFeaturePhotos.routed(14, AiBabyActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AiBabyActivity page = Robolectric.buildActivity(AiBabyActivity.class, intent).setup().get();
        HashMap<Integer, MediaFileInfo> parents = new HashMap<>();
        parents.put(0, FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        parents.put(1, FaceFeaturePhotos.picked(FaceFeaturePhotos.blankPhoto()));
        page.onSelectionChanged(parents);
        List<Object> states = new ArrayList<>(); // what the face check tells the page (its view model's state)
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, c) -> page.viewModel.state.collect((state, c2) -> states.add(state) ? Unit.INSTANCE : null, c));
        assertEquals(View.GONE, page.binding.progressView.getVisibility());
        page.binding.frameTwo.performClick();
        try {
            FaceFeaturePhotos.settle(3000);
            fail();
        } catch (NullPointerException refused) { // the page answers Error with its message dialog, whose own signing check stops it
            assertEquals(BaseDialogFragment.class.getName(), refused.getStackTrace()[0].getClassName());
        }

        assertTrue(states.get(0) instanceof FaceDetectViewModel.State.Error);
        assertEquals(View.GONE, page.binding.progressView.getVisibility());
        assertTrue(page.progressDialog != null);
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    // The picker's grid tap takes a photo for the parent its tab chose (toggleSelection), and the gallery counts the pick.
    // The edit page's submit takes its photo from the parents handed on by that count (MediaFilters.SELECTED; before, it
    // found none and the submit threw a NullPointerException), so a photo nobody picked is not taken.
    @Test
    public void babyPickersPickedParentsAreTheOnesTheEditPagesSubmitTakes() throws Exception {
        Intent intent = FaceFeaturePhotos.routed(14, AiBabyActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AiBabyActivity page = Robolectric.buildActivity(AiBabyActivity.class, intent).setup().get();
        MediaFileInfo first = FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto());
        page.binding.layoutOne.performClick();
        page.mediaPicker.toggleSelection(first, page.mediaPicker.imageAdapter.filterName);
        page.binding.layoutTwo.performClick();
        page.mediaPicker.toggleSelection(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()), page.mediaPicker.imageAdapter.filterName);

        assertEquals(2, page.selectedPhotos.size());
        assertEquals(first, CollectionUtils2.findFirst(page.selectedPhotos, MediaFilters.SELECTED));
        assertNull(CollectionUtils2.findFirst(List.of(FaceFeaturePhotos.picked(FaceFeaturePhotos.blankPhoto())), MediaFilters.SELECTED));
    }

    // Type 13 opens the muscle picker: a picked photo is read in a hidden file mode (""), so no body
    // is found; the page says so through the app's toast (it crashed before) and stays.
    @Test
    public void musclePickerFromHomeSaysNoBodyWasFound() throws Exception {
        Intent intent = FaceFeaturePhotos.routed(13, AiMuscleActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AiMuscleActivity page = Robolectric.buildActivity(AiMuscleActivity.class, intent).setup().get();
        assertTrue(page.showImageEditActivity(FaceFeaturePhotos.picked(FaceFeaturePhotos.blankPhoto())));
        FaceFeaturePhotos.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals("face_muscle_no_body", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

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
        FaceFeaturePhotos.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals("network_error", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    // Type 9 shows the lifetime suggestion page over the home screen (its first step, as the entry's
    // last value under "" is 1); its confirm opens the gallery to pick the photo for the lifetime page.
    @Test
    public void lifetimeEntryFromHomeShowsItsSuggestionPageWhoseConfirmOpensTheGallery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FaceFeaturePhotos.settle(500);
        assertTrue(MainActivity.routeIntent(home, "style", 9, 0, 0, null, "", 0, null, "", 0));
        FaceFeaturePhotos.settle(500);
        ImageSelectionFragment page = (ImageSelectionFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImageSelectionFragment).findFirst().get();
        assertTrue(page.isPremiumFlow);

        page.binding.confirmButton.performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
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

    // The lifetime pages play their result video in VideoView (the result page stops at its signing check, so the
    // lifetime page's own video is used, opened as its resume step opens it); a controller given to the video before
    // it opens, MediaController's usual order, gets the player and its anchor when the video opens, so it shows.
    @Test
    public void lifetimeVideoHandsItsPlayerToAControllerGivenBeforeItOpens() throws Exception {
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/lifetime.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(1000, 0)); // what the device's decoder would tell of the file
        ArrayList<MediaFileInfo> photos = new ArrayList<>();
        photos.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        LifetimeActivity page = Robolectric.buildActivity(LifetimeActivity.class, new Intent().putParcelableArrayListExtra("", photos)).setup().get();
        VideoView video = page.binding.videoView;
        MediaController controls = new MediaController(page);
        video.setMediaController(controls);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100); // as the window does
        video.setVideoPath(path);
        video.start();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        controls.show();
        assertTrue(controls.isShowing());
    }
}
