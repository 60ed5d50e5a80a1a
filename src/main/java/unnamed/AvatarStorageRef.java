package unnamed;

import java.io.InputStream;

/** A place in the upload storage under the avatar feature's name: a path below the root. */
public final class AvatarStorageRef extends UploadStoragePath {
    public AvatarStorageRef(String path) {
        super(path);
    }

    /** The place {@code relative} below this one. */
    public AvatarStorageRef a(String relative) {
        return new AvatarStorageRef(child(relative).getPath());
    }

    /** Starts uploading {@code stream} to this place; the upload is returned running. */
    public StreamUploadTask c(InputStream stream) {
        StreamUploadTask task = new StreamUploadTask(this, stream);
        task.start();
        return task;
    }
}
