package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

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
import unnamed.JsonSerializer;
import unnamed.Request;
import unnamed.ScopeBridge;
import unnamed.UploadProvider;

/** Face swap: the home entry and the screens behind it, and the swap request on the AI stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SwapFaceJobTest {
    private Path folder;
    private AiStandInServer server;

    @Before
    public void setUp() throws Exception {
        folder = Files.createTempDirectory("swapface");
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) ShadowTokenUtils.privateKey();
        KeyPair keys = new KeyPair(KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())), key);
        server = new AiStandInServer(folder, keys);
        System.setProperty(JsonSerializer.HOST_SETTING, server.start(0));
    }

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        server.stop();
    }

    @Test
    public void homeEntryAndTheSwapScreensStopAtTheSignatureCheck() {
        // The home screen's openSwapFace puts 8, the index and 1024 under hidden keys: one int under "" is what is read.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), SwapFaceActivity.class).putExtra("", 1024);
        SecurityException stopped = assertThrows(SecurityException.class,
                () -> Robolectric.buildActivity(SwapFaceActivity.class, home).setup());
        assertEquals("app signature check failed", stopped.getMessage());
        // The crop and result screens check before they lay out anything: the unsigned test build stops there too.
        for (Class<? extends android.app.Activity> screen : List.of(SwapFaceCropActivity.class, SwapFaceResultActivity.class, VideoResultActivity.class)) {
            assertThrows(screen.getSimpleName(), SecurityException.class, () -> Robolectric.buildActivity(screen).setup());
        }
    }

    private File photo(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void swapOfTwoUploadedPhotosReachesTheStandInAndEndsInTheRequestError() throws Exception {
        String source = UploadProvider.createName("melvorio_face_swap");
        String target = UploadProvider.createName("melvorio_face_swap");
        assertEquals(0, UploadProvider.upload(UploadProvider.openSession(), photo("face.jpg", Color.RED).getPath(), source));
        assertEquals(0, UploadProvider.upload(UploadProvider.openSession(), photo("target.jpg", Color.BLUE).getPath(), target));
        assertTrue(Files.size(folder.resolve(source)) > 0);
        assertTrue(Files.size(folder.resolve(target)) > 0);

        SwapFaceResultViewModel model = new SwapFaceResultViewModel();
        List<Object> states = new ArrayList<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((kotlinx.coroutines.flow.Flow<Object>) model.dispatcher, states, (kotlin.coroutines.Continuation) c));
        // As the two-face edit page calls it: the user's face into the uploaded template's second face.
        PortraitDoubleEditSwapKt.swapFace(model, "", source, target);
        for (int i = 0; i < 100 && states.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Every request key is hidden (""), so the six values collapse into the last (the client id): the stand-in
        // finds no uploaded photo named and answers 404, which the view model reports as a request exception.
        assertEquals(1, states.size());
        assertEquals(1029, ((Request.ErrorState) states.get(0)).code);
    }
}
