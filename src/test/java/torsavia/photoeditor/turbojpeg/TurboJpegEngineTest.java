/*
 * Tests TurboJpegEngine.compress writing a 200x200 face bitmap to a path: as JPEG through the
 * native library, as JPEG through the platform once NativeSupport.available is false, as PNG when
 * its last flag is true, and returning false with a null path. Each check reads the written file's
 * first bytes and, for JPEG, its decoded size.
 */
package torsavia.photoeditor.turbojpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import a.bd.jniutils.NativeTestData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.NativeSupport;

@RunWith(RobolectricTestRunner.class)
public class TurboJpegEngineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * NativeSupport.available is a static field that the first test clears, so it is set back
     * after every test to keep later tests from seeing false.
     */
    @After
    public void libraryLoaded() {
        NativeSupport.available = true;
    }

    /**
     * Reads the first four bytes and fails unless all four arrive.
     */
    private static byte[] head(File file) throws IOException {
        byte[] bytes = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(bytes));
        }
        return bytes;
    }

    private static void assertJpegOfTheFace(File file) throws IOException {
        byte[] head = head(file);
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath());
        assertEquals(200, decoded.getWidth());
        assertEquals(200, decoded.getHeight());
    }

    @Test
    public void savesAJpegThroughTheLibraryAndThroughThePlatformWhenItIsMissing() throws Exception {
        File file = new File(app.getCacheDir(), "result.jpg");
        assertTrue(NativeSupport.available);
        assertTrue(TurboJpegEngine.INSTANCE.compress(app, NativeTestData.face(), file.getPath(), false, false));
        assertJpegOfTheFace(file);

        // The same call now goes through the platform; the old file is deleted first so the second
        // check reads a newly written file.
        NativeSupport.available = false;
        assertTrue(file.delete());
        assertTrue(TurboJpegEngine.INSTANCE.compress(app, NativeTestData.face(), file.getPath(), false, false));
        assertJpegOfTheFace(file);
    }

    @Test
    public void savesAPngWhenAskedAndNothingWithoutAPath() throws Exception {
        File file = new File(app.getCacheDir(), "result.png");
        // The file already exists before compress is called; the header check below shows it is
        // written over as PNG.
        file.createNewFile();
        assertTrue(TurboJpegEngine.INSTANCE.compress(app, NativeTestData.face(), file.getPath(), false, true));
        byte[] head = head(file);
        // 0x89 followed by 'P' begins the PNG signature.
        assertEquals((byte) 0x89, head[0]);
        assertEquals((byte) 'P', head[1]);

        // A null path writes nothing and returns false.
        assertFalse(TurboJpegEngine.INSTANCE.compress(app, NativeTestData.face(), null, false, false));
    }
}
