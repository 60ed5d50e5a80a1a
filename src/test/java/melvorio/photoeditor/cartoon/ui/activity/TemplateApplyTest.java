package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;
import melvorio.photoeditor.cartoon.ui.activity.portrait.PortraitStyleTest;
import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.AiStandInServer;
import unnamed.BaseApplication;
import unnamed.FaceBox;
import unnamed.JsonSerializer;
import unnamed.PhotoFilterItem;
import unnamed.PreviewBitmapCache;
import unnamed.ViewEvent;

/** Templates: the template screen, its editor view, and the template request its model makes for a photo. */
@RunWith(RobolectricTestRunner.class)
public class TemplateApplyTest {
    private AiStandInServer server;

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aFaceFoundAtThePhotosCornerIsCutAsASquareInsideThePhoto() throws Exception {
        PreviewBitmapCache pictures = new PreviewBitmapCache((BaseApplication) RuntimeEnvironment.getApplication());
        pictures.setPreviewBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        TemplatesViewModel model = new TemplatesViewModel(pictures);
        // The model's face detection refuses its licence here: a box it gives for a face in the photo's bottom right
        // corner, reaching past both edges, as the request hands it to the cut.
        FaceBox face = new FaceBox();
        face.bounds.set(28, 8, 44, 24);
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> model.cropBitmap(face, c));
        List<?> events = model.eventChannel.getReplayCache();
        Bitmap cut = ((ViewEvent.BitmapEvent) events.get(events.size() - 1)).bitmap;
        assertEquals(12, cut.getWidth());
        assertEquals(12, cut.getHeight());
    }

    @Test
    public void applyingATemplateUploadsThePhotoAndEndsInTheRequestErrorOfTheCollidingHiddenKeys() throws Exception {
        // The template screen checks the signing certificate in onCreate: the unsigned test build stops there.
        EditorToolsTest.assertStopsAtTheCertificateCheck(() -> Robolectric.buildActivity(ImageEditTemplateActivity.class).setup());
        // Its editor view parses its mask colour from a hidden string, which reads "": it cannot be built.
        assertThrows(StringIndexOutOfBoundsException.class, () -> new TemplatesEditorView(RuntimeEnvironment.getApplication(), null));

        // Behind them, the screen's model makes the template for the photo (a template whose files are downloaded).
        Path folder = Files.createTempDirectory("templates");
        server = PortraitStyleTest.startStandIn(folder);
        TemplatesViewModel model = new TemplatesViewModel(new PreviewBitmapCache((BaseApplication) RuntimeEnvironment.getApplication()));
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 100, 30));
        model.fileStore.saveBitmap(photo);
        List<Object> events = new CopyOnWriteArrayList<>();
        Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> model.eventChannel.collect((event, c) -> {
                    events.add(event);
                    return Unit.INSTANCE;
                }, continuation));
        File resource = new File(RuntimeEnvironment.getApplication().getCacheDir(), "template.zip");
        Files.write(resource.toPath(), new byte[] {1, 2, 3});
        PhotoFilterItem template = new PhotoFilterItem();
        template.style = "frame";
        template.templateId = "frame";
        template.resourcePath = resource.getPath();

        model.setTemplatesBean(template);
        for (int i = 0; i < 200 && (events.isEmpty() || !(events.get(events.size() - 1) instanceof ViewEvent.ErrorEvent)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        collector.cancel(null);

        // The photo reached the server's storage...
        try (Stream<Path> files = Files.walk(folder.resolve("upload"))) {
            assertEquals(1, files.filter(Files::isRegularFile).count());
        }
        // ...but the request's image url, template name and version all go under the hidden key "", so the
        // server finds no photo named in it and the model sends the screen its request error.
        assertTrue(events.get(0) instanceof ViewEvent.ProgressEvent);
        Object last = events.get(events.size() - 1);
        assertTrue(String.valueOf(events), last instanceof ViewEvent.ErrorEvent);
        assertEquals(1029, ((ViewEvent.ErrorEvent) last).code);
    }
}
