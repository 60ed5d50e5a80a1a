package unnamed;

import java.util.Collections;

/** Makes the {@link DownloadClient} over the app's HTTP client (its interceptor points hosts at the api.host setting). */
public final class DownloadClients {

    private DownloadClients() {
    }

    /** The AI service (posts of wrapped requests) over the same client. */
    public static ApiService createApi(long timeout) {
        return NetworkModule.createRetrofit("https://ai.app-api.example/app/",
                NetworkModule.createHttpClient(Collections.singletonList(new JsonSerializer())), timeout).create(ApiService.class);
    }

    /** The local file name for a url: its MD5 in hex, keeping the url's extension. */
    public static String hashedFileName(String url) {
        String ext = "";
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        if (dot > slash && dot < url.length() - 1) {
            ext = url.substring(dot);
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(url.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex + ext;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DownloadClient create(long timeout) {
        return NetworkModule.createRetrofit("https://ai.app-api.example/app/",
                NetworkModule.createHttpClient(Collections.singletonList(new JsonSerializer())), timeout).create(DownloadClient.class);
    }
}
