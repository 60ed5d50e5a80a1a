package unnamed;

import java.io.InputStream;

/** A place in the upload storage: paths below it ({@link #child}) and uploads to it ({@link #putStream}). */
public final class StorageRef {

    public final UploadStoragePath target;

    public StorageRef(UploadStoragePath target) {
        this.target = target;
    }

    public StorageRef child(String path) {
        return new StorageRef(target.child(path));
    }

    public UploadTask putStream(InputStream stream) {
        return UploadTask.of(target.putStream(stream));
    }
}
