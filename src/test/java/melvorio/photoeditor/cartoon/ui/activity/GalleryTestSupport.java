package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the gallery tests share: the home entry's intent, photo files, the media store, waiting. */
final class GalleryTestSupport {

    private GalleryTestSupport() {
    }

    /**
     * The intent the home screen's entries build for the gallery: MainActivity.routeIntent (what an
     * entry's click runs) with a type of no own screen, on a home screen that is attached but not
     * created. Every extra there goes under the hidden key "".
     */
    static Intent homeEntryIntent() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        assertTrue(MainActivity.routeIntent(home, "style", 1, 0, 0, null, "", 0, null, "", 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Writes a JPEG of the given size (a colour ramp) to the file. */
    static File writeJpeg(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | 0x40);
            }
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Puts a photo into the device's media store as an app does on this Android version: a new entry
     * (name, type, folder), then the photo's bytes written through the store. Returns its uri.
     */
    static Uri insertIntoMediaStore(File photo) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // the store names the entry's file; its bytes go there (the store's own stream can't close here)
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File stored = new File(cursor.getString(0));
            stored.getParentFile().mkdirs();
            Files.copy(photo.toPath(), stored.toPath());
        }
        return uri;
    }

    /**
     * The gallery's own scan asks the store for its columns under hidden names (all ""), which the store
     * refuses, so its folder list stays empty. The folder it would list is the store's photos (read here
     * with the store's own column names); it goes into the gallery's folder list, and the user opens the
     * list and taps it: the gallery gets only what that tap hands over.
     */
    static void chooseStoreFolder(GalleryActivity gallery, String name) {
        java.util.List<unnamed.MediaFileInfo> photos = new java.util.ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media._ID)) {
            while (cursor.moveToNext()) {
                photos.add(new unnamed.MediaFileInfo(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getString(0)), cursor.getString(1), 0));
            }
        }
        java.util.ArrayList<unnamed.PickerData> folders = new java.util.ArrayList<>();
        folders.add(new unnamed.PickerData(name, photos));
        gallery.binding.foldersView.populateFolders(null, folders);
        if (gallery.binding.foldersView.getVisibility() != android.view.View.VISIBLE) {
            gallery.binding.bottomBar.performClick();
        }
        idleUntil(() -> gallery.binding.foldersView.recyclerView.findViewHolderForAdapterPosition(0) != null);
        gallery.binding.foldersView.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> gallery.binding.mediaList.findViewHolderForAdapterPosition(photos.size() - 1) != null);
    }

    /** Taps the photo at the position of the gallery's grid. */
    static void tapPhoto(GalleryActivity gallery, int position) {
        gallery.binding.mediaList.scrollToPosition(position);
        idleUntil(() -> gallery.binding.mediaList.findViewHolderForAdapterPosition(position) != null);
        gallery.binding.mediaList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper while background work (IO coroutines) goes on, until done or 5 s. */
    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
