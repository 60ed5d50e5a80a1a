package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.MediaFileInfo;
import unnamed.PickerData;

/** The gallery opened from the home screen's entry: folders, a picked photo, the empty and no-permission paths. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickTest {

    private final File dcim = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/Camera");

    private GalleryActivity openGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                GalleryTestSupport.homeEntryIntent()).setup().get();
        GalleryTestSupport.idleUntil(() -> gallery.binding.loadingSpinner.getVisibility() != View.VISIBLE);
        return gallery;
    }

    /** The folder of the media store's photos (read with the store's column names). */
    private static PickerData storeFolder(String name) {
        List<MediaFileInfo> photos = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media._ID)) {
            while (cursor.moveToNext()) {
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
                photos.add(new MediaFileInfo(uri, cursor.getString(1), 0));
            }
        }
        return new PickerData(name, photos);
    }

    @Test
    public void aPickedPhotoGoesOnToTheEditorWithIt() throws Exception {
        for (int i = 0; i < 3; i++) {
            GalleryTestSupport.insertIntoMediaStore(GalleryTestSupport.writeJpeg(new File(dcim, "IMG_" + i + ".jpg"), 80, 60));
        }
        GalleryActivity gallery = openGallery();
        PickerData folder = storeFolder(dcim.getPath());
        assertEquals(3, folder.items.size());

        // the user opens the folder list and picks the camera folder, then taps its second photo
        gallery.binding.bottomBar.performClick();
        gallery.onFolderSelected(folder);
        GalleryTestSupport.idleUntil(() -> gallery.binding.mediaList.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, gallery.binding.emptyStateLayout.getVisibility());
        gallery.binding.mediaList.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageEditNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(folder.items.get(1).fileUri, next.getData());
        assertEquals(folder.items.get(1).filePath, next.getStringExtra(""));
    }

    /**
     * The swap-face screen starts the gallery for a result (its last extra under the hidden key "" is
     * its selected index, an int): the picked photo goes back to it rather than on to the editor.
     */
    @Test
    public void startedForAResultThePickedPhotoGoesBackToTheCaller() throws Exception {
        GalleryTestSupport.insertIntoMediaStore(GalleryTestSupport.writeJpeg(new File(dcim, "IMG_0.jpg"), 80, 60));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        intent.putExtra("", 0);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        shadowOf(gallery).setCallingActivity(new ComponentName(gallery, SwapFaceActivity.class));
        GalleryTestSupport.idleUntil(() -> gallery.binding.loadingSpinner.getVisibility() != View.VISIBLE);
        PickerData folder = storeFolder(dcim.getPath());

        gallery.onFolderSelected(folder);
        GalleryTestSupport.idleUntil(() -> gallery.binding.mediaList.findViewHolderForAdapterPosition(0) != null);
        gallery.binding.mediaList.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(folder.items.get(0).fileUri, shadowOf(gallery).getResultIntent().getData());
        assertTrue(gallery.isFinishing());
    }

    /**
     * The gallery's own scan asks the store for columns under hidden names (all ""): the store refuses
     * that query, and the screen lists none of the store's photos, only the cells the code adds itself.
     */
    @Test
    public void theScanUnderHiddenColumnNamesListsNoPhotoOfTheStore() throws Exception {
        Uri stored = GalleryTestSupport.insertIntoMediaStore(
                GalleryTestSupport.writeJpeg(new File(dcim, "IMG_9.jpg"), 80, 60));
        GalleryActivity gallery = openGallery();

        assertNotNull(stored);
        for (MediaFileInfo item : gallery.galleryAdapter.items) {
            assertFalse(stored.equals(item.fileUri));
            assertFalse(new File(dcim, "IMG_9.jpg").getPath().equals(item.filePath));
        }
    }

    @Test
    public void anEmptyFolderShowsTheEmptyStateAndNothingToPick() throws Exception {
        GalleryTestSupport.insertIntoMediaStore(GalleryTestSupport.writeJpeg(new File(dcim, "IMG_0.jpg"), 80, 60));
        GalleryActivity gallery = openGallery();
        gallery.onFolderSelected(storeFolder(dcim.getPath()));
        assertEquals(View.GONE, gallery.binding.emptyStateLayout.getVisibility());

        gallery.onFolderSelected(new PickerData(dcim.getPath(), new ArrayList<>()));
        GalleryTestSupport.idleUntil(() -> true);

        assertEquals(View.VISIBLE, gallery.binding.emptyStateLayout.getVisibility());
        assertEquals(0, gallery.binding.mediaList.getAdapter().getItemCount());
        assertEquals(dcim.getPath(), gallery.binding.tipText.getText().toString());
        assertNull(shadowOf(gallery).getNextStartedActivity());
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
