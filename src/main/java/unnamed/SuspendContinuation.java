package unnamed;

import kotlin.coroutines.Continuation;

/** The stdlib Continuation under the app's name SuspendContinuation (see ContinuationBridge). */
public interface SuspendContinuation<T> extends Continuation<T> {
}
