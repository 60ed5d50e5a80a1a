package unnamed;

/**
 * The beauty page's upload step: a session on the upload storage, the storage path of a new
 * upload under a folder, and the upload itself (0 when the photo is stored, else the error code
 * the screen's failure event carries).
 */
public final class BeautyEngine {
    private BeautyEngine() {
    }

    public static BeautySession createSession() {
        return new BeautySession(UploadSessionFactory.getInstance());
    }

    public static String createOutputPath(String folder) {
        return UploadSessionFactory.buildObjectName(folder);
    }

    public static int process(BeautySession session, String localPath, String key) {
        return UploadSessionFactory.upload(session.provider, localPath, key);
    }
}
