package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the app's name ContinuationBase. */
public abstract class ContinuationBase extends ContinuationImplAlias2 {

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
