/*
 * Runs the save of user flow step 100 as a one-step coroutine body. The first pass starts the save
 * and hands back the suspended marker if the save suspends. A later resumption only checks the
 * save's result, and both paths end with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** A step of the new-user flow was reached after the flow had passed it: stores the flow as passed (100). */
public final class FlowDelayCoroutine extends SuspendLambda implements BinaryFunction {

    /**
     * This is 0 until the save has been started and 1 afterwards; invokeSuspend branches on it
     * when it is resumed.
     */
    public int label;

    public FlowDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call builds a fresh instance through create, so every run starts again at label 0.
        return ((FlowDelayCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FlowDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 is a state this body never sets.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // This is the resumption after the save: a failed save rethrows here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // The label is set before the call so that, if the save suspends, the resumption lands
            // in the label-1 branch instead of saving again.
            this.label = 1;
            if (appPreferences.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
