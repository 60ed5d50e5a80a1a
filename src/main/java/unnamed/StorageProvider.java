package unnamed;

/** The upload storage as the AI cartoon page uses it: its root, where upload paths start. */
public final class StorageProvider {

    public final UploadProvider provider;

    public StorageProvider(UploadProvider provider) {
        this.provider = provider;
    }

    public static StorageProvider getInstance() {
        return new StorageProvider(UploadProvider.getInstance());
    }

    public StorageRef getRootRef() {
        return new StorageRef(provider.rootReference());
    }
}
