package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FaceResult;
import unnamed.FaceResultCallback;
import unnamed.FaceSelectionListener;
import unnamed.StyleModel;

/** The face swap pick's no-face message and the portrait unlock page's face choice. */
@RunWith(RobolectricTestRunner.class)
public class FaceScreensJobTest {

    /**
     * The swap page (stopped at its own check) asks the gallery for a photo; the gallery hands the photo's face
     * detection its success callback (LoadImageCoroutine: FaceResultCallback, kind 1). The detector's licence
     * refuses here (GalleryPickTest); behind it, an outcome that names no face box shows the no-face message.
     */
    @Test
    public void aSwapPhotoWithNoFaceShowsTheNoFaceMessage() {
        ActivityController<SwapFaceActivity> swapPage = Robolectric.buildActivity(SwapFaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SwapFaceActivity.class));
        assertThrows(SecurityException.class, swapPage::setup);
        swapPage.get().openGallery("swap");
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(swapPage.get()).getNextStartedActivityForResult().intent);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), SwapFaceActivity.class));
        GalleryActivity gallery = controller.setup().get();

        new FaceResultCallback(1, gallery, null).invoke(new FaceResult());
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the toast queue's 200 ms

        assertEquals(gallery.getString(0x7f1202c9), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());
    }

    /**
     * AiPortraitActivity's call puts its extras under the one hidden key "": the face list stays, so the unlock
     * page is in its single-face mode. The page stops at its face view's signing-certificate check
     * (PhotoFaceSelectionView's constructor), and its face detection at the face model's licence; behind them,
     * with the faces the detection keeps for the photo, a tap on the second face makes it the one the unlock swaps.
     */
    @Test
    public void theUnlockPagesFaceChoiceBecomesTheFaceToSwap() {
        ArrayList<StyleModel> photo = new ArrayList<>(List.of(new StyleModel("photo.png", "", "", null, "face", 0, false)));
        ActivityController<AiPortraitUnlockActivity> controller = Robolectric.buildActivity(AiPortraitUnlockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiPortraitUnlockActivity.class).putParcelableArrayListExtra("", photo));
        Throwable stop = assertThrows(RuntimeException.class, controller::setup);
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertEquals("app has no signing certificate", stop.getMessage());
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(PhotoFaceSelectionView.class.getName())));

        AiPortraitUnlockActivity page = controller.get();
        assertTrue(page.getShowSwapFace());
        List<StyleModel> faces = List.of(new StyleModel("a.png", "0,0,9,9,1.0", "", "", "a_face", 0, false),
                new StyleModel("b.png", "9,0,19,9,1.0", "", "", "b_face", 0, false));
        page.facesByIndex.put(0, faces);
        new FaceSelectionListener(page).onFaceSelected(1);

        assertSame(faces.get(1), page.getSwapCacheModel());
        assertEquals(1, (int) page.selectedPositions.get(0));
    }
}
