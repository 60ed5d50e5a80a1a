package unnamed;

/**
 * The upload storage under the name the avatar feature uses (the app's one
 * {@link UploadProvider}): {@link #c()} is its root, where upload paths start.
 */
public final class UploadStorage {
    public final UploadProvider provider;

    public UploadStorage(UploadProvider provider) {
        this.provider = provider;
    }

    /** The app's storage. */
    public static UploadStorage a() {
        return new UploadStorage(UploadProvider.getInstance());
    }

    /** The root of the storage. */
    public AvatarStorageRef c() {
        return new AvatarStorageRef(provider.rootReference().getPath());
    }
}
