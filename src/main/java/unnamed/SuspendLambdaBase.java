/*
 * Gives SuspendLambda a create typed on SuspendContinuation. The inherited create(Continuation,
 * Object) converts its completion through ContinuationBridge and calls the typed overload, which
 * passes on to SuspendLambda's own create and casts its result back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name SuspendLambdaBase (its create takes a SuspendContinuation). */
public abstract class SuspendLambdaBase extends SuspendLambda {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity) {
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
