package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Missing class, written from its callers: the upload storage the AI features put the user's photo
 * in before they ask the server about it (the server reads it by its path). One storage for the
 * app; its root is where the paths start. The static helpers make a path for a new upload and
 * upload a local file there, answering 0 or an error code for the screen's error event.
 */
public final class UploadProvider {
    /** Error code: the local file is missing or empty. */
    public static final int ERROR_NO_FILE = 1028;
    /** Error code: the upload failed or took longer than 60 s. */
    public static final int ERROR_UPLOAD = 1030;

    private static UploadProvider instance;

    private final UploadStoragePath root = new UploadStoragePath("");

    private UploadProvider() {
    }

    public static synchronized UploadProvider getInstance() {
        if (instance == null) {
            instance = new UploadProvider();
        }
        return instance;
    }

    public UploadStoragePath getBuilder() {
        return this.root;
    }

    public UploadStoragePath createBuilder() {
        return this.root;
    }

    public UploadStoragePath rootReference() {
        return this.root;
    }

    public static UploadSession createSession() {
        return new UploadSession(getInstance());
    }

    public static UploadSession openSession() {
        return createSession();
    }

    /** A new path for an upload: {@code <folder>/upload/<day>/<uuid>.jpg}. */
    public static String buildObjectKey(String folder) {
        return folder + "/upload/" + DateFormatter.format(System.currentTimeMillis()) + "/" + UUID.randomUUID() + ".jpg";
    }

    public static String createName(String folder) {
        return buildObjectKey(folder);
    }

    /** Uploads the file at {@code localPath} to {@code key}: 0 when it is stored, else an error code. */
    public static int upload(UploadSession session, String localPath, String key) {
        return upload(session.provider, localPath, key);
    }

    public static int upload(UploadProvider provider, String localPath, String key) {
        File file = localPath == null ? null : new File(localPath);
        if (file == null || !file.isFile() || file.length() == 0) {
            return ERROR_NO_FILE;
        }
        try (FileInputStream stream = new FileInputStream(file)) {
            UploadCall call = provider.rootReference().child(key).upload(stream);
            return call.get(60L, TimeUnit.SECONDS) != null ? 0 : ERROR_UPLOAD;
        } catch (IOException | ExecutionException | TimeoutException e) {
            Logger2.debug("UploadProvider", "upload of " + key + " failed: " + e);
            return ERROR_UPLOAD;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return ERROR_UPLOAD;
        }
    }

    /** The storage root, as the face swap upload walks it. */
    public RemoteFile getRoot() {
        return new RemoteFile(this.root.path);
    }

    /** A new upload on the storage's root; its {@code url} names where it goes. */
    public UploadRequestBuilder newRequest() {
        return new UploadRequestBuilder(getBuilder());
    }
}
