package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** A launched coroutine's job (a kotlinx Job or Deferred) under the app's names. */
public interface JobHandle {

    kotlinx.coroutines.Job getJob();

    default void cancel(CancellationException cause) {
        getJob().cancel(cause);
    }

    default void cancel() {
        getJob().cancel(null);
    }

    default boolean isActive() {
        return getJob().isActive();
    }

    default boolean isCompleted() {
        return getJob().isCompleted();
    }

    default boolean isCancelled() {
        return getJob().isCancelled();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default DisposableHandle invokeOnCompletion(Function1 handler) {
        return getJob().invokeOnCompletion(handler);
    }

    default Object join(Continuation continuation) {
        return getJob().join(continuation);
    }

    /** Waits for the result of a job started by async. */
    @SuppressWarnings("unchecked")
    default Object await(Continuation continuation) {
        return ((kotlinx.coroutines.Deferred<Object>) getJob()).await(continuation);
    }
}
