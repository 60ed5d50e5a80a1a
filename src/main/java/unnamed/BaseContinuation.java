package unnamed;

import kotlin.coroutines.Continuation;

/** The stdlib Continuation under the app's name BaseContinuation (see ContinuationBridge). */
public interface BaseContinuation<T> extends Continuation<T> {
}
