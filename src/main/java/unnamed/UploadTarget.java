package unnamed;

/** A place in the upload storage under the name the enhance feature uses: a path below the root. */
public final class UploadTarget extends UploadStoragePath {
    public UploadTarget(String path) {
        super(path);
    }

    /** The place {@code relative} below this one. */
    public UploadTarget resolve(String relative) {
        return new UploadTarget(child(relative).getPath());
    }
}
