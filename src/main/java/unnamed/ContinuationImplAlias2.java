package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the app's name ContinuationImplAlias2. */
public abstract class ContinuationImplAlias2 extends ContinuationImplAlias {

    public ContinuationImplAlias2(Continuation completion) {
        super(completion);
    }
}
