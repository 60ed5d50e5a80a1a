/*
 * Extends a Kotlin Continuation with a resume that takes a cancellation handler, and with a
 * two-step resume: tryResume, then completeResume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface CancellableContinuation<T> extends Continuation<T> {
    void completeResume(Object token);

    void resume(T value, Function1<? super Throwable, Unit> onCancellation);

    Marker tryResume(Object value, Function1 onCancellation);
}
