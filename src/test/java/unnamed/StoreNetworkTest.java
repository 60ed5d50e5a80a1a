package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import retrofit2.HttpException;
import stubs.AiStandInServer;
import stubs.natives.ShadowTokenUtils;

/**
 * The app's repository calls (DownloadManager, HomeDataLoader, CloudStoreRepository, UploadProvider,
 * NetworkUtils with its request functions, StoreUtils, ApiRequestFunction, StoreNetworkRequest)
 * against the AI stand-in, which the api.host setting points them at.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreNetworkTest {
    private Path folder;
    private AiStandInServer server;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.awt.headless", "true");
        folder = Files.createTempDirectory("standin");
        // The stand-in opens the request wrapper with the private half of the key the "tk" stand-in hands the app.
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) ShadowTokenUtils.privateKey();
        server = new AiStandInServer(folder, new KeyPair(KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())), key));
        System.setProperty(JsonSerializer.HOST_SETTING, server.start(0));
    }

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        server.stop();
    }

    private interface SuspendCall {
        Object call(kotlin.coroutines.Continuation<Object> continuation) throws Exception;
    }

    private static Object await(SuspendCall call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return call.call((kotlin.coroutines.Continuation<Object>) continuation);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private byte[] serve(String path, int size) throws Exception {
        byte[] bytes = new byte[size];
        new java.util.Random(size).nextBytes(bytes);
        Files.createDirectories(folder.resolve(path).getParent());
        Files.write(folder.resolve(path), bytes);
        return bytes;
    }

    @Test
    public void refineTabListLoadsFromTheServer() throws Exception {
        // What the refine home tab's fetchHomeData starts: the packs list under the AI host's app/ path.
        byte[] list = "{\"packs\":[{\"name\":\"a\"},{\"name\":\"b\"}]}".getBytes(StandardCharsets.UTF_8);
        Files.createDirectories(folder.resolve("app/melvorio/home/refine"));
        Files.write(folder.resolve("app/" + AssetPaths.refinePacksPath), list);

        assertEquals(true, await(c -> HomeDataLoader.INSTANCE.refresh(c)));

        File saved = CloudStoreRepository.CacheFiles.fileInAppDir("home_refine.json");
        assertArrayEquals(list, Files.readAllBytes(saved.toPath()));
        assertFalse(new File(saved + ".temp").exists());
    }

    @Test
    public void uploadedPhotoComesBackAsAResultComputedFromIt() throws Exception {
        BufferedImage photo = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setRGB(x, y, x < 20 ? 0xC8641E : 0x143CDC);
            }
        }
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        ImageIO.write(photo, "png", local);
        String key = UploadProvider.buildObjectKey("swap");

        // The swap screen's steps: upload, wrapped request read by ResponseParser, then poll the result host with the
        // answer's url after it, as the screens do.
        assertEquals(0, UploadProvider.upload(UploadProvider.openSession(), local.getPath(), key));
        CommonDataResult2 answer = (CommonDataResult2) await(c -> NetworkUtils.postDataAsync("",
                Collections.singletonMap("image", key), ResponseParser.INSTANCE, c));
        assertNotNull(answer.data.taskId);
        File result = new File(RuntimeEnvironment.getApplication().getCacheDir(), "swap_result");
        boolean downloaded = false;
        for (int tries = 0; !downloaded && tries < 100; tries++) {
            downloaded = (Boolean) await(c -> DownloadManager.INSTANCE.downloadEffect(
                    AppConfig.baseUrl + answer.data.url, result.getPath(), "swap_result", StoreUtils.createApi(-1L), c));
            if (!downloaded) {
                // Still computed: the stand-in answers 404 and the download reports a failure.
                assertEquals(Integer.valueOf(-1), DownloadManager.downloadProgress.get("swap_result"));
                Thread.sleep(50);
            }
        }

        BufferedImage image = ImageIO.read(result);
        assertEquals(40, image.getWidth());
        assertEquals(0xFF5500, image.getRGB(5, 10) & 0xFFFFFF);
        assertEquals(0x0000FF, image.getRGB(35, 10) & 0xFFFFFF);
        assertEquals(0, image.getRGB(20, 10) & 0xFFFFFF);
        assertFalse(DownloadManager.downloadProgress.containsKey("swap_result"));
    }

    private static FilterLayerItem swapVideo(String name, long size) {
        // The face-swap screen asks the repository for a template's video once the device is online.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        FilterLayerItem item = new FilterLayerItem();
        item.name = name;
        item.sourcePath = "https://cdn.example/videos/" + name;
        item.durationMs = size;
        return item;
    }

    @Test
    public void repositoryDownloadsTheSwapVideoIntoItsCache() throws Exception {
        byte[] video = serve("videos/v1.mp4", 30000);
        FilterLayerItem item = swapVideo("v1.mp4", video.length);

        await(c -> CloudStoreRepository.CacheFiles.downloadSwapVideo(item, c));

        assertTrue(CloudStoreRepository.CacheFiles.isSwapVideoCached(video.length, "v1.mp4"));
        assertFalse(DownloadManager.downloadProgress.containsKey("v1.mp4"));
    }

    @Test
    public void serverErrorsReachTheCallers() throws Exception {
        // A file the server does not have: the repository's download fails and marks its progress -1.
        FilterLayerItem item = swapVideo("gone.mp4", 100);
        await(c -> CloudStoreRepository.CacheFiles.downloadSwapVideo(item, c));
        assertFalse(CloudStoreRepository.CacheFiles.isSwapVideoCached(100, "gone.mp4"));
        assertEquals(Integer.valueOf(-1), DownloadManager.downloadProgress.get("gone.mp4"));

        // A wrapped request naming no upload: the server's 404 comes to the view model as HttpException.
        try {
            await(c -> NetworkUtils.postDataAsync("", Collections.singletonMap("image", "missing.jpg"), PostRequestFunction.fetchFunction, c));
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void slowServerEndsInAFailedLoad() throws Exception {
        Files.createDirectories(folder.resolve("app/melvorio/home/refine"));
        Files.write(folder.resolve("app/" + AssetPaths.refinePacksPath), new byte[10]);
        // Longer than the clients' read timeout (OkHttp's 10 s; NetworkModule sets only the connect timeout).
        server.setResponseDelayMillis(11_000);
        File saved = CloudStoreRepository.CacheFiles.fileInAppDir("home_refine.json");
        saved.delete();

        assertEquals(false, await(c -> HomeDataLoader.INSTANCE.refresh(c)));
        assertFalse(saved.exists());
    }

    @Test
    public void everyBaseUrlReachesTheStandInWithItsPathKept() throws Exception {
        serve("app/config.json", 123);
        Map<String, Object> form = Collections.singletonMap("k", "v");

        // store.app-api.example/app/ (its saved setting under the hidden key is empty, so the fallback): a post, which
        // the stand-in keeps as a file under its path.
        assertTrue(await(c -> StoreUtils.postToBaseUrl("s.json", form, 0L, c)) instanceof CommonDataResult2);
        assertTrue(Files.isRegularFile(folder.resolve("app/s.json")));
        // ai.app-api.example/app/ as the age request posts (StoreUtils.postRequest): the CommonDataResult2 it reads.
        assertTrue(await(c -> PostRequestFunction.fetchFunction.invoke("c.json", form, 0L, c)) instanceof CommonDataResult2);
        assertTrue(Files.isRegularFile(folder.resolve("app/c.json")));
        // ai.service.example/body/editor/ (the muscle request): the stand-in keeps a plain post as a file
        // under its path; the caller gets the CommonDataResult2 it reads.
        assertTrue(await(c -> ApiRequestFunction.INSTANCE.apply("a.json", form, 0L, c)) instanceof CommonDataResult2);
        assertTrue(Files.isRegularFile(folder.resolve("body/editor/a.json")));
        // api.example/polishv2/
        assertTrue(await(c -> StoreNetworkRequest.STORE_REQUEST.execute("b.json", form, 0L, c)) instanceof CommonDataResult2);
        assertTrue(Files.isRegularFile(folder.resolve("polishv2/b.json")));
        // cdn.example/ (the AI video's file-size probe)
        assertEquals(123L, MediaUtils.getFileSize("https://cdn.example/app/config.json"));
    }
}
