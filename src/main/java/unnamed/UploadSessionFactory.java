/*
 * Static pass-throughs to UploadProvider: each getter answers the same lazily made singleton, and
 * both name helpers return a fresh key such as folder/upload/day/uuid.jpg.
 */
package unnamed;

/** Missing class, written from its callers: hands out the upload storage and its path helpers. */
public final class UploadSessionFactory {
    private UploadSessionFactory() {
    }

    public static UploadProvider create() {
        return UploadProvider.getInstance();
    }

    public static UploadProvider createProvider() {
        return UploadProvider.getInstance();
    }

    public static UploadProvider getInstance() {
        return UploadProvider.getInstance();
    }

    public static String createRequestId(String folder) {
        return UploadProvider.buildObjectKey(folder);
    }

    public static String buildObjectName(String folder) {
        return UploadProvider.buildObjectKey(folder);
    }

    /**
     * Answers 0 when stored, 1028 for a missing or empty file, 1030 on failure or after 60 s.
     */
    public static int upload(UploadProvider provider, String localPath, String key) {
        return UploadProvider.upload(provider, localPath, key);
    }
}
