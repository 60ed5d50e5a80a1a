/*
 * Returns the byte length of a remote file from a HEAD request's Content-Length header. Empty
 * input, a non-2xx status, an unknown length and any I/O or runtime failure all return 0.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Size of a remote media file, read from the server's answer to a HEAD request (sent where the api.host setting points). */
public final class MediaUtils {

    private MediaUtils() {
    }

    public static long getFileSize(String url) {
        if (url == null || url.isEmpty()) {
            return 0L;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(JsonSerializer.redirect(okhttp3.HttpUrl.get(url)).toString()).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Dividing by 100 keeps only the status class, so 200 through 299 pass.
            if (connection.getResponseCode() / 100 != 2) {
                return 0L;
            }
            long length = connection.getContentLengthLong();
            // A length of -1 means the header is absent, so it is reported as 0.
            return length < 0 ? 0L : length;
        } catch (IOException | RuntimeException e) {
            return 0L;
        } finally {
            if (connection != null) {
                // Releases the connection on every path, including the early returns.
                connection.disconnect();
            }
        }
    }
}
