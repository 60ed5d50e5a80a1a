/*
 * A coroutine body, launched from onCreate when the saved flow state is already past
 * EXPRESSION_RESULT, that stores 100 as the new flow state. The save is a suspending call, so
 * label keeps its place. At 0 it is the first entry and starts the save; at 1 it is resuming after
 * the save and only checks the result. Any other value throws.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import unnamed.AppPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity$onCreate$1", f = "AiExpressionResultActivity.kt", l = 77, m = "invokeSuspend")
public final class StartupDelayCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point of the state machine; it must be set to 1 before the save call so that a later
     * resumption takes the right branch.
     */
    public int label;

    public StartupDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((StartupDelayCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StartupDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            this.label = 1;
            // If the save suspends, the suspension marker is returned. The coroutine is later
            // resumed with the save's outcome, takes the label 1 branch and returns Unit.
            if (appPreferences.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
