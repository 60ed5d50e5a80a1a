package unnamed;

import java.io.InputStream;

/**
 * Missing class, written from its callers: a place in the upload storage (the root, or a file path
 * under it), as UploadProvider gives it out. {@link #child} walks down; {@link #upload} and
 * {@link #putStream} start an upload of a stream to this path and return it running.
 */
public class UploadStoragePath {
    /** Where the storage is reached; the api.host setting sends it to the stand-in (JsonSerializer). */
    public static final String STORAGE_URL = "https://storage.example/";

    public final String path;

    public UploadStoragePath(String path) {
        this.path = path == null ? "" : path;
    }

    public final String getPath() {
        return this.path;
    }

    /** The path {@code relative} below this one. */
    public UploadStoragePath child(String relative) {
        String tail = relative == null ? "" : relative;
        while (tail.startsWith("/")) {
            tail = tail.substring(1);
        }
        if (this.path.isEmpty()) {
            return new UploadStoragePath(tail);
        }
        return new UploadStoragePath(this.path.endsWith("/") ? this.path + tail : this.path + "/" + tail);
    }

    /** The URL the file at this path is stored under. */
    public final String getUrl() {
        return STORAGE_URL + this.path;
    }

    /** Starts uploading {@code stream} to this path; the call is returned running. */
    public final UploadCall upload(InputStream stream) {
        UploadCall call = new UploadCall(this, stream);
        call.start();
        return call;
    }

    public final UploadCall putStream(InputStream stream) {
        return upload(stream);
    }

    /** The file {@code key} below this place (child under the name the muscle upload gives it). */
    public UploadStoragePath withKey(String key) {
        return child(key);
    }

    /** The file at {@code path} below this place (the lifetime upload's zip). */
    public UploadStoragePath withPath(String path) {
        return child(path);
    }
}
