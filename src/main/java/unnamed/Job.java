/*
 * Coroutine job contract: a context element that can be started, cancelled, joined and linked to a
 * parent and to child jobs, with completion handlers registered through methods that return a
 * Disposable.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends CoroutineContextApi.Element {
    CancellationException getCancellationException();

    boolean isActive();

    Job getParent();

    void cancelInternal(CancellationException cause);

    /** Cancels the job (with the cause, or a default one when null). */
    default void cancel(CancellationException cause) {
        cancelInternal(cause);
    }

    boolean isCancelled();

    Disposable invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, UnitValue> handler);

    Disposable invokeOnCompletion(Function1<? super Throwable, UnitValue> handler);

    boolean start();

    ChildHandle attachChild(unnamed.JobHandle child);

    Object joinSuspend(Continuation2 continuation);

    public static final class InvokeOnCompletionDefaults {

        /**
         * Maps flag bits to the two booleans: a clear bit 0 gives onCancelling true, and a set bit
         * 1 gives invokeImmediately true. For example, flags 2 gives true and true, and flags 1
         * gives false and false.
         */
        public static Disposable invokeOnCompletionDefault(Job receiver, CompletionHandler handler, int flags) {
            return receiver.invokeOnCompletionWith((flags & 1) == 0, (flags & 2) != 0, handler);
        }
    }

    public static final class Companion implements CoroutineContextApi.Key<Job> {

        /**
         * Single shared key under which a job is looked up in a coroutine context.
         */
        public static final Job.Companion INSTANCE = new Job.Companion();
    }
}
