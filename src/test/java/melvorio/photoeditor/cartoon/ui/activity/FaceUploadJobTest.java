package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.SparseArray;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.BeautyViewModelCallsKt;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.GenderViewModelCallsKt;
import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;
import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;
import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.AiStandInServer;
import stubs.natives.ShadowTokenUtils;
import unnamed.AiBabyViewModelCallsKt;
import unnamed.BeautyEvent;
import unnamed.CoroutineLauncher;
import unnamed.FaceResult;
import unnamed.FaceSuccessHandler;
import unnamed.JsonSerializer;
import unnamed.LoadState;
import unnamed.MediaFileInfo;
import unnamed.ProcessingCoroutine;
import unnamed.StyleModel;
import unnamed.ViewEvent;
import unnamed.ViewModelScopeKt;

/**
 * Beauty, baby and expression on the AI stand-in: each feature's photos are uploaded, then its request
 * is sent. The request's parameters go under hidden keys (all ""), so they collapse into the last value,
 * no upload is named and the stand-in answers 404, which the view model reports as error 1029. Photos
 * are decoded as on a device (native graphics), so a file in the app's cache format is no image file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceUploadJobTest {
    private AiStandInServer server;
    private Path root;

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("faceupload");
        server = melvorio.photoeditor.cartoon.ui.activity.portrait.PortraitStyleTest.startStandIn(root);
    }

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        server.stop();
    }

    /** The photos the stand-in has stored. */
    private long uploads() throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(f -> Files.isRegularFile(f) && !f.startsWith(root.resolve(AiStandInServer.RESULTS))
                    && !f.endsWith("public_key.txt")).count();
        }
    }

    /** Everything the flow sends from now on. */
    @SuppressWarnings("unchecked")
    private static List<Object> collect(Object flow) {
        List<Object> sent = new CopyOnWriteArrayList<>();
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) flow, sent, (Continuation) c));
        return sent;
    }

    /** Runs a view model call on its scope's IO, as the pages launch them, until the last event is one of the type. */
    private static Object runUntil(androidx.lifecycle.ViewModel model, List<Object> events, Class<?> last,
            Function2<Object, Continuation<? super kotlin.Unit>, Object> call) throws Exception {
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, call);
        FaceFeaturePhotos.settleUntil(() -> !events.isEmpty() && last.isInstance(events.get(events.size() - 1)), 20000);
        return events.get(events.size() - 1);
    }

    // Beauty (type 19): the banner picker's face step saves the picked photo in the app's cache format
    // for the unlock page (FaceStepLaunchAction); that page stops at its signing check, and its generate
    // tap runs the view model so. The face is read from that copy (a NullPointerException before), uploaded,
    // then the request goes.
    @Test
    public void beautyUploadsEachPickedFaceThenSendsTheRequest() throws Exception {
        for (File photo : List.of(FaceFeaturePhotos.facePhoto(), FaceFeaturePhotos.blankPhoto())) {
            long before = uploads();
            String picked = GalleryBannerActivity.saveBitmapToCache(null, BitmapFactory.decodeFile(photo.getPath()));
            AiBeautyViewModel model = new AiBeautyViewModel();
            List<Object> events = collect(model._eventChannel);
            ArrayList<List<String>> faces = new ArrayList<>(List.of(List.of("10,10,50,50")));
            BeautyEvent.Failure failure = (BeautyEvent.Failure) runUntil(model, events, BeautyEvent.Failure.class,
                    (scope, c) -> BeautyViewModelCallsKt.generate(model, picked, new StyleModel("10,10,50,50", "", 0), faces, c));

            assertEquals(before + 1, uploads());
            assertEquals(1029, failure.code);
            assertTrue(failure.message, failure.message.contains("404"));
        }
    }

    // A face upload that fails (nothing answers at the storage's address) is sent on as the request's failure, 1030.
    @Test
    public void beautyReportsAFailedFaceUpload() throws Exception {
        System.setProperty(JsonSerializer.HOST_SETTING, "http://127.0.0.1:1");
        String picked = GalleryBannerActivity.saveBitmapToCache(null, BitmapFactory.decodeFile(FaceFeaturePhotos.facePhoto().getPath()));
        AiBeautyViewModel model = new AiBeautyViewModel();
        List<Object> events = collect(model._eventChannel);
        BeautyEvent.Failure failure = (BeautyEvent.Failure) runUntil(model, events, BeautyEvent.Failure.class,
                (scope, c) -> BeautyViewModelCallsKt.generate(model, picked, new StyleModel("10,10,50,50", "", 0), new ArrayList<>(), c));
        assertEquals(1030, failure.code);
    }

    // Gender likewise: its failed face upload is sent on as error 1030.
    @Test
    public void genderReportsAFailedFaceUpload() throws Exception {
        System.setProperty(JsonSerializer.HOST_SETTING, "http://127.0.0.1:1");
        String picked = GalleryBannerActivity.saveBitmapToCache(null, BitmapFactory.decodeFile(FaceFeaturePhotos.facePhoto().getPath()));
        AiGenderViewModel model = new AiGenderViewModel();
        List<Object> events = collect(model.scheduler);
        ViewEvent.ErrorEvent error = (ViewEvent.ErrorEvent) runUntil(model, events, ViewEvent.ErrorEvent.class,
                (scope, c) -> GenderViewModelCallsKt.generateGender(model, picked, new StyleModel("10,10,50,50", "", 0), new ArrayList<>(), c));
        assertEquals(1030, error.code);
    }

    // Baby (type 14): the edit page with the two parents as the picker hands them on stops at its signing
    // check after its view model is made; its result collector then makes the baby image from the parents.
    // Both are uploaded, and the uploads' success (AiBabyLoadAction) sends the request with their addresses
    // (before, the request went at once without them: error 1029 with no request).
    @Test
    public void babyUploadsBothParentsThenSendsTheRequest() throws Exception {
        ArrayList<MediaFileInfo> parents = new ArrayList<>();
        parents.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        parents.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.blankPhoto()));
        ActivityController<AiBabyEditActivity> page = Robolectric.buildActivity(AiBabyEditActivity.class,
                new Intent().putParcelableArrayListExtra("", parents));
        assertThrows(SecurityException.class, page::setup);
        AiBabyViewModel model = page.get().getAiBabyViewModel();
        FaceFeaturePhotos.settleUntil(() -> ((SparseArray<?>) model.cache3.fileEntries).size() == 2, 5000);
        List<Bitmap> photos = new ArrayList<>();
        for (MediaFileInfo parent : parents) {
            photos.add(BitmapFactory.decodeFile(parent.filePath));
        }
        List<Object> events = collect(model.eventChannel);
        ViewEvent.ErrorEvent error = (ViewEvent.ErrorEvent) runUntil(model, events, ViewEvent.ErrorEvent.class,
                (scope, c) -> AiBabyViewModelCallsKt.createBabyImage(model, photos, c));

        assertEquals(2, uploads());
        assertEquals(1029, error.code);
        assertTrue(error.message, error.message.contains("404"));
    }

    // Baby: the edit page's submit loads the first parent into the result channel (ProcessingCoroutine), which the page
    // collects while it is started (repeatOnLifecycle). A load that ends before the page collects still reaches it, and a
    // page that collects anew (started again) is not handed it twice, which would send the request again.
    @Test
    public void babyPagesLoadedParentWaitsForThePageAndIsHandedOnOnce() throws Exception {
        ArrayList<MediaFileInfo> parents = new ArrayList<>();
        parents.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        parents.add(FaceFeaturePhotos.picked(FaceFeaturePhotos.facePhoto()));
        ActivityController<AiBabyEditActivity> page = Robolectric.buildActivity(AiBabyEditActivity.class,
                new Intent().putParcelableArrayListExtra("", parents));
        assertThrows(SecurityException.class, page::setup);
        AiBabyViewModel model = page.get().getAiBabyViewModel();
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(model), null,
                new ProcessingCoroutine(parents.get(0), model, null, null, page.get(), null), 3);
        FaceFeaturePhotos.settleUntil(() -> !model.resultChannel.getReplayCache().isEmpty(), 5000);

        List<Object> shown = collect(model.resultChannel);
        List<Object> again = collect(model.resultChannel);
        // the parent is read in a hidden file mode (""), so what the load hands on is its failure
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof LoadState.MessageEvent);
        assertTrue(again.isEmpty());
    }

    // Expression (type 15): a face found in the picked photo takes it to the unlock page (FaceSuccessHandler;
    // the face model refuses its licence here, so the test gives the face it would find). That page stops at
    // its signing check; its request for the chosen face reads the photo it was handed (a JPEG before, which
    // the request's cache reader cannot read), uploads it, then sends the request.
    @Test
    public void expressionUploadsEachPickedFaceThenSendsTheRequest() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AiExpressionActivity picker = Robolectric.buildActivity(AiExpressionActivity.class,
                FaceFeaturePhotos.routed(15, AiExpressionActivity.class)).setup().get();
        FaceResult found = new FaceResult();
        found.faces.add(new RectF(10, 10, 50, 50));
        for (File photo : List.of(FaceFeaturePhotos.facePhoto(), FaceFeaturePhotos.blankPhoto())) {
            long before = uploads();
            new FaceSuccessHandler(picker, FaceFeaturePhotos.picked(photo)).invoke(found);
            String handedOn = shadowOf(picker).getNextStartedActivity().getStringExtra("");
            AiExpressionViewModel model = new AiExpressionViewModel();
            List<Object> events = collect(model.eventChannel);
            ArrayList<Object> faces = new ArrayList<>(List.of(List.of("10,10,50,50")));
            ViewEvent.ErrorEvent error = (ViewEvent.ErrorEvent) runUntil(model, events, ViewEvent.ErrorEvent.class, (scope, c) -> {
                model.requestExpression(new StyleModel(handedOn, "10,10,50,50", "", null, null, 0, false), faces);
                return kotlin.Unit.INSTANCE;
            });

            assertEquals(before + 1, uploads());
            assertEquals(1029, error.code);
            assertTrue(error.message, error.message.contains("404"));
        }
    }

    // A face upload that fails (nothing answers at the storage's address) reaches the expression page as error 1030.
    @Test
    public void expressionReportsAFailedFaceUpload() throws Exception {
        System.setProperty(JsonSerializer.HOST_SETTING, "http://127.0.0.1:1");
        String picked = GalleryBannerActivity.saveBitmapToCache(null, BitmapFactory.decodeFile(FaceFeaturePhotos.facePhoto().getPath()));
        AiExpressionViewModel model = new AiExpressionViewModel();
        List<Object> events = collect(model.eventChannel);
        ViewEvent.ErrorEvent error = (ViewEvent.ErrorEvent) runUntil(model, events, ViewEvent.ErrorEvent.class, (scope, c) -> {
            model.requestExpression(new StyleModel(picked, "10,10,50,50", "", null, null, 0, false), new ArrayList<>());
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(1030, error.code);
    }
}
