/*
 * Coroutine body that onClick launches on a background dispatcher when the stored flow state is
 * greater than LIFETIME_SAVE's ordinal. It saves flow state 100 through
 * UserFlowPreferences.saveUserFlowState as a two-state suspend machine.
 */
package melvorio.photoeditor.cartoon.ui.activity.lifetime;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.UserFlowPreferences;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity$onClick$1", f = "LifetimeActivity.kt", l = 409, m = "invokeSuspend")
public final class OnClickCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public OnClickCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((OnClickCoroutine) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new OnClickCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            UserFlowPreferences fileDownloader2 = UserFlowPreferences.INSTANCE;
            // Set before the call, so if saving suspends, the resume takes the else branch and
            // only checks the result.
            this.label = 1;
            if (fileDownloader2.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 is invalid.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // Returned either directly when saving did not suspend or after a resume.
        return Unit.INSTANCE;
    }
}
