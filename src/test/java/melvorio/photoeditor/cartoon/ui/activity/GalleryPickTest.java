package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.MediaFileInfo;

/** The gallery: a photo picked from a folder of the media store reaches the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickTest {

    private final File dcim = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/Camera");

    /** Puts the given number of photos into the media store (the last one empty when asked). */
    private void storePhotos(int count, boolean lastEmpty) throws Exception {
        for (int i = 0; i < count; i++) {
            File file = new File(dcim, "IMG_" + i + ".jpg");
            if (lastEmpty && i == count - 1) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } else {
                GalleryTestSupport.writeJpeg(file, 80, 60);
            }
            GalleryTestSupport.insertIntoMediaStore(file);
        }
    }

    /** Opens the gallery with the caller's intent (for a result when a caller is named) and the store's camera folder. */
    private GalleryActivity openGallery(Intent intent, Class<? extends Activity> caller) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, intent);
        if (caller != null) {
            shadowOf(controller.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), caller));
        }
        GalleryActivity gallery = controller.setup().get();
        GalleryTestSupport.idleUntil(() -> gallery.binding.loadingSpinner.getVisibility() != View.VISIBLE);
        GalleryTestSupport.chooseStoreFolder(gallery, dcim.getPath());
        return gallery;
    }

    /** Taps a photo and waits until the gallery starts the next screen; returns its intent. */
    private static Intent pick(GalleryActivity gallery, int position) {
        GalleryTestSupport.tapPhoto(gallery, position);
        Intent[] next = new Intent[1];
        GalleryTestSupport.idleUntil(() -> (next[0] = shadowOf(gallery).getNextStartedActivity()) != null || gallery.isFinishing());
        return next[0];
    }

    /** Taps the first photo and waits until the gallery starts the next screen for a result; returns its intent. */
    private static Intent pickForResult(GalleryActivity gallery) {
        GalleryTestSupport.tapPhoto(gallery, 0);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        GalleryTestSupport.idleUntil(() -> (next[0] = shadowOf(gallery).getNextStartedActivityForResult()) != null);
        return next[0].intent;
    }

    /** A caller whose screen stops at its signing-certificate check just after its base's onCreate. */
    private static <T extends Activity> T stoppedAtItsCheck(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        assertThrows(SecurityException.class, controller::setup);
        return controller.get();
    }

    @Test
    public void homeEntryPickGoesOnToTheEditorWithThePhotoItReads() throws Exception {
        storePhotos(3, false);
        GalleryActivity gallery = openGallery(GalleryTestSupport.homeEntryIntent(), null);
        MediaFileInfo tapped = gallery.galleryAdapter.getItem(1);

        Intent next = pick(gallery, 1);

        assertEquals(ImageEditNewActivity.class.getName(), next.getComponent().getClassName());
        MediaFileInfo received = next.getParcelableExtra("", MediaFileInfo.class);
        assertEquals(tapped.filePath, received.filePath);
        assertEquals(tapped.fileUri, next.getData());
    }

    /**
     * The avatar store's call copies its extras under the hidden key "": the last, its style name (empty
     * here), is what the gallery compares with the avatar's (hidden, "") name, so the pick goes to the
     * avatar edit screen, which stops at its own signing-certificate check.
     */
    @Test
    public void avatarStorePickGoesToTheAvatarEditScreen() throws Exception {
        storePhotos(2, false);
        StoreAiAvatarActivity store = stoppedAtItsCheck(StoreAiAvatarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreAiAvatarActivity.class));
        store.startGalleryWithExtras("style", 6, 0, 0, "avatar", 1);
        Intent call = shadowOf(store).getNextStartedActivity();
        GalleryActivity gallery = openGallery(call, null);

        Intent next = pick(gallery, 0);

        assertEquals(StoreAiAvatarEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(gallery.galleryAdapter.getItem(0).filePath, next.getParcelableExtra("", MediaFileInfo.class).filePath);
        assertThrows(SecurityException.class, () -> Robolectric.buildActivity(StoreAiAvatarEditActivity.class, next).setup());
    }

    /**
     * The AI video page (its screen stops at its check; the page is a fragment of AiVideoUnlockActivity,
     * here in a plain host) starts the gallery for a result: the pick goes to the crop screen, which
     * gets the photo, its injected picture state and its view model, and starts loading the photo. The
     * load reads the photo through the media reader, whose open mode is hidden (""): the resolver
     * refuses it, so the photo never shows. The crop's answer goes back through the gallery to the page:
     * a cancel leaves the gallery open; an OK (set by the crop's own result step, which its save reaches
     * only with the loaded photo) closes it with the answer, and the page takes it as its first photo.
     */
    @Test
    public void aiVideoPickGoesToTheCropScreenWhichLoadsThePhoto() throws Exception {
        storePhotos(1, false);
        android.os.Bundle template = new android.os.Bundle();
        template.putString("", "dance");
        androidx.fragment.app.FragmentHostActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentHostActivity.class).setup().get();
        host.setContentView(R.layout.ao);
        unnamed.AiVideoUnlockMultiFragment page = (unnamed.AiVideoUnlockMultiFragment)
                unnamed.FragmentNavigator.instantiateFragmentForActivity(host, unnamed.AiVideoUnlockMultiFragment.class,
                        template, R.id.qe, true, true);
        GalleryTestSupport.idleUntil(() -> page.isResumed());
        page.openGallery();
        Intent call = shadowOf(host).getNextStartedActivityForResult().intent;
        GalleryActivity gallery = openGallery(call, AiVideoUnlockActivity.class);

        Intent next = pickForResult(gallery);

        assertEquals(AiVideoCropActivity.class.getName(), next.getComponent().getClassName());
        AiVideoCropActivity crop = Robolectric.buildActivity(AiVideoCropActivity.class, next).setup().get();
        assertEquals(gallery.galleryAdapter.getItem(0).filePath, crop.input.filePath);
        assertNotNull(crop.bitmapSource);
        assertTrue(crop.bitmapSource == ((melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel) crop.viewModel.getValue()).imageProcessor);

        crop.binding.backButton.performClick();
        shadowOf(gallery).receiveResult(next, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertFalse(gallery.isFinishing());
        Intent again = pickForResult(gallery);
        AiVideoCropActivity cropAgain = Robolectric.buildActivity(AiVideoCropActivity.class, again).setup().get();
        new melvorio.photoeditor.cartoon.ui.activity.video.ResultSetterCoroutine(crop.input.filePath, cropAgain, null).s(kotlin.Unit.INSTANCE);
        shadowOf(gallery).receiveResult(again, shadowOf(cropAgain).getResultCode(), shadowOf(cropAgain).getResultIntent());
        assertTrue(gallery.isFinishing());
        shadowOf(host).receiveResult(call, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // The answer's path and slot share the hidden key "": the slot (0) is what the page reads, the path reads "".
        assertEquals("", page.imagePaths.get(0));
    }

    /**
     * The swap page (stopped at its check) starts the gallery for a result: its pick is read and goes to
     * face detection before the swap face step (SwapFaceResultAction). The face model starts from its
     * licence token (the asset res/cer, bound to the app's signing certificate), which this build lacks:
     * the model refuses to start, and nothing goes back to the swap page.
     */
    @Test
    public void swapPagePickGoesThroughFaceDetectionWhoseLicenceRefuses() throws Exception {
        storePhotos(1, false);
        SwapFaceActivity swap = stoppedAtItsCheck(SwapFaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SwapFaceActivity.class));
        swap.openGallery("swap");
        GalleryActivity gallery = openGallery(shadowOf(swap).getNextStartedActivityForResult().intent, SwapFaceActivity.class);

        GalleryTestSupport.tapPhoto(gallery, 0);
        GalleryTestSupport.idleUntil(() -> gallery.pickedBitmap != null);
        FaceFeaturePhotos.settle(500);

        assertEquals(80, gallery.pickedBitmap.getWidth());
        assertFalse(gallery.isFinishing());
        assertNull(shadowOf(gallery).getResultIntent());
        assertNull(shadowOf(gallery).getNextStartedActivityForResult());
    }

    /** An empty photo file can't be read: the gallery shows its image-data error and goes nowhere. */
    @Test
    public void anUnreadablePhotoShowsTheImageDataErrorAndGoesNowhere() throws Exception {
        storePhotos(2, true);
        GalleryActivity gallery = openGallery(GalleryTestSupport.homeEntryIntent(), null);

        GalleryTestSupport.tapPhoto(gallery, 1);
        GalleryTestSupport.idleUntil(() -> gallery.binding.headerFrame.getVisibility() != View.VISIBLE);

        assertEquals(View.GONE, gallery.binding.headerFrame.getVisibility());
        assertEquals(gallery.getString(R.string.text_image_data_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertFalse(gallery.isFinishing());
    }

    /**
     * The portrait page's call puts 1024, 5 and 8 under the hidden key "": the gallery reads the last as
     * the number of photos to pick, so it opens in multi-select mode. Taps mark photos up to four; a
     * fifth tap shows the limit, and tapping a marked photo takes it back.
     */
    @Test
    public void multiSelectMarksUpToFourPhotos() throws Exception {
        storePhotos(5, false);
        AiPortraitActivity portrait = stoppedAtItsCheck(AiPortraitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiPortraitActivity.class));
        portrait.openGallery("portrait");
        GalleryActivity gallery = openGallery(shadowOf(portrait).getNextStartedActivityForResult().intent, AiPortraitActivity.class);
        assertTrue(gallery.multiSelectMode);

        for (int i = 0; i < 5; i++) {
            GalleryTestSupport.tapPhoto(gallery, i);
            GalleryTestSupport.idleUntil(() -> true);
        }
        assertEquals(4, gallery.selectedList.size());
        assertEquals(gallery.getString(R.string.gallery_selection_limit, GalleryActivity.MAX_SELECTION),
                ShadowToast.getTextOfLatestToast());
        assertEquals("4/4", gallery.binding.counterText.getText().toString());

        GalleryTestSupport.tapPhoto(gallery, 1);
        GalleryTestSupport.idleUntil(() -> true);
        assertEquals(3, gallery.selectedList.size());
        assertFalse(gallery.selectedList.contains(gallery.galleryAdapter.getItem(1)));
        assertFalse(gallery.isFinishing());
    }

    /** Taking back one of two picked photos leaves their folder marked in the folder list. */
    @Test
    public void theFolderOfAStillPickedPhotoShowsItsMark() throws Exception {
        storePhotos(2, false);
        AiPortraitActivity portrait = stoppedAtItsCheck(AiPortraitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiPortraitActivity.class));
        portrait.openGallery("portrait");
        GalleryActivity gallery = openGallery(shadowOf(portrait).getNextStartedActivityForResult().intent, AiPortraitActivity.class);
        for (int position : new int[]{0, 1, 1}) {
            GalleryTestSupport.tapPhoto(gallery, position);
            GalleryTestSupport.idleUntil(() -> true);
        }

        gallery.binding.bottomBar.performClick();
        GalleryTestSupport.idleUntil(() -> gallery.binding.foldersView.recyclerView.findViewHolderForAdapterPosition(0) != null);

        View row = gallery.binding.foldersView.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.folder_selected).getVisibility());
    }

    /**
     * The gallery's own scan asks the store for columns under hidden names (all ""): the store refuses
     * that query, and the screen lists none of the store's photos, only the cells the code adds itself.
     */
    @Test
    public void theScanUnderHiddenColumnNamesListsNoPhotoOfTheStore() throws Exception {
        Uri stored = GalleryTestSupport.insertIntoMediaStore(
                GalleryTestSupport.writeJpeg(new File(dcim, "IMG_9.jpg"), 80, 60));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                GalleryTestSupport.homeEntryIntent()).setup().get();
        GalleryTestSupport.idleUntil(() -> gallery.binding.loadingSpinner.getVisibility() != View.VISIBLE);

        assertNotNull(stored);
        for (MediaFileInfo item : gallery.galleryAdapter.items) {
            assertFalse(stored.equals(item.fileUri));
            assertFalse(new File(dcim, "IMG_9.jpg").getPath().equals(item.filePath));
        }
        assertEquals(0, gallery.binding.foldersView.folderAdapter.getItemCount());
    }

    @Test
    public void withoutTheMediaPermissionItAsksAndARefusalShowsTheHint() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                GalleryTestSupport.homeEntryIntent()).setup().get();

        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
        int requestCode = shadowOf(gallery).getLastRequestedPermission().requestCode;
        gallery.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});

        assertEquals(View.VISIBLE, gallery.binding.emptyStateLayout.getVisibility());
        assertEquals(View.GONE, gallery.binding.loadingSpinner.getVisibility());
        assertEquals(gallery.getString(R.string.gallery_no_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(0, gallery.galleryAdapter.items.size());
    }
}
