package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** The EXIF reader of an image stream (a thin bridge onto androidx ExifInterface). */
public final class ExifStreamReader {
    public final ExifInterface exif;
    /** Byte order the values are read in. */
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;

    public ExifStreamReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The attribute {@code tag}, or null when the image has none. */
    public c c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c(value);
    }

    public static final class c {
        public final String value;

        public c(String value) {
            this.value = value;
        }

        /** The value as a whole number; NumberFormatException when it is none. */
        public int e(ByteOrder order) {
            return Integer.parseInt(value.trim());
        }
    }
}
