/*
 * Suspending block that calls AppPreferences.INSTANCE.saveUserFlowState with 100 and then
 * completes with Unit. invoke builds a fresh instance through create and runs invokeSuspend on it.
 * The label field records whether the save call has already been started, so a resumed call only
 * checks the incoming result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeAiRefineNewFragment$HomeRefineColAdapter$convert$1$1$1$8", f = "HomeAiRefineNewFragment.kt", l = {343}, m = "invokeSuspend")
public final class HomeRefineDelayCoroutine extends SuspendLambda implements BinaryFunction {
    // 0 before the save call and 1 after it has been issued; any other value makes invokeSuspend
    // throw IllegalStateException.
    public int label;

    public HomeRefineDelayCoroutine() {
        super(0, null);
        throw null;
    }

    public HomeRefineDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return ((HomeRefineDelayCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new HomeRefineDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                // On resume, obj carries the outcome of the suspended save and is passed through
                // ResultChecks.throwOnFailure before Unit is returned.
                ResultChecks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            // The label is set before the call so that, if the call suspends, the resumption
            // enters the label 1 branch instead of saving again.
            this.label = 1;
            if (AppPreferences.INSTANCE.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
