package unnamed;

/** A place in the upload storage under the name the face swap upload gives it (see {@link UploadStoragePath}). */
public final class RemoteFile extends UploadStoragePath {

    public RemoteFile(String path) {
        super(path);
    }

    @Override
    public RemoteFile child(String relative) {
        return new RemoteFile(super.child(relative).path);
    }
}
