/*
 * Routes the stdlib form create(Continuation, value) to a create that takes a SuspendContinuation,
 * so subclass bodies override that form. If a subclass does not override it, the call goes on to
 * SuspendLambda's create, which calls q.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the app's name SuspendBody (its create takes a SuspendContinuation). */
public abstract class SuspendBody extends SuspendLambda {

    public SuspendBody(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendBody(int arity) {
        super(arity);
    }

    public SuspendContinuation create(SuspendContinuation completion, Object value) {
        // super is needed here. Without it, the cast call would dispatch to the override below,
        // which calls this method again and recurses without end.
        return (SuspendContinuation) super.create((Continuation) completion, value);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((SuspendContinuation) ContinuationBridge.of(completion), value);
    }
}
