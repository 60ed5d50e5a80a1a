package unnamed;

import java.nio.charset.Charset;

/** The text encoding the app writes and reads. */
public final class TextEncoding {

    public static final Charset charset = Charset.forName("UTF-8");

    private TextEncoding() {
    }
}
