package unnamed;

/** Missing class, written from its callers: the storage an upload of a feature's request goes to. */
public final class UploadSession {
    public final UploadProvider provider;

    public UploadSession(UploadProvider provider) {
        this.provider = provider;
    }
}
