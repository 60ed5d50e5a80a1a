/*
 * Coroutine body that asks AppPreferences to save user flow state 100 and then finishes with Unit.
 * invoke builds a fresh instance through create and starts it, and invokeSuspend steps through
 * label values 0 and 1 across its single suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.CartoonLayout$initListener$1$1$1", f = "CartoonLayout.kt", l = {92}, m = "invokeSuspend")
public final class DelayContinuation extends SuspendLambda implements BinaryFunction {
    public int label;

    public DelayContinuation() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((DelayContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call gets its own instance with arity 2, so label starts at 0 for every run.
        return new DelayContinuation(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        ResultKt.throwOnFailure(obj);
        AppPreferences instance = AppPreferences.INSTANCE;
        // label is set to 1 before the call so that, if the save suspends, resuming this object
        // takes the state 1 branch instead of saving again.
        this.label = 1;
        if (instance.saveUserFlowState(100, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public DelayContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
