/*
 * A suspend-lambda base that hands its arity, and a completion when given, to SuspendLambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name CoroutineLambda. */
public abstract class CoroutineLambda extends SuspendLambda {

    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public CoroutineLambda(int arity) {
        super(arity);
    }
}
