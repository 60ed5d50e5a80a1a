package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceInfo;
import a.bd.jniutils.FaceLandmarksUtils;
import a.bd.jniutils.NativeTestData;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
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
    public void findsTheDrawnFaceAndNothingOnABlankImage() throws Exception {
        FaceDetector detector = new FaceDetector();
        detector.handle = initModel(NativeTestData.token(app.getPackageName()));

        assertEquals(1, detector.detectFaceCount(NativeTestData.face()));
        assertEquals(0, detector.detectFaceCount(NativeTestData.blank()));

        FaceInfo face = FaceLandmarksUtils.instance.detectFaces(detector.handle, false, NativeTestData.face());
        assertNotNull(face);
        float[] box = face.getRects();
        assertEquals(60f, box[0], 3f);
        assertEquals(40f, box[1], 3f);
        assertEquals(140f, box[2], 3f);
        assertEquals(150f, box[3], 3f);
        // The first landmark is the left eye drawn at (84, 82).
        assertEquals(84f, face.getLandmarks()[0], 3f);
        assertEquals(82f, face.getLandmarks()[1], 3f);
        assertNull(FaceLandmarksUtils.instance.detectFaces(detector.handle, false, NativeTestData.blank()));
    }

    @Test
    public void aTokenNotIssuedForThisAppIsRefusedAndNothingIsDetected() throws Exception {
        String foreign = NativeTestData.token("com.example.other");
        String otherCertificate = new JSONObject().put("sha1", new JSONArray().put("0123456789abcdef0123456789abcdef01234567"))
                .put("packageName", app.getPackageName()).toString();
        for (String token : new String[] {foreign, otherCertificate, "not a token", "{\"packageName\":\"x\"}"}) {
            FaceDetector detector = new FaceDetector();
            detector.handle = initModel(token);
            assertTrue(token, ArrayUtils.asList(new Long[] {0L, -1L, -100L, -101L, -102L, -103L}).contains(detector.handle));
            assertEquals(token, 0, detector.detectFaceCount(NativeTestData.face()));
        }
    }

    @Test
    public void aReleasedDetectorFindsNothing() throws Exception {
        FaceDetector detector = new FaceDetector();
        detector.handle = initModel(NativeTestData.token(app.getPackageName()));
        detector.release();

        assertTrue(detector.released);
        assertEquals(0, detector.detectFaceCount(NativeTestData.face()));
    }
}
