package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the app's name c00. */
public abstract class c00 extends ContinuationImplAlias {

    public c00(Continuation completion) {
        super(completion);
    }
}
