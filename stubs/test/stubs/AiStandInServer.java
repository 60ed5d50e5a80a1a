// Stand-in server for the app's AI backends and file hosts (not the real service); see the class comment.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's AI backends and file hosts (the base URLs in StoreUtils, ApiRequestFunction,
 * StoreNetworkRequest and the full result/download URLs), which can't be had here. Plain JDK HTTP
 * server on 127.0.0.1; the app reaches it through the {@code api.host} setting (unnamed.JsonSerializer).
 * Paths are hidden strings in the app, so it routes by what is visible:
 * <ul>
 * <li>PUT/POST of a raw or multipart body: an upload (the photo), stored under the request path.</li>
 * <li>POST form/query with {@code rv, ki, data}: the app's request wrapper. {@code ki} is the session key
 * RSA/ECB/PKCS1 encrypted with the public key this server publishes; {@code data} is AES/CBC/PKCS5 JSON
 * with key = first 16 and IV = next 16 characters of the session key. A parameter naming a task gives its
 * status; one naming an upload starts a task that computes a cartoon image (posterized colours, dark edges)
 * from it. The answer is {@code {code, status, data: AES(json{taskId, status, url})}} under the same key, {@code url}
 * being the result's name under the app's result host ({@code ml_service/}).</li>
 * <li>GET of a task result ({@code /ml_service/<taskId>}): 404 while it is computed, then the image.</li>
 * <li>GET of a served file: the file; GET of a folder: a JSON list built from its files.</li>
 * </ul>
 * Run: {@code mvn -B -ntp -q test-compile && java -cp target/test-classes stubs.AiStandInServer 0 /path/to/files}
 * (port 0 picks a free port; it prints the URL and writes the public key the app's key source must give,
 * X.509 Base64, to public_key.txt in the served folder).
 */
public final class AiStandInServer {
    public static final String RESULTS = "ml_service";

    private final Path root;
    private final KeyPair keys;
    private final ExecutorService workers = Executors.newFixedThreadPool(2);
    private final Map<String, String> taskStatus = new ConcurrentHashMap<>();
    private HttpServer server;
    private volatile long responseDelayMillis;

    public AiStandInServer(Path root, KeyPair keys) {
        this.root = root;
        this.keys = keys;
    }

    public static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** The public key as the app's key source gives it: X.509, Base64. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public String start(int port) throws IOException {
        Files.createDirectories(root.resolve(RESULTS));
        Files.write(root.resolve("public_key.txt"), publicKeyBase64().getBytes(StandardCharsets.US_ASCII));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    /** Holds every answer back this long (to drive a client's timeout). */
    public void setResponseDelayMillis(long millis) {
        this.responseDelayMillis = millis;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path root = args.length > 1 ? Paths.get(args[1]) : Files.createTempDirectory("ai-standin");
        AiStandInServer standIn = new AiStandInServer(root, newKeyPair());
        standIn.start(port);
        System.out.println("AI stand-in serving " + root + " at " + standIn.url() + " (set -Dapi.host=" + standIn.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (responseDelayMillis > 0) {
                Thread.sleep(responseDelayMillis);
            }
            String method = exchange.getRequestMethod();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            if (type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "");
            if (params.containsKey("ki") && params.containsKey("data")) {
                answerWrapped(exchange, params);
            } else if ((method.equals("PUT") || method.equals("POST")) && body.length > 0) {
                byte[] file = type.startsWith("multipart/form-data") ? firstPart(body, type) : body;
                Path target = resolve(path);
                Files.createDirectories(target.getParent());
                Files.write(target, file);
                send(exchange, 200, "application/json", ("{\"name\":\"" + path + "\",\"url\":\"" + url() + "/" + path
                        + "\",\"size\":" + file.length + "}").getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                serve(exchange, path);
            } else {
                send(exchange, 405, "text/plain", method.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerWrapped(HttpExchange exchange, Map<String, String> params) throws Exception {
        String sessionKey;
        String json;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            sessionKey = new String(rsa.doFinal(Base64.getMimeDecoder().decode(params.get("ki"))), StandardCharsets.UTF_8);
            json = new String(aes(Cipher.DECRYPT_MODE, sessionKey, Base64.getMimeDecoder().decode(params.get("data"))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            send(exchange, 400, "application/json", ("{\"code\":400,\"message\":\"bad request wrapper\"}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<String> values = jsonStrings(json);
        String taskId = null;
        for (String value : values) {
            String last = value.substring(value.lastIndexOf('/') + 1);
            if (taskStatus.containsKey(last)) {
                taskId = last;
            }
        }
        if (taskId == null) {
            Path source = null;
            for (String value : values) {
                String key = value.startsWith(url()) ? value.substring(url().length()) : value;
                key = key.replaceFirst("^https?://[^/]+", "").replaceFirst("^/+", "");
                if (!key.isEmpty() && Files.isRegularFile(resolve(key))) {
                    source = resolve(key);
                }
            }
            if (source == null) {
                send(exchange, 404, "application/json", "{\"code\":404,\"message\":\"no uploaded image named\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            taskId = UUID.randomUUID().toString().replace("-", "");
            startTask(taskId, source);
        }
        String status = taskStatus.get(taskId);
        // The result's url as the app's callers read it: they put it after their result host (AppConfig.baseUrl, .../ml_service/).
        String data = "{\"taskId\":\"" + taskId + "\",\"status\":\"" + status + "\",\"url\":\"" + taskId + "\"}";
        String sealed = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, sessionKey, data.getBytes(StandardCharsets.UTF_8)));
        send(exchange, 200, "application/json", ("{\"code\":200,\"status\":\"" + status + "\",\"data\":\"" + sealed + "\"}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private void startTask(String taskId, Path source) {
        taskStatus.put(taskId, "processing");
        workers.execute(() -> {
            try {
                BufferedImage image = ImageIO.read(source.toFile());
                if (image == null) {
                    throw new IOException("not an image: " + source);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(cartoon(image), "png", out);
                Files.write(root.resolve(RESULTS).resolve(taskId), out.toByteArray());
                taskStatus.put(taskId, "success");
            } catch (Exception e) {
                taskStatus.put(taskId, "failed");
            }
        });
    }

    /** Colours cut to four levels a channel, and dark lines where the brightness changes sharply (Sobel). */
    public static BufferedImage cartoon(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] lum = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                lum[y * w + x] = (299 * (rgb >> 16 & 255) + 587 * (rgb >> 8 & 255) + 114 * (rgb & 255)) / 1000;
            }
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int gx = 0;
                int gy = 0;
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                    gx = lum[(y - 1) * w + x + 1] + 2 * lum[y * w + x + 1] + lum[(y + 1) * w + x + 1]
                            - lum[(y - 1) * w + x - 1] - 2 * lum[y * w + x - 1] - lum[(y + 1) * w + x - 1];
                    gy = lum[(y + 1) * w + x - 1] + 2 * lum[(y + 1) * w + x] + lum[(y + 1) * w + x + 1]
                            - lum[(y - 1) * w + x - 1] - 2 * lum[(y - 1) * w + x] - lum[(y - 1) * w + x + 1];
                }
                int rgb = image.getRGB(x, y);
                int out = Math.abs(gx) + Math.abs(gy) > 200 ? 0
                        : level(rgb >> 16 & 255) << 16 | level(rgb >> 8 & 255) << 8 | level(rgb & 255);
                result.setRGB(x, y, out);
            }
        }
        return result;
    }

    private static int level(int channel) {
        return channel / 64 * 85;
    }

    private void serve(HttpExchange exchange, String path) throws IOException {
        Path target = resolve(path);
        if (path.startsWith(RESULTS + "/") && "processing".equals(taskStatus.get(target.getFileName().toString()))) {
            send(exchange, 404, "application/json", "{\"code\":404,\"status\":\"processing\"}".getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(target)) {
            String type = Files.probeContentType(target);
            send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(target));
        } else if (Files.isDirectory(target)) {
            StringBuilder list = new StringBuilder("{\"code\":200,\"data\":[");
            try (Stream<Path> files = Files.list(target).sorted()) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    if (Files.isRegularFile(file) && !file.getFileName().toString().equals("public_key.txt")) {
                        String name = root.relativize(file).toString().replace('\\', '/');
                        list.append(list.charAt(list.length() - 1) == '[' ? "" : ",").append("{\"name\":\"")
                                .append(file.getFileName()).append("\",\"url\":\"").append(url()).append('/').append(name)
                                .append("\",\"size\":").append(Files.size(file)).append('}');
                    }
                }
            }
            send(exchange, 200, "application/json", list.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Path resolve(String path) throws IOException {
        Path target = root.resolve(path).normalize();
        if (!target.startsWith(root.normalize())) {
            throw new IOException("outside the served folder: " + path);
        }
        return target;
    }

    private static byte[] aes(int mode, String sessionKey, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(sessionKey.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(sessionKey.substring(16, 32).getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(input);
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** The string values of a flat JSON object (the wrapper's params are all strings). */
    private static List<String> jsonStrings(String json) {
        List<String> values = new ArrayList<>();
        boolean inString = false;
        boolean isValue = false;
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\' && i + 1 < json.length()) {
                    current.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                    if (isValue) {
                        values.add(current.toString());
                    }
                } else {
                    current.append(c);
                }
            } else if (c == '"') {
                inString = true;
                current.setLength(0);
            } else if (c == ':') {
                isValue = true;
            } else if (c == ',' || c == '{') {
                isValue = false;
            }
        }
        return values;
    }

    /** The body of the first part of a multipart/form-data upload. */
    private static byte[] firstPart(byte[] body, String type) throws IOException {
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(mark)) + 4;
        int end = text.indexOf("\r\n" + mark, start);
        if (start < 4 || end < 0) {
            throw new IOException("bad multipart body");
        }
        InputStream in = new ByteArrayInputStream(body, start, end - start);
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }
}
