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
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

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
import unnamed.BaseApplication;
import unnamed.FaceImageStore;
import unnamed.PreviewBitmapCache;
import unnamed.StyleModel;
import unnamed.SwapFaceProcessTask;
import unnamed.ViewEvent;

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
    public void swapPageUploadsTheCroppedFaceAndTheFailedRequestReachesThePage() throws Exception {
        SwapFaceViewModel model = new SwapFaceViewModel(new PreviewBitmapCache((BaseApplication) RuntimeEnvironment.getApplication()));
        StyleModel item = new StyleModel(photo("photo.jpg", Color.RED).getPath(), "", "", null, null, 0, false);
        // The face the crop page cut out of the user's photo, kept under the photo's key as that page keeps it.
        Bitmap face = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.YELLOW);
        FaceImageStore.saveFaceBitmap(model.getStyleCache(), face, String.valueOf(item.hashCode()));
        List<Object> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) model.eventFlow, events, (Continuation) c));

        // As the swap page runs it after the start tap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SwapFaceProcessTask(model, item, null));
        for (int i = 0; i < 100 && events.stream().noneMatch(e -> e instanceof ViewEvent.ErrorEvent); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        // The face is uploaded; then the request's two hidden keys ("") collapse into the last value (the style):
        // the stand-in finds no upload named and answers 404, which reaches the page as a request exception.
        assertTrue(Files.size(folder.resolve(model.taskInfo.name)) > 0);
        ViewEvent.ErrorEvent error = (ViewEvent.ErrorEvent) events.get(events.size() - 1);
        assertEquals(1029, error.code);
        assertTrue(error.message.contains("404"));
    }
}
