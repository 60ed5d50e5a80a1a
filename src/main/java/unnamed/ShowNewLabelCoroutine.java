/*
 * Suspend lambda that writes false under the preference key "EnableShowNewLabel" through
 * AppPreferences and then completes with Unit. invoke makes a fresh instance through create and
 * runs invokeSuspend on it, and label holds the state-machine step: 0 before the write, 1 when
 * resuming after the write suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$initListener$2$1", f = "MainActivity.kt", l = 304, m = "invokeSuspend")
public final class ShowNewLabelCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public ShowNewLabelCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p1 = (CoroutineScope) obj;
        // create ignores the scope argument, so each invoke runs on a new instance whose label
        // starts at 0.
        return ((ShowNewLabelCoroutine) create((Continuation) obj2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches the scope and continuation that invoke receives.
        return new ShowNewLabelCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before the call so that, if putBoolean suspends, the resumed
            // invokeSuspend takes the label 1 branch and does not write again.
            this.label = 1;
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Object putBoolean = appPreferences.putBoolean("EnableShowNewLabel", false, this);
            // Any result other than the suspend marker becomes Unit, so only a suspension returns
            // early.
            if (putBoolean != coroutineSingletons) {
                putBoolean = Unit.INSTANCE;
            }
            if (putBoolean == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Only labels 0 and 1 have a step; any other value fails at once.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    public ShowNewLabelCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
