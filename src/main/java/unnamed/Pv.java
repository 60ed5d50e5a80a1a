package unnamed;

import kotlin.coroutines.Continuation;

/** The short name of ContinuationImpl (its state machine is s). */
public abstract class Pv extends ContinuationImpl {

    public Pv(Continuation completion) {
        super(completion);
    }
}
