/*
 * A suspend-lambda base that passes its arity, and optionally its completion, on to SuspendLambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name CoroutineBlock. */
public abstract class CoroutineBlock extends SuspendLambda {

    public CoroutineBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public CoroutineBlock(int arity) {
        super(arity);
    }
}
