package unnamed;

import kotlin.coroutines.Continuation;

/** The stdlib Continuation under the app's name CoroutineContinuation (see ContinuationBridge). */
public interface CoroutineContinuation<T> extends Continuation<T> {
}
