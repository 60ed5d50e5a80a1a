package unnamed;

/**
 * The upload storage under the short name the avatar feature uses (the app's one
 * {@link UploadProvider}): {@link #c()} is its root, where upload paths start.
 */
public final class GL {
    public final UploadProvider provider;

    public GL(UploadProvider provider) {
        this.provider = provider;
    }

    /** The app's storage. */
    public static GL a() {
        return new GL(UploadProvider.getInstance());
    }

    /** The root of the storage. */
    public bB0 c() {
        return new bB0(provider.rootReference().getPath());
    }
}
