package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.AiStandInServer;
import stubs.natives.ShadowTokenUtils;
import unnamed.AppStores;
import unnamed.CommonDataResult2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.FileNameUtils;
import unnamed.JsonSerializer;
import unnamed.BaseApplication;
import unnamed.LoadEventsCollector;
import unnamed.LoadState;
import unnamed.NetworkUtils;
import unnamed.ResponseParser;
import unnamed.ResultCollector;
import unnamed.ScopeBridge;
import unnamed.FaceBox;
import unnamed.FaceDeletionTask;
import unnamed.FaceImageStore;
import unnamed.IndexedCallback;
import unnamed.PlaceholderResult;
import unnamed.SwapFaceEditFragment;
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
        AppStores.settings.putString("SwapFacePhotoPortrait", "", null);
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
        // The swap page (SwapFaceFragment, its start button hb) is added only after this check, so no tap reaches it.
        // The crop and result screens check before they lay out anything: the unsigned test build stops there too.
        for (Class<? extends android.app.Activity> screen : List.of(SwapFaceCropActivity.class, SwapFaceResultActivity.class, VideoResultActivity.class)) {
            assertThrows(screen.getSimpleName(), SecurityException.class, () -> Robolectric.buildActivity(screen).setup());
        }
    }

    @Test
    public void cropScreensCollectorTakesThePhotoLoadersFirstState() {
        // The gallery's SwapFaceResultAction opens the crop screen only past the face model's licence (GalleryPickTest)
        // and a hidden-key route. The screen stops at its check (SecurityChecker, onCreate) before its layout (whose crop
        // view parses a hidden colour) and before it collects; behind it its loading view is its own lookup (a5b of bd),
        // none laid out, and its collector reads the state the photo loader (LoadPhotoWorker) sends first, the reset to
        // loading, as nothing to show yet.
        ActivityController<SwapFaceCropActivity> started = Robolectric.buildActivity(SwapFaceCropActivity.class);
        assertThrows(SecurityException.class, started::setup);
        SwapFaceCropActivity crop = started.get();
        assertNull(crop.loadingView.getValue());
        assertEquals(kotlin.Unit.INSTANCE, new ResultCollector<>(crop).process(new LoadState.ResetEvent(0), null));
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
    public void swapPageWithTwoPhotosFillsItsStripSendsTheRequestAndPollsTheAnswersUrl() throws Exception {
        SwapFaceViewModel model = new SwapFaceViewModel(new PreviewBitmapCache((BaseApplication) RuntimeEnvironment.getApplication()));
        // Two photos the user added earlier, saved as the page saves its photo list.
        model.selectedItems.add(new StyleModel(photo("first.jpg", Color.RED).getPath(), "", "", null, null, 0, false));
        model.selectedItems.add(new StyleModel(photo("second.jpg", Color.BLUE).getPath(), "", "", null, null, 0, false));
        SwapFaceViewModel.persistItems(model);
        for (int i = 0; i < 50 && AppStores.settings.getString("SwapFacePhotoPortrait", "").isEmpty(); i++) {
            Thread.sleep(20);
        }

        // The page and its crop screen stop at their signature checks (see above); behind them the strip collects the
        // view model's loadEvents while the screen's start loads the saved photos.
        List<Object> strip = new java.util.concurrent.CopyOnWriteArrayList<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) model.loadEvents, strip, (Continuation) c));
        model.selectedItems.clear();
        CoroutineLauncher.launch(FileNameUtils.getViewModelScope(model), DispatcherHolder.ioDispatcher, new LoadEventsCollector(model, null), 2);
        for (int i = 0; i < 50 && strip.isEmpty(); i++) {
            Thread.sleep(20);
        }
        List<?> photos = (List<?>) strip.get(0);
        assertEquals(2, photos.size());
        StyleModel item = (StyleModel) photos.get(1);
        assertTrue(item.path.endsWith("second.jpg"));

        // The face the crop screen cut out of the selected photo, kept under the photo's key as that screen keeps it.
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

        // With its keys visible the request names the upload: asked so, the stand-in answers a task, and the page's
        // poll with the answer's url brings the swapped face into the page's store and shows it.
        CommonDataResult2 answer = (CommonDataResult2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> {
                    try {
                        return NetworkUtils.postDataAsync("", Map.of("face", model.taskInfo.name), ResponseParser.INSTANCE, c);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> model.pollResult(new ScopeBridge(scope), answer.data.url, c));
        for (int i = 0; i < 100 && events.stream().noneMatch(e -> e instanceof ViewEvent.ImageEvent); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(answer.data.url, ((ViewEvent.ImageEvent) events.get(events.size() - 1)).path);
        File result = new File(model.getStyleCache().paths.get(model.getStyleCache().currentStyle + "_result"));
        assertEquals(32, BitmapFactory.decodeFile(result.getPath()).getWidth());
    }

    @Test
    public void aFaceBoxPastThePhotosRightAndBottomEdgesIsCutAsASquareInsideThePhoto() {
        // The upload cuts the face the model found (the model refuses its licence here: this is a box it gives for a
        // face in the photo's corner, reaching past its right and bottom edges).
        FaceBox box = new FaceBox();
        box.bounds.set(40, 30, 72, 62);
        Bitmap face = SwapFaceViewModel.cropSquare(box, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        assertEquals(18, face.getWidth());
        assertEquals(18, face.getHeight());
    }

    @Test
    public void resultDownloadThatFailsOnceEndsOnTheImageNotOnAProgressAfterIt() throws Exception {
        // The result screen's model downloads the swap's answer url; the stand-in answers 404 until the file is there.
        SwapFaceResultViewModel model = new SwapFaceResultViewModel();
        List<Object> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) model.dispatcher, states, (Continuation) c));
        kotlinx.coroutines.Job download = BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, c) -> model.loadResultBitmap(new ScopeBridge(scope), "late", c));
        for (int i = 0; i < 100 && model.retryCount == 0; i++) {
            Thread.sleep(50);
        }
        Files.copy(photo("late.jpg", Color.GREEN).toPath(), folder.resolve(AiStandInServer.RESULTS).resolve("late"));
        for (int i = 0; i < 100 && !download.isCompleted(); i++) {
            Thread.sleep(50);
        }
        // the retry's progress comes before the image, and the image is the last state the screen is given
        assertEquals(1, model.retryCount);
        assertTrue(String.valueOf(states), states.get(0) instanceof unnamed.Request.ProgressState);
        assertTrue(String.valueOf(states), states.get(states.size() - 1) instanceof unnamed.Request.Success);
    }

    @Test
    public void deleteListStopsAtItsCheckAndBehindItTheMarkedPhotosLeaveThePageAndItsStrip() throws Exception {
        // The strip's long press (FaceItemLongClickListener) adds the list to the swap page, which stops at its own
        // check (above); added to a plain host, the list binds its layout and stops at its signing-certificate check.
        androidx.fragment.app.FragmentHostActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentHostActivity.class).setup().get();
        SwapFaceEditFragment list = new SwapFaceEditFragment();
        SecurityException stopped = assertThrows(SecurityException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow());
        assertEquals("app has no signing certificate", stopped.getMessage());
        assertNotNull(list.titleBarBinding);

        // Behind the check: a tap on a photo of the list marks it, a second tap unmarks it.
        SwapFaceViewModel model = new SwapFaceViewModel(new PreviewBitmapCache((BaseApplication) RuntimeEnvironment.getApplication()));
        StyleModel kept = new StyleModel(photo("kept.jpg", Color.RED).getPath(), "", "", null, null, 0, false);
        StyleModel dropped = new StyleModel(photo("dropped.jpg", Color.BLUE).getPath(), "", "", null, null, 1, false);
        model.selectedItems.addAll(List.of(kept, dropped));
        PlaceholderResult adapter = (PlaceholderResult) list.adapterLazy.getValue();
        adapter.setList(model.selectedItems);
        IndexedCallback tap = new IndexedCallback(list, 6);
        tap.onItemClick(adapter, null, 0);
        tap.onItemClick(adapter, null, 1);
        tap.onItemClick(adapter, null, 0);
        assertEquals(List.of(dropped), list.deleteList);

        // The delete tap's task: the marked photo leaves the page's photos, their saved list and the strip.
        List<Object> strip = new java.util.concurrent.CopyOnWriteArrayList<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) model.loadEvents, strip, (Continuation) c));
        CoroutineLauncher.launch(FileNameUtils.getViewModelScope(model), DispatcherHolder.ioDispatcher, new FaceDeletionTask(list.deleteList, model, null), 2);
        for (int i = 0; i < 50 && (strip.isEmpty() || !AppStores.settings.getString("SwapFacePhotoPortrait", "").contains("kept")); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(kept), strip.get(0));
        assertEquals(List.of(kept), model.selectedItems);
        assertFalse(AppStores.settings.getString("SwapFacePhotoPortrait", "").contains("dropped"));
    }
}
