package melvorio.photoeditor.cartoon.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.AiStandInServer;
import stubs.natives.ShadowTokenUtils;
import unnamed.AiTaskRepository;
import unnamed.AiVideoFragment;
import unnamed.AiVideoTask;
import unnamed.AiVideoUnlockMultiFragment;
import unnamed.BillingPreferences;
import unnamed.FragmentNavigator;
import unnamed.CloudStoreRepository;
import unnamed.JsonSerializer;
import unnamed.SubscribeProFragment;

/** AI video: the list screen (templates, task list), its unlock page, and the task request on the AI stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AiVideoJobTest {
    private Path folder;
    private AiStandInServer server;

    @Before
    public void setUp() throws Exception {
        folder = Files.createTempDirectory("aivideo");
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

    private static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void templateListFollowsTheRepositoryFlowWhichStopsAtItsHiddenFileAndAddress() throws Exception {
        ActivityController<AiVideoActivity> list = Robolectric.buildActivity(AiVideoActivity.class).setup();
        idle(500);
        // The screen's list is the repository's aiVideoList flow: its loader reads the stored list under a hidden file
        // name (""), finds none and emits the empty list; the download that would fill it has a hidden address ("")
        // and fails, which ends the flow there.
        List<?> emitted = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.toList(CloudStoreRepository.getInstance().getUpdates(), new ArrayList<>(), c));
        assertEquals(1, emitted.size());
        assertTrue(((List<?>) emitted.get(0)).isEmpty());
        assertEquals(0, list.get().binding.recyclerView.getAdapter().getItemCount());
        // So no template can be tapped here; the unlock screen a tap opens stops at the signature check.
        SecurityException stopped = assertThrows(SecurityException.class,
                () -> Robolectric.buildActivity(AiVideoUnlockActivity.class).setup());
        assertEquals("app signature check failed", stopped.getMessage());
    }

    private static void withWifi() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    private static File photo(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void unpaidGenerateOpensThePurchasePageNotATask() throws Exception {
        withWifi();
        // Its own screen stops at the signature check, so the unlock page is put in a plain host showing that screen's
        // layout, where that screen puts it, with the template's values under the hidden key "" as that screen hands them on.
        ActivityController<androidx.fragment.app.FragmentHostActivity> host = Robolectric.buildActivity(androidx.fragment.app.FragmentHostActivity.class).setup();
        host.get().setContentView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ao);
        Bundle template = new Bundle();
        template.putString("", "dance");
        AiVideoUnlockMultiFragment page = (AiVideoUnlockMultiFragment) FragmentNavigator.instantiateFragmentForActivity(
                host.get(), AiVideoUnlockMultiFragment.class, template, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qe, true, true);
        idle(300);
        // The two photos as the gallery hands them back.
        page.onImageReceived(0, photo("first.jpg", Color.RED).getPath());
        page.onImageReceived(1, photo("second.jpg", Color.BLUE).getPath());

        int tasks = AiTaskRepository.INSTANCE.getDao().getAll().size();
        page.getBinding().generateButton.performClick();
        // Unpaid: no credits left and no stored purchase token, so the purchase page opens instead of a task; that page
        // checks the signature as it lays out and stops the unsigned test build there.
        RuntimeException stopped = assertThrows(RuntimeException.class, () -> idle(500));
        Throwable cause = stopped;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertEquals(SecurityException.class, cause.getClass());
        assertTrue(host.get().getSupportFragmentManager().findFragmentByTag(SubscribeProFragment.class.getName()) != null);
        assertEquals(0, BillingPreferences.getRemainingCount());
        assertEquals(tasks, AiTaskRepository.INSTANCE.getDao().getAll().size());
    }

    @Test
    public void taskListShowsTheFinishedVideoAndOpensItsResultPage() throws Exception {
        // The finished task's picture is kept on the image host only (its local copy is gone).
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(24, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        Files.createDirectories(folder.resolve("thumbs"));
        javax.imageio.ImageIO.write(picture, "png", folder.resolve("thumbs/done.png").toFile());
        AiTaskRepository.INSTANCE.insert(new AiVideoTask("done", "", "thumbs/done.png", 2, "t1", "", "", 0L, System.currentTimeMillis(), 0L, 0L));
        AiTaskRepository.INSTANCE.insert(new AiVideoTask("running", "", "", 1, "t2", "", "", 0L, System.currentTimeMillis(), 0L, 0L));
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        ActivityController<AiVideoActivity> list = Robolectric.buildActivity(AiVideoActivity.class).setup();
        // The screen's status pass over the running task asks the stand-in on the IO threads.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertEquals(List.of(), crashes);

        list.get().binding.buttonLayout.performClick();
        idle(500);
        AiVideoFragment tasks = (AiVideoFragment) list.get().getSupportFragmentManager().findFragmentById(
                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qe);
        assertEquals(1, tasks.getAdapter().getItemCount());
        // Its thumbnail comes from the image host through Glide, which the api.host setting points at the stand-in.
        android.widget.ImageView thumbnail = tasks.listBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.xg);
        for (int i = 0; i < 50 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle(100);
        }
        // The 24 x 16 picture, scaled to the screen.
        assertEquals(2 * thumbnail.getDrawable().getIntrinsicWidth(), 3 * thumbnail.getDrawable().getIntrinsicHeight());

        // Tapping the finished video opens its result page with the task under the hidden key "".
        withWifi();
        tasks.listBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hr).performClick();
        Intent result = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AiVideoResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("done", result.getStringExtra(""));
        SecurityException stopped = assertThrows(SecurityException.class,
                () -> Robolectric.buildActivity(AiVideoResultActivity.class, result).setup());
        assertEquals("app signature check failed", stopped.getMessage());
    }

    @Test
    public void retriedTaskWhoseRequestFailsIsMarkedFailedAndLeavesTheList() throws Exception {
        File photo = photo("source.jpg", Color.GREEN);
        AiTaskRepository.INSTANCE.insert(new AiVideoTask("task", photo.getPath(), "", 2, "t3", "", "", 0L, System.currentTimeMillis(), 0L, 0L));
        ActivityController<AiVideoActivity> list = Robolectric.buildActivity(AiVideoActivity.class).setup();
        list.get().binding.buttonLayout.performClick();
        idle(500);
        AiVideoFragment tasks = (AiVideoFragment) list.get().getSupportFragmentManager().findFragmentById(
                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qe);
        assertEquals(1, tasks.getAdapter().getItemCount());

        tasks.listBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.gu).performClick();
        for (int i = 0; i < 50 && AiTaskRepository.INSTANCE.getDao().findByUid("task").getStatus() != 3; i++) {
            Thread.sleep(100);
            idle(100);
        }

        // The photo is uploaded again, but every request key is hidden (""): the five values collapse into the client
        // id, the stand-in finds no upload named and answers 404, and the task is marked failed (3).
        String upload = tasks.getViewModel().currentTaskId;
        assertTrue(Files.size(folder.resolve(upload.substring(1))) > 0);
        assertEquals(3, AiTaskRepository.INSTANCE.getDao().findByUid("task").getStatus());
        idle(500);
        assertEquals(0, tasks.getAdapter().getItemCount());
    }
}
