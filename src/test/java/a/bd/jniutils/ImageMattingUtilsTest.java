/*
 * Checks that initialising the matting model rejects bad licence tokens with distinct codes: -102
 * for a token naming another package, -103 for the app's own package with a foreign certificate
 * digest, and -101 for JSON whose sha1 is a string rather than an array.
 */
package a.bd.jniutils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageMattingUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initModelRefusesATokenOfAnotherAppOrCertificateAndOneThatIsNoToken() throws Exception {
        String model = NativeTestData.model("matting.model");
        assertEquals(-102L, ImageMattingUtils.instance.initModel(app, NativeTestData.token("com.example.other"), model));
        assertEquals(-103L, ImageMattingUtils.instance.initModel(app, NativeTestData.token(app.getPackageName()), model));
        assertEquals(-101L, ImageMattingUtils.instance.initModel(app, "{\"sha1\":\"AA\",\"packageName\":\"x\"}", model));
    }
}
