/*
 * Checks image helpers under Robolectric. A decode of a file that does not exist returns null and
 * leaves a failure code in the shared status counter. The bitmap check rejects recycled and null
 * bitmaps. A thumbnail loader and an encrypted-bitmap loader read PNGs that cameraPhoto writes
 * into the cache's camera folder. The photo tests run in native graphics mode, so the PNGs are
 * really encoded and decoded with their true sizes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void anUnreadablePictureGivesNoBitmapAndLeavesItsFailureCode() {
        // The counter is static, so it is reset first; the value read afterwards then comes from
        // this decode alone.
        StatusRegistry.status.set(0);
        // The file is named but never written, so the decode has nothing to open.
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg"));
        assertNull(ImageUtils.decodeUriSafely(RuntimeEnvironment.getApplication(), missing, new BitmapFactory.Options()));
        assertEquals(768, StatusRegistry.status.get());

        // A recycled bitmap still exists as an object, so the check must look at its state, not
        // just at null.
        Bitmap recycled = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        recycled.recycle();
        assertFalse(ImageUtils.isBitmapValid(recycled));
        assertFalse(ImageUtils.isBitmapValid(null));
    }

    /** Writes a PNG photo of the given size into the app's camera cache folder (shared by its file provider). */
    private static File cameraPhoto(String name, int width, int height) throws Exception {
        File photo = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera"), name);
        // The camera subfolder may not exist yet in a fresh cache dir, and FileOutputStream does
        // not create parent folders.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality of 100 has no effect; the file decodes back to
            // exactly width by height.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** A photo at the app's own file-provider address has no id column: its thumbnail is decoded from the photo. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFileProviderPhotoWithoutAnIdGetsItsThumbnailFromThePhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", cameraPhoto("thumb.png", 720, 540));

        Bitmap thumbnail = BitmapThumbnailLoader.loadThumbnail(app, uri);

        assertNotNull(thumbnail);
        // Narrower than the 720 written, so a scaled thumbnail came back, not the full photo.
        assertTrue(thumbnail.getWidth() < 720);
    }

    /** A loader reads a photo file a second time, after its first (mutable) bitmap was kept for reuse. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEncryptedBitmapLoaderReadsAFileTwice() throws Exception {
        String path = cameraPhoto("layer.png", 64, 48).getPath();
        EncryptedBitmapLoader loader = new EncryptedBitmapLoader();

        assertNotNull(EncryptedBitmapLoader.loadBitmap(loader, RuntimeEnvironment.getApplication(), path, 1));
        Bitmap again = EncryptedBitmapLoader.loadBitmap(loader, RuntimeEnvironment.getApplication(), path, 1);

        // The second read gives the written 64 by 48, unchanged by the first bitmap being kept.
        assertEquals(64, again.getWidth());
        assertEquals(48, again.getHeight());
    }
}
