/*
 * Saves user flow state 100 through AppPreferences when AiCartoonFragment.onStart, in mode 1,
 * finds the stored setting past the cartoon step. invokeSuspend is a two-state machine on label: 0
 * starts the save and returns COROUTINE_SUSPENDED when the save suspends, 1 resumes after it, and
 * any other label throws IllegalStateException. create builds a fresh instance for each run, and
 * invoke starts that instance with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Saves the user flow state when the screen starts in cartoon mode.
public final class OnStartDelayCoroutine extends SuspendLambda implements Function2 {

    public int label;

    public OnStartDelayCoroutine(final int i, final Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OnStartDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        return ((OnStartDelayCoroutine) this.create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                final AppPreferences instance = AppPreferences.INSTANCE;
                // label is set before the call so that a suspended save resumes in case 1, where
                // throwOnFailure rethrows a failed save.
                this.label = 1;
                if (instance.saveUserFlowState(100, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
