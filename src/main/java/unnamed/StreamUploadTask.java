package unnamed;

import java.io.InputStream;

/** One upload to the storage under the avatar feature's name; {@link b} is what it gave. */
public final class StreamUploadTask extends UploadCall {
    public StreamUploadTask(UploadStoragePath target, InputStream stream) {
        super(target, stream);
    }

    /** The finished upload: {@code b} holds the stored file's answer (null when nothing was stored). */
    public static final class b {
        public final UploadCall.UploadResponse b;

        public b(UploadCall.UploadResponse response) {
            this.b = response;
        }
    }
}
