package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Missing class, written from its callers (the uploads of the baby and templates view models):
 * waiting on uploads ({@link UploadCall} futures) and joining several into one task.
 */
public final class Tasks {

    private Tasks() {
    }

    /**
     * One task over all the uploads: it succeeds with their answers (in order) once every one has
     * succeeded, and fails with the first failure.
     */
    public static TaskCompletionSource2 whenAll(Collection<? extends Future<?>> uploads) {
        TaskCompletionSource2 task = new TaskCompletionSource2();
        List<Future<?>> calls = new ArrayList<>(uploads);
        Thread waiter = new Thread(() -> {
            List<Object> answers = new ArrayList<>(calls.size());
            try {
                for (Future<?> call : calls) {
                    answers.add(call.get());
                }
                task.setResult(answers);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                task.setException(cause instanceof Exception ? (Exception) cause : e);
            } catch (Exception e) {
                task.setException(e);
            }
        }, "upload-tasks");
        waiter.setDaemon(true);
        waiter.start();
        return task;
    }

    /** Waits at most the time given for the task: its result. */
    public static Object await(TaskCompletionSource2 task, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return task.await(timeout, unit);
    }

    /** Waits at most the time given for the upload: its answer. */
    public static <T> T await(Future<T> call, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return call.get(timeout, unit);
    }
}
