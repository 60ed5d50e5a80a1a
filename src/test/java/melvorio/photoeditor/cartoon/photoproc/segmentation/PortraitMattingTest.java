/*
 * Runs the portrait matting entry points end to end on test pictures. The flow is to install a
 * model file, create a handle, write a matte into an ALPHA_8 mask with processImages, and free the
 * handle. The second test also checks that a zero handle, a recycled bitmap or a null bitmap
 * returns -1.
 */
package melvorio.photoeditor.cartoon.photoproc.segmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a.bd.jniutils.NativeTestData;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PortraitMattingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Bitmap mask() {
        // ALPHA_8 stores only alpha, so the tests read the matte through Color.alpha: 255 marks
        // the subject and 0 the background.
        return Bitmap.createBitmap(200, 200, Bitmap.Config.ALPHA_8);
    }

    @Test
    public void mattesThePortraitAndFindsNoSubjectOnABlankImage() throws Exception {
        // The model files' names are hidden and resolve inside the app's files directory.
        NativeTestData.model("portrait.model");
        // The model must be installed first; a non-zero handle is the sign that creation worked.
        long handle = PortraitMatting.createHandle(1, app);
        assertTrue(handle != 0);

        Bitmap portrait = mask();
        assertEquals(0, PortraitMatting.processImages(handle, NativeTestData.face(), portrait));
        assertEquals(255, Color.alpha(portrait.getPixel(100, 100)));
        assertEquals(0, Color.alpha(portrait.getPixel(5, 5)));

        Bitmap blank = mask();
        assertEquals(0, PortraitMatting.processImages(handle, NativeTestData.blank(), blank));
        // A return code of 0 still means success here; the empty subject shows only as a
        // transparent mask centre.
        assertEquals(0, Color.alpha(blank.getPixel(100, 100)));
        PortraitMatting.freeHandle(handle);
    }

    @Test
    public void noHandleOrARecycledImageIsRefusedBeforeTheLibrary() throws Exception {
        NativeTestData.model("portrait.model");
        Bitmap recycled = NativeTestData.face();
        recycled.recycle();

        long handle = PortraitMatting.createHandle(1, app);
        assertTrue(handle != 0);

        // Each call has exactly one bad input, so each -1 comes from that input alone: a zero
        // handle, then a recycled bitmap, then a null bitmap.
        assertEquals(-1, PortraitMatting.processImages(0L, NativeTestData.face(), mask()));
        assertEquals(-1, PortraitMatting.processImages(handle, recycled, mask()));
        assertEquals(-1, PortraitMatting.processImages(handle, null, mask()));
    }
}
