/*
 * Suspends a coroutine until a Task finishes and returns its result. A task that is already
 * complete is handled at once: its exception is rethrown first, then cancellation becomes a
 * CancellationException, otherwise its result is returned. An unfinished task gets a completion
 * listener on the main thread that resumes a cancellable continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TasksKt {
    public static final Object await(Task task, SuspendContinuation continuation) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception e = task.getException();
                if (e != null) {
                    throw e;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                CancellableContinuation cancellable = new CancellableContinuation<>(1, LazyFactory.intercepted(continuation));
                cancellable.initCancellability();
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ResumeListener<>(cancellable));
                result = cancellable.getResult();
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, including checked exceptions that this
            // method does not declare.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
