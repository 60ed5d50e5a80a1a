package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Missing class, written from its callers: one upload of a photo (a stream, or a file Uri) to a
 * path of the upload storage, run off the main thread. It is a Future of its {@link UploadResponse}
 * (the callers wait up to 60 s for it). States: 1 created, 2 queued, 4 running, 128 done, 64 failed,
 * 256 cancelled; {@link #tryChangeState} moves it on only from an earlier state.
 */
public class UploadCall implements Future<UploadCall.UploadResponse> {
    public static final int STATE_CREATED = 1;
    public static final int STATE_QUEUED = 2;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_FAILED = 64;
    public static final int STATE_DONE = 128;
    public static final int STATE_CANCELLED = 256;

    private static final MediaType JPEG = MediaType.parse("image/jpeg");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static OkHttpClient client;

    public final UploadStoragePath target;
    private final Uri uri;
    private InputStream stream;
    private final CountDownLatch finished = new CountDownLatch(1);
    private int state = STATE_CREATED;
    private UploadResponse response;
    private Exception error;

    public UploadCall(UploadStoragePath target, Uri uri) {
        this.target = target;
        this.uri = uri;
    }

    public UploadCall(UploadStoragePath target, InputStream stream) {
        this.target = target;
        this.uri = null;
        this.stream = stream;
    }

    /** What an upload gave: the stored file's URL (under each name the callers read it by). */
    public static final class UploadResponse {
        public final String url;
        public final String fileUrl;
        public final String data;
        public final String body;
        public final String path;
        public final long bytes;

        public UploadResponse(String path, String url, long bytes) {
            this.path = path;
            this.url = url;
            this.fileUrl = url;
            this.data = url;
            this.body = url;
            this.bytes = bytes;
        }
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new JsonSerializer())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Moves the call to {@code newState} when it is in an earlier one. */
    public final synchronized boolean tryChangeState(int newState) {
        if (this.state >= newState || this.state >= STATE_FAILED) {
            return false;
        }
        this.state = newState;
        return true;
    }

    public final synchronized int getState() {
        return this.state;
    }

    /** Queues the upload on the upload threads. */
    final void start() {
        if (tryChangeState(STATE_QUEUED)) {
            EXECUTOR.execute(() -> {
                try {
                    execute();
                } finally {
                    release();
                }
            });
        }
    }

    /** Runs the upload on the calling thread. */
    public final void execute() {
        if (!tryChangeState(STATE_RUNNING)) {
            return;
        }
        try {
            byte[] bytes = readAll();
            Request request = new Request.Builder()
                    .url(this.target.getUrl())
                    .put(RequestBody.create(JPEG, bytes))
                    .build();
            try (Response answer = client().newCall(request).execute()) {
                if (!answer.isSuccessful()) {
                    throw new IOException("upload answered " + answer.code());
                }
            }
            finish(new UploadResponse(this.target.getPath(), this.target.getUrl(), bytes.length), null);
        } catch (Exception e) {
            finish(null, e);
        }
    }

    private byte[] readAll() throws IOException {
        InputStream in = this.stream;
        boolean own = false;
        if (in == null) {
            if (this.uri == null || this.uri.getPath() == null) {
                throw new IOException("nothing to upload");
            }
            in = new FileInputStream(new File(this.uri.getPath()));
            own = true;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            if (own) {
                in.close();
            }
        }
    }

    private void finish(UploadResponse result, Exception failure) {
        synchronized (this) {
            if (this.state >= STATE_FAILED) {
                return;
            }
            this.response = result;
            this.error = failure;
            this.state = failure == null ? STATE_DONE : STATE_FAILED;
        }
        this.finished.countDown();
    }

    /** Lets go of the stream it was given (the caller closes it). */
    public final synchronized void release() {
        this.stream = null;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (this.state >= STATE_FAILED) {
                return false;
            }
            this.state = STATE_CANCELLED;
        }
        this.finished.countDown();
        return true;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.state == STATE_CANCELLED;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.state >= STATE_FAILED;
    }

    public final synchronized boolean isSuccessful() {
        return this.state == STATE_DONE;
    }

    @Override
    public final UploadResponse get() throws InterruptedException, ExecutionException {
        this.finished.await();
        return result();
    }

    @Override
    public final UploadResponse get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.finished.await(timeout, unit)) {
            throw new TimeoutException("upload of " + this.target.getPath() + " took longer than " + timeout + " " + unit);
        }
        return result();
    }

    private synchronized UploadResponse result() throws ExecutionException {
        if (this.state == STATE_CANCELLED) {
            throw new java.util.concurrent.CancellationException("upload cancelled");
        }
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        return this.response;
    }

    /**
     * After a failed wait: moves the call to the first of {@code states} it can still reach (the
     * enhance upload passes cancelled, then paused-by-error); cancelling releases the waiters.
     */
    public final boolean setRetryPolicy(int[] states, boolean byUser) {
        for (int target : states) {
            if (target == STATE_CANCELLED ? cancel(byUser) : tryChangeState(target)) {
                return true;
            }
        }
        return false;
    }
}
