package melvorio.photoeditor.cartoon.ui.activity.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import stubs.AiStandInServer;
import stubs.natives.ShadowTokenUtils;
import unnamed.AiAvatarResultBean;
import unnamed.AvatarItem;
import unnamed.AvatarManager;
import unnamed.BillingPreferences;
import unnamed.BitmapCache;
import unnamed.HiltComponents;
import unnamed.JsonSerializer;
import unnamed.LoadState;
import unnamed.MediaFileInfo;
import unnamed.ContinuationImplAlias;
import unnamed.ScopeBridge;
import unnamed.CoroutineScopeAlias;

/**
 * AI avatar and enhance on the AI stand-in. The entry screens (avatar store, its photo page, enhance)
 * stop at their signing-certificate check; the avatar edit screen behind them runs: it uploads the photo,
 * sends the sealed request, shows the refusal, and saves the avatar it holds through the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAvatarJobTest {
    private AiStandInServer server;
    private Path root;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.awt.headless", "true");
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) ShadowTokenUtils.privateKey();
        KeyPair keys = new KeyPair(KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())), key);
        root = Files.createTempDirectory("avatar");
        server = new AiStandInServer(root, keys);
        System.setProperty(JsonSerializer.HOST_SETTING, server.start(0));
    }

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        server.stop();
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), false);
    }

    /** A photo of two flat halves: orange left, blue right. */
    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setPixel(x, y, x < 20 ? 0xFFC8641E : 0xFF143CDC);
            }
        }
        return photo;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private List<Path> uploads() throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(f -> f.toString().contains("/upload/") && Files.isRegularFile(f)).collect(Collectors.toList());
        }
    }

    /** The photo, at any scale (within JPEG's error): its shape and the colour of each half. */
    private static void assertIsThePhoto(Bitmap image) {
        int width = image.getWidth();
        assertEquals(width / 2, image.getHeight());
        int[][] expected = {{width / 8, 0xC8641E}, {width * 7 / 8, 0x143CDC}};
        for (int[] point : expected) {
            int pixel = image.getPixel(point[0], width / 4);
            for (int shift = 0; shift <= 16; shift += 8) {
                assertEquals(point[1] >> shift & 255, pixel >> shift & 255, 12);
            }
        }
    }

    /**
     * The avatar edit screen as the store's photo page starts it (that page stops at its signing check):
     * the avatar made so far as a list under the key "" (hidden keys all read "", the list is the one
     * value under it), the photo in the picture state the page filled.
     */
    private AvatarEditActivity editScreen() throws Exception {
        // made avatars are kept in the app's bitmap cache format
        File first = new File(RuntimeEnvironment.getApplication().getCacheDir(), "first.cbp");
        assertTrue(BitmapCache.saveToCache(photo(), first.getPath()));
        AvatarItem made = new AvatarItem("", "first", "s0", false);
        made.imagePath = first.getPath();
        ArrayList<AvatarItem> items = new ArrayList<>();
        items.add(made);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarEditActivity.class);
        intent.putParcelableArrayListExtra("", items);
        HiltComponents.get().previewBitmapCache().setBaseBitmap(photo());
        return Robolectric.buildActivity(AvatarEditActivity.class, intent).setup().get();
    }

    @Test
    public void entryScreensStopAtTheirSigningCheck() {
        // the home entry's intent: its last value under "" is the (absent) name it passes on
        Intent home = new Intent().putExtra("", (String) null);
        assertThrows(SecurityException.class, () -> Robolectric.buildActivity(StoreAiAvatarActivity.class, home).setup());
        // the photo page stops before it launches its link to the avatar edit screen (InitViewCoroutine3), whose start
        // also needs the style name and the photo under the one key "" and the made avatar loadAvatars keeps
        ActivityController<StoreAiAvatarEditActivity> photoPage = Robolectric.buildActivity(StoreAiAvatarEditActivity.class, home);
        assertThrows(SecurityException.class, photoPage::setup);
        // its picture state, which the link and the page read, comes from the component before the check
        assertNotNull(photoPage.get().imgSource);
        // the enhance screen stops at its own onCreate check (a slice of the certificate against a hidden value), before its binding
        SecurityException enhance = assertThrows(SecurityException.class, () -> Robolectric.buildActivity(ImageEnhanceActivity.class, home).setup());
        assertEquals("app signature check failed", enhance.getMessage());
        assertEquals(ImageEnhanceActivity.class.getName(), enhance.getStackTrace()[2].getClassName());
    }

    @Test
    public void thePhotoPagesLoadThatEndsBeforeItsCollectorStartsStillReachesItOnce() throws Exception {
        ActivityController<StoreAiAvatarEditActivity> photoPage =
                Robolectric.buildActivity(StoreAiAvatarEditActivity.class, new Intent().putExtra("", (String) null));
        assertThrows(SecurityException.class, photoPage::setup);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the page starts the photo load (onCreate :406) before the collector that shows it (:408); here the load ends first
        ImageEditViewModel model = photoPage.get().getMImgEditModel();
        model.loadImage(photoPage.get(), new MediaFileInfo(Uri.fromFile(file), file.getPath(), 0), null, null, 6);
        waitFor(() -> model.stateChannel.getReplayCache().stream().anyMatch(state -> state instanceof LoadState.MessageEvent));

        List<Object> shown = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) (Flow<?>) model.stateChannel, shown, (Continuation) c));
        List<Object> again = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toCollection((Flow<Object>) (Flow<?>) model.stateChannel, again, (Continuation) c));
        // the photo is read in a hidden file mode (""), so the load's answer is its failure (the page closes on it)
        assertTrue(shown.get(shown.size() - 1) instanceof LoadState.MessageEvent);
        // a collector that starts later (a page that collects anew) is not handed it again
        assertTrue(again.isEmpty());
    }

    @Test
    public void aStyleRequestUploadsThePhotoAndShowsTheServersRefusal() throws Exception {
        AvatarEditActivity activity = editScreen();
        // the apply click takes the picked style as the one to make, then starts it like this
        activity.setEnhanceHolder(new AvatarItem("", "second", "s1", false));
        activity.startEnhance();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(1, uploads().size());
        assertIsThePhoto(BitmapFactory.decodeFile(uploads().get(0).toString()));
        // the request's parameters share the key "" (hidden), so the photo's address never reaches the server
        assertEquals(RuntimeEnvironment.getApplication().getString(0x7f120396), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.avatarItems.size());
        assertEquals("1/1", activity.binding.pageNumber.getText().toString());
    }

    @Test
    public void theResultIsPolledUntilTheServerHasItAndJoinsTheAvatars() throws Exception {
        AvatarEditActivity activity = editScreen();
        AiAvatarViewModel model = new ViewModelProvider(activity).get(AiAvatarViewModel.class);
        // what startAvatarTask keeps for the style asked for (its request cannot name the photo, see above)
        activity.setEnhanceHolder(new AvatarItem("", "second", "s1", false));
        model.avatarData = new AiAvatarResultBean("", "second", "s1", false);
        AvatarManager.addStylePath(model.cache2, "second");
        Path answer = root.resolve(AiStandInServer.RESULTS).resolve("t1");
        new Thread(() -> {
            try {
                Thread.sleep(700);
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 40; x++) {
                    for (int y = 0; y < 20; y++) {
                        image.setRGB(x, y, x < 20 ? 0xC8641E : 0x143CDC);
                    }
                }
                javax.imageio.ImageIO.write(image, "png", answer.toFile());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();

        // the answer names the result by key under the app's result address; the download polls it every 200 ms
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, done) ->
                model.downloadAvatar((CoroutineScopeAlias) ScopeBridge.wrap(scope), "t1", model.cache2, 200L,
                        new ContinuationImplAlias(done) {
                            @Override
                            public Object invokeSuspend(Object result) {
                                return result;
                            }
                        }));
        waitFor(() -> activity.avatarItems.size() == 2);

        assertTrue(model.retryCount > 0);
        assertEquals("s1", activity.avatarItems.get(1).styleId);
        assertIsThePhoto(BitmapCache.loadFromCache(activity.avatarItems.get(1).imagePath));
        assertEquals("2/2", activity.binding.pageNumber.getText().toString());
    }

    @Test
    public void aSecondAvatarInTheSameStyleJoinsBesideTheFirstWithoutWritingOverIt() throws Exception {
        AvatarEditActivity activity = editScreen();
        AiAvatarViewModel model = new ViewModelProvider(activity).get(AiAvatarViewModel.class);
        activity.setEnhanceHolder(new AvatarItem("", "second", "s1", false));
        model.avatarData = new AiAvatarResultBean("", "second", "s1", false);
        // two requests in one style, as startAvatarTask keeps each: the first answer is the photo, the second all blue
        for (String task : List.of("t1", "t2")) {
            AvatarManager.addStylePath(model.cache2, "second");
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 20; y++) {
                    image.setRGB(x, y, task.equals("t1") && x < 20 ? 0xC8641E : 0x143CDC);
                }
            }
            javax.imageio.ImageIO.write(image, "png", root.resolve(AiStandInServer.RESULTS).resolve(task).toFile());
            int before = activity.avatarItems.size();
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, done) ->
                    model.downloadAvatar((CoroutineScopeAlias) ScopeBridge.wrap(scope), task, model.cache2, 200L,
                            new ContinuationImplAlias(done) {
                                @Override
                                public Object invokeSuspend(Object result) {
                                    return result;
                                }
                            }));
            waitFor(() -> activity.avatarItems.size() > before);
        }

        assertEquals(3, activity.avatarItems.size());
        assertIsThePhoto(BitmapCache.loadFromCache(activity.avatarItems.get(1).imagePath));
    }

    @Test
    public void theEnhanceRequestUploadsTheAvatarAndShowsTheRefusal() throws Exception {
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        AvatarEditActivity activity = editScreen();

        activity.binding.enhanceToggle.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(1, uploads().size());
        assertIsThePhoto(BitmapFactory.decodeFile(uploads().get(0).toString()));
        assertEquals(RuntimeEnvironment.getApplication().getString(0x7f120396), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.avatarItems.get(0).isEnhanced);
    }

    @Test
    public void theShownAvatarGoesToTheResultScreenWhoseSaveReportsTheRefusedGalleryEntry() throws Exception {
        AvatarEditActivity activity = editScreen();
        activity.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvatarResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(activity.avatarItems.get(0).imagePath, result.getStringExtra(""));

        AvatarResultActivity resultScreen = Robolectric.buildActivity(AvatarResultActivity.class, result).setup().get();
        resultScreen.binding.saveButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // the gallery entry's values go under hidden column names (all ""), which the media store refuses
        assertEquals("avatar_save_failed", ShadowToast.getTextOfLatestToast());
    }
}
