package a.bd.jniutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageMattingUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Bitmap matte(long handle, Bitmap src) {
        Bitmap mask = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ALPHA_8);
        assertEquals(0, ImageMattingUtils.instance.run(handle, src, mask));
        return mask;
    }

    @Test
    public void theMatteKeepsTheSubjectAndDropsTheGroundAndABlankImageIsAllGround() throws Exception {
        long handle = ImageMattingUtils.instance.initModel(app, NativeTestData.token(app.getPackageName()), NativeTestData.model("matting.model"));
        assertTrue(handle > 0);

        Bitmap mask = matte(handle, NativeTestData.face());
        assertEquals(255, Color.alpha(mask.getPixel(100, 60)));
        assertEquals(0, Color.alpha(mask.getPixel(10, 10)));
        assertEquals(0, Color.alpha(mask.getPixel(180, 180)));

        Bitmap blank = matte(handle, NativeTestData.blank());
        int[] px = new int[200 * 200];
        blank.getPixels(px, 0, 200, 0, 0, 200, 200);
        for (int p : px) {
            assertEquals(0, Color.alpha(p));
        }
        ImageMattingUtils.instance.release(handle);
    }

    @Test
    public void initModelRefusesATokenOfAnotherAppAndOneThatIsNoToken() throws Exception {
        String model = NativeTestData.model("matting.model");
        assertEquals(-102L, ImageMattingUtils.instance.initModel(app, NativeTestData.token("com.example.other"), model));
        assertEquals(-101L, ImageMattingUtils.instance.initModel(app, "{\"sha1\":\"AA\",\"packageName\":\"x\"}", model));
    }
}
