/*
 * Wraps an input stream and inserts a fixed block of bytes plus one orientation byte after the
 * first two bytes of the source. position counts the bytes handed out. Positions 0–1, and
 * everything after EXIF_SEGMENT_LENGTH, come from the wrapped stream; positions 2 to 30 come from
 * EXIF_HEADER and position 31 is the orientation. Source bytes resume afterwards, so none are
 * dropped.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public final byte orientation;

    public int position;

    public static final byte[] EXIF_HEADER = new byte[]
            {(byte) -1, (byte) -31, (byte) 0, (byte) 28, (byte) 69, (byte) 120, (byte) 105, (byte) 102, (byte) 0, (byte) 0, (byte) 77, (byte) 77, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 8, (byte) 0, (byte) 1, (byte) 1, (byte) 18, (byte) 0, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0};

    /**
     * The table has 29 entries; adding the two passed-through leading bytes gives 31, the position
     * of the orientation byte.
     */
    public static final int EXIF_SEGMENT_LENGTH = (EXIF_HEADER.length + 2);

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        int i = -1;
        // Only -1 through 8 are accepted; any other value fails here, before the stream is used.
        if (i <= orientation && 8 >= orientation) {
            this.orientation = (byte) orientation;
            return;
        }
        String str = "Cannot add invalid orientation: ";
        throw new IllegalArgumentException(str + orientation);
    }

    /**
     * Marking is refused because a reset would leave position out of step with the bytes already
     * served.
     */
    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int b;
        int i = 2;
        int position = this.position;
        if (position >= i && position <= EXIF_SEGMENT_LENGTH) {
            if (position == EXIF_SEGMENT_LENGTH) {
                b = this.orientation;
            } else {
                b = EXIF_HEADER[position + -2] & 255;
            }
        } else {
            b = super.read();
        }
        if (b != -1) {
            this.position += 1;
        }
        return b;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        int i = 1;
        int position = this.position;
        if (position > EXIF_SEGMENT_LENGTH) {
            read = super.read(buffer, byteOffset, byteCount);
        } else {
            if (position == EXIF_SEGMENT_LENGTH) {
                buffer[byteOffset] = this.orientation;
                read = i;
            } else if (position < 2) {
                // The length is capped at the bytes left before position 2, so a bulk read stops
                // at the splice point. For example, from position 0 with byteCount 100 it reads at
                // most 2 bytes.
                read = super.read(buffer, byteOffset, 2 + -position);
            } else {
                // For example, from position 2 with byteCount 10 this copies min(29, 10) = 10
                // table bytes, starting at index 0.
                read = Math.min(EXIF_SEGMENT_LENGTH + -position, byteCount);
                System.arraycopy(EXIF_HEADER, this.position + -2, buffer, byteOffset, read);
            }
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skip = super.skip(byteCount);
        if (skip > 0) {
            this.position = (int) (this.position + skip);
        }
        return skip;
    }
}
