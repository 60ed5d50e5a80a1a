package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/** Reads a whole stream or file as text (the store lists the app ships or downloads). */
public final class IoUtils {

    private IoUtils() {
    }

    /** The stream's text in the named charset (UTF-8 when none is named); the stream is closed. */
    public static String readStream(InputStream in, String charsetName) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            Charset charset = charsetName == null || charsetName.isEmpty() ? Charset.forName("UTF-8") : Charset.forName(charsetName);
            return new String(out.toByteArray(), charset);
        }
    }

    /** The file's text in the named charset. */
    public static String readFile(File file, String charsetName) throws IOException {
        return readStream(new FileInputStream(file), charsetName);
    }

    /** Closes the stream (null allowed); a failure to close is ignored. */
    public static void close(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing more can be done with a stream that fails to close
        }
    }
}
