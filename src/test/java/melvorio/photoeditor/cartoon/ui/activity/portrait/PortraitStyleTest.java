package melvorio.photoeditor.cartoon.ui.activity.portrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import a.bd.jniutils.TokenUtils;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.AiStandInServer;
import stubs.natives.ShadowTokenUtils;
import unnamed.BitmapCache;
import unnamed.ImageSize;
import unnamed.LocalStoreDataSource;
import unnamed.JsonSerializer;
import unnamed.StyleModel;
import unnamed.TemplateGroup;
import unnamed.TemplateItem;
import unnamed.UploadProvider;

/** AI portrait styles: the style screens, the style request against the AI stand-in, the result. */
@RunWith(RobolectricTestRunner.class)
public class PortraitStyleTest {
    private AiStandInServer server;
    private File photo;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.awt.headless", "true");
        server = startStandIn(Files.createTempDirectory("portrait"));
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                bitmap.setPixel(x, y, x < 20 ? Color.rgb(200, 100, 30) : Color.rgb(20, 60, 220));
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The AI stand-in with the key pair the app's key source (the native stand-in) hands out, set as the api.host. */
    public static AiStandInServer startStandIn(Path folder) throws Exception {
        java.lang.reflect.Method key = TokenUtils.class.getDeclaredMethod("publicKey");
        key.setAccessible(true);
        byte[] publicKey = Base64.decode((String) key.invoke(TokenUtils.instance), Base64.DEFAULT);
        KeyPair keys = new KeyPair(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)),
                ShadowTokenUtils.privateKey());
        AiStandInServer server = new AiStandInServer(folder, keys);
        System.setProperty(JsonSerializer.HOST_SETTING, server.start(0));
        return server;
    }

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        server.stop();
    }

    private static PortraitViewModel.State await(PortraitViewModel model) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            PortraitViewModel.State state = model.state.getValue();
            if (state instanceof PortraitViewModel.State.Success || state instanceof PortraitViewModel.State.Failure) {
                return state;
            }
            Thread.sleep(50);
        }
        return model.state.getValue();
    }

    @Test
    public void aStyleAppliedToAPhotoGivesTheStandInsResultImage() throws Exception {
        // The style screen and the unlock screen stop at their signing-certificate checks (the test
        // build is unsigned); the unlock screen is started with the extras AiPortraitActivity.openUnlockPage
        // puts, which all share the hidden key "": the last one, the face list, is what stays.
        assertThrows(SecurityException.class, () -> Robolectric.buildActivity(AiPortraitActivity.class).setup());
        ArrayList<StyleModel> faces = new ArrayList<>();
        faces.add(new StyleModel(photo.getPath(), "", "", null, "face", 0, false));
        Intent unlock = new Intent(RuntimeEnvironment.getApplication(), AiPortraitUnlockActivity.class)
                .putParcelableArrayListExtra("", faces);
        Throwable stop = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(AiPortraitUnlockActivity.class, unlock).setup());
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(stop instanceof SecurityException);

        // Behind them: what the unlock button runs for the picked face (swapSingleFace of the screen's model).
        PortraitViewModel model = new PortraitViewModel();
        model.setSwapHash("7", "1");
        model.addFacePath(faces.get(0));
        model.swapSingleFace(faces.get(0));
        PortraitViewModel.State state = await(model);

        assertTrue(String.valueOf(state), state instanceof PortraitViewModel.State.Success);
        String path = model.getResultPath(faces.get(0));
        Bitmap result = BitmapCache.loadFromCache(path);
        assertEquals(40, result.getWidth());
        assertEquals(Color.rgb(255, 85, 0), result.getPixel(5, 10));
        assertEquals(Color.rgb(0, 0, 255), result.getPixel(35, 10));
        assertEquals(1, model.styleResults.size());

        // The result screen takes the result's path (under the hidden key "") and shows that image.
        Intent show = new Intent(RuntimeEnvironment.getApplication(), PortraitResultActivity.class).putExtra("", path);
        assertEquals(40, Robolectric.buildActivity(PortraitResultActivity.class, show).setup().get().resultBitmap.getWidth());
    }

    @Test
    public void aStyleRequestCancelledWhileTheServerDrawsStaysCancelled() throws Exception {
        // The edit page's back over its loading page cancels the request (PortraitEditActivity.onBackPressed,
        // viewModel.cancelRequest()); the page stops at its signing-certificate check, so its model is driven.
        server.setResponseDelayMillis(1000);
        PortraitViewModel model = new PortraitViewModel();
        model.setSwapHash("7", "1");
        model.swapSingleFace(new StyleModel(photo.getPath(), "", "", null, "face", 0, false));
        long end = System.currentTimeMillis() + 20_000;
        while (!(model.state.getValue() instanceof PortraitViewModel.State.Progress
                && ((PortraitViewModel.State.Progress) model.state.getValue()).progress == 40) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // the photo is up and the style request waits for the server's answer
        assertEquals(40, ((PortraitViewModel.State.Progress) model.state.getValue()).progress);
        model.cancelRequest();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertSame(PortraitViewModel.State.Idle.INSTANCE, model.state.getValue());
    }

    @Test
    public void aFailedStyleRequestEndsInTheFailureStateWithItsCode() throws Exception {
        PortraitViewModel model = new PortraitViewModel();
        // no photo: nothing is sent
        model.swapSingleFace(new StyleModel(new File(photo.getParent(), "missing.png").getPath(), "", "", null, "a", 0, false));
        assertEquals(UploadProvider.ERROR_NO_FILE, ((PortraitViewModel.State.Failure) await(model)).code);

        // the server cannot be reached: the upload fails
        server.stop();
        StyleModel face = new StyleModel(photo.getPath(), "", "", null, "face", 0, false);
        model.swapSingleFace(face);
        assertEquals(UploadProvider.ERROR_UPLOAD, ((PortraitViewModel.State.Failure) await(model)).code);
        assertEquals("", model.getResultPath(face));
        assertTrue(model.styleResults.isEmpty());
    }

    @Test
    public void aStyleThatGivesOnlyItsIconSizeKeepsThatSize() throws Exception {
        // The portrait list's groups (under the hidden key "") as its loader reads them; the style has no width or height.
        JSONObject list = new JSONObject("{\"\":[{\"items\":[{\"iconSize\":\"3:4\"}]}]}");
        TemplateGroup group = (TemplateGroup) LocalStoreDataSource.parseGroups(new LocalStoreDataSource(RuntimeEnvironment.getApplication()), list).get(0);
        assertEquals(new ImageSize(3, 4), ((TemplateItem) group.items.get(0)).blendConfig);
    }
}
