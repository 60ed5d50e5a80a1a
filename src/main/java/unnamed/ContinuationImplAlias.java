package unnamed;

import kotlin.coroutines.Continuation;

/** The short name of ContinuationImpl (its state machine is s). */
public abstract class ContinuationImplAlias extends ContinuationImpl {

    public ContinuationImplAlias(Continuation completion) {
        super(completion);
    }
}
