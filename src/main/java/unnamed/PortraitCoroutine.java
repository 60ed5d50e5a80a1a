/*
 * A two-step coroutine state machine that runs one suspending store call. invoke builds a fresh
 * instance through create and starts it with Unit. invokeSuspend then either finishes at once or
 * returns the suspended marker and is resumed later with the call's outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Marks, before the portrait screen opens, that the user has entered it (a flag value under its hidden key). */
public final class PortraitCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public PortraitCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PortraitCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new PortraitCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is set before the call so that, if the call suspends, the resumption enters
            // state 1 and does not repeat the write.
            this.label = 1;
            if (DataStoreHolder.instance.putObject(StringDecoder.decode("", ""), TypedValueProvider.TYPE_ONE, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
