/*
 * Suspend lambda launched from the fragment's navTabTwo click when the stored flow value is above
 * SECONDARY's ordinal; its body matches OnClickDelayCoroutine and saves 100 through
 * AppPreferences.saveUserFlowState. label 0 starts the save, label 1 resumes after it suspended,
 * and any other label throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeTrendingNewFragment$onClick$3$1", f = "HomeTrendingNewFragment.kt", l = 542, m = "invokeSuspend")
public final class OnClickDelayCoroutineAlt extends SuspendLambda implements Function2 {
    public int label;

    public OnClickDelayCoroutineAlt(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((OnClickDelayCoroutineAlt) q((Continuation) value2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new OnClickDelayCoroutineAlt(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            this.label = 1;
            // Label is set to 1 before the call, so a suspended save resumes into the branch that
            // only checks the result for a failure.
            if (appPreferences.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
