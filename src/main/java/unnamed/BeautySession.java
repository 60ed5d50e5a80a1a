package unnamed;

/** The beauty page's upload session: the storage its photo goes to before the server is asked. */
public final class BeautySession {
    public final UploadProvider provider;

    public BeautySession(UploadProvider provider) {
        this.provider = provider;
    }
}
