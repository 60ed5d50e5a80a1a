/*
 * Adds to SuspendLambda a create typed on SuspendContinuation. The overriding create(Continuation,
 * Object) turns its completion into one through ContinuationBridge and calls the typed overload,
 * which runs SuspendLambda's create and casts its result back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name SuspendLambdaBlock (its create takes a SuspendContinuation). */
public abstract class SuspendLambdaBlock extends SuspendLambda {

    public SuspendLambdaBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambdaBlock(int arity) {
        super(arity);
    }

    public SuspendContinuation create(SuspendContinuation completion, Object value) {
        return (SuspendContinuation) super.create((Continuation) completion, value);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((SuspendContinuation) ContinuationBridge.of(completion), value);
    }
}
