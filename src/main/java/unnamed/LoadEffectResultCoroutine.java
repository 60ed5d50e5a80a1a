/*
 * Suspend-lambda state machine. invoke builds a fresh instance for the continuation and runs
 * invokeSuspend. With label 0, it calls AppPreferences.saveUserFlowState(100, ...) and returns
 * COROUTINE_SUSPENDED if that call suspends. When resumed with label 1, it only checks the result
 * for failure. Both paths end by returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@CoroutineDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.template.ImageTemplatesFragmentNew$loadEffectResult$2", f = "ImageTemplatesFragmentNew.kt", l = {516}, m = "invokeSuspend")
public final class LoadEffectResultCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public LoadEffectResultCoroutine() {
        super(0, null);
        throw null;
    }

    public LoadEffectResultCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object t1, Object obj) {
        return ((LoadEffectResultCoroutine) create((Continuation) obj, (kotlinx.coroutines.CoroutineScope) t1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // value is not used; the new instance always has arity 2, matching the two arguments of
        // invoke.
        return new LoadEffectResultCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // label is set before the call, so a resume after suspension lands in case 1 and
                // does not save again.
                this.label = 1;
                Object saveUserFlowState = appPreferences.saveUserFlowState(100, this);
                if (saveUserFlowState == obj) {
                    return obj;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label means a resume in a state this machine never sets, so it throws.
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
