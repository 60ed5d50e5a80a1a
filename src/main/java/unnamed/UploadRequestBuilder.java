package unnamed;

import java.io.InputStream;

/** An upload being set up on the upload storage: the path it goes to ({@link #url}), then the stream it sends. */
public final class UploadRequestBuilder {

    public final UploadStoragePath target;

    public UploadRequestBuilder(UploadStoragePath target) {
        this.target = target;
    }

    /** The same upload aimed at {@code path} under this one's place. */
    public UploadRequestBuilder url(String path) {
        return new UploadRequestBuilder(target.child(path));
    }

    public UploadCall upload(InputStream stream) {
        return target.upload(stream);
    }
}
