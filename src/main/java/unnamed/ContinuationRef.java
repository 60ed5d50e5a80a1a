package unnamed;

import kotlin.coroutines.Continuation;

/** The stdlib Continuation under the app's name ContinuationRef (see ContinuationBridge). */
public interface ContinuationRef<T> extends Continuation<T> {
}
