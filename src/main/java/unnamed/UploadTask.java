package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One name for two upload jobs: a task that uploads for a key and answers an {@link UploadResult}
 * ({@link #execute}, as the ad-data binding runs it), and a running upload to the storage whose result
 * is a {@link Snapshot} ({@link #of}, as the AI cartoon page waits for it).
 */
public interface UploadTask extends Future<Object> {

    /** The finished upload: the storage's answer for the stored file. */
    final class Snapshot {
        public final UploadCall.UploadResponse metadata;

        public Snapshot(UploadCall.UploadResponse metadata) {
            this.metadata = metadata;
        }
    }

    default UploadResult execute(String key) {
        throw new UnsupportedOperationException("this upload runs on its own");
    }

    @Override
    default boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    default boolean isCancelled() {
        return false;
    }

    @Override
    default boolean isDone() {
        return true;
    }

    @Override
    default Object get() throws ExecutionException, InterruptedException {
        return null;
    }

    @Override
    default Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return get();
    }

    /** The running storage upload behind {@code call}. */
    static UploadTask of(UploadCall call) {
        return new UploadTask() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return call.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return call.isCancelled();
            }

            @Override
            public boolean isDone() {
                return call.isDone();
            }

            @Override
            public Object get() throws ExecutionException, InterruptedException {
                return new Snapshot(call.get());
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
                return new Snapshot(call.get(timeout, unit));
            }
        };
    }
}
