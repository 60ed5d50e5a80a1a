package unnamed;

import kotlin.coroutines.Continuation;

/** The app's name for ContinuationImpl (its state machine is s). */
public abstract class ContinuationImplAlias extends ContinuationImpl {

    public ContinuationImplAlias(Continuation completion) {
        super(completion);
    }
}
