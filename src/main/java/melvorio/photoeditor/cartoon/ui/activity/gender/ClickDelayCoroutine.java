/*
 * Coroutine body launched from the save click when the stored flow state is already past the saved
 * step. It writes 100 as the user-flow state through UserFlowPreferences.saveUserFlowState and
 * then finishes. label is 0 on first entry and 1 after the save suspends, so a resumed call only
 * rethrows any failure and returns Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.gender;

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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity$onClick$1", f = "AiGenderEditActivity.kt", l = {146}, m = "invokeSuspend")
public final class ClickDelayCoroutine extends SuspendLambda implements Function2 {

    public int label;

    public ClickDelayCoroutine() {
        super(0, null);
        throw null;
    }

    public ClickDelayCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ClickDelayCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClickDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the save suspended and has now resumed with its result. Any label other
        // than 0 or 1 is an invalid resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            UserFlowPreferences fileDownloader2 = UserFlowPreferences.INSTANCE;
            // label is set before the call, so a resume after suspension takes the label 1 branch
            // rather than saving again.
            this.label = 1;
            if (fileDownloader2.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
