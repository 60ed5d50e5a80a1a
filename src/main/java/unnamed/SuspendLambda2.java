/*
 * A subclass of SuspendLambda that adds nothing. Both constructors pass their arguments straight
 * through, and the one-argument constructor leaves completion null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name SuspendLambda2. */
public abstract class SuspendLambda2 extends SuspendLambda {

    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda2(int arity) {
        super(arity);
    }
}
