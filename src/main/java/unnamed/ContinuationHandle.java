package unnamed;

import kotlin.coroutines.Continuation;

/** The stdlib Continuation under the app's name ContinuationHandle (see ContinuationBridge). */
public interface ContinuationHandle<T> extends Continuation<T> {
}
