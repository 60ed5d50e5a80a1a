package unnamed;

import kotlin.coroutines.Continuation;

/** The state frame of a named suspend function (a collector's emit), under the app's name ContinuationFrame. */
public abstract class ContinuationFrame extends ContinuationImpl {

    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
