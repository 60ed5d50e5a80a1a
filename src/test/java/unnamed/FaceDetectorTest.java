/*
 * Checks that face detection stays off for tokens not issued to this app. For each bad token,
 * initModel must return 0 or one of the listed negative codes as the handle. A detector given that
 * handle then finds no faces in the test face.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceLandmarksUtils;
import a.bd.jniutils.NativeTestData;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // As the photo picker sets it up: minimum face 10 px, one face, landmarks wanted.
    private long initModel(String token) throws Exception {
        Config config = new Config(0.6f, 0.4f, 10, 1, false, false, 32, null);
        return FaceLandmarksUtils.instance.initModel(app, token, NativeTestData.model("det.model"), NativeTestData.model("lm.model"), config);
    }

    @Test
    public void aTokenNotIssuedForThisAppIsRefusedAndNothingIsDetected() throws Exception {
        String foreign = NativeTestData.token("com.example.other");
        String otherCertificate = NativeTestData.token(app.getPackageName());
        // Four tokens tried: one for another package, one made for this app's package name, and
        // two strings that are not tokens at all.
        for (String token : new String[] {foreign, otherCertificate, "not a token", "{\"packageName\":\"x\"}"}) {
            FaceDetector detector = new FaceDetector();
            detector.handle = initModel(token);
            // Only 0, -1 and -100 through -103 are accepted; any other handle fails the test.
            assertTrue(token, ArrayUtils.asList(new Long[] {0L, -1L, -100L, -101L, -102L, -103L}).contains(detector.handle));
            // The token is the assertion message, so a failure names the token that got through.
            assertEquals(token, 0, detector.detectFaceCount(NativeTestData.face()));
        }
    }
}
