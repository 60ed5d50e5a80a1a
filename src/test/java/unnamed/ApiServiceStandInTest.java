package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import stubs.AiStandInServer;

/** ApiService over the app's client pieces, against the AI stand-in reached through the api.host setting. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceStandInTest {
    private static final String BASE_URL = "https://ai.app-api.example/app/";

    private Path folder;
    private AiStandInServer server;
    private OkHttpClient client;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.awt.headless", "true");
        folder = Files.createTempDirectory("standin");
        server = new AiStandInServer(folder, AiStandInServer.newKeyPair());
        System.setProperty(JsonSerializer.HOST_SETTING, server.start(0));
        client = new OkHttpClient.Builder().addInterceptor(new JsonSerializer()).readTimeout(30, TimeUnit.SECONDS).build();
        api = service(client);
    }

    @After
    public void tearDown() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        server.stop();
    }

    private static ApiService service(OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(BASE_URL).client(client).addConverterFactory(new ResultConverterFactory())
                .addConverterFactory(OptionalConverterFactory.INSTANCE).build().create(ApiService.class);
    }

    private interface SuspendCall {
        Object call(kotlin.coroutines.Continuation<Object> continuation);
    }

    private static Object await(SuspendCall call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call((kotlin.coroutines.Continuation<Object>) continuation));
    }

    private static byte[] aes(int mode, String key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.substring(16, 32).getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(input);
    }

    /** The request wrapper NetworkUtils.postDataAsync builds: rv, RSA-wrapped session key, AES data. */
    private Map<String, Object> wrap(String sessionKey, String json) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(server.publicKeyBase64()))));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("rv", 1);
        map.put("ki", Base64.getEncoder().encodeToString(rsa.doFinal(sessionKey.getBytes(StandardCharsets.UTF_8))));
        map.put("data", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, sessionKey, json.getBytes(StandardCharsets.UTF_8))));
        return map;
    }

    @Test
    public void listLoadIsBuiltFromTheServedFiles() throws Exception {
        Files.createDirectories(folder.resolve("app/templates"));
        Files.write(folder.resolve("app/templates/a.json"), "{}".getBytes(StandardCharsets.UTF_8));
        Files.write(folder.resolve("app/templates/b.png"), new byte[300]);

        ResponseBody body = (ResponseBody) await(c -> api.get("templates/", Collections.emptyMap(), c));
        JSONArray list = new JSONObject(body.string()).getJSONArray("data");

        assertEquals(2, list.length());
        assertEquals("b.png", list.getJSONObject(1).getString("name"));
        assertEquals(300, list.getJSONObject(1).getInt("size"));
    }

    @Test
    public void uploadedPhotoComesBackAsACartoonComputedFromIt() throws Exception {
        BufferedImage photo = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setRGB(x, y, x < 20 ? 0xC8641E : 0x143CDC);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(photo, "png", png);
        String key = "melvorio_muscle/upload/20260101/" + UUID.randomUUID() + ".jpg";
        client.newCall(new Request.Builder().url("https://storage.example/" + key)
                .put(RequestBody.create(MediaType.get("image/png"), png.toByteArray())).build()).execute().close();

        String sessionKey = UUID.randomUUID().toString().replace("-", "");
        ResponseBody answer = (ResponseBody) await(c -> {
            try {
                return api.post("request", wrap(sessionKey, "{\"orgImgUrl\":\"https://storage.example/" + key + "\"}"), c);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String sealed = new JSONObject(answer.string()).getString("data");
        JSONObject data = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, sessionKey, Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8));

        String resultUrl = data.getString("url").replace(server.url(), "https://storage.example");
        BufferedImage result = null;
        for (int tries = 0; result == null && tries < 100; tries++) {
            try {
                ResponseBody image = (ResponseBody) await(c -> api.download(resultUrl, c));
                result = ImageIO.read(new ByteArrayInputStream(image.bytes()));
            } catch (HttpException e) {
                assertEquals(404, e.code());
                Thread.sleep(50);
            }
        }
        Map<String, Object> poll = wrap(sessionKey, "{\"taskId\":\"" + data.getString("taskId") + "\"}");
        String status = new JSONObject(((ResponseBody) await(c -> api.get("status", poll, c))).string()).getString("status");
        assertEquals("success", status);
        assertEquals(40, result.getWidth());
        assertEquals(0xFF5500, result.getRGB(5, 10) & 0xFFFFFF);
        assertEquals(0x0000FF, result.getRGB(35, 10) & 0xFFFFFF);
        assertEquals(0, result.getRGB(20, 10) & 0xFFFFFF);
    }

    @Test
    public void downloadGivesTheServedFile() throws Exception {
        byte[] bytes = new byte[20000];
        new java.util.Random(7).nextBytes(bytes);
        Files.createDirectories(folder.resolve("models"));
        Files.write(folder.resolve("models/face.bin"), bytes);

        ResponseBody body = (ResponseBody) await(c -> api.download("https://cdn.example/models/face.bin", c));

        assertEquals(20000, body.contentLength());
        assertArrayEquals(bytes, body.bytes());
    }

    @Test
    public void serverErrorsReachTheCallerAsHttpException() throws Exception {
        Map<String, Object> badKey = wrap(UUID.randomUUID().toString().replace("-", ""), "{}");
        badKey.put("ki", Base64.getEncoder().encodeToString(new byte[256]));
        try {
            await(c -> api.post("request", badKey, c));
            fail();
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        Map<String, Object> noPhoto = wrap(UUID.randomUUID().toString().replace("-", ""), "{\"orgImgUrl\":\"missing.jpg\"}");
        try {
            await(c -> api.request("request", noPhoto, c));
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void slowServerEndsInATimeout() throws Exception {
        server.setResponseDelayMillis(3000);
        ApiService impatient = service(client.newBuilder().readTimeout(1, TimeUnit.SECONDS).build());
        try {
            await(c -> impatient.get("templates/", Collections.emptyMap(), c));
            fail();
        } catch (SocketTimeoutException expected) {
        }
    }
}
